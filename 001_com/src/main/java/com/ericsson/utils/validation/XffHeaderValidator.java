package com.ericsson.utils.validation;

import java.util.Enumeration;
import java.util.regex.Pattern;

/**
 * Joins and bounds X-Forwarded-For values and checks them for address characters.
 */
public class XffHeaderValidator {
	
    private static final Pattern SimpleIpAddress = Pattern.compile("[0-9a-f.:, /]+"); 
    private static final int maxAllowedIPAddressLength = 256;  
     /**
      * Joins the X-Forwarded-For header values into one comma+space separated
      * list, the left-most entry being the original client.
      *
      * If the joined list is longer than {@link #getMaxAllowedIPAddressLength()},
      * only the tail starting at the first comma within the allowed length is kept;
      * if there is no such comma, {@code null} is returned.
      *
      * @param xffHeaders the header values, may be {@code null}
      * @return the joined and trimmed list, or {@code null}
      */
     public String createModifiedXffString(Enumeration<String> xffHeaders){
		if (xffHeaders == null) 
			return null;
		StringBuilder xffAddresses = new StringBuilder();
		// The delimiter starts empty so no leading ", " appears before the first value.
		String delimiter = "";
		
		while ( xffHeaders.hasMoreElements() )  
		{
			String address =   xffHeaders.nextElement();
			xffAddresses.append(delimiter).append(address);
			delimiter = ", ";
		}

		int length = xffAddresses.length();
		
		// Sanity check. This should not be more than a few hundred
		if ( length > maxAllowedIPAddressLength ){
		   // Searching for a comma from here keeps only whole entries from the right-hand end,
		   // e.g. length 300 starts the search at 100.
		   int firstPossibleIndex = length - maxAllowedIPAddressLength; 
		   int actualFirstIndex = xffAddresses.indexOf(",", firstPossibleIndex);
		   
		   if ( actualFirstIndex != -1 ){
			   // The kept tail starts at the comma, so it begins with ", " until trim removes the
			   // space only.
			   return xffAddresses.substring(actualFirstIndex).trim();
		   } else {
		      return null;
		   }
		} else {
			return xffAddresses.toString().trim();
		}
	}
	

    /**
     *    This checks to see if the string is a set of IP addresses. 
     *    This can be a single address or a comma separated list of addresses.
     * @param addresses the string to check
     * @return {@code true} if the string contains only IP address characters
     */
    public boolean isIpAddresses(String addresses)
    {
	   // Only hex digits, dots, colons, commas, spaces and slashes pass, so both IPv4 and IPv6
	   // lists match; an empty string fails.
	   return SimpleIpAddress.matcher(addresses.toLowerCase()).matches();
    }

	public int getMaxAllowedIPAddressLength() {
		return maxAllowedIPAddressLength;
	}

}
