package com.ericsson.lwac.utilities;

import java.util.Enumeration;
import java.util.regex.Pattern;

public class XffHeaderValidator {

    private static final Pattern SimpleIpAddress = Pattern.compile("[0-9a-f.:, /]+");
    //Max size for the combined XFF addresses
    private static final int maxAllowedIPAddressLength = 256;

    /**
     * Create the modified String for the XffHeaders.
     *
     * Joins the headers and will trim the string if it is too long.
     *
     * WARNING: This is only designed to look for ip addresses.  This is not an example of an
     * xff parser.  Be careful.
     *
     * @return the altered String
     */
    public String createModifiedXffString(Enumeration<String> xffHeaders) {

        if (xffHeaders == null) { return null; }

        StringBuilder xffAddresses = new StringBuilder();
        String delimiter = "";

        while (xffHeaders.hasMoreElements()) {

            String address = xffHeaders.nextElement();

            xffAddresses.append(delimiter).append(address);

            delimiter = ", ";
        }

        int length = xffAddresses.length();

        //If we have an excessively large XFF header trim it
        if (length > maxAllowedIPAddressLength) {

            // Cutting at the first comma after length-256 keeps whole trailing addresses; for
            // example, a length of 300 starts the search at index 44. The result can be up to 256
            // characters.
            int firstPossibleIndex = length - maxAllowedIPAddressLength;
            int actualFirstIndex = xffAddresses.indexOf(",", firstPossibleIndex);

            if (actualFirstIndex != -1) {
                return xffAddresses.substring(actualFirstIndex + 1).trim();
            }

            // If no comma lies in the kept tail, the header cannot be cut cleanly, so null is
            // returned.
            return null;
        }

        return xffAddresses.toString().trim();
    }

    /**
     * WARNING: This is just a simple regex, it has a couple of flaws.
     * It only checks the characters used, not the address format.
     *
     * @param addresses the addresses to check
     * @return true if the string only holds characters allowed in ip address lists
     */
    public boolean isIpAddresses(String addresses) {

        // Lowercasing lets uppercase hex digits in IPv6 pass; a null argument throws.
        return SimpleIpAddress.matcher(addresses.toLowerCase()).matches();
    }

    /**
     * A getter for the max allowed IP Address Size
     *
     * @return maxAllowedIpAddressLength
     */
    public int getMaxAllowedIPAddressLength() {
        return maxAllowedIPAddressLength;
    }
}
