/*
 * Wraps a fixed value as an expression operand. getValue returns the value as stored unless it is
 * a LazyEvaluatedValue, which is evaluated against the DataSet of a DataSetEvaluationContext.
 * toString and toStringSingleQuotes print the value, quoting string-like values with double or
 * single quotes. Equality and hash code depend only on the wrapped value and the exact runtime
 * class.
 */
package com.ericsson.ere.expression;

import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.datatype.LazyEvaluatedValue;
import com.ericsson.ere.math.RatingDecimal;
import com.ericsson.ere.math.RatingDecimalUtil;
import com.ericsson.ere.selectiontree.modifiers.mfo.DataSetEvaluationContext;

import ericsson.ere.datatype.BcdString;
import ericsson.ere.datatype.DataType;
import ericsson.ere.datatype.OctetString;

/**
 * Operand for explicit values.
 * 
 */
@Immutable
public class ValueOperand<T> implements Operand
{
  private T myValue;


  protected ValueOperand( T value )
  {
    myValue = value;
  }


  @Override
  public T getValue( EvaluationContext context )
  {
    T value = myValue;

    // The lazy value is evaluated again on every call and the result is not stored, so myValue
    // keeps the lazy value itself.
    if ( myValue instanceof LazyEvaluatedValue )
    {
      // Lazy-evaluated values need a data set to be resolved
      if ( context instanceof DataSetEvaluationContext )
      {
        DataSet d = ( (DataSetEvaluationContext) context ).getDataSet();
        value = (T) ( (LazyEvaluatedValue) myValue ).evaluate( d );
      }
      else
      {
        // A null context also ends up here, because instanceof is false for null.
        throw new IllegalArgumentException(
          "Wrong context type, data set is required to evaluate lazy-evaluated value." );
      }
    }

    return value;
  }


  @Override
  public String toString()
  {
    String ret;

    // Only toString gives RatingDecimal its own formatting; toStringSingleQuotes sends every value
    // through DataType.valueToString.
    if ( myValue instanceof RatingDecimal )
    {
      ret = RatingDecimalUtil.toString( (RatingDecimal) myValue );
    }
    else
    {
      ret = DataType.valueToString( myValue );
    }

    // String, BcdString and OctetString values are quoted, so a String abc prints as "abc" with
    // the quotes.
    if ( isStringLike( myValue ) )
    {
      ret = "\"" + ret + "\"";
    }

    return ret;
  }


  /**
   * Print expression using single quotes around strings.
   * 
   * @return expression string with quoted string values
   */
  public String toStringSingleQuotes()
  {
    String ret;
    ret = DataType.valueToString( myValue );

    if ( isStringLike( myValue ) )
    {
      ret = "'" + ret + "'";
    }

    return ret;

  }


  /**
   * Return boolean indicating whether a value has a string representation.
   * 
   * @param value - the value
   * 
   * @return is-string-like flag
   */
  private boolean isStringLike( T value )
  {
    boolean result;

    if ( value instanceof String )
    {
      result = true;
    }
    else if ( value instanceof BcdString )
    {
      result = true;
    }
    else if ( value instanceof OctetString )
    {
      result = true;
    }
    else
    {
      result = false;
    }

    return result;
  }


  public static <T> ValueOperand<T> createFor( T value )
  {
    return new ValueOperand<T>( value );
  }


  @Override
  public int hashCode()
  {
    final int prime = 31;
    int result = 1;
    // With 31 and a start of 1, the result is 31 plus the value's hash code, or just 31 for a null
    // value.
    result = prime * result + ( ( myValue == null ) ? 0 : myValue.hashCode() );
    return result;
  }


  @Override
  public boolean equals( Object obj )
  {
    if ( this == obj )
      return true;
    if ( obj == null )
      return false;
    // Comparing exact classes means a subclass instance never equals a plain ValueOperand holding
    // the same value.
    if ( getClass() != obj.getClass() )
      return false;
    ValueOperand<?> other = (ValueOperand<?>) obj;
    if ( myValue == null )
    {
      if ( other.myValue != null )
        return false;
    }
    else if ( !myValue.equals( other.myValue ) )
      return false;
    return true;
  }

}
