package com.ericsson.ere.expression;

import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

/**
 * Main class for dealing with operator units.
 * 
 */
public final class Units
{
  private Units()
  {
    // used to prevent instantiation
  }


  /**
   * Filled once in the static initializer and never changed afterwards; names are qualified by
   * "date." or "time." because both unit enums have DAYS, MONTHS and YEARS.
   */
  private static Map<String, Unit> myNamedUnits;
  static
  {
    myNamedUnits = new HashMap<String, Unit>();
    myNamedUnits.put( "date.days", BinaryDateOperator.DateUnit.DAYS );
    myNamedUnits.put( "date.months", BinaryDateOperator.DateUnit.MONTHS );
    myNamedUnits.put( "date.years", BinaryDateOperator.DateUnit.YEARS );
    myNamedUnits.put( "time.msecs", BinaryTimeOperator.TimeUnit.MILLISECONDS );
    myNamedUnits.put( "time.seconds", BinaryTimeOperator.TimeUnit.SECONDS );
    myNamedUnits.put( "time.minutes", BinaryTimeOperator.TimeUnit.MINUTES );
    myNamedUnits.put( "time.hours", BinaryTimeOperator.TimeUnit.HOURS );
    myNamedUnits.put( "time.days", BinaryTimeOperator.TimeUnit.DAYS );
    myNamedUnits.put( "time.months", BinaryTimeOperator.TimeUnit.MONTHS );
    myNamedUnits.put( "time.years", BinaryTimeOperator.TimeUnit.YEARS );
  }


  /**
   * Return the name of a unit.
   * 
   * @param u the unit whose name is to be returned.
   * 
   * @return the unit name.
   */
  public static String getUnitName( Unit u )
  {
    // Stays null when the unit is not in the map.
    String name = null;

    // Reverse lookup is a linear scan over ten entries; identity comparison is enough because
    // every stored unit is an enum constant.
    Set<Entry<String, Unit>> unitSet = myNamedUnits.entrySet();
    for ( Entry<String, Unit> entry : unitSet )
    {
      if ( entry.getValue() == u )
      {
        name = entry.getKey();
        break;
      }
    }

    return name;
  }


  /**
   * Return the unit corresponding to a unit name.
   * 
   * @param name the name of the unit to be returned.
   * 
   * @return the unit.
   */
  public static Unit getUnitByName( String name )
  {
    // Returns null for an unknown or null name; lookupUnit turns that into a ParseException.
    Unit unit = myNamedUnits.get( name );

    return unit;
  }

}
