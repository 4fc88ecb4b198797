package ericsson.ere.util;

import com.ericsson.ere.util.Transformer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A utility class for basic String tasks.
 */
public class StringUtil {

	public static final char SLASH = '/';
	public static final char BACK_SLASH = '\\';

	/**
	 * 
	 * @param value
	 *            - String to be quoted
	 * @return quoted string
	 */
	public static String quote(String value) {
		return "\"" + value + "\"";
	}

	/**
	 * Convert system dependent occurences of file path separator to the system dependent format.
	 * 
	 * @param path
	 *            - The input path containing possibly wrong separator for the OS (e.g. slash in Win7, backslash in
	 *            Linux).
	 * @return - The converted path.
	 */
	public static String convertFilePathString(String path) {
		// NEED SOME IMPROVEMENT, HANDLE CASES LIKE follow:
		// /SMRM/Data/DGC/INT-DGC/_CM_LINK_TASKS/_CM_LINK_TASK-630/ex3.xls1\ex3.xls....

		if (path == null)
			return "";
		String systemFileSeparator = System.getProperty("file.separator");

		// Only "/" and "\" are handled; any other separator leaves the path unchanged.
		if (systemFileSeparator.equals("/"))
			return path.replace(BACK_SLASH, SLASH);

		else if (systemFileSeparator.equals("\\"))
			return path.replace(SLASH, BACK_SLASH);

		return path;
	}

	/**
	 * @param first
	 *            string to compare
	 * @param second
	 *            string to compare
	 * @return index of first difference, the length of the shorter string if one is a prefix of the other, 0 if
	 *         exactly one is null, or -1 if both are null
	 */
	public static int indexOfFirstDifference(String first, String second) {
		// Two nulls count as equal, so -1 signals "no difference".
		if (first == null && second == null)
			return -1; // Not different
		if (first == null || second == null)
			return 0; // One is not null so must be different

		int len1 = first.length();
		int len2 = second.length();
		int minLen = ((len1 < len2) ? len1 : len2);

		// If no character differs within the shorter length, the result is that length, e.g. "abc"
		// and "abcd" give 3.
		int diff = minLen;
		for (int i = 0; i < minLen; i++) {
			if (first.charAt(i) != second.charAt(i)) {
				diff = i;
				break;
			}
		}
		return diff;// Same Characters
	}

	/**
	 * changes character at position zero to upper case and rest of the string to lower case
	 */
	public static String toInitialCapitalCase(String value) {
		// Requires at least one character; an empty string makes substring throw.
		return value.substring(0, 1).toUpperCase() + value.substring(1).toLowerCase();
	}

	/**
	 * Check if the string is either null or empty
	 */
	public static boolean isEmptyString(String value) {
		return (value == null) || (value.length() == 0);
	}

	/**
	 * Return a new string equal to the given string concatenated to itself num number of times.
	 * 
	 * @param string
	 *            - The string to repeat.
	 * @param num
	 *            - The number of times to repeat the string.
	 * 
	 * @return The repeated string, or an empty string if a non-positive repeat number is supplied.
	 */
	public static String repeat(String string, int num) {
		// num 1 returns the same instance; a null string is returned even for num 0.
		if (string == null || num == 1)
			return string;

		if (num <= 0)
			return "";

		// The product can overflow for large inputs, giving a negative array size.
		char[] chars = new char[string.length() * num];

		int len = string.length();

		for (int i = 0; i < num; i++) {
			string.getChars(0, len, chars, i * len);
		}

		return new String(chars);
	}

	/**
	 * Repeat the given string the number of times supplied, and appending the result to the given StringBuilder.
	 * 
	 * @param string
	 *            - The string to repeat.
	 * @param num
	 *            - The number of times to repeat string (if this number is non-positive, stringBuilder is unaffected).
	 * @param stringBuilder
	 *            - The string builder to append to.
	 */
	public static void repeat(String string, int num, StringBuilder stringBuilder) {
		if (stringBuilder == null)
			throw new IllegalArgumentException("Parameter cannot be null");

		if (string == null)
			return;

		// A non-positive num skips the loop, leaving the builder unchanged.
		for (int i = 0; i < num; i++) {
			stringBuilder.append(string);
		}
	}

	/**
	 * Replace a substring in an original string with another.
	 * 
	 * @param value
	 *            - Original substring in which a replacement should be made.
	 * @param oldToken
	 *            - A substring that needs to be replaced.
	 * @param newToken
	 *            - A substring that will replace the old substring.
	 * 
	 * @return The original string with all instances of <code>oldToken</code> replaced with <code>newToken</code>
	 *         or <code>value</code> if a <code>null</code> value is given to any parameter.
	 */
	public static String replaceSubString(String value, String oldToken, String newToken) {
		if ((value == null) || (oldToken == null) || (newToken == null))
			return value;

		int tokenPos = value.indexOf(oldToken);

		if (tokenPos == -1) {
			return value;
		} else {
			// All occurrences are replaced in a single pass; inserted text is not searched again.
			return value.replace(oldToken, newToken);
		}
	}

	/**
	 * Convert single new line characters in a String by "<p>" to show multiline Strings in a JTooltip
	 * 
	 * @param value
	 *            - String that can contain a newLine character e.g. String that is the tooltip of a combo box.
	 * 
	 * @return The string wrapped in html and with newlines replaced by tags.
	 */
	public static String multilineTooltipWrapper(String value) {
		if (value == null)
			return null;
		// A string already containing a DOCTYPE is assumed to be HTML and is passed through
		// unwrapped.
		if (value.contains("<!DOCTYPE")) {
			return value;
		}
		return "<html>" + replaceSubString(value, "\n", "<p>") + "</html>";
	}

	/**
	 * Check whether <code>str</code> starts with <code>prefix</code>, ignoring case.
	 * 
	 * @param str
	 *            - The String to compare the prefix against.
	 * @param prefix
	 *            - The prefix.
	 * 
	 * @return true iff <code>str</code> starts with <code>prefix</code>, ignoring case.
	 */
	public static boolean startsWithIgnoreCase(String str, String prefix) {
		// Both arguments must be non-null; a longer prefix fails regionMatches and returns false.
		return str.regionMatches(true, 0, prefix, 0, prefix.length());
	}

	/**
	 * Check whether <code>str</code> ends with <code>suffix</code>, ignoring case.
	 * 
	 * @param str
	 *            - The String to compare the prefix against.
	 * @param suffix
	 *            - The suffix.
	 * 
	 * @return true iff <code>str</code> ends with <code>suffix</code>, ignoring case.
	 */
	public static boolean endsWithIgnoreCase(String str, String suffix) {
		int suffixLen = suffix.length();
		int stringLen = str.length();
		// Guards the offset, which would otherwise be negative.
		if (stringLen < suffixLen) {
			return false; // Not possible
		}

		return str.regionMatches(true, stringLen - suffixLen, suffix, 0, suffixLen);
	}

	/**
	 * This method transform a camel case string to a string with an upper case first character, having a space
	 * before each word that originally had an upper case start character.
	 * 
	 * @param camelCase
	 *            - e.g. cameCaseString or camelCaseString.
	 * @return - camel case string converted to some string that we can display to the user, e.g. Camel Case String.
	 */
	public static String getDisplayStringFromCamelCaseString(String camelCase) {
		// Input: need handling for cases : x1Y (AxisX1), x1_Y (AxisX1_Y), x1yz (AxisX1Yz and AxisX1YZ) ...

		if (isEmptyString(camelCase))
			return "";

		String name = camelCase;

		// name can start with lower case
		if (Character.isLowerCase(name.charAt(0))) {
			name = Character.toUpperCase(name.charAt(0)) + name.substring(1);
		}

		int nameLen = name.length();
		// Each character adds at most one space, so twice the input length always suffices.
		char[] chars = new char[2 * nameLen];
		int ci = 0;

		chars[ci++] = name.charAt(0);

		boolean isUpperState = true;

		for (int i = 1; i < nameLen; i++) {
			char cur = name.charAt(i);

			if (isUpperState) {
				if (Character.isUpperCase(cur)) {
					chars[ci++] = cur;
				} else {
					// Leaving an upper-case run, the last capital starts the new word, so it is
					// moved after a space: "XMLFile" becomes "XML File".
					if (ci > 1 && chars[ci - 2] != ' ') {
						char temp = chars[ci - 1];
						chars[ci - 1] = ' ';
						chars[ci++] = temp;
					}

					chars[ci++] = cur;
					isUpperState = false;
				}
			} else /* lower state */{
				if (Character.isLowerCase(cur)) {
					chars[ci++] = cur;
				} else {
					// Any non-lower character, including digits or "_", starts a new word after a
					// lower-case run.
					chars[ci++] = ' ';
					chars[ci++] = cur;
					isUpperState = true;
				}
			}
		}

		return new String(chars, 0, ci);
	}

	/**
	 * Join a list of objects separated by a string.
	 * 
	 * @param objects
	 *            - The objects to join.
	 * @param separator
	 *            - A string that is inserted between the objects joined.
	 * 
	 * @return The given array joined by the given separator. The returned string is always
	 *         non-null (if given is an empty array, empty string is returned)
	 */
	public static String join(Object[] objects, String separator) {
		if (objects == null || separator == null)
			throw new IllegalArgumentException("Null argument to StringUtil.join not permitted.");

		if (objects.length == 0)
			return "";

		StringBuilder builder = new StringBuilder();

		// Null elements are appended as the text "null".
		builder.append(objects[0]);

		for (int i = 1; i < objects.length; i++) {
			builder.append(separator);
			builder.append(objects[i]);
		}

		return builder.toString();
	}

	/**
	 * Splits a semicolon separated string; escaped semicolons will be de-escaped after split.
	 * 
	 * @param valueString
	 *            - The string to split.
	 */
	public static String[] splitSemiColonSeparatedString(String valueString) {
		if (valueString == null)
			throw new IllegalArgumentException("String to split must be non-null.");

		// The lookbehind splits only on semicolons not preceded by a backslash; trailing empty
		// fields are dropped by split.
		String[] splitValues = valueString.split("(?<!\\\\);");

		// De-escape ";"
		for (int i = 0; i < splitValues.length; i++)
			splitValues[i] = splitValues[i].replace("\\;", ";");

		return splitValues;
	}

	/**
	 * Splits string containing elements separated by given separator. The separator is treated as plain character
	 * sequence, it means no regular expressions can be used in the separator. 
	 *
	 * @param valueString String to be split
	 * @param separator Separator used to split the string, e.g.: semicolon <code>;</code>, comma <code>,</code> etc.
	 */
	public static String[] splitWithoutRegExp(String valueString, String separator) {
		if ((valueString == null) || (isEmptyString(separator))) throw new IllegalArgumentException();
		List<String> list = new ArrayList<String>();
		int from = 0;
		int separatorLen = separator.length();
		int index = valueString.indexOf(separator, from);
		while (index >= 0) {
			// Empty fields are kept, including trailing ones, e.g. "a,,b," with "," gives "a", "",
			// "b", "".
			list.add(valueString.substring(from, index));
			from = index + separatorLen;
			index = valueString.indexOf(separator, from);
		}
		list.add(valueString.substring(from));
		return list.toArray(new String[list.size()]);
	}


	/**
	 * Escape ";" with backslash character for proper handling with java.lang.String.split() method.
	 * 
	 * @param valueString
	 *            - String to escape.
	 * @return Escaped string.
	 */
	public static String escapeSemicolons(String valueString) {
		if (valueString == null)
			throw new IllegalArgumentException("String to escape must be non-null.");
		// Existing backslashes are not escaped, so a value ending in "\" can merge with the next
		// field after splitting.
		return valueString.replace(";", "\\;");
	}

	/**
	 * Check if string array contains null value.
	 * 
	 * @param values
	 *            - String array to check.
	 * @return - True if values array is null or contains a null value, or false otherwise.
	 */
	public static boolean containsNullValue(String[] values) {
		boolean containsNull = (values == null);
		if (values != null) {
			for (int i = 0; i < values.length; i++) {
				if (values[i] == null) {
					containsNull = true;
					break;
				}
			}
		}
		return containsNull;
	}

	/**
	 * Builds semicolon separated string from an array of objects. Escapes ";" in contents.
	 * 
	 * @param values
	 *            - Array of objects.
	 * @return Semicolon separated string with semicolons escaped.
	 */
	public static String buildSemiColonSeparatedString(Object[] values) {
		StringBuilder builder = new StringBuilder();
		if (values != null) {
			for (int i = 0; i < values.length; i++) {
				if (i > 0)
					builder.append(";");
				// A null element throws NullPointerException here.
				String escaped = values[i].toString().replace(";", "\\;");
				builder.append(escaped);
			}
		}
		return builder.toString();
	}

	/**
	 * Join a sequence of values, either objects whose toString() returns useful content, or strings that are already
	 * attractive. The words will be separated by commas, except for the last two words, which will be separted by
	 * the word "and".

	 * @param parts The parts to join.
	 * @return The joined words with commas between them, and an "and" between the last two, e.g: "x", "x and y",
	 * "x, y and z".
	 */
	public static String joinSequenceAsSentence(Iterable<?> parts) {
		return joinSequenceAsSentence(new Transformer<Object, String>() {
			@Override
			public String transform(Object input) {
				return input.toString();
			}
		}, parts);
	}

	/**
	 * Join a sequence of values, using a given transform to generate a string from each of them. The words will be
	 * separated by commas, except for the last two words, which will be separted by the word "and".

	 * @param toString The object that transforms T objects to Strings.
	 * @param parts The parts to join.
	 * @return The joined words with commas between them, and an "and" between the last two.
	 */
	public static <T> String joinSequenceAsSentence(Transformer<? super T, String> toString, Iterable<T> parts) {
		Iterator<T> partsIterator = parts.iterator();

		StringBuilder sentenceBuilder = new StringBuilder();

		// First word
		if (partsIterator.hasNext())
			sentenceBuilder.append(toString.transform(partsIterator.next()));

		// Remaining words
		while (partsIterator.hasNext()) {
			T part = partsIterator.next();

			// Separator
			if (partsIterator.hasNext())
				sentenceBuilder.append(", ");
			else
				sentenceBuilder.append(" and ");

			sentenceBuilder.append(toString.transform(part));
		}

		return sentenceBuilder.toString();
	}

	/**
	 * Replace the the last occurence of a word in a String. If the specified word is not found, the original original
	 * String will be returned.
	 * @param valueString String to work on.
	 * @param toReplace String that will be replaced - last occurence will be changed
	 * @param replacement String that will replace identified toReplace string
	 * @return String after replacement.
	 */
	public static String replaceLast(String valueString, String toReplace, String replacement) {
		// A null valueString or toReplace throws; an empty toReplace matches at the end and
		// appends the replacement.
		int pos = valueString.lastIndexOf(toReplace);
		if (pos > -1) {
			return valueString.substring(0, pos) + replacement
					+ valueString.substring(pos + toReplace.length(), valueString.length());
		} else {
			return valueString;
		}
	}
}
