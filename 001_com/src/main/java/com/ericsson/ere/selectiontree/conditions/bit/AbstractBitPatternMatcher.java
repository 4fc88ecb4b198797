/*
 * Base class for bit-pattern matchers that also supplies static formatters for trace output. One
 * formatter gives a zero-padded binary string with a dot after every eight bits, the other a
 * zero-padded upper-case hex string. The width follows the boxed type: 16 bits for Short, 32 for
 * Integer, 64 otherwise. Here, equality depends only on the runtime class, and hashCode returns 31
 * for every instance.
 */
package com.ericsson.ere.selectiontree.conditions.bit;

import ericsson.ere.util.StringUtil;

public
abstract class AbstractBitPatternMatcher implements BitPatternMatcher
{
	private static final String ALL_ZEROS = "0000000000000000000000000000000000000000000000000000000000000000";

	@Override
	public
	int hashCode()
	{
		int prime = 31;
		int result = 1;
		result = prime * result;
		return result;
	}

	@Override
	public
	boolean equals(Object obj)
	{
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		return true;
	}

	@Override
	public
	abstract boolean match(Number aValue);

	@Override
	public
	abstract boolean matchWithTrace(Number aValue,StringBuilder traceBuilder);

	public static
	String getBinaryRepresentation(Number aValue)
	{
		if (aValue instanceof Short) {
			String binaryString = Integer.toBinaryString(aValue.intValue());
			// A negative short sign-extends to 32 bits, so only the low 16 are kept; for example,
			// (short)-1 gives 11111111.11111111.
			if (binaryString.length() > 16)
				return(insertDots(binaryString.substring(16)));
			// ALL_ZEROS holds 64 characters, so skipping length+48 leaves 16-length zeros; for
			// example, 5 gives 00000000.00000101.
			return (insertDots(ALL_ZEROS.substring(binaryString.length()+48)+binaryString));
		}
		if (aValue instanceof Integer) {
			String binaryString = Integer.toBinaryString(aValue.intValue());
			if (binaryString.length() == 32)
				return(insertDots(binaryString));
			return (insertDots(ALL_ZEROS.substring(binaryString.length()+32)+binaryString));
		}
		String binaryString = Long.toBinaryString(aValue.longValue());
		if (binaryString.length() == 64)
			return(insertDots(binaryString));
		return (insertDots(ALL_ZEROS.substring(binaryString.length())+binaryString));
	}

	public static
	String getHexadecimalRepresentation(Number aValue)
	{
		StringBuilder hexStringBuilder = new StringBuilder();

		if (aValue instanceof Short)
			{
			String hexString = Integer.toHexString(aValue.intValue()).toUpperCase();
			StringUtil.repeat("0",8-hexString.length(),hexStringBuilder);
			hexStringBuilder.append(hexString);
			// Removes the upper four of the eight digits, which for a negative short are the FFFF
			// from sign extension, leaving four digits.
			hexStringBuilder.delete(0, 4);
			}
		else if (aValue instanceof Integer)
			{
			String hexString = Integer.toHexString(aValue.intValue()).toUpperCase();
			StringUtil.repeat("0",8-hexString.length(),hexStringBuilder);
			hexStringBuilder.append(hexString);
			}
		else
			{
			String hexString = Long.toHexString(aValue.longValue()).toUpperCase();
			StringUtil.repeat("0",16-hexString.length(),hexStringBuilder);
			hexStringBuilder.append(hexString);
			}

		return(hexStringBuilder.toString());
	}

	private static
	String insertDots(String theString)
	{
		StringBuilder newString = new StringBuilder(theString);

		// The index moves one extra step after each insertion to skip the dot, so 16 bits become
		// 8+1+8 characters.
		for (int i = 8;i < newString.length();i += 8)
			newString.insert(i++, '.');

		return(newString.toString());
	}
}
