/*
 * Parses one comma-separated line into six long fields and two string fields. The constructor
 * checks each of the first six parts with isNumeric before parsing; if any check fails, every
 * field falls back to zero or an empty string.
 */
package com.dalrenix.blur.images;

public class awakenings {
    long first;
    long second;
    long third;
    long fourth;
    long fifth;
    long sixth;
    String seventh;
    String eighth;

    /**
     * Spaces are removed from every part before it is checked or parsed, so " 12 " parses, but a
     * tab makes the check fail and the whole line defaults. A null argument throws
     * NullPointerException, and parts past the eighth are ignored.
     */
    public awakenings(String adNetworkMode)
    {
        String[] adnetworkModes = adNetworkMode.split(",");
        // Needs at least eight fields, the first six of them numbers.
        if(adnetworkModes.length > 7 &&
                isNumeric(adnetworkModes[0].replace(" ", "")) &&
                isNumeric(adnetworkModes[1].replace(" ", ""))&&
                isNumeric(adnetworkModes[2].replace(" ", ""))&&
                isNumeric(adnetworkModes[3].replace(" ", ""))&&
                isNumeric(adnetworkModes[4].replace(" ", ""))&&
                isNumeric(adnetworkModes[5].replace(" ", "")))
        {
            this.first = Long.parseLong(adnetworkModes[0].replace(" ", ""));
            this.second = Long.parseLong(adnetworkModes[1].replace(" ", ""));
            this.third = Long.parseLong(adnetworkModes[2].replace(" ", ""));
            this.fourth = Long.parseLong(adnetworkModes[3].replace(" ", ""));
            this.fifth = Long.parseLong(adnetworkModes[4].replace(" ", ""));
            // Only a parsed value is raised to 1; the fallback branch leaves fifth at 0.
            if (this.fifth < 1){
                this.fifth = 1L;
            }
            this.sixth = Long.parseLong(adnetworkModes[5].replace(" ", ""));
            this.seventh = adnetworkModes[6].replace(" ", "").toLowerCase();
            this.eighth = adnetworkModes[7].replace(" ", "");
        }
        else {
            this.first = 0L;
            this.second = 0L;
            this.third = 0L;
            this.fourth = 0L;
            this.fifth = 0L;
            this.sixth = 0L;
            this.seventh = "";
            this.eighth = "";
        }
    }
    public boolean isNumeric(String str) {
        try {
            Long.parseLong(str);
        } catch (NumberFormatException nfe) {
            return false;
        }
        return true;
    }
}
