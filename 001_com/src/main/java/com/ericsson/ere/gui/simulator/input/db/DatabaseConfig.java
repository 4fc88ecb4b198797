/*
 * Holds one connection's settings as string values under fixed keys, together with the JDBC
 * connection opened for them. DatabaseAccess reads these keys to connect and stores the opened
 * connection back here. The table chosen by selectTable is kept as one more value.
 */
package com.ericsson.ere.gui.simulator.input.db;

import java.sql.Connection;
import java.util.HashMap;

public class DatabaseConfig
{
   public static final String    NAME            = "Name";                //NOI18N
   public static final String    TYPE            = "Type";                //NOI18N
   public static final String    DRIVER          = "Driver";              //NOI18N
   public static final String    URL             = "URL";                 //NOI18N
   public static final String    USER            = "User";                //NOI18N
   public static final String    PASSWORD        = "Password";            //NOI18N
   public static final String    SELECTED_TABLE  = "Table";               //NOI18N

   /**
    * get returns null for a key never set, such as PASSWORD until a caller sets it.
    */
   private HashMap<String, String> myValues        = new HashMap<String, String>();
   private Connection            myConnection;


   /**
    * Password and selected table are left unset here.
    */
   public DatabaseConfig(String dbName, String dbType, String dbUrl, String dbUser, String dbDriver)
   {
      set(NAME, dbName);
      set(URL, dbUrl);
      set(USER, dbUser);
      set(DRIVER, dbDriver);
      set(TYPE, dbType);
   }


   public String get(String name)
   {
      return myValues.get(name);
   }


   public void set(String name, String value)
   {
      myValues.put(name, value);
   }


   @Override
   public String toString()
   {
      // The config shows as its name wherever it is turned into text.
      return get(NAME);
   }


   public Connection getConnection()
   {
      return myConnection;
   }


   /**
    * Replaces the stored reference without closing the previous connection.
    */
   public void setConnection(Connection connection)
   {
      myConnection = connection;
   }
}
