package com.ericsson.ere.gui.simulator.input.db;

import com.ericsson.ere.gui.simulator.ContextSimulationField;
import com.ericsson.ere.gui.simulator.SimulationDataTableModel;
import com.ericsson.ere.gui.simulator.SimulationField;

import ericsson.ere.datatype.DataType;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Every member is static, and all statement text is built by plain string concatenation. Values
 * are passed through formatData and column names through quoteIdentifier; table names are inserted
 * as given.
 */
public class DatabaseUtil
{
    // Data types
    private static final String[][] dataJavaToMySql        =
                                                           {{"java.lang.String", "TEXT"},
                                                                   {"java.lang.Double", "DOUBLE"},
                                                                   {"java.lang.Short", "SMALLINT"},
                                                                   {"ericsson.ere.datatype.UnsignedInt32",
                                                                           "INTEGER UNSIGNED"},
                                                                   {"ericsson.ere.datatype.UnsignedInt16",
                                                                           "SMALLINT"},
                                                                   {"ericsson.ere.datatype.UnsignedInt8",
                                                                           "TINYINT"},
                                                                   {"java.lang.Integer", "INTEGER"},
                                                                   {"java.lang.Boolean", "TEXT"},
                                                                   {"java.lang.Long", "BIGINT"},
                                                                   {"java.util.Date", "TEXT"},
                                                                   {"ericsson.ere.datatype.Time", "TEXT"},
                                                                   {"ericsson.vareditor.variable.array.ObjectArrayModel",
                                                                           "TEXT"},
                                                                   {"ericsson.vareditor.variable.ArrayModel",
                                                                           "TEXT"},
                                                                   {"ericsson.ere.datatype.OctetString", "TEXT"},
                                                                   {"ericsson.ere.datatype.BcdString", "TEXT"},
                                                                   {"ericsson.ere.datatype.Decimal", "TEXT"},
                                                                   {"ericsson.ere.datatype.MonetaryUnits",
                                                                           "TEXT"}};
    
    /**
     * Returned by getDatabaseServerVersionQuery only when the database type is exactly "MySQL".
     */
    private static final String         SQL_VERSION_QUERY_MYSQL    = "SELECT version();";
    
    // Restrictions
    public static final int             DEFAULT_MAX_COLUMN_NAME_LENGTH                 = 25;
    /**
     * Also the fallback limit when a version string cannot be read as major.minor numbers.
     */
    private static final int             MAX_COLUMN_NAME_LENGTH_PRIOR_4_1_MYSQL         = DEFAULT_MAX_COLUMN_NAME_LENGTH;
    /**
     * Used once the server reports version 4.1 or later, for example "5.7.33".
     */
    private static final int             MAX_COLUMN_NAME_LENGTH_POST_4_1_MYSQL          = 64;
    
    // Characters not allowed in column names and their replacements.
    // The two arrays are matched by index, so their order is important.
    private static final String[]       ILLEGAL_CHARS   = {"\\(", "\\)", "\\.", "\\@", "\\%", " ", "\\-"};
    /**
     * Entry i replaces the pattern ILLEGAL_CHARS[i], so adding a character means adding to both
     * arrays at the same position.
     */
    private static final String[]       ESCAPED_CHARS   = {"_lp_", "_rp_", "_pe_", "_at_", "_pc_", "_", "_hy_"};
    
    // Utilities
    private static String escape(String src)            
    {
        // Each pass of the loop feeds its output into the next replacement. Replacements are
        // applied in array order, so a name with several illegal characters is rewritten one kind
        // at a time.
        String escapedString = src;
        
        
        // ILLEGAL_CHARS holds regular expressions, which is why most entries are backslash-escaped
        // for replaceAll. Example: "a.b c" becomes "a_pe_b_c" and "x(y)" becomes "x_lp_y_rp_".
        for (int i = 0; i < ILLEGAL_CHARS.length; i++)
            escapedString = escapedString.replaceAll(ILLEGAL_CHARS[i], ESCAPED_CHARS[i] + "");
        
        return escapedString;
    }                                                   
    
    
    private static String formatFieldName(String fieldName,int maxFieldNameLength) throws DatabaseColumnNameLimitationException
    {
                        
        // The length check runs on the escaped name, which can be longer than the original. "x(y)"
        // has 4 characters but escapes to 10, so it fails a limit of 8.
        String escapedName = escape(fieldName);
        
        
        if (escapedName.length() <= maxFieldNameLength)
        	return escapedName;
        else{
            // Names that are too long are never truncated: table creation stops with an exception
            // carrying this message.
            final String message =
            		new StringBuilder().append("The connected database limits the length of field names to maximum ")
                    
                    .append(maxFieldNameLength)
                    .append(" characters.")
                    
                    .toString();
            throw new DatabaseColumnNameLimitationException(message);
        }
    }                                                   
    /**
     * Escapes a field value so that it can be placed inside a quoted SQL string literal.
     * @param data field value
     * @return  formatted data
     */
    static Object formatData(Object data)
    {
        if (data == null)
            return null;
        // Backslashes are doubled and single quotes doubled, so "it's" becomes "it''s" inside the
        // surrounding quotes. A null value returns null, which the callers concatenate as the text
        // null.
        return data.toString().replace("\\", "\\\\").replace("'", "''");
    }
    
    private static String quoteIdentifier(String name)
    {
        // Embedded backticks are doubled, so a`b becomes `a``b`.
        return "`" + name.replace("`", "``") + "`";
    }
    
    /**
     * Returns three statements. The first is the data table with the real column types. The second
     * is a _COLUMNS table of the same column names, all typed as String. The third inserts the
     * original field names into that table, so the real names can be recovered from the escaped
     * ones.
     */
    static String[] getCreateTableStatement(String tableName, List<SimulationField> fields,
                                            String databaseType,int maxFieldNameLength) throws DatabaseColumnNameLimitationException
    {
        // This array is used to store the table creation statement,
        // and its columns. Store in position 0 the scheme,
        // in position 1 the scheme of the column table, in position 2
        // the insert statement of the real field names.
        String[] queries = {"","",""};
        
        // Create the statement
        // Force first field to be row id.
        queries[0] += "ROWID" +
                " " +
                
                getDBDataType("java.lang.String", databaseType) +
                ",\n";
        // The two fixed leading columns are written identically into the data and _COLUMNS
        // schemas, so column positions line up across both tables.
        queries[0] += "SELECTED_FIELDS" +
                " " +
                
                getDBDataType("java.lang.String", databaseType) +
                ",\n";
           
        queries[1] += "ROWID" +
                " " +
                
                getDBDataType("java.lang.String", databaseType) +
                ",\n";
        queries[1] += "SELECTED_FIELDS" + " " + getDBDataType("java.lang.String", databaseType) + ",\n";
        
        queries[2] += "'" + "ROWID" + "',\n";
        queries[2] += "'" + "SELECTED_FIELDS" + "',\n";
        
        for (int i = 0; i < fields.size(); i++) {
        	SimulationField field = fields.get(i);
        	String realFieldName = field.getName();
        	// The type is chosen by the runtime class of the current value object, so a field
        	// holding an Integer gets INTEGER. Classes not in the table get TEXT.
        	String fieldType = getDBDataType(field.getValueObject().getClass().getName(), databaseType);
        	String fieldName = "";
        	// This is grouping. If context simulation field, group all into one for the time being.
        	if (realFieldName.contains("\u00a4")) {
        		// The grouped field skips formatFieldName, so its fixed column name is not escaped
        		// or length-checked. Its real joined name still goes into the _COLUMNS insert.
        		fieldName = "GROUPED_DATABASE_SIMULATION_FIELDS";
        		queries[2] += "'" + formatData(realFieldName) + "'";
        	} else {
        		fieldName = formatFieldName(realFieldName,maxFieldNameLength);
        		queries[2] += "'" + formatData(realFieldName) + "'";
        	}
        	// Example with fields "a.b" (String) and "c" (Integer) and table T: CREATE TABLE T
        	// (ROWID TEXT, SELECTED_FIELDS TEXT, `a_pe_b` TEXT, `c` INTEGER). The matching insert
        	// is INSERT INTO T_COLUMNS VALUES ('ROWID', 'SELECTED_FIELDS', 'a.b', 'c').
        	queries[0] += quoteIdentifier(fieldName) + " " + fieldType;
        	queries[1] += quoteIdentifier(fieldName) + " " +
        			getDBDataType("java.lang.String", databaseType);
        	// Separators are added only between fields, so the last column has no trailing comma.
        	if (i < fields.size() - 1) {
        		queries[0] += ",\n";
        		queries[1] += ",\n";
        		queries[2] += ",\n";
        	}
        }
        queries[0] = "CREATE TABLE " + tableName + " (" + queries[0] + ")";
        queries[1] = "CREATE TABLE " + tableName + "_COLUMNS" + " (" +
                queries[1] + ")";
        queries[2] = "INSERT INTO " + tableName +
                "_COLUMNS" + " VALUES (" + queries[2] + ")";
        
        return queries;
    }
    
    /**
     * Pretty straightforward. Deletes rows.
     * @param tableName The table from which rows are going to be deleted.
     * @param rowIDs The rows to be deleted.
     * @return A DELETE statement.
     */
    static String getDeleteRowsStatement(String tableName,List<String> rowIDs) 
    {
        StringBuilder sql = new StringBuilder();
        
        // Create statement
        sql.append("DELETE FROM " + tableName + " WHERE " + "ROWID" + " IN\n(");
        
        for (int i = 0; i < rowIDs.size(); i++) {
            sql.append("'" + formatData(rowIDs.get(i)) + "'");
            if ( i<rowIDs.size() - 1){
                sql.append(",\n");
            }
        }
        sql.append(");");
        
        return sql.toString();
    }
    
    static String getDeleteRowsStatement(String tableName)
    {
        // With no WHERE clause, every row of the table is deleted.
        StringBuilder sql = new StringBuilder();
        
        //Create statement
        sql.append("DELETE FROM " + tableName);
        
        return sql.toString();
        
    }

    /**
     * Inserts new rows in the specified table.
     * @param tableName The table to which data must be inserted.
     * @param rows The data to be inserted.
     * @return An INSERT statement.
     */
    static String getInsertRowStatement(String tableName,List<Object[]> rows) 
    {
        StringBuilder sql;
        
        // Create statement
        sql = new StringBuilder("INSERT INTO " + tableName + " VALUES\n");
        
        for (int row = 0; row < rows.size(); row++) {
            sql.append("(");
            Object[] rowData = rows.get(row);
            for (int col = 0; col < rowData.length; col++) {
                sql.append("'" + formatData(rowData[col])+ "'");
                if (col < rowData.length - 1)
                sql.append(", ");
            }
            sql.append(")");
            if (row < rows.size() - 1)
            sql.append(",\n");
        }
        
        sql.append(";");
        
        return sql.toString();
    }
    
    /**
     * Builds one UPDATE that covers every given row at once. Each column gets a CASE that picks
     * the new value by row id, and a WHERE clause limits the change to those ids. columnNames and
     * each row of data must share the same column positions.
     */
    static String getUpdateRowStatement(String tableName,List<String> columnNames, Object[][] data)  {
        
        // build SQL
        StringBuilder sql = new StringBuilder("UPDATE " + tableName + " SET\n");
        
        for (int col = 0; col < columnNames.size(); col++) {
            // The row id column is only used to match rows and is never assigned.
            if (col == SimulationDataTableModel.INDEX_OF_ROW_ID)
                continue;
            
            sql.append(quoteIdentifier(columnNames.get(col)) + " = CASE\n");
            // Example with rows r1 and r2: `c` = CASE WHEN ROWID='r1' THEN 'x' WHEN ROWID='r2'
            // THEN 'y' END.
            for (int row = 0; row < data.length; row++) {
                sql.append(" WHEN " +
                        "ROWID" +
                        "='" +
                        formatData(data[row][SimulationDataTableModel.INDEX_OF_ROW_ID]) +
                        "'");
                sql.append(" THEN " +
                        
                        "'" +
                        formatData(data[row][col]) +
                        "'");
            }
            sql.append(" END");
            if (col < columnNames.size() - 1)
                sql.append(",\n");
        }
        
        StringBuilder ids = new StringBuilder();
        for (int row = 0; row < data.length; row++) {
            ids.append("'" +
                    
                    formatData(data[row][SimulationDataTableModel.INDEX_OF_ROW_ID]) +
                    "'");
            if (row < data.length - 1) {
                ids.append(",");
            }
        }
        
        // Without this IN list, rows not named in any WHEN would match no branch and the CASE
        // would give NULL for them.
        sql.append(" \nWHERE " + "ROWID" + " IN (" + ids + ")");
        
        return sql.toString();
    }
    
    static String getDatabaseServerVersionQuery(String databaseType)
    {
        // Any other database type gets an empty string.
        String versionQuery = "";
        
        if("MySQL".equals(databaseType)){
            versionQuery = SQL_VERSION_QUERY_MYSQL;
        }
        
        return versionQuery;
        
    }
    
    static int getMaximumColumnNameLengthForDatabase(String databaseType,String versionString){
        
        // Non-MySQL types keep the default limit of 25 without looking at the version.
        int maximumColumnNameLength = DEFAULT_MAX_COLUMN_NAME_LENGTH;
        
        //Only support for MySQL
        if("MySQL".equals(databaseType)){
            
            //check version string and return limitation for that version.
            maximumColumnNameLength = getMySQLMaximumAllowedColumnNameLengthForVersion(versionString);
        }
        
        return maximumColumnNameLength;
    }
    
    static SimulationField createSimulationField(String name,String dataType,String databaseType) {
    	// Only the name is used: the field is built with a null value and false, and both type
    	// arguments are ignored.
    	return new SimulationField(name, null, false);
    }
    
    // Null if it can not find a type
    private static String getEREDataType(String dataType, String databaseType) {
        // Reverse lookup from a MySQL type name to a Java class name, compared in upper case. The
        // first matching row wins, so "SMALLINT" gives java.lang.Short and "TEXT" gives
        // java.lang.String.
        String[][] stringToUse = null;
        if (databaseType.equals("MySQL")) {
            stringToUse = dataJavaToMySql;
        }
        for (String[] current : stringToUse) {
            
            if (dataType.toUpperCase().equals(current[1])) {
                return current[0];
            }
        }
        return null;
    }

    private static String getDBDataType(String dataType, String databaseType) {
        // Defaults to the first MySQL type
        String dataTypeString = dataJavaToMySql[0][1];
        String[][] stringToUse = null;
        if ("MySQL".equals(databaseType)) {
            stringToUse = dataJavaToMySql;
        }
        if (stringToUse != null) {
            for (String[] current : stringToUse) {
                
                if (dataType.equals(current[0])) {
                    dataTypeString = current[1];
                    break;
                }
            }
        }
        return dataTypeString;
    }
    
    private static int getMySQLMaximumAllowedColumnNameLengthForVersion(String versionString){
        // Only the first two dot-separated parts are read. "5.7.33" gives 5 and 7, while "8" has
        // one part and keeps the limit of 25.
        String[] split = versionString.split("\\.");
        int calculatedMaxinumLength = MAX_COLUMN_NAME_LENGTH_PRIOR_4_1_MYSQL;
        
        if(split.length>=2){
        
            boolean postMySQLVersion4Point1 = checkIfMySQLServerVersionIsPost41(split[0], split[1]);
            if(postMySQLVersion4Point1){
                calculatedMaxinumLength = MAX_COLUMN_NAME_LENGTH_POST_4_1_MYSQL;
            }
        }
        
        return calculatedMaxinumLength;
    }
    
    private static boolean checkIfMySQLServerVersionIsPost41(String majorVersionString,String minorVersionString){
        
        // only care about across version 4.1 boundary.
        // only compare version numbers as integers.
        boolean result = false;

        // At most seven digits keeps parseInt well within int range. A part with a suffix such as
        // "7-log" does not match, so the check returns false and the smaller limit applies.
        Pattern p = Pattern.compile("\\d{1,7}");
        Matcher majorMatcher = p.matcher(majorVersionString);
        Matcher minorMatcher = p.matcher(minorVersionString);
        
        if (majorMatcher.matches() && minorMatcher.matches()) {
            int majorVersionNumber = Integer.parseInt(majorVersionString);
            int minorVersionNumber = Integer.parseInt(minorVersionString);

            // Examples: 4.0 gives false, 4.1 gives true, 5.0 gives true.
            if (majorVersionNumber > 4 || (majorVersionNumber == 4 && minorVersionNumber >= 1)) {
                result = true;
            }

        }
        return result;
    }
    
    
    /**
     * Keeps the non-context fields in their original order and appends at most one grouped field
     * at the end. If there are no context fields, the result holds the same fields as the input.
     */
    static  List<SimulationField> arrangeFieldsForTable(List<SimulationField> allFields) {
        List<SimulationField> commonFields = new ArrayList<SimulationField>();
        List<ContextSimulationField> contextFields = new ArrayList<ContextSimulationField>();
        for (int i = 0; i < allFields.size(); i++) {
	    	SimulationField field = allFields.get(i);
	    	if (field instanceof ContextSimulationField) {
	    		contextFields.add((ContextSimulationField) field);
	    	} else {
	    		commonFields.add(field);
	    	}
    }
    if (contextFields.size() > 0) {
    	commonFields.add(groupContextFields(contextFields));
    }
    return commonFields;
    }
    
    private static SimulationField groupContextFields(List<ContextSimulationField> contextFields) {
        StringBuilder nameBuilder = new StringBuilder();
        StringBuilder valueBuilder = new StringBuilder();
        	for (SimulationField field : contextFields) {
	            nameBuilder.append(field.getName());
	            DataType dt = DataType.fromObjectClass(field.getValueObject());
	            valueBuilder.append(dt.makeParseableString(field.getValueObject()));
            // The separator is skipped for the field equal to the last one in the list, so no
            // separator follows the final entry.
            if (!field.equals(contextFields.get(contextFields.size() - 1))) {
		        nameBuilder.append("\u00a4");
		        valueBuilder.append("\u00a4");
	        }
        	}
        	// The new field always holds a String value, so getCreateTableStatement gives the
        	// grouped column the String type.
        	SimulationField contextField = new SimulationField("", "", false);
        	contextField.setName(nameBuilder.toString());
        	contextField.setValueObject(valueBuilder.toString());
        	return contextField;
    }
}
