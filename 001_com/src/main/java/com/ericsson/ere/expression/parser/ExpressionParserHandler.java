package com.ericsson.ere.expression.parser;

import com.ericsson.ere.expression.Function;
import com.ericsson.ere.expression.Operand;
import com.ericsson.ere.expression.Operator;
import com.ericsson.ere.expression.Unit;

import ericsson.ere.datatype.DataType;

/**
 * The interface allows parsers to handle elements of the expression language
 * being parsed i.e. the parser will call this interface to have it perform
 * various tasks.
 * 
 */
public interface ExpressionParserHandler
{
  /**
   * Look-up an operator by name.
   * 
   * @param operator - the name of the operator to be parsed.
   * 
   * @return the operator matching the given name.
   * 
   * @throws ParseException
   */
  Operator lookupOperator( String operator ) throws ParseException;


  /**
   * Look-up an operator unit by name.
   * 
   * @param unit - the name of the operator unit to be parsed.
   * 
   * @return the operator unit matching the given name.
   * 
   * @throws ParseException
   */
  Unit lookupUnit( String unit ) throws ParseException;


  /**
   * Look-up a function by name.
   * 
   * @param funcName - the name of the function to be parsed.
   * 
   * @return the function matching the given name.
   */
  Function lookupFunction( String funcName ) throws ParseException;


  /**
   * Create an operand based on the passed-in data type and value.
   * 
   * @param value the literal value string.
   * @param dt the DataType of the value.
   * 
   * @return an Operand wrapping a typed literal value.
   */
  Operand createLiteralOperand( String value, DataType dt ) throws ParseException;


  /**
   * Create an operand corresponding to a field being referenced in an
   * expression.
   * <p>
   * The indexSpec parameter should provide the index (if any) needed to obtain
   * a reference to an operand. The indexSpec may also contain an
   * expression-based reference to a field or set of fields in the data set.
   * <p>
   * 
   * @param fieldName the full name of the field to be referenced.
   * @param indexSpec the given index specifier (may be null).
   * 
   * @return an operand corresponding to the referenced field.
   */
  Operand createFieldOperand( String fieldName, String indexSpec ) throws ParseException;

}
