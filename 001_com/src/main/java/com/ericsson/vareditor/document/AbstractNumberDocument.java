package com.ericsson.vareditor.document;

import java.math.BigDecimal;
import java.util.regex.Pattern;

/**The document that limits digits entry for a numeric field.
 */
public abstract class AbstractNumberDocument extends LimitingDocument 
{
  /**
   * The minus sign is allowed as a single character; position checks fall to the BigDecimal parse.
   */
  private static final Pattern NUMBER_CHARS_INTEGER_PATTERN = Pattern.compile("[0-9-]");
  private static final Pattern NUMBER_CHARS_FLOAT_PATTERN = Pattern.compile("[0-9\\.eE-]");

  /**Creates an instance of this document setting additional parameters.
   * @param allowFloatingPoint indicates if Floating Point numbers are allowed.
   * @param allowEmpty indicates if the empty string is allowed.
   */
  protected AbstractNumberDocument( boolean allowFloatingPoint, boolean allowEmpty )
  {
    // The text pattern ".+" rejects empty text when allowEmpty is false.
    super( createCharPattern( allowFloatingPoint ), Pattern.compile( allowEmpty ? ".*" : ".+" ) );
  }
  
  @Override
  protected void testWholeText( String text ) throws Rejection
  {
    super.testWholeText( text );
    // Empty text is accepted here because the super check already decided whether empty is
    // allowed.
    if ( text.isEmpty() )
      return;
    try
    {
      // BigDecimal parses exponents such as "1e5", which the float character set allows.
      testNumber( new BigDecimal( text ) );
    }
    catch( NumberFormatException e )
    {
      throw new Rejection( "Not a valid number: " + text );
    }
  }
  
  /**Checks the input number. Implement for more complex number restrictions.
   * @param number the parsed number
   * @throws Rejection
   */
  protected abstract void testNumber( BigDecimal number ) throws Rejection;

  private static Pattern createCharPattern( boolean allowFloatingPoint )
  {
    return allowFloatingPoint ? NUMBER_CHARS_FLOAT_PATTERN : NUMBER_CHARS_INTEGER_PATTERN;
  }

}
