package com.ericsson.vareditor.document;

import java.math.BigDecimal;
import java.util.regex.Pattern;

/**
 * The document that limits the entry of digits and range symbols
 */
public abstract class AbstractNumbersDocument extends TokenizingDocument {
  /**
   * Prototype characters are those the delimiter pattern must not match, otherwise numbers could
   * be split.
   */
  private static final String INTEGER_PROTOTYPE_STRING = "0123456789-";

  private static final String FLOAT_PROTOTYPE_STRING = ".0123456789-";

  private static final Pattern NUMBER_CHARS_WHOLE = Pattern.compile("[0-9-]");

  private static final Pattern NUMBER_CHARS_FLOAT = Pattern.compile("[\\.0-9-]");

  private boolean myAllowRange;


  /**Creates the document.
   * 
   * @param delims delimiter pattern
   * @param allowRange indicates if number ranges are allowed
   * @param allowFloatingPoint indicates if floating point numbers are allowed
   */
  protected AbstractNumbersDocument(Pattern delims, boolean allowRange, boolean allowFloatingPoint) {
    super(selectCharPattern(allowFloatingPoint), delims);
    if (!validateDelimiterPattern(delims, selectPrototypeString(allowFloatingPoint)))
      throw new IllegalArgumentException("The delimiter pattern contains illegal characters");
    myAllowRange = allowRange;
  }

  private static Pattern selectCharPattern(boolean allowFloatingPoint) {
    return allowFloatingPoint ? NUMBER_CHARS_FLOAT : NUMBER_CHARS_WHOLE;
  }

  private static String selectPrototypeString(boolean allowFloatingPoint) {
    return allowFloatingPoint ? FLOAT_PROTOTYPE_STRING : INTEGER_PROTOTYPE_STRING;
  }

  /**
   * Final so every subclass keeps the single-or-range parsing rules.
   */
  @Override
  protected final void testToken(String token) throws Rejection {
    if ("".equals(token))
      return;
    // Splits only at a minus that follows a digit and precedes a digit or minus, so "-5" stays one
    // number and "3--2" gives 3 and -2.
    String[] parts = token.split("(?<=\\d)-(?=[\\d-])"); // split(...) always returns at least one
    // element.
    if (parts.length > 1) {
      if (!myAllowRange)
        throw new Rejection("Number range is not allowed.");
      // A token like "1-2-3" splits into three parts and is rejected.
      if (parts.length > 2)
        throw new Rejection("Not a valid range in token: " + token);
      try {
        BigDecimal num1 = parseNumber(parts[0]);
        testNumber(num1);
        BigDecimal num2 = parseNumber(parts[1]);
        testNumber(num2);
        // Both ends are checked alone before the range itself.
        testRange(num1, num2);
      } catch (NumberFormatException e) {
        throw new Rejection("Not a valid range in token: " + token);
      }
    } else
      try {
        testNumber(parseNumber(token));
      } catch (NumberFormatException e) {
        throw new Rejection("Invalid number in token: " + token);
      }
  }

  /**
   * Parses the number string and returns the parsed number.
   * 
   * @param string the number text
   * @return the parsed number
   */
  protected BigDecimal parseNumber(String string) {
    return new BigDecimal(string);
  }

  /**
   * Checks the input number. Implement this method for more complex number restrictions.
   * 
   * @param number
   * @throws Rejection
   */
  protected abstract void testNumber(BigDecimal number) throws Rejection;

  /**
   * Checks the input number range. Implement this method for more complex number range
   * restrictions.
   * 
   * @param min
   * @param max
   * @throws Rejection
   */
  protected abstract void testRange(BigDecimal min, BigDecimal max) throws Rejection;

}
