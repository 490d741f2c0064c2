/*
 * Pairs a parsed awakenings record with a separate long value.
 */
package com.dalrenix.blur.images;

public class alok {

    public awakenings crops;
    public long surveyors;
}
