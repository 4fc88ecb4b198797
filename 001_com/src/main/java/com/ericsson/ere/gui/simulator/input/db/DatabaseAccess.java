/*
 * Static helpers that load named database connection settings from the shared application config,
 * write them back as XML, and run JDBC operations on a chosen connection. The settings live in one
 * static list that loadDatabaseConfig fills on its first successful read and refills only after
 * saveDatabaseConfig sets the reload flag. checkConnection accepts only instances held in that
 * list, so a config must come from this cache and be passed to connect before most table
 * operations. Each data table has a companion table whose name adds the _COLUMNS suffix. The
 * companion's first row holds a readable name for each data column, in the same column order.
 * Table listing hides these companions, and drop and rename act on both tables of a pair.
 */
package com.ericsson.ere.gui.simulator.input.db;

import com.ericsson.ere.gui.simulator.SimulationField;

import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.Config;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import java.util.logging.Logger;

import org.w3c.dom.Node;

public class DatabaseAccess
{
   /**
    * Suffix of the companion table that stores readable column names; package-visible.
    */
   static final String                    COLUMNS_TABLE             = "_COLUMNS";                                                    // NOI18N

   private static final String            TAG_DB_CONFIG             = "DatabaseConfig";                                              // NOI18N
   private static final String            TAG_CONNECTION            = "Connection";                                                  // NOI18N
   private static final String            ATTR_NAME                 = "name";                                                        // NOI18N
   private static final String            ATTR_TYPE                 = "type";                                                        // NOI18N
   private static final String            ATTR_URL                  = "url";                                                         // NOI18N
   private static final String            ATTR_USER                 = "user";                                                        // NOI18N
   private static final String            ATTR_DRIVER               = "driver";                                                      // NOI18N
   /**
    * getConfig returns this same list instance, so callers holding it see it cleared and refilled
    * on reload.
    */
   private static List<DatabaseConfig>    myDatabaseConfig          = new ArrayList<DatabaseConfig>();                               // NOI18N
   public static final String             DB_MYSQL                  = "MySQL";                                                       // NOI18N
   public static final String             DB_ORACLE                 = "Oracle";                                                      // NOI18N
   public static final String             DB_JAVA                   = "Java";                                                        // NOI18N
   /**
    * Starts true so the first loadDatabaseConfig call reads the config; saveDatabaseConfig sets it
    * back to true.
    */
   private static boolean                 reloadDatabaseConfig      = true;


   public static List<DatabaseConfig> loadDatabaseConfig()
   {
      // Recreates the list if the field has been set to null.
      if (myDatabaseConfig == null)
      {
         myDatabaseConfig = new ArrayList<DatabaseConfig>();
      }

      // When the cache is current, the same list instance is returned without reading the config.
      if (reloadDatabaseConfig == false)
      {
         return myDatabaseConfig;
      }

      // Cleared first so repeated reloads do not duplicate entries.
      myDatabaseConfig.clear();
      Vector<Node> config = Config.getInstance().getConfigFor(TAG_DB_CONFIG);
      if (config == null)
      {
         // With no config section the cache stays empty and the flag stays true, so the next call
         // reads again; the returned list is a new one, not the cache.
         return new ArrayList<DatabaseConfig>();
      }
      for (int i = 0; i < config.size(); i++)
      {

         Node node = config.get(i);

         // Only element children named Connection count; text nodes such as whitespace between
         // elements are skipped.
         if (node.getNodeType() == Node.ELEMENT_NODE)
         {
            if (node.getNodeName().equals(TAG_CONNECTION))
            {
               // All five attributes are required: getNamedItem returns null for an absent one, so
               // getNodeValue would throw. The password is not read from the config.
               String myDbType = node.getAttributes().getNamedItem(ATTR_TYPE).getNodeValue();
               String myDbName = node.getAttributes().getNamedItem(ATTR_NAME).getNodeValue();
               String myDbUrl = node.getAttributes().getNamedItem(ATTR_URL).getNodeValue();
               String myDbUser = node.getAttributes().getNamedItem(ATTR_USER).getNodeValue();
               String myDbDriver = node.getAttributes().getNamedItem(ATTR_DRIVER).getNodeValue();
               myDatabaseConfig.add(new DatabaseConfig(myDbName, myDbType, myDbUrl, myDbUser, myDbDriver));
            }
         }
      }

      reloadDatabaseConfig = false;
      return myDatabaseConfig;
   }


   /**
    * Serialises the cached configs, saves them as DatabaseConfig.xml and has Config reload that
    * file. The flag must be set before loadDatabaseConfig, or it would return the stale list.
    * Reloading clears the list, so DatabaseConfig objects held from before are no longer in it and
    * checkConnection rejects them. The password is not written. A config named db1 of type T
    * becomes <Connection type="T" name="db1" url=... user=... driver=.../>.
    */
   public static List<DatabaseConfig> saveDatabaseConfig() throws Exception
   {
      StringBuilder xmlBuilder = new StringBuilder();
      xmlBuilder.append("\t<" + TAG_DB_CONFIG + ">"); // NOI18N
      for (DatabaseConfig config : myDatabaseConfig)
      {
         xmlBuilder.append("\n\t\t<" + TAG_CONNECTION);
         xmlBuilder.append(" " + ATTR_TYPE + "=\"" + escapeXml(config.get(DatabaseConfig.TYPE)) + "\"");
         xmlBuilder.append(" " + ATTR_NAME + "=\"" + escapeXml(config.get(DatabaseConfig.NAME)) + "\"");
         xmlBuilder.append(" " + ATTR_URL + "=\"" + escapeXml(config.get(DatabaseConfig.URL)) + "\"");
         xmlBuilder.append(" " + ATTR_USER + "=\"" + escapeXml(config.get(DatabaseConfig.USER)) + "\"");
         xmlBuilder.append(" " + ATTR_DRIVER + "=\"" + escapeXml(config.get(DatabaseConfig.DRIVER)) + "\"");
         xmlBuilder.append("/>");
      }
      xmlBuilder.append("\n\t</" + TAG_DB_CONFIG + ">\n"); // NOI18N

      Config.getInstance().saveConfig("DatabaseConfig.xml", xmlBuilder.toString());
      Config.getInstance().reloadDatabaseConfig();
      reloadDatabaseConfig = true;

      return loadDatabaseConfig();
   }


   // Escapes a value for use inside a double-quoted XML attribute
   private static String escapeXml(String value)
   {
      // String.valueOf turns null into the text "null". & is replaced first so the ampersands
      // added by later replacements are not escaped again: a"b becomes a&quot;b, not a&amp;quot;b.
      return String.valueOf(value).replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;")
              .replace(">", "&gt;");
   }


   public static List<DatabaseConfig> getConfig()
   {
      return myDatabaseConfig;
   }


   /**
    * Class.forName loads the driver class and newInstance creates an instance. Any failure is
    * logged and replaced by a message naming the driver, without the original exception as cause.
    */
   private static void loadDriver(String driver) throws Exception
   {
      try
      {
         Class.forName(driver).newInstance();
      }
      catch (Exception ex)
      {
         Logger.getLogger("rma").warning(ex.getMessage());
         throw new Exception("The database driver '" + driver + "' can't be found");
      }
   }


   /**
    * Reuses the connection stored on the config while it is open. Only when it is null or closed
    * does it load the driver and open a new one through DriverManager, using the URL, user and
    * password values. A failure in either step is logged and rethrown with the config name and the
    * cause message.
    */
   public static void connect(DatabaseConfig config) throws Exception
   {
      try
      {
         Connection m_connection = config.getConnection();
         if (m_connection == null || m_connection.isClosed())
         {
            loadDriver(config.get(DatabaseConfig.DRIVER));
            m_connection =
                   DriverManager.getConnection(config.get(DatabaseConfig.URL), config.get(DatabaseConfig.USER),
                           config.get(DatabaseConfig.PASSWORD));

            config.setConnection(m_connection);
         }
      }
      catch (Exception ex)
      {
         Logger.getLogger("rma").warning(ex.getMessage());
         throw new Exception("Couldn't connect to database " + config.get(DatabaseConfig.NAME) + "\n" + ex.getMessage());
      }
   }


   /**
    * contains uses equals, which DatabaseConfig does not override, so only the very instances in
    * the current cache pass. Only a null connection is rejected; a closed one passes here.
    */
   private static void checkConnection(DatabaseConfig config) throws Exception
   {
      if (!myDatabaseConfig.contains(config))
      {
         throw new Exception("Invalid config!");
      }
      if (config.getConnection() == null)
      {
         throw new Exception("Not connected!");
      }
   }


   /**
    * Lists every table of the connection's current catalog (pattern "%"). Names ending in
    * _COLUMNS, compared without case, are left out, so ORDERS_columns is skipped.
    */
   public static List<String> getTableNames(DatabaseConfig config) throws Exception
   {
      checkConnection(config);
      ResultSet result =
              config.getConnection().getMetaData().getTables(config.getConnection().getCatalog(), null, "%", null);
      List<String> tables = new ArrayList<String>();
      while (result.next())
      {
         if (!result.getString("TABLE_NAME").toUpperCase() //NOI18N
                 .endsWith(COLUMNS_TABLE.toUpperCase()))
         { //skip the tables holding the real column names
            tables.add(result.getString("TABLE_NAME")); //NOI18N
         }
      }
      return tables;
   }


   /**
    * Returns the zero-based position of columnName among the table's metadata columns, or -1 if
    * absent; the match is case-sensitive. For columns A, B, C, asking for C gives 2. There is no
    * checkConnection call, so config must already be connected.
    */
   public static int getFieldTableIndex(DatabaseConfig config, String tableName, String columnName) throws SQLException
   {
      ResultSet tableResult =
              config.getConnection().getMetaData()
                      .getColumns(config.getConnection().getCatalog(), null, tableName, "%"); //NOI18N

      int fieldIndex = -1;
      int column = 0;
      while (tableResult.next())
      {
         if (tableResult.getString("COLUMN_NAME").equals(columnName)) //NOI18N
         {
            fieldIndex = column;
            break;
         }
         ++column;
      }
      return fieldIndex;
   }


   /**
    * Position of the column that packs several field names into one value.
    */
   public static int getGroupedFieldTableIndex(DatabaseConfig config, String tableName) throws Exception
   {
      return getFieldTableIndex(config, tableName, "GROUPED_DATABASE_SIMULATION_FIELDS");
   }


   public static List<String> getTableColumns(DatabaseConfig config, String tableName, boolean getRealNames)
           throws Exception
   {
      List<String> fields = new ArrayList<String>();

      ResultSet rs =
              config.getConnection().getMetaData()
                      .getColumns(config.getConnection().getCatalog(), null, tableName, "%"); //NOI18N

      ResultSet rsRealFieldNames = executeQuery(config, "SELECT * FROM " + tableName + COLUMNS_TABLE);
      // Only the companion's first row is read.
      rsRealFieldNames.next();

      // JDBC result set columns are 1-based.
      int column = 1;
      while (rs.next())
      {
         String field = rs.getString("COLUMN_NAME"); //NOI18N
         String realField = rsRealFieldNames.getString(column);
         if (getRealNames)
         {
            if (field.equals("GROUPED_DATABASE_SIMULATION_FIELDS"))
            {
               String[] groupedFields = realField.split("\u00a4");
               for (String groupedField : groupedFields)
               {
                  fields.add(groupedField);
               }
            }
            else
            {
               fields.add(realField);
            }
         }
         else
         {
            fields.add(field);
         }

         column++;
      }
      closeQuery(rsRealFieldNames);
      return fields;
   }


   /**
    * Returns the number of field names grouped in the grouped simulation fields column,
    * or 0 if the table has no such column.
    */
   public static int getNumberOfContextFields(final DatabaseConfig config, final String tableName) throws Exception
   {
      int retVal = 0;
      ResultSet rs = config.getConnection().getMetaData().getColumns(null, null, tableName, "%");

      ResultSet rsRealFieldNames = executeQuery(config, "SELECT * FROM " + tableName + COLUMNS_TABLE);
      rsRealFieldNames.next();

      int column = 1;
      while (rs.next())
      {
         String field = rs.getString("COLUMN_NAME"); //NOI18N
         if (field.equals("GROUPED_DATABASE_SIMULATION_FIELDS"))
         {
            String groupedFieldNames = rsRealFieldNames.getString(column);
            String[] fields = groupedFieldNames.split("\u00a4");
            retVal = fields.length;
            break;
         }
         column++;
      }
      closeQuery(rsRealFieldNames);
      return retVal;
   }


   /**
    * Counts one metadata row per column; the grouped column counts as one even when it holds
    * several names.
    */
   public static int getTableColumnsCount(DatabaseConfig config, String tableName) throws Exception
   {
      ResultSet result =
              config.getConnection().getMetaData()
                      .getColumns(config.getConnection().getCatalog(), null, tableName, "%"); //NOI18N

      int count = 0;
      while (result.next())
      {
         ++count;
      }
      return count;
   }


   public static int getTableRowCount(DatabaseConfig config, String tableName) throws Exception
   {
      checkConnection(config);
      // count(*) yields a single row whose first column is the count.
      ResultSet result = executeQuery(config, "SELECT count(*) FROM " + tableName);
      result.next();
      int count = result.getInt(1);
      closeQuery(result);
      return count;
   }


   /**
    * Closes the result set and then the statement that made it. getStatement returns null for
    * result sets not produced by a statement, such as metadata results.
    */
   private static void closeQuery(ResultSet result) throws SQLException
   {
      Statement statement = result.getStatement();
      result.close();
      if (statement != null)
      {
         statement.close();
      }
   }


   /**
    * synchronized on the class, so only one statement or query from here runs at a time across all
    * configs. Failures are logged and rethrown with only the message.
    */
   public synchronized static void executeStatement(DatabaseConfig config, String sql) throws Exception
   {
      checkConnection(config);
      Statement statement = null;
      try
      {
         statement = config.getConnection().createStatement();
         statement.execute(sql);
      }
      catch (Exception ex)
      {
         Logger.getLogger("rma").warning(ex.getMessage());
         throw new Exception(ex.getMessage());
      }
   }


   /**
    * The caller owns the returned result set and its statement; in this class they are released
    * through closeQuery.
    */
   public synchronized static ResultSet executeQuery(DatabaseConfig config, String sql) throws Exception
   {
      checkConnection(config);
      Statement statement = null;
      try
      {
         statement = config.getConnection().createStatement();
         return statement.executeQuery(sql);
      }
      catch (Exception ex)
      {
         Logger.getLogger("rma").warning(ex.getMessage());
         throw new Exception(ex.getMessage());
      }
   }


   /**
    * Drops the data table, then its companion. If the first drop fails the second is not tried,
    * and the failure is wrapped with the table name.
    */
   public static void removeTable(DatabaseConfig config, String tableName) throws Exception
   {
      try
      {
         executeStatement(config, "DROP TABLE " + tableName);
         executeStatement(config, "DROP TABLE " + tableName + COLUMNS_TABLE);
      }
      catch (Exception ex)
      {
         throw new Exception("The database table " + tableName + " cannot be removed!\n" + ex.getMessage());
      }
   }


   /**
    * Builds CREATE statements through DatabaseUtil, sized by the server's column name limit, and
    * runs them in order. DatabaseColumnNameLimitationException passes through unwrapped, so
    * callers can tell it apart from other failures, which are wrapped with the table name.
    */
   public static void addTable(DatabaseConfig config, String tableName, List<SimulationField> variables)
           throws Exception
   {
      try
      {
         int maxColumnNameLength = fetchMaxLengthOfColumnNames(config);
         String[] statements =
                 DatabaseUtil.getCreateTableStatement(tableName, variables, config.get(DatabaseConfig.TYPE),
                         maxColumnNameLength);
         for (String sql : statements)
         {
            executeStatement(config, sql);
         }
      }
      catch (DatabaseColumnNameLimitationException dle)
      {
         throw dle;
      }
      catch (Exception ex)
      {
         throw new Exception("The database table " + tableName + " cannot be added!\n" + ex.getMessage());
      }
   }


   public static void selectTable(DatabaseConfig config, String tableName) throws Exception
   {
      // Only records the name on the config; the database is not consulted.
      config.set(DatabaseConfig.SELECTED_TABLE, tableName);
   }


   /**
    * Renames the data table and its companion so the pair keeps matching names; a failure on the
    * first rename skips the second.
    */
   public static void renameTable(DatabaseConfig config, String oldName, String newName) throws Exception
   {
      try
      {
         executeStatement(config, "RENAME TABLE " + oldName + " TO " + newName);
         executeStatement(config, "RENAME TABLE " + oldName + COLUMNS_TABLE + " TO " + newName + COLUMNS_TABLE);
      }
      catch (Exception ex)
      {
         throw new Exception("The database table " + oldName + " couldn't be renamed!\n" + ex.getMessage());
      }
   }


   public static String getTableName(DatabaseConfig config)
   {
      return config.get(DatabaseConfig.SELECTED_TABLE);
   }


   public static ResultSet getDatabaseTable(DatabaseConfig config) throws Exception
   {
      // Reads all rows of the table last recorded by selectTable.
      return executeQuery(config, "SELECT * FROM " + config.get(DatabaseConfig.SELECTED_TABLE));
   }


   /**
    * Uses the first column of the first row as the version string. If the query or the lookup
    * fails, the failure is only logged and 25 is returned.
    */
   private static int fetchMaxLengthOfColumnNames(DatabaseConfig config) throws Exception
   {
      int maxLength = 25;
      try
      {
         String versionQuery = DatabaseUtil.getDatabaseServerVersionQuery(config.get(DatabaseConfig.TYPE));
         ResultSet result = executeQuery(config, versionQuery);

         result.next();
         String versionString = result.getString(1);
         closeQuery(result);
         maxLength =
                 DatabaseUtil.getMaximumColumnNameLengthForDatabase(config.get(DatabaseConfig.TYPE), versionString);

      }
      catch (Exception ex)
      {
         RmaDefs.loggerSimulator.warning("Not able to fetch database server version. An exception occured.");
      }
      return maxLength;
   }
}
