/*
 * Supplies fixed parser defaults: TIME for date and time values, RATINGDECIMAL for numbers and
 * STRING for strings.
 */
package com.ericsson.ere.expression.parser;

import ericsson.ere.datatype.DataType;

/**
 * Default implementation of ExpressionParserOptions.
 * 
 */
public class DefaultExpressionParserOptions implements ExpressionParserOptions
{
  @Override
  public DataType getDefaultDateTimeDataType()
  {
    return DataType.TIME;
  }


  @Override
  public DataType getDefaultNumericDataType()
  {
    return DataType.RATINGDECIMAL;
  }


  @Override
  public DataType getDefaultStringDataType()
  {
    return DataType.STRING;
  }

}
