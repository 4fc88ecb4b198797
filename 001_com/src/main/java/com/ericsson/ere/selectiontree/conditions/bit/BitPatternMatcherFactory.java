/*
 * Parses a pattern list into matchers whose width is set by the data type. Tokens are split on
 * space, comma, tab, newline, carriage return or NUL. "a-b" becomes a RangeMatcher, "v;m" a
 * ValuePairMatcher with that mask, and a bare number a ValuePairMatcher with the all-ones mask.
 * Numbers are parsed as decimal BigIntegers and then narrowed to short, int or long, which keeps
 * only their low bits.
 */
package com.ericsson.ere.selectiontree.conditions.bit;

import ericsson.ere.datatype.DataType;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.StringTokenizer;

public class BitPatternMatcherFactory
{
  /**
   * Sixty-four one bits; narrowed to short or int it is still all ones (-1), so a bare value gets
   * a mask covering every bit of its type.
   */
  public static final BigInteger DFLT_MASK = new BigInteger("FFFFFFFFFFFFFFFF",16);
  public static final int SHORT = 1;
  public static final int INTEGER = 2;
  public static final int LONG = 3;

  public static
  ArrayList<BitPatternMatcher>
  createBitPatternMatchers(String numberList, DataType dataType) throws Exception
  {
      ArrayList<BitPatternMatcher> l = new ArrayList<BitPatternMatcher>();
      StringTokenizer st = new StringTokenizer(numberList, " ,\t\n\r\0");

      while (st.hasMoreTokens())
	{
	    String token = st.nextToken();
	    int rangeIndicatorPos;
	    if (token.length() == 0)
	      continue;
	    if ((rangeIndicatorPos = token.indexOf('-')) != -1)
	      {
		BigInteger start = new BigInteger(token.substring(0, rangeIndicatorPos));
		BigInteger stop  = new BigInteger(token.substring(rangeIndicatorPos + 1, token.length()));
		// The bounds are compared before narrowing, on the numbers as written; for example, "10-5"
		// is rejected.
		if (start.compareTo(stop) > 0)
		  throw new Exception("Invalid number range");

		createRangeMatcher(start, stop, dataType, l);
	      }
	    else
	      {
		if ((rangeIndicatorPos = token.indexOf(';')) != -1)
		  createValuePair(new BigInteger(token.substring(0, rangeIndicatorPos)),
				  new BigInteger(token.substring(rangeIndicatorPos + 1, token.length())),
				  dataType, l);
		else
		  createValuePair(new BigInteger(token), DFLT_MASK, dataType, l);
	      }
	}
      return l;
  }

  private static
  void
  createValuePair(BigInteger value, BigInteger mask, DataType dataType, ArrayList<BitPatternMatcher> l)
    {
	// The signed and unsigned variants of each width produce the same matcher type; any other data
	// type is rejected.
	switch (dataType)
	  {
	  // shortValue keeps the low 16 bits, so 65535 becomes -1 and 65536 becomes 0.
	  case SHORT	: case UNSIGNEDSHORT: l.add(new ValuePairMatcher(Short.valueOf(value.shortValue()), Short.valueOf(mask.shortValue()))); break;
	  case INTEGER	:case UNSIGNEDINT  : l.add(new ValuePairMatcher(Integer.valueOf(value.intValue()), Integer.valueOf(mask.intValue()))); break;
	  case LONG		:case UNSIGNEDLONG : l.add(new ValuePairMatcher(Long.valueOf(value.longValue()), Long.valueOf(mask.longValue()))); break;
	  default: throw new IllegalArgumentException("Data type: " + dataType + " is not supported.");
	  }
    }

  private static
  void
  createRangeMatcher(BigInteger aStart, BigInteger aStop, DataType dataType, ArrayList<BitPatternMatcher> l)
    {
	switch (dataType)
	  {
	  case SHORT	: case UNSIGNEDSHORT: l.add(new RangeMatcher(Short.valueOf(aStart.shortValue()), Short.valueOf(aStop.shortValue()))); break;
	  case INTEGER	: case UNSIGNEDINT:	  l.add(new RangeMatcher(Integer.valueOf(aStart.intValue()), Integer.valueOf(aStop.intValue()))); break;
	  case LONG		: case UNSIGNEDLONG:  l.add(new RangeMatcher(Long.valueOf(aStart.longValue()), Long.valueOf(aStop.longValue()))); break;
	  default: throw new IllegalArgumentException("Data type: " + dataType + " is not supported.");
	  }

    }
}
