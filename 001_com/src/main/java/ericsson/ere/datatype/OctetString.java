/*
 * Holds a sequence of bytes and converts it between raw arrays, hex text and ASCII-style text. Hex
 * input goes through valueOf, which the String constructor also uses. toString writes the bytes
 * back as uppercase hex with two digits per byte, so for a non-null array valueOf(x.toString())
 * gives an equal value. Constructors, set and clone each make their own copy of the array, but
 * getData hands out the internal array itself. Equality and hash codes follow the byte contents,
 * and startsWith, endsWith and contains compare raw bytes.
 */
package ericsson.ere.datatype;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class OctetString implements Serializable, Cloneable {
	private static final long serialVersionUID = -2369194718643083158L;

	/**
	 * Null only when the byte[] constructor gets null; toString treats that case as empty, while
	 * the other methods read the array directly.
	 */
	private byte[] myByteArray;

	/**
	 * Copies the argument so later writes to the caller's array do not change this value; a null
	 * argument leaves the array null.
	 */
	public OctetString(byte[] data) {
		if (data != null) {
			byte[] copyOfData = new byte[data.length];
			System.arraycopy(data, 0, copyOfData, 0, copyOfData.length);
			myByteArray = copyOfData;
		}
	}

	public OctetString(String str) {
		// Null or empty text gives a zero-length array rather than null, unlike the byte[]
		// constructor.
		if (str == null || str.length() == 0) {
			myByteArray = new byte[0];
		} else {
			OctetString tmp = valueOf(str);
			// Takes the array of the temporary parsed value, which no other object holds.
			myByteArray = tmp.myByteArray;
		}
	}

	public Object clone() throws CloneNotSupportedException {
		OctetString clone = (OctetString) super.clone();
		// Copies the array so the clone and the original never share bytes.
		byte[] newArray = new byte[myByteArray.length];
		System.arraycopy(myByteArray, 0, newArray, 0, newArray.length);
		clone.myByteArray = newArray;
		return clone;
	}

	public void set(byte[] data) {
		byte[] copyOfData = new byte[data.length];
		System.arraycopy(data, 0, copyOfData, 0, copyOfData.length);
		myByteArray = copyOfData;
	}

	public byte[] getData() {
		// Returns the internal array, not a copy, so writes made through it change this value's
		// equals and hashCode results.
		return myByteArray;
	}

	public String toString() {
		if (myByteArray == null) {
			return "";
		} else {
			StringBuffer buffer = new StringBuffer();
			for (int i = 0; i < myByteArray.length; i++) {
				// Masking with 0xFF turns the signed byte into 0..255, e.g. byte -1 gives ff,
				// uppercased to FF. One-digit results such as A for 10 get a leading 0, so every
				// byte takes two characters.
				String value = Integer.toHexString((int) myByteArray[i] & 0xFF)
						.toUpperCase();
				if (value.length() == 1) {
					buffer.append("0");
				}
				buffer.append(value);
			}
			return buffer.toString();
		}
	}

	public String toAscii() {
		char[] buffer = new char[myByteArray.length];
		for (int i = 0; i < myByteArray.length; i++) {
			// Casting a signed byte sign-extends, so bytes 0x80..0xFF become chars FF80..FFFF;
			// toExtendedAscii masks first and maps them to 0080..00FF instead.
			buffer[i] = (char) myByteArray[i];
		}
		return new String(buffer);
	}

	public String toExtendedAscii() {
		char[] buffer = new char[myByteArray.length];
		for (int i = 0; i < myByteArray.length; i++) {
			buffer[i] = (char) (myByteArray[i] & 0x00ff);
		}
		return new String(buffer);
	}

	/*
	 * Checks if this OctetString is possible to display as US-ASCII.
	 */
	public static boolean isDisplayableUSAscii(OctetString octetString) {
		if (octetString.myByteArray.length == 0) {
			return true;
		}
		for (byte currentByte : octetString.myByteArray) {
			if (!isPrintableAscii(currentByte)) {
				return false;
			}
		}
		return true;
	}

	private static boolean isPrintableAscii(byte byteToCheck) {
		// Accepts codes 32 to 126; bytes 0x80 and above are negative here and so also fail.
		return byteToCheck > 31 && byteToCheck < 127;
	}

	public static OctetString fromAscii(String aString) {
		char[] text = aString.toCharArray();
		byte[] buffer = new byte[text.length];
		for (int i = 0; i < text.length; i++) {
			// Keeps only the low 8 bits of each char, so chars above 255 lose their high bits.
			buffer[i] = (byte) text[i];
		}
		return new OctetString(buffer);
	}

	/**
	 * Converts a String of hex values to ASCII.
	 * 
	 * @param hexValues
	 *            String of hex values
	 * @return String with ASCII conversion
	 */
	public static String toAscii(String hexValues) {
		String workingString = hexValues;
		// Only a lowercase 0x prefix is stripped.
		if (workingString.startsWith("0x")) {
			workingString = workingString.substring(2);
		}
		if (workingString.indexOf('-') != -1) {
			throw new java.lang.IllegalArgumentException(
					"Failed parsing OctetString: " + workingString);
		}
		// An odd digit count gets a leading zero, e.g. ABC becomes 0ABC and parses to bytes 0A and
		// BC.
		if ((workingString.length() % 2) != 0) {
			workingString = "0" + workingString;
		}

		byte[] byteArray = new byte[workingString.length() / 2];
		for (int i = 0; i < byteArray.length; i++) {
			String tmp = workingString.substring(2 * i, 2 * i + 2);
			// Byte.parseByte accepts only pairs 00 to 7F here; a pair such as 80 is above
			// Byte.MAX_VALUE and throws NumberFormatException.
			byte b = Byte.parseByte(tmp, 16);
			byteArray[i] = b;
		}

		// Decodes the bytes with the platform default charset.
		return new String(byteArray);
	}

	public static OctetString valueOf(String aString) {
		String workingString = aString;
		if (workingString.startsWith("0x")) {
			workingString = workingString.substring(2);
		}
		// Rejecting '-' matters because Integer.parseInt would otherwise accept a pair like -1.
		if (workingString.indexOf('-') != -1) {
			throw new java.lang.IllegalArgumentException(
					"Failed parsing OctetString: " + workingString);
		}

		if ((workingString.length() % 2) != 0) {
			workingString = "0" + workingString;
		}

		byte[] byteArray = new byte[workingString.length() / 2];
		for (int i = 0; i < byteArray.length; i++) {
			String tmp = workingString.substring(2 * i, 2 * i + 2);
			// Unlike toAscii, Integer.parseInt accepts the full 00 to FF range. The cast below
			// stores values above 127 as negative bytes, e.g. FF becomes -1.
			int integer = Integer.parseInt(tmp, 16);
			if (integer > 255 || integer < 0) {
				throw new NumberFormatException(
						"Failed parsing OctetString, " + tmp + " in "
								+ workingString);
			}
			byteArray[i] = (byte) (integer & 0xFF);
		}
		return new OctetString(byteArray);
	}

	public int length() {
		return myByteArray.length;
	}

	public boolean startsWith(OctetString octetStr) {
		// The length check keeps the loop inside this array; an empty argument always matches.
		if (octetStr.getData().length > myByteArray.length) {
			return false;
		}
		for (int ii = 0; ii < octetStr.myByteArray.length; ii++) {
			if (octetStr.myByteArray[ii] != this.myByteArray[ii]) {
				return false;
			}
		}
		return true;
	}

	public boolean endsWith(OctetString octetStr) {
		if (octetStr.getData().length > myByteArray.length) {
			return false;
		}
		// ii walks the argument backwards while k counts from this array's end. For this [1,2,3]
		// and argument [2,3], it compares 3 with 3, then 2 with index 1.
		for (int ii = octetStr.myByteArray.length - 1, k = 1; ii >= 0; ii--, k++) {
			if (octetStr.myByteArray[ii] != this.myByteArray[myByteArray.length
					- k]) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Boxes each byte so Collections.indexOfSubList can search for the sequence.
	 */
	private List<Byte> createListFromArray(byte[] bytes) {
		List<Byte> ret = new ArrayList<Byte>(bytes.length);
		for (byte theByte : bytes) {
			ret.add(theByte);
		}
		return ret;
	}

	public boolean contains(OctetString octetStr) {
		// indexOfSubList returns -1 when the sequence is absent and 0 for an empty argument, so an
		// empty argument counts as contained.
		return (Collections.indexOfSubList(createListFromArray(myByteArray),
				createListFromArray(octetStr.getData())) > -1);
	}

	public String toPrintableAscii() {
		StringBuilder asciiStringBuilder = new StringBuilder();
		// Non-printable bytes become '.', so the output length equals the byte count.
		for (byte currentByte : myByteArray) {
			if (isPrintableAscii(currentByte)) {
				asciiStringBuilder.append((char) currentByte);
			} else {
				asciiStringBuilder.append(".");
			}
		}
		return asciiStringBuilder.toString();
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Arrays.hashCode and Arrays.equals both work on contents, which keeps hashCode consistent
		// with equals; a null array hashes as 0 and equals another null array.
		result = prime * result + Arrays.hashCode(myByteArray);
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		OctetString other = (OctetString) obj;
		if (!Arrays.equals(myByteArray, other.myByteArray))
			return false;
		return true;
	}
}
