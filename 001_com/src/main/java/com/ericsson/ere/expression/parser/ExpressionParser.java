package com.ericsson.ere.expression.parser;

import com.ericsson.ere.expression.Expression;
import com.ericsson.ere.expression.ExpressionException;
import com.ericsson.ere.selectiontree.modifiers.mfo.ResolvingInfixExpressionFormatter;

import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.FieldDefinition;

import java.io.StringReader;
import java.util.Map;

/**
 * Main class for parsing expressions from strings.
 * <p>
 * To create a parser, the caller must provide an instance of an
 * ExpressionParserOptions {@link ExpressionParserOptions} and an instance of
 * ExpressionParserHandler {@link ExpressionParserHandler}.
 * </p>
 */
public class ExpressionParser
{

  /**
   * Beginning of expression marker - stripped from the start of an expression
   * string before parsing.
   */
  public static final String BOE_MARKER = ":::";

  private final ExpressionParserOptions myParserOptions;
  private final ExpressionParserHandler myHandler;


  /**
   * Creates an instance of ExpressionParser.
   * <p>
   * As parameters the constructor takes an instance of parser options which is
   * used to handle information in an expression e.g. String, Boolean etc. and
   * an instance of expression parser handler which will handle call backs from
   * the parser e.g. fetch field etc.
   * </p>
   */
  public ExpressionParser( ExpressionParserOptions options, ExpressionParserHandler handler )
  {
    // Both collaborators are required, so the failure happens at construction and not in parse.
    if ( options == null || handler == null )
    {
      throw new IllegalArgumentException( "Null argument not permitted." );
    }

    myParserOptions = options;
    myHandler = handler;
  }


  /**
   * Escape a string value for a literal string to be used in an expression.
   * 
   * @param str the value to be escaped (as e.g. String value of a primitive)
   * 
   * @return the escaped value
   */
  public static String escapeString( String str )
  {
    return PrivExpressionParser.escapeString( str );
  }


  /**
   * Escape a string value for a literal field name to be used in an
   * expression.
   * 
   * @param str the name to be escaped.
   * 
   * @return the escaped name
   */
  public static String escapeFieldName( String str )
  {
    return PrivExpressionParser.escapeFieldName( str );

  }


  /**
   * Escape a string value for a composite field/key specification to be used
   * in an expression.
   * 
   * @param str the string to be escaped.
   * 
   * @return the escaped string.
   */
  public static String escapeIndexSpec( String str )
  {
    return PrivExpressionParser.escapeIndexSpec( str );

  }


  /**
   * Parses a String and return an Expression.
   * 
   * @param expr - the String containing the expression to be parsed.
   * 
   * @return a new Expression based on the input String.
   * 
   * @throws ExpressionException on errors during parsing.
   */
  public Expression parse( String expr )
  {
    if ( expr == null )
    {
      throw new IllegalArgumentException( "Null expression not permitted." );
    }

    String estr = expr;

    // Strip off begin-of-expression marker if found
    if ( estr.startsWith( BOE_MARKER ) )
    {
      estr = estr.substring( BOE_MARKER.length() );
    }

    // A new internal parser is made for each call, so one ExpressionParser can be reused for many
    // parses.
    PrivExpressionParser parser = new PrivExpressionParser( new StringReader( estr ) );
    parser.configure( myParserOptions, myHandler );

    try
    {
      return parser.parse();
    }
    catch ( ParseException ex )
    {
      // Checked ParseException is wrapped in the unchecked ExpressionException, keeping the
      // original as the cause.
      throw (ExpressionException) new ExpressionException( "Failed to parse expression (" + ex.getMessage() + ")." )
        .initCause( ex );
    }
  }


  /**
   * Replace all occurrences of BOT and EOT with the beginning-of-time and
   * end-of-time labels of the field.
   * 
   * @param field a field definition to be used for determining type (only type
   *          date or time are acceptable).
   * @param expressionString string representation of the expression
   * 
   * @return the expression string with all occurrences of reserved words
   *         replaced with actual values.
   */
  public static String replaceDateConstants( FieldDefinition field, String expressionString )
  {
    String ret = expressionString;

    // Only DATE or TIME fields are changed; for any other field, or a null field, the text is
    // returned unchanged.
    if ( field != null && (field.getTypedDataType() == DataType.DATE || field.getTypedDataType() == DataType.TIME) )
    {
      // Look up the labels from the field settings
      Map<String, String> settings = field.getFieldSettings();
      String bot = settings.get( "BeginningOfTimeLabel" );
      String eot = settings.get( "EndOfTimeLabel" );

      if ( bot != null )
      {
        // Plain substring replacement, so "BOT" inside a longer word or a string literal is
        // replaced too.
        ret = ret.replace( "BOT", bot );
      }

      if ( eot != null )
      {
        ret = ret.replace( "EOT", eot );
      }
    }
    return ret;
  }


  /**
   * Converts an expression to a String suitable for GUI presentation.
   * 
   * @param anExpression the expression string
   * @param aRep ClassRepository containing the data model.
   * 
   * @return the displayable string, an empty string for an empty expression,
   *         or an error text if the expression could not be handled.
   */
  public static String convertExpressionToDisplayableString( String anExpression, ClassRepository aRep )
  {
    String ret;

    // Null and empty input give an empty string without parsing.
    if ( anExpression == null || anExpression.length() == 0 )
    {
      ret = "";
    }
    else
    {
      ExpressionParser parser = new ExpressionParser( new DefaultExpressionParserOptions(),
        new DefaultExpressionParserHandler( aRep, null ) );

      try
      {
        Expression expr = parser.parse( anExpression );

        ret = ResolvingInfixExpressionFormatter.format( expr, aRep.getDataSetFactory().createDataSet(),
          ResolvingInfixExpressionFormatter.ResolutionLevel.NONE );
      }
      catch ( Exception ex )
      {
        ret = "<Error in expression: " + ex.getMessage() + ">";
      }
    }
    return ret;
  }

}
