package com.ericsson.ere.io;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Utility class for parsing and creating CSV files.
 * 
 */
public class CSVUtil {
    /** Use tab list separator. */
	public static final char LIST_SEPARATOR_TAB = '\t';
    
    /**
     * Takes a CSV line and splits it into a list of the fields.
     * @param line The line to split, cannot be null. The last character of this string should NOT be
     * a line break.
     * @param aSeparator The single-character separator to expect.
     * @return The resulting fields, which had the separator removed and leading and trailing quotation marks removed, if present.
     * @throws IllegalArgumentException If the input is null or malformed.
     */
    public static List<String> splitCSVLine(String line, char aSeparator) {
        if(line == null) {
            throw new IllegalArgumentException("Input cannot be null.");
        }
        
        boolean inString = false;
        // A line opening with =" is the text-forcing form written by escapeStringForCSV, so the
        // token is taken to start at the quote and the = is dropped.
        int tokenStart = line.startsWith("=\"")?1:0;
        List<String> vec = new ArrayList<String>();
        int length = line.length();
        
        // Special: Empty line results in one empty String
        if(length == 0) {
            vec.add("");
        }
        
        // Loop through the whole line, and check all the fields
        for(int i=0; i<length; i++) {
            if(!inString) {
                if(line.charAt(i) == '"') {
                    // A quote opens a quoted field only when it is the first character of the
                    // token; quotes anywhere else are doubled pairs or an error.
                    if(i==tokenStart) {
                        // Start of quoted string
                        inString = true;
                    }
                    else if(length > i + 1 && line.charAt(i+1) == '"') {
                        // Escaped quoted string
                        i++;
                    }
                    else {
                        // Single quote character in the middle of a token must be escaped.
                    	if (aSeparator != CSVUtil.LIST_SEPARATOR_TAB) {
                    		// Unless it's copy-pasting rows from a spreadsheet tab, trailing quotes make no sense.
                    		 throw new IllegalArgumentException("Single quotes can only appear at the ends of a token: " + line);                    		
                    	}
                    }
                }
                else if(line.charAt(i) == aSeparator) {
                    // Token boundary
                    String token = line.substring(tokenStart, i);
                    token = unquote(token);
                    vec.add(token);
                    // Skips the separator and, when the next field opens with =", its = as well,
                    // so that every token starts at its quote.
                    tokenStart = i + (line.substring(i + 1).startsWith("=\"")?2:1);
                }
            }
            // In string
            else {
                if(line.charAt(i) == '"') {
                    if(length > i+1 && line.charAt(i+1) == '"') {
                        // Escaped quoted string
                        i++;
                    }
                    else if(i==length-1 || line.charAt(i+1) == aSeparator) {
                        // End of enclosed string
                        inString = false;
                    }
                    else {
                        throw new IllegalArgumentException("Single quotes can only appear at the ends of a token: " + line);
                    }
                }
            }
        } // End loop
        
        // Verify loop found the whole line
        if(inString) {
            throw new IllegalArgumentException("Malformed input, quote was never closed: " + line);
        }
        
        // Get last token (all the remaining stuff)
        if(tokenStart < line.length()) {
            String token = line.substring(tokenStart);
            // Must handle trailing quote and possible white space from copy/pasting from a spreadsheet tab like for instance " \t".
            if(token.startsWith("\"") && token.endsWith("\"")) {
                token = unquote(token);
            }
            vec.add(token);
        }
        
        return vec;
    }
    
    /**
     * Sets up a string so it is possible to write it as a CSV token.
     * @param toEscape The element to attempt to write to a CSV file.
     * @param aSeparator The separator we are using.
     * @param forceText If true, the field will be forced to be a text field with an equal sign and quotation marks. Typically used for 
     * making numerical values from digits only into proper text, which Excel cares very much about.
     * @return A valid string for a CSV file.
     */
    public static String escapeStringForCSV(String toEscape, char aSeparator, boolean forceText) {
        String escaped = new String(toEscape);
        // A field holding the separator has to be quoted, or a reader would split it in two.
        boolean addQuotation = toEscape.contains(Character.toString(aSeparator));

        // Quoted field, escape quotation marks and mark as quoted
        if (toEscape.contains("\"")) {
            // Inner quotes are doubled before the outer quotes are added. For example, a"b becomes
            // "a""b".
            escaped = escaped.replace("\"","\"\"");
            addQuotation = true;
        }

        // Newlines need quotation marks around the field
        if(addQuotation || toEscape.contains("\n") || forceText) {
            escaped = "\""+escaped+"\"";
            
            // Excel cares: it will fail to see something like a number string is not a number,
            // if we explicitly mark the field as a text.
            // We do this by making the cell use a formula fetching "a text": ="3" will
            // not be parsed as 3 by Excel.
            // However, if the string contains a newline, this does not work.
            if(forceText && !toEscape.contains("\n")) {
                // For example, 007 with forceText becomes ="007". That wrapper is left off when
                // the text has a newline.
                escaped = "="+escaped;
            }
        }
        return escaped;
    }
    
    /**
     * Get the CSV list separator used on this system or, if
     * we fail to do that, generate a guess.
     * @return ,/;/tab
     */
    public static char getSystemSpecificListSeparator() {
    	char separator;
        // On Windows, try reading the list separator from the registry
        if(System.getProperty("os.name").toLowerCase().contains("windows")) {
            try {
                // Any failure in the registry lookup, including a missing sList line, falls back
                // to the locale guess.
                separator = fetchLineSeparatorFromRegistry();
            } catch (Exception e1) {
                separator = getEducatedGuess();
            }
        } 
        else {
            // Use logic if not running windows
            separator = getEducatedGuess();
        }
        return separator;
    }

	/**
	 * Attempts to get the line separator by reading Windows registry.
	 * @return The single-character separator used by Windows.
	 * @throws IOException For some problems.
	 */
	private static char fetchLineSeparatorFromRegistry() throws IOException {
	    char separator;
		Process process = Runtime.getRuntime().exec("reg query \"HKCU\\Control Panel\\International\" /v sList");
        BufferedReader processOutput = new BufferedReader(new InputStreamReader(process.getInputStream()));
        String line;
        while( (line=processOutput.readLine()) != null )
        {
        	// reg query result should look like: 
            //    sList    REG_SZ    ;
            // the separator is always the last char
            if(line.contains("sList")) {
                // Takes the last character of the sList line, on the assumption that reg prints
                // the value last on that line.
                separator = line.charAt(line.length()-1);
                return separator;
            }
        }
        // Did not find the expected textual reg query result - fail.
        throw new IllegalArgumentException("reg query result did not contain the expected data.");
	}

	/**
	 * Fallback code-path if list separator cannot be determined
	 * from the system itself.
	 * @return A guess based on locale decimal separator.
	 */
	private static char getEducatedGuess() {
		// Guess the CSV separator from the decimal separator of the default locale
		Locale locale = Locale.getDefault();
		if (null == locale) {
			locale = Locale.US;
		}
		final char decimalSeparator = new DecimalFormatSymbols(locale).getDecimalSeparator();

    	// A locale with a decimal comma gets ';', so numbers and fields do not clash.
    	if(decimalSeparator == ',') {
            // Comma is taken as decimal separator, so use ;
    		return ';';
    	}
    	else {
    		// Otherwise use comma
    		return ',';
    	}
	}
	
	/**
	 * Unquote a substring that should be quoted.
	 * @param aString String possibly starting and ending with quotes.
	 * @return Unquoted string, or same string if it did not need unquoting in the first place.
	 */
	private static String unquote(String aString) {
		// At this point, token could now be "Easy to use printers with \"quotes\" for dummies". Remove enclosing \" and replace consecutive quotes.
        String token = aString;
        if(token.startsWith("\"") && token.endsWith("\"")) {
            token = token.substring(1, token.length()-1);
            // Collapses doubled quotes only after the outer pair is removed; for example "a""b"
            // becomes a"b.
            token = token.replaceAll("\"\"", "\"");
        }
		return token;
	}
}
