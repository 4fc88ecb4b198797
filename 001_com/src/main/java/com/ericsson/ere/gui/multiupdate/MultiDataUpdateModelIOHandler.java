/*
 * Moves multi-data-update table contents between a table model and delimited text, either through
 * the system clipboard (tab-separated) or through files (system list separator). Export writes the
 * plugin name line, a header row whose first cell names the filter kind, and one line per model
 * row. Import reads that layout back into a MultiDataUpdateDataHolder, which must then be
 * synchronised with a model of the same plugin before its values can be written into the model.
 * Each public entry point turns failures into a Status, and logged failures are referenced by the
 * number that logEvent returns.
 */
package com.ericsson.ere.gui.multiupdate;

import com.ericsson.ere.datatype.EREDate;
import com.ericsson.ere.datatype.ERETime;
import com.ericsson.ere.datatype.ERETimeFactory;
import com.ericsson.ere.gui.multiupdate.Status.SEVERITY;
import com.ericsson.ere.gui.util.ExceptionUtil;
import com.ericsson.ere.io.CSVUtil;
import com.ericsson.ere.io.IOCloser;
import com.ericsson.ere.selectiontree.mdu.MDUException;
import com.ericsson.ere.selectiontree.mdu.filter.PathBasedElementFilter;
import com.ericsson.ere.selectiontree.mdu.filter.SelectionTreeElementFilter;
import com.ericsson.ere.selectiontree.mdu.filter.TagBasedElementFilter;

import ericsson.ere.datatype.BcdString;
import ericsson.ere.datatype.DataType;
import ericsson.ere.datatype.Time;
import ericsson.ere.defs.RmaDefs;
import ericsson.ere.management.DateUtil;
import ericsson.vareditor.variable.UIntegerVariable;
import ericsson.vareditor.variable.ULongVariable;
import ericsson.vareditor.variable.UShortVariable;
import ericsson.vareditor.variable.Variable;

import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

public class MultiDataUpdateModelIOHandler {
    /**
     * Numeric strings longer than this many characters are written as forced text, so a
     * spreadsheet does not round them; 16 characters or more trigger it.
     */
    private static final int EXCEL_MAX_NUMBER_OF_NUMBERS_BEFORE_DATA_LOSS = 15;
    /**
     * File import and export use this system-specific separator, while clipboard transfers always
     * use a tab.
     */
    private static final char LIST_SEPARATOR = CSVUtil.getSystemSpecificListSeparator();
    private static final Logger logger = RmaDefs.loggerMultiDataUpdate;

    /**
     * Returns null on full success, a WARNING when some cells held collections and only their
     * first element was copied, or an ERROR carrying the log entry number on any exception.
     */
    public static Status copyFromModel(final MultiDataUpdateTableModel model, final String pluginName) {
        Status status = null;
        StringWriter sw = new StringWriter();
        BufferedWriter bw = new BufferedWriter(sw);
        StatusHandler handler = new StatusHandler();
        try {
            // writeModelDataToWriter closes the BufferedWriter, which flushes it, so sw.toString()
            // below sees the complete text only because this call runs first.
            writeModelDataToWriter(model, pluginName, bw, '\t', handler);
            if (handler.getStatusCount() > 0) {
                logEvent(handler.getTitle() + "\n" + handler.getMessage(), null);
                status = new Status("Data copied to clipboard with exceptions",
                        "Some row(s) represent multiple tree elements. In this case only the value from the first element was copied.", SEVERITY.WARNING);
            }
            StringSelection ss = new StringSelection(sw.toString());
            Toolkit.getDefaultToolkit().getSystemClipboard().setContents(ss, ss);
        } catch (Exception e) {
            long logEntry = logEvent("Failed to copy model data to clipboard", e);
            status = new Status("Failed to copy model data to clipboard", "An unexpected error occured. See log entry " + logEntry
                    + " for more information.", SEVERITY.ERROR);
        }
        return status;
    }
    
    /**
     * Reads tab-separated text from the clipboard, matches it against the model registered under
     * pluginName, and writes the parsed values into that model; returns null when nothing went
     * wrong.
     */
    public static Status pasteIntoModel(final Map<String, MultiDataUpdateTableModel> models, final String pluginName) {
        Status status = null;
        try {
            String transferData = (String) Toolkit.getDefaultToolkit().getSystemClipboard().getContents(null)
                    .getTransferData(DataFlavor.stringFlavor);
            StringReader sr = new StringReader(transferData);
            BufferedReader br = new BufferedReader(sr);
            MultiDataUpdateDataHolder dataHolder = readMDUDataFromReader(br, '\t');

            // Yields null when the pasted plugin name differs from pluginName; the next call then
            // throws MDUException because the holder never gets synchronised, so the paste aborts
            // with an error.
            MultiDataUpdateTableModel model = findMatchingModel(models, pluginName, dataHolder.getPluginName());
            StatusHandler handler = new StatusHandler();
            dataHolder.updateDataWithModelSpecificConfiguration(model, handler);
            if (handler.getStatusCount() > 0) {
                long logEntry = logEvent("There were problems when pasting:\n" + handler.getMessage(), null);
                status = new Status("Data pasted with exceptions", "All paste contents did not match data in current view. See log entry " + logEntry
                        + " for more information.", SEVERITY.WARNING);
            }
            // Runs only after synchronisation succeeded, so every row and column index in the
            // holder was resolved against this model.
            updateModelWithDataFromDataHolder(model, dataHolder);
        } catch (IllegalArgumentException e) {
            long logEntry = logEvent("Failed to paste data from clipboard", e);
            status = new Status("Failed to paste data from clipboard", "An unexpected error occured. See log entry " + logEntry
                    + " for more information.", SEVERITY.ERROR);
        } catch (MDUException e) {
            logEvent("Failed to paste data from clipboard", e);
            status = new Status("Failed to paste data from clipboard", e.getMessage(), SEVERITY.ERROR);
        } catch (Exception e) {
            logEvent("Failed to paste data from clipboard", e);
            status = new Status("Failed to paste data from clipboard", "Please consult the user guide for information on pasting data in table.",
                    SEVERITY.ERROR);
        }
        return status;
    }

    /**
     * Never returns null: a null file, a read or format failure, or a missing file all give an
     * empty list, with failures logged.
     */
    public static List<SelectionTreeElementFilter> importFiltersFromFile(File file) {
        MultiDataUpdateDataHolder dataHolder = null;
        try {
            dataHolder = populateDataHolderFromFile(file);
        } catch (MDUException e) {
            logEvent("Failed to extract filters from file " + file.getName(), e);
        } catch (FileNotFoundException e) {
            logEvent("File not found", e);
        }
        return (dataHolder != null) ?
                dataHolder.getFilters() : 
                    new ArrayList<SelectionTreeElementFilter>();
    }

    /**
     * Starts from an INFO success status, which is replaced by a WARNING when some rows or columns
     * were skipped, or by an ERROR on failure; a null file leaves the success status untouched.
     */
    public static Status importFromFileToModel(File file, Map<String, MultiDataUpdateTableModel> models, String pluginName) {
        Status status = new Status("Data imported successfully", file.getName() + " was imported into the active table.", SEVERITY.INFO);
        try {
            MultiDataUpdateDataHolder dataHolder = populateDataHolderFromFile(file);
            if (dataHolder != null) {
                MultiDataUpdateTableModel matchingModel = findMatchingModel(models, pluginName, dataHolder.getPluginName());
                StatusHandler handler = new StatusHandler();
                dataHolder.updateDataWithModelSpecificConfiguration(matchingModel,  handler);
                if (handler.getStatusCount() > 0) {
                    long logEntry = logEvent("There were problems when pasting:\n" + handler.getMessage(), null);
                    status = new Status("Data imported with exceptions", "All import contents did not match data in current view. See log entry "
                            + logEntry + " for more information.", SEVERITY.WARNING);
                }
                updateModelWithDataFromDataHolder(matchingModel, dataHolder);
            }
        } catch (MDUException mdue) {
            long logEntry = logEvent("Import failed", mdue);
            status = new Status("Import failed", "Import contents did not match data in current view. See log entry " + logEntry
                    + " for more information.", SEVERITY.ERROR);
        } catch (FileNotFoundException e) {
            logEvent("File not found", e);
            status = new Status("Import failed", "The file was not found.", SEVERITY.ERROR);
        } catch (IllegalArgumentException iau) {
            long logEntry =  logEvent("File " + file.getAbsolutePath() + " corrupt", iau);
            status = new Status("Import failed", "The file " + file.getName() + " appears to be corrupt and cannot be imported. " +
                    "See log entry " + logEntry + " for more information.", SEVERITY.ERROR);
        }
        return status;
    }

    /**
     * Writes with the system list separator; a WARNING means some cells held collections and only
     * their first value was written.
     */
    public static Status exportFromModelToFile(MultiDataUpdateTableModel model, String pluginName, File file) {
        Status status = null;
        try {
            FileWriter fw = new FileWriter(file);
            BufferedWriter bw = new BufferedWriter(fw);
            StatusHandler handler = new StatusHandler();
            writeModelDataToWriter(model, pluginName, bw, LIST_SEPARATOR, handler);
            if (handler.getStatusCount() == 0) {
                status = new Status("Data exported successfully", "Active table was exported to " + file.getName(), SEVERITY.INFO);
            } else {
                status = new Status("Data exported with exceptions", "Active table was exported to " + file.getName()
                        + ". \nSome row(s) represent multiple tree elements. In this case only the value from the first element was exported.",
                        SEVERITY.WARNING);
            }
        } catch (IOException e1) {
            long logEntry = logEvent("Export to " + file.getName() + " failed", e1);
            status = new Status("Export to file failed", "An unexpected error occured. See log entry " + logEntry + " for more information.",
                    SEVERITY.ERROR);
        } catch (Exception e) {
            long logEntry = logEvent("Export to " + file.getName() + " failed", e);
            status = new Status("Export to file failed", "An unexpected error occured. See log entry " + logEntry + " for more information.",
                    SEVERITY.ERROR);
        }
        return status;
    }

    /**
     * Returns null only for a null file; otherwise the reader is parsed and then closed by
     * readMDUDataFromReader.
     */
    private static MultiDataUpdateDataHolder populateDataHolderFromFile(File file) throws FileNotFoundException {
        MultiDataUpdateDataHolder dataHolder = null;
        if (file != null) {
            FileReader fr = new FileReader(file);
            BufferedReader br = new BufferedReader(fr);
            dataHolder = readMDUDataFromReader(br, LIST_SEPARATOR);
        }
        return dataHolder;
    }


    /**
     * Parses the layout written by writeModelDataToWriter: first line is the plugin name, second
     * the headers, then one row per filter. Every parse problem surfaces as MDUException, and the
     * reader is closed in all cases.
     */
    private static MultiDataUpdateDataHolder readMDUDataFromReader(BufferedReader dataReader, char listSeparator) {
        List<FilterValuePair> pairList = new ArrayList<FilterValuePair>();
        String pluginName = "";
        boolean filterAsPath = false;
        List<String> columnHeaders;
        try {
            // Trailing separators are stripped from the name line, so "MyPlugin;;" yields
            // "MyPlugin".
            pluginName = extractpluginName(dataReader.readLine(), listSeparator);
            columnHeaders = extractColumnHeaders(dataReader.readLine(), Character.toString(listSeparator));
            int columnCountReference = columnHeaders.size();
            // The first header cell decides for all rows whether column 0 holds a path or a tag.
            filterAsPath = extractFilterTypeAsPath(columnHeaders.get(0));

            String line;
            while ((line = dataReader.readLine()) != null) {
                // Only the last field is examined for an opened quoted value: the text from the
                // last separator onward, or the whole line when it has no separator. For a;b;"x
                // the part is ;"x and it has one quote.
                String lastPartOfLine = line.substring((line.contains(Character.toString(listSeparator))) ? line.lastIndexOf(listSeparator) : 0);
                if (stringContainsUnevenNumberOfDoubleQuotes(lastPartOfLine)) {
                    String lineToAppend;
                    boolean done = false;
                    // Joins following lines with newlines until a line with exactly one quote
                    // closes the value; a line with no quotes is appended and the loop continues,
                    // while a line with two or more quotes, or end of input, stops the loop
                    // without appending.
                    do {
                        if ((lineToAppend = dataReader.readLine()) != null) {
                            done = stringContainsUnevenNumberOfDoubleQuotes(lineToAppend);
                            if (!done && lineToAppend.contains("\"")) {
                                break;
                            }
                            line += "\n" + lineToAppend;
                        } else {
                            break;
                        }
                    } while (!done);
                }
                List<String> rowStrings = null;
                rowStrings = CSVUtil.splitCSVLine(line, listSeparator);
                // A row must match the header count, or have one more cell that is empty, which
                // covers the separator written after every field on export.
                if (!rowIsValid(rowStrings, columnCountReference)) {
                    throw new MDUException("Encountered invalid row: " + line);
                }
                String pathOrTag = rowStrings.get(0);
                SelectionTreeElementFilter filter;
                if (filterAsPath) {
                    filter = new PathBasedElementFilter(pathOrTag, false, false);
                } else {
                    filter = new TagBasedElementFilter(pathOrTag);
                }
                Map<String, String> valueMap = extractValueMap(columnHeaders, rowStrings);
                // The filter is kept for importFiltersFromFile, and the raw strings are kept for
                // later parsing against a model.
                pairList.add(new FilterValuePair(pathOrTag, valueMap, filter));
            }
        } catch (IOException e) {
            throw new MDUException("Error when reading from resource.", e);
        } catch (IndexOutOfBoundsException e) {
            throw new MDUException("Error when reading from resource", e);
        } catch (IllegalArgumentException e) {
            throw new MDUException("Error when reading from resource", e);
        } finally {
            IOCloser.closeIgnoringException(dataReader);
        }
        // A header without data rows is treated as an error, so a holder always has at least one
        // pair.
        if (pairList.size() < 1) {
            throw new MDUException("Resource contained no values that matched the viewed table.");
        }
        // Drops the Path/Tag column so the list holds only parameter names, in file order.
        List<String> parameterList = columnHeaders.subList(1, columnHeaders.size());
        return new MultiDataUpdateDataHolder(pluginName, parameterList, pairList);
    }

    /**
     * Returns true only when the string contains exactly one double quote; split with limit -1
     * keeps trailing empty parts, so a"b gives 2 parts (true) and "a" gives 3 parts (false).
     */
    private static boolean stringContainsUnevenNumberOfDoubleQuotes(String lastPartOfLine) {
        return lastPartOfLine.split("\"", -1).length - 1 == 1;
    }

    /**
     * A null line means the reader was empty. The method recurses once per trailing separator
     * until none remains.
     */
    private static String extractpluginName(String nameString, char listSeparator) {
        if (nameString == null) {
            throw new MDUException("The resource appears to be empty.");
        }
        return nameString.endsWith(Character.toString(listSeparator)) ? extractpluginName(nameString.substring(0, nameString.length() - 1),
                listSeparator) : nameString;
    }

    /**
     * For 3 headers, 3 cells are valid; 4 cells are valid only when the fourth is empty; any other
     * count is rejected.
     */
    private static boolean rowIsValid(List<String> rowStrings, int columnCountReference) {
        int columnCount = rowStrings.size();
        if (columnCount == columnCountReference) {
            return true;
        }
        if (columnCount == columnCountReference + 1) {
            return rowStrings.get(columnCount - 1).isEmpty();
        }
        return false;
    }

    /**
     * Pairs header i with cell i from index 1 on, skipping the identifier column; rowIsValid has
     * already ensured valueList is at least as long as keyList.
     */
    private static Map<String, String> extractValueMap(List<String> keyList, List<String> valueList) {
        Map<String, String> map = new HashMap<String, String>();
        for (int i = 1; i < keyList.size(); i++) {
            String key = keyList.get(i);
            String value = valueList.get(i);
            map.put(key, value);
        }
        return map;
    }

    /**
     * The match is exact and case-sensitive; anything other than "Path" or "Tag" aborts the
     * import.
     */
    private static boolean extractFilterTypeAsPath(String typeString) {
        if ("Path".equals(typeString))
            return true;
        if ("Tag".equals(typeString))
            return false;
        throw new MDUException("Unknown identifier in header: " + typeString);
    }

    /**
     * String.split drops trailing empty tokens, so a header ending with a separator, such as
     * Path;A;B;, gives three headers. At least an identifier column and one parameter column are
     * required.
     */
    private static List<String> extractColumnHeaders(String headerString, String separator) {
        List<String> headers = new ArrayList<String>();
        if (headerString != null) {
            String[] columnTokens = headerString.split(separator);
            for (int i = 0; i < columnTokens.length; i++) {
                headers.add(columnTokens[i]);
            }
            if (headers.size() < 2) {
                throw new MDUException("Header row contained too few values.");
            }
        } else {
            throw new MDUException("Missing column declaration.");
        }
        return headers;
    }

    /**
     * Every field, the last one included, is followed by the separator. Only column 0 and the odd
     * columns are written, and the writer is closed in every case, including failure.
     */
    private static void writeModelDataToWriter(MultiDataUpdateTableModel model, String pluginName, BufferedWriter bw, char separator, StatusHandler handler) throws Exception {
        try {
            bw.write(pluginName);
            bw.newLine();
            int columnCount = model.getColumnCount();
            for (int column = 0; column < columnCount; column++) {
                // Column 0 holds the filter, and odd columns hold the values written; even columns
                // after 0 are left out of both header and rows.
                if (column == 0 || column % 2 == 1) {
                    String columnName = model.getColumnName(column);
                    if (column != 0) {
                        // Removes as many trailing characters as "[From]" has, so "Speed[From]"
                        // becomes "Speed", the parameter name that import looks up.
                        columnName = columnName.substring(0, columnName.length() - "[From]".length());
                    }
                    bw.write(String.format("%s%c", columnName, separator));
                }
            }
            bw.newLine();
            // Holds one variable per column, created from the first row whose cell is non-empty
            // and reused for every later row of that column.
            Variable[] columnVariables = new Variable[columnCount];
            for (int row = 0; row < model.getRowCount(); row++) {
                for (int col = 0; col < columnCount; col++) {
                    Object value = model.getValueAt(row, col);
                    if (col == 0) {
                        // The filter's display string is CSV-escaped without forcing text, and
                        // that string is the identifier that import passes to getRowByIdentifier.
                        assert value instanceof SelectionTreeElementFilter : "Broken model...";
                        bw.write(String.format("%s%c", CSVUtil.escapeStringForCSV(((SelectionTreeElementFilter) value).getDisplayString(), separator, false),
                                separator));
                    } else if (col % 2 == 1) {
                        // A collection is reported even when empty; an empty collection then
                        // writes an empty field, and a non-empty one writes only its first
                        // element.
                        if (value instanceof Collection<?>) {
                            String parameter = model.getColumnName(col);
                            handler.add(new Status("Problem when writing value", "Parameter '" + parameter
                                    + "' has multiple values. Only first value included.", SEVERITY.WARNING));
                        }
                        String stringOfObject = null;
                        if (value != null && (!(value instanceof Collection<?>) || !((Collection<?>) value).isEmpty())) {

                            boolean forceText = false;
                            Object singleValue;
                            if (value instanceof Collection<?>) {
                                singleValue = ((Collection<?>) value).iterator().next();
                            } else {
                                singleValue = value;
                            }
                            Class<?> columnClass = model.getColumnClass(col);
                            if (isForcedEscapingCandidateClass(columnClass)) {
                                if (columnVariables[col] == null) {
                                    columnVariables[col] = model.createVariableForCell(row, col, singleValue);
                                }
                                
                                // Unsigned column variables get their value rendered through the
                                // matching DataType parser; for any other variable kind this
                                // returns null, and the model's own cell string is used instead.
                                stringOfObject = getCorrectUnsignedValue(columnVariables[col], singleValue);
                                
                                if (stringOfObject == null) {
                                    stringOfObject = model.getValueStringForCell(row, col, singleValue);
                                }
                                // For example, a 20-digit value such as 12345678901234567890
                                // exceeds the limit of 15 and is forced to text; strings, BCD
                                // strings and date or time classes are always forced to text,
                                // whatever their length.
                                if (stringOfObject.length() > EXCEL_MAX_NUMBER_OF_NUMBERS_BEFORE_DATA_LOSS
                                        || isForcedEscapingClass(columnClass)) {
                                    forceText = true;
                                }  
                            } else {
                                stringOfObject = model.getValueStringForCell(row, col, singleValue);
                            }
                            // Non-candidate classes reach here with forceText false, so only their
                            // date conversion and ordinary CSV escaping apply.
                            stringOfObject = formatValueString(stringOfObject, columnClass, separator, forceText);
                        } else {
                            stringOfObject = "";
                        }
                        bw.write(String.format("%s%c", stringOfObject, separator));
                    }
                }
                bw.newLine();
            }
        } finally {
            bw.close();
        }
    }

    /**
     * The cast must match the variable kind, so a ULongVariable expects a Long; a mismatch raises
     * ClassCastException, which copyFromModel and exportFromModelToFile report as an error.
     */
    private static String getCorrectUnsignedValue(Variable columnVariable, Object singleValue) throws Exception {
        String stringOfObject = null;
        if (columnVariable instanceof ULongVariable) {
            stringOfObject = DataType.ULongParser((Long) singleValue);
        } else if (columnVariable instanceof UIntegerVariable) {
            stringOfObject = DataType.UIntegerParser((Integer) singleValue);
        } else if (columnVariable instanceof UShortVariable) {
            stringOfObject = DataType.UShortParser((Short) singleValue);
        }
        return stringOfObject;
    }

    /**
     * Numeric data types qualify only through the length limit, while the classes in
     * isForcedEscapingClass qualify outright.
     */
    private static boolean isForcedEscapingCandidateClass(Class<?> c) {
        return (DataType.fromClass(c) != null && DataType.fromClass(c).isNumeric()) || isForcedEscapingClass(c);
    }

    private static boolean isForcedEscapingClass(Class<?> c) {
        return c == BcdString.class || c == String.class || Date.class.isAssignableFrom(c) || EREDate.class.isAssignableFrom(c)
                || Time.class.isAssignableFrom(c) || ERETime.class.isAssignableFrom(c);
    }

    /**
     * Negative keys belong to rows that were not found in the model, and they are skipped; each
     * remaining cell goes through setValueAt.
     */
    private static void updateModelWithDataFromDataHolder(MultiDataUpdateTableModel matchingModel, MultiDataUpdateDataHolder dataHolder) {
        Map<Integer, Map<Integer, Object>> values = dataHolder.getValues();
        for (Entry<Integer, Map<Integer, Object>> rowEntry : values.entrySet()) {
            int rowIndex = rowEntry.getKey();
            if (rowIndex >= 0) {
                for (Entry<Integer, Object> columnEntry : rowEntry.getValue().entrySet()) {
                    int columnIndex = columnEntry.getKey();
                    matchingModel.setValueAt(columnEntry.getValue(), rowIndex, columnIndex);
                }
            }
        }
    }

    /**
     * ERETime values are converted from ISO to a date-time string, and Date or EREDate values to a
     * date string, before escaping; import converts them back to ISO in populateDataWithValues.
     */
    private static String formatValueString(String stringToFormat, Class<?> classOfStringValue, char separator, boolean forceText) {
        String ret = stringToFormat;
        if (ERETime.class.isAssignableFrom(classOfStringValue)) {
            ret = DateUtil.convertISOStringToDateTimeString(stringToFormat);
        } else if (Date.class.isAssignableFrom(classOfStringValue) || EREDate.class.isAssignableFrom(classOfStringValue)) {
            ret = DateUtil.convertISOStringToDateString(stringToFormat);
        }
        ret = CSVUtil.escapeStringForCSV(ret, separator, forceText);
        return ret;
    }

    /**
     * Returns the model registered under the imported plugin name only when that name equals key;
     * otherwise it returns null, which later makes synchronisation fail.
     */
    private static MultiDataUpdateTableModel findMatchingModel(Map<String, MultiDataUpdateTableModel> usedModels, String key,
            String pluginNameImportedData) {
        MultiDataUpdateTableModel model = null;
        if (key.equals(pluginNameImportedData)) {
            for(Entry<String, MultiDataUpdateTableModel> entry : usedModels.entrySet()) {
                if (entry.getKey().equals(pluginNameImportedData)) {
                    model =  entry.getValue();
                    break;
                }
            }
        }
        return model;
    }
    

    /**
     * Holds parsed import rows until updateDataWithModelSpecificConfiguration resolves them
     * against a model. getFilters needs no model, but getValues is valid only after that
     * synchronisation.
     */
    public static class MultiDataUpdateDataHolder {
        private final List<FilterValuePair> myData;
        private final String myPluginName;
        private final List<String> myParameterList;
        /**
         * This flag becomes true only when populateDataWithValues has run, and getValues asserts
         * it.
         */
        private boolean isInSyncWithModel = false;

        private MultiDataUpdateDataHolder(final String pluginName, final List<String> parameterList, final List<FilterValuePair> data) {
            this.myParameterList = parameterList;
            this.myData = data;
            this.myPluginName = pluginName;
        }

        public List<SelectionTreeElementFilter> getFilters() {
            List<SelectionTreeElementFilter> filterList = new ArrayList<SelectionTreeElementFilter>();
            for (FilterValuePair pair : myData) {
                SelectionTreeElementFilter filter = pair.myFilter;
                if (filter != null) {
                    filterList.add(filter);
                }
            }
            return filterList;
        }

        public String getPluginName() {
            return this.myPluginName;
        }

        /**
         * Keyed by resolved row index. Pairs that were not found all share key -1, and for two
         * pairs resolving to the same row the later pair replaces the earlier one.
         */
        public Map<Integer, Map<Integer, Object>> getValues() {
            assert this.isInSyncWithModel : "Data holder has not been syncronized with the model";
            Map<Integer, Map<Integer, Object>> valueMap = new HashMap<Integer, Map<Integer, Object>>();
            for (FilterValuePair pair : myData) {
                valueMap.put(pair.myRowIndex, pair.myValueMap);
            }
            return valueMap;
        }

        /**
         * The model must have exactly as many writable columns as the file has parameters, and
         * each parameter name must resolve to a writable column; otherwise MDUException is thrown
         * and nothing is parsed.
         */
        public void updateDataWithModelSpecificConfiguration(MultiDataUpdateTableModel model, StatusHandler handler) {
            Map<String, Integer> parameterIndexMap = null;
            if (model != null && model.getWritableColumnCount() == this.myParameterList.size()) {
                parameterIndexMap = createParameterIndexMap(model);
            }
            if (parameterIndexMap != null) {
                populateDataWithValues(parameterIndexMap, model, handler);
            }
            if (!this.isInSyncWithModel) {
                throw new MDUException("Resource contents did not match viewed table.");
            }
        }

        private void populateDataWithValues(Map<String, Integer> parameterIndexMap, MultiDataUpdateTableModel model, StatusHandler handler) {
            for (FilterValuePair pair : myData) {
                Map<Integer, Object> valueMap = new HashMap<Integer, Object>();
                // Identifiers come from the first cell of the file row, so they must equal the
                // display string the model recognises.
                int rowIndex = model.getRowByIdentifier(pair.myIdentifier);
                if (rowIndex >= 0) {
                    pair.myRowIndex = rowIndex;
                    for (Entry<String, String> entry : pair.myStringMap.entrySet()) {
                        // Each string key is one of the header names, and createParameterIndexMap
                        // mapped every header name, so this lookup finds a value for each key.
                        int columnIndex = parameterIndexMap.get(entry.getKey());
                        if (model.isCellEditable(rowIndex, columnIndex)) {
                            try {
                                String value = entry.getValue();
                                Class<?> c = model.getColumnClass(columnIndex);
                                // Spreadsheet-style date and time text is normalised to the form
                                // parseStringToObjectForCell expects: ERETime is parsed and
                                // re-stringified, Date and EREDate go to ISO dates, and Time goes
                                // from a date-time string to ISO.
                                if (ERETime.class.isAssignableFrom(c)) {
                                    value = ERETimeFactory.parseTimeString(value).toString();
                                } else if (Date.class.isAssignableFrom(c) || EREDate.class.isAssignableFrom(c)) {
                                    value = DateUtil.convertDateStringToISOString(value);
                                } else if (Time.class.isAssignableFrom(c)) {
                                    value = DateUtil.convertDateTimeStringToISOString(value);
                                }
                                valueMap.put(columnIndex, model.parseStringToObjectForCell(rowIndex, columnIndex, value));
                            } catch (Exception e) {
                                throw new MDUException("Row with identifier '" + pair.myIdentifier + "' contained a value that could not be parsed: '"
                                        + entry.getValue() + "'", e);
                            }
                        } else {
                            // Cells that cannot be edited are reported at INFO level and left out,
                            // while the rest of the row is still applied.
                            handler.add(new Status("Column not editable:", "Row with identifier '" + pair.myIdentifier + "' and column '"
                                    + entry.getKey() + "' can not be updated in current view.", SEVERITY.INFO));
                        }
                    }
                    pair.myValueMap = valueMap;
                } else {
                    handler.add(new Status("Row missing:", "Row with identifier '" + pair.myIdentifier + "' does not exist in current view.", SEVERITY.INFO));
                }
            }
            // Set even when some rows were missing or some cells skipped, because those cases were
            // recorded in the handler instead.
            this.isInSyncWithModel = true;
        }

        /**
         * Returns null at the first parameter name with no writable column, which makes the caller
         * skip population and throw.
         */
        private Map<String, Integer> createParameterIndexMap(MultiDataUpdateTableModel model) {
            Map<String, Integer> map = new HashMap<String, Integer>();
            for (String parameter : myParameterList) {
                int columnIndex = model.getWritableColumnByName(parameter);
                if (columnIndex < 0) {
                    return null;
                } else {
                    map.put(parameter, columnIndex);
                }
            }
            return map;
        }
    }

    /**
     * One imported row: the identifier, the raw strings keyed by header, and the filter are fixed
     * at parse time. myRowIndex stays -1 and myValueMap stays null until the row is found in a
     * model.
     */
    private static class FilterValuePair {
        private final String myIdentifier;
        private final Map<String, String> myStringMap;
        private final SelectionTreeElementFilter myFilter;
        private int myRowIndex = -1;
        private Map<Integer, Object> myValueMap = null;

        private FilterValuePair(String id, Map<String, String> map, SelectionTreeElementFilter filter) {
            this.myIdentifier = id;
            this.myStringMap = Collections.unmodifiableMap(map);
            this.myFilter = filter;
        }
    }

    /**
     * With an exception the report goes to ExceptionUtil; without one a WARNING record is logged.
     * Either way the returned number is the log entry quoted in Status messages.
     */
    private static long logEvent(String message, final Exception exception) {
        if(exception != null) {
            return ExceptionUtil.handleException(exception, "multidataupdate", 1, message, false);
        } else {
            LogRecord logRecord = new LogRecord(Level.WARNING, message);
            logRecord.setLoggerName(logger.getName());
            logger.log(logRecord);
            // The sequence number is assigned when the LogRecord is constructed, so it identifies
            // this record even though it is read after logging.
            return logRecord.getSequenceNumber();
        }
    }
}
