package com.ericsson.ere.expression.parser;

import ericsson.ere.datatype.DataType;

/**
 * This interface represents options for handling resolvable parts of the
 * language being parsed by the expression parser and representation of the
 * expressions. If this type of expression language is extended to include
 * various new types the option interface must be extended correspondingly.
 * 
 */
public interface ExpressionParserOptions
{
  /**
   * Return the date and time data type to use during parsing.
   * 
   * @return the date time data type to use during parsing.
   */
  DataType getDefaultDateTimeDataType();


  /**
   * Return the numeric data type to use during parsing.
   * 
   * @return the numeric data type to use during parsing.
   */
  DataType getDefaultNumericDataType();


  /**
   * Return string data type used for parsing.
   * 
   * @return the string data type to use during parsing.
   */
  DataType getDefaultStringDataType();
}
