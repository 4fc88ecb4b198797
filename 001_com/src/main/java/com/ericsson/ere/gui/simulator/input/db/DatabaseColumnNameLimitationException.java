/*
 * Checked exception with a message only; addTable rethrows it unwrapped.
 */
package com.ericsson.ere.gui.simulator.input.db;

public class DatabaseColumnNameLimitationException extends Exception
{

   public DatabaseColumnNameLimitationException(final String message)
   {
      super(message);
   }
}
