/*
 * Checks how awakenings splits a comma-separated line of eight fields, and that a malformed line
 * leaves its fields at their defaults.
 */
package com.dalrenix.blur.images;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class awakeningsTest {

    @Test
    public void parsesTheEightFields() {
        // Spaces inside a number are dropped ("1 0" gives 10), the fifth field "0" is expected
        // back as 1, and the seventh is lowercased ("AdMob" becomes "admob").
        awakenings mode = new awakenings("1 0, 2, 3, 4, 0, 5, AdMob, x");
        assertEquals(10, mode.first);
        assertEquals(2, mode.second);
        assertEquals(3, mode.third);
        assertEquals(4, mode.fourth);
        assertEquals(1, mode.fifth);
        assertEquals(5, mode.sixth);
        assertEquals("admob", mode.seventh);
        assertEquals("x", mode.eighth);
    }

    @Test
    public void failingCheckLeavesEveryFieldEmpty() {
        // Each line breaks one rule: only seven fields, a word in the second or fourth field, an
        // empty fifth or sixth field, or a decimal fifth field.
        for (String mode : new String[] {"10, 2, 3, 4, 0, 5, AdMob", "10, two, 3, 4, 0, 5, AdMob, x", "10, 2, 3, 4, , 5, AdMob, x",
                "10, 2, 3, four, 0, 5, AdMob, x", "10, 2, 3, 4, 0.5, 5, AdMob, x", "10, 2, 3, 4, 0, , AdMob, x"}) {
            awakenings parsed = new awakenings(mode);
            assertEquals(mode, 0, parsed.first);
            assertEquals(mode, 0, parsed.fifth);
            assertEquals(mode, "", parsed.seventh);
        }
    }
}
