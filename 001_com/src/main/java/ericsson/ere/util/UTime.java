/*
 * Parses an "HH:MM:SS" string into total seconds, e.g. "1:02:03" gives 3723; fields are trimmed,
 * extra fields ignored, and a missing or non-numeric field throws.
 */
package ericsson.ere.util;

import java.util.StringTokenizer;

public class UTime {
	
	/** Returns the seconds for a time in the form HH:MM:SS */
	public static long timeToSec(String theTime) {
		
		StringTokenizer tokenizer = new StringTokenizer(theTime, ":", false);
		long theHour = Long.parseLong(tokenizer.nextToken().trim());
		long theMinutes = Long.parseLong(tokenizer.nextToken().trim());
		long theSeconds = Long.parseLong(tokenizer.nextToken().trim());

		long timeInSeconds = (theHour * 3600) + (theMinutes * 60) + theSeconds;
		
		return timeInSeconds;
	}
}
