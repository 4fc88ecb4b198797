package com.ericsson.ere.expression;

/**
 * A value combined with a unit. In expressions, date and time operators can
 * take values of a unit as their second operand, e.g. "3 months".
 * 
 * @param <T> the type of the value in the unit value.
 * @param <U> the supported unit class for the value.
 * 
 */
public class UnitValue<T, U extends Unit>
{
  private T myValue;
  private U myUnit;


  /**
   * Neither argument is checked, so a unit value may hold a null value or a null unit.
   */
  private UnitValue( T value, U unit )
  {
    myValue = value;
    myUnit = unit;
  }


  /**
   * Factory used instead of the private constructor so the type arguments are inferred from the
   * arguments at the call site.
   */
  public static <T, U extends Unit> UnitValue<T, U> create( T value, U unit )
  {
    return new UnitValue<T, U>( value, unit );
  }


  /**
   * Return the unit in a unit value.
   * 
   * @return unit the unit.
   */
  public U getUnit()
  {
    return myUnit;
  }


  /**
   * Return the value in a unit value.
   * 
   * @return value the value.
   */
  public T getValue()
  {
    return myValue;
  }

}
