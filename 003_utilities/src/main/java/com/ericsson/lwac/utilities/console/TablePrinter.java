/*
 * Renders a TreeTable as aligned plain text, optionally with console colors and row sorting. The
 * Builder collects the table, a sort choice and a color flag. The constructor then measures every
 * column once, storing its width and whether all its values look numeric. print writes a header
 * line and then the rows, recursing into each row's children one level deeper and sorting each
 * sibling list on its own. Each cell is padded to its column's width, the first column is shifted
 * right by two spaces per nesting level, and columns are joined by two spaces.
 */
package com.ericsson.lwac.utilities.console;

import com.ericsson.lwac.statistics.StatisticsName;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Ordering;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/** Can print {@link TreeTable} into a text. */
public final class TablePrinter {

    /**
     * Indent added per nesting level in the first column; the same length is also passed as the
     * step when the first column's width is measured.
     */
    private static final String INDENT = "  ";

    /**
     * A value counts as numeric when it starts with an optional sign, digits and an optional
     * fraction, and any suffix is allowed. So "12.5ms" and "3d" match, while ".5", "Y" and "" do
     * not.
     */
    private static final Pattern PATTERN_NUMERIC = Pattern.compile("([-+]?\\d+(?:\\.\\d+)?).*");

    private static final String COLUMN_SEPARATOR = "  ";
    /**
     * The comparator makes lookups case-insensitive, so "ERROR" and "Error" both match. The whole
     * cell must equal a word, so "error occurred" stays uncolored.
     */
    private static final Set<String> RED_WORDS = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
    private static final Set<String> GREEN_WORDS = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);

    static {
        // Add colors for selected words
        RED_WORDS.addAll(ImmutableSet.of("no", "disconnected", "failure", "failed", "error", "off", "offline", "down"));
        GREEN_WORDS.addAll(ImmutableSet.of("yes", "connected", "success", "succeeded", "on", "online", "up"));

    }

    private final TreeTable table;

    /**
     * Width and numeric flag per column, computed once in the constructor from the rows the table
     * held at that moment and reused by every later print.
     */
    private final Map<Column, ColumnInfo> columnInfo;

    /**
     * AS_IS keeps insertion order; any other value sorts rows through DefaultRowComparator.
     */
    private final SortInfo sortInfo;

    private final boolean colorize;

    private TablePrinter(final Builder builder) {
        table = builder.treeTable;
        columnInfo = getColumnInfo(builder.treeTable);
        sortInfo = builder.sortInfo;
        colorize = builder.colorize;
    }

    public String print() {
        final StringBuilder sb = new StringBuilder(64);
        appendTableHeaders(sb);
        sb.append(System.lineSeparator());
        appendTableRows(sb);
        return sb.toString();
    }

    private void appendTableRows(final StringBuilder sb) {
        final List<Row> rows = table.getRows();
        appendTableRows(0, sb, sortRows(rows));
    }

    /**
     * Returns the same list for AS_IS and otherwise a sorted copy, so the table's own lists are
     * never reordered. It is called once per sibling list, so children are ordered only within
     * their parent and never mixed with rows of other levels.
     */
    private List<Row> sortRows(final List<Row> rows) {
        if (sortInfo == SortInfo.AS_IS) {
            return rows;
        }
        return Ordering.from(new DefaultRowComparator(sortInfo)).sortedCopy(rows);
    }

    /**
     * Depth-first: each row is written and then its children at level + 1, so every child appears
     * directly below its parent and above the parent's next sibling.
     */
    private void appendTableRows(final int level, final StringBuilder sb, final List<Row> rowsToPrint) {
        for (final Row row : rowsToPrint) {
            boolean firstColum = true;
            for (final Column column : table.getColumns()) {
                if (!firstColum) {
                    sb.append(COLUMN_SEPARATOR);
                }
                final String value = row.getValue(column);
                // The color is chosen from the raw value, but it is applied to the padded cell, so
                // the padding sits inside the colored text.
                final Optional<ConsoleFormatter.Color> color = getColor(value);
                final String cellValue = getTableCellValue(level, firstColum, column, value);
                if (color.isPresent()) {
                    sb.append(ConsoleFormatter.colorize(cellValue, color.get()));
                } else {
                    sb.append(cellValue);
                }
                firstColum = false;
            }
            sb.append(System.lineSeparator());
            appendTableRows(level + 1, sb, sortRows(row.getChildren()));
        }
    }

    /** Returns color used for value or empty. */
    private Optional<ConsoleFormatter.Color> getColor(final String value) {
        // Returns empty when coloring is off or the value is in neither set; red words are checked
        // first.
        if (colorize) {
            if (RED_WORDS.contains(value)) {
                return Optional.of(ConsoleFormatter.Color.RED);
            } else {
                if (GREEN_WORDS.contains(value)) {
                    return Optional.of(ConsoleFormatter.Color.GREEN);
                }
            }
        }

        // No need for coloring the cell value
        return Optional.empty();
    }

    /**
     * Only the first column is indented. For example, at level 2 the value "abc" becomes "    abc"
     * (length 3 + 2 * 2 = 7) before it is aligned to the column width.
     */
    private String getTableCellValue(final int level, final boolean firstColum, final Column column, final String value) {
        if (firstColum) {
            return getTableCellValue(column, padLeft(value, value.length() + level * INDENT.length(), ' '));
        }
        return getTableCellValue(column, value);
    }

    /**
     * Header cells use each column's display name and the same padding rules as data cells, so
     * headers line up with values; with colorize on they are formatted bold.
     */
    private void appendTableHeaders(final StringBuilder sb) {
        boolean first = true;
        for (final Column column : table.getColumns()) {
            if (!first) {
                sb.append(COLUMN_SEPARATOR);
            }
            if (colorize) {
                sb.append(ConsoleFormatter.format(() -> getTableCellValue(column, column.getDisplayName()), ConsoleFormatter.Format.BOLD));
            } else {
                sb.append(getTableCellValue(column, column.getDisplayName()));
            }
            first = false;
        }
    }

    /**
     * AUTO right-aligns columns whose values all look numeric and left-aligns the rest; RIGHT and
     * any other alignment pad on the left. At width 5, "42" becomes "   42" when right-aligned and
     * "42   " when left-aligned.
     */
    private String getTableCellValue(final Column column, final String value) {
        switch (column.getAlignment()) {
        case AUTO:
            if (isNumeric(column)) {
                return padLeft(value, getWidth(column), ' ');
            }
            return padRight(value, getWidth(column), ' ');
        case LEFT:
            return padRight(value, getWidth(column), ' ');
        case RIGHT:
        default:
            return padLeft(value, getWidth(column), ' ');
        }
    }

    /**
     * A column missing from the map gets width 0 here and counts as non-numeric in isNumeric
     * below.
     */
    private int getWidth(final Column column) {
        final ColumnInfo info = columnInfo.get(column);
        return info == null ? 0 : info.getWidth();
    }

    private boolean isNumeric(final Column column) {
        final ColumnInfo info = columnInfo.get(column);
        return info != null && info.isNumeric();
    }

    /** Returns true if all of the column values are numeric. */
    private static boolean isNumeric(final Column column, final List<Row> rows) {
        // Rows with no value for the column are skipped, so a column with no values at all counts
        // as numeric. The check recurses into children, and one non-matching value anywhere in the
        // tree makes the result false.
        for (final Row row : rows) {
            if (row.hasValue(column)) {
                final String value = row.getValue(column);
                if (!PATTERN_NUMERIC.matcher(value).matches()) {
                    return false;
                }
            }
            if (!isNumeric(column, row.getChildren())) {
                // one of the rows subordinated to this row contains a column that is not numeric
                return false;
            }
        }
        return true;
    }

    /**
     * Called only from the constructor; it walks the columns in table order into an immutable map.
     */
    private static Map<Column, ColumnInfo> getColumnInfo(final TreeTable treeTable) {
        final ImmutableMap.Builder<Column, ColumnInfo> widths = ImmutableMap.builder();
        for (final Column column : treeTable.getColumns()) {
            final int width = getWidth(column, treeTable);
            final boolean numeric = isNumeric(column, treeTable.getRows());
            final ColumnInfo columnInfo = new ColumnInfo(width, numeric);
            widths.put(column, columnInfo);
        }
        return widths.build();
    }

    /**
     * Starts from Column.getWidth() and takes the maximum over the top-level rows. The first
     * column is measured through Row.getWidth with level 0 and the indent step; every other column
     * uses Row.getWidth(column).
     */
    private static int getWidth(final Column column, final TreeTable treeTable) {
        int width = column.getWidth();

        for (final Row row : treeTable.getRows()) {
            if (isFirst(column, treeTable.getColumns())) {
                width = Math.max(width, getFirstColumWidth(row, column));
            } else {
                width = Math.max(width, row.getWidth(column));
            }
        }
        return width;
    }

    private static int getFirstColumWidth(final Row row, final Column column) {
        return row.getWidth(0, INDENT.length(), column);
    }

    /**
     * Compares by equals against the column at index 0; a null or empty column list gives false.
     */
    private static boolean isFirst(final Column column, final List<Column> columns) {
        return columns != null && !columns.isEmpty() && columns.get(0).equals(column);
    }

    /**
     * Prepends padding until the length reaches count, so "ab" with count 4 and 'x' gives "xxab".
     * A count below the source length fails the precondition with IllegalArgumentException, and an
     * equal length returns src itself.
     */
    private String padLeft(final String src, final int count, final char padding) {
        Preconditions.checkNotNull(src, "'src' is invalid, can not be null");
        Preconditions.checkArgument(count >= 0 && count >= src.length(), "'count' is invalid, must be >= 0 and <= length of 'src'");

        if (count == src.length()) {
            return src;
        }

        final StringBuilder builder = new StringBuilder(count);
        for (int i = src.length(); i < count; i++) {
            builder.append(padding);
        }
        builder.append(src);

        return builder.toString();
    }

    /**
     * Mirrors padLeft but appends the padding after src, so "ab" with count 4 and 'x' gives
     * "abxx".
     */
    private String padRight(final String src, final int count, final char padding) {
        Preconditions.checkNotNull(src, "'src' is invalid, can not be null");
        Preconditions.checkArgument(count >= 0 && count >= src.length(), "'count' is invalid, must be >= 0 and <= length of 'src'");

        if (count == src.length()) {
            return src;
        }

        final StringBuilder builder = new StringBuilder(count);
        builder.append(src);
        for (int i = src.length(); i < count; i++) {
            builder.append(padding);
        }

        return builder.toString();
    }

    /**
     * Same as new Builder(treeTable), which rejects a null table.
     */
    public static Builder builder(final TreeTable treeTable) {
        return new Builder(treeTable);
    }

    /**
     * Immutable pair of the measured width and the numeric flag. equals and hashCode use both
     * fields, and 1231/1237 are the same boolean hash values that Boolean.hashCode uses.
     */
    private static final class ColumnInfo {

        private final int width;

        private final boolean numeric;

        public ColumnInfo(final int width, final boolean numeric) {
            this.width = width;
            this.numeric = numeric;
        }

        public int getWidth() {
            return width;
        }

        public boolean isNumeric() {
            return numeric;
        }

        @Override
        public int hashCode() {
            final int prime = 31;
            int result = 1;
            result = prime * result + (numeric ? 1231 : 1237);
            result = prime * result + width;
            return result;
        }

        @Override
        public boolean equals(final Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null) {
                return false;
            }
            if (getClass() != obj.getClass()) {
                return false;
            }
            final ColumnInfo other = (ColumnInfo) obj;
            return numeric == other.numeric && width == other.width;
        }
    }

    /**
     * Defaults are insertion order and no color. The sort methods resolve the column name against
     * the table right away, so an unknown name fails at the sort call rather than at print. Each
     * sort call overwrites sortInfo, so the last one wins.
     */
    public static final class Builder {

        private final TreeTable treeTable;

        private SortInfo sortInfo = SortInfo.AS_IS;

        private boolean colorize = false;

        public Builder(final TreeTable treeTable) {
            Preconditions.checkNotNull(treeTable, "'treeTable' is invalid, can not be null");

            this.treeTable = treeTable;
        }

        public Builder colorize(final boolean colorize) {
            this.colorize = colorize;
            return this;
        }

        public Builder sortAscending(final String columnName) {
            return sortAscending(StatisticsName.fromString(columnName));
        }

        public Builder sortAscending(final StatisticsName columnName) {
            this.sortInfo = SortInfo.asc(getColumn(columnName));
            return this;
        }

        public Builder sortDescending(final String columnName) {
            return sortDescending(StatisticsName.fromString(columnName));
        }

        public Builder sortDescending(final StatisticsName columnName) {
            this.sortInfo = SortInfo.desc(getColumn(columnName));
            return this;
        }

        public TablePrinter build() {
            return new TablePrinter(this);
        }

        /**
         * Matches a column whose StatisticsName equals the argument, or whose display name equals
         * its string form ignoring case; the first match in column order wins. With no match it
         * throws IllegalArgumentException listing each column's name string and lower-cased
         * display name, with duplicates removed.
         */
        private Column getColumn(final StatisticsName columnName) {
            Preconditions.checkNotNull(columnName, "'columnName' is invalid, can not be null");

            final Optional<Column> column = treeTable.getColumns().stream()
                    .filter(c -> c.getName().equals(columnName) || c.getDisplayName().equalsIgnoreCase(columnName.getValueAsString()))
                    .findFirst();
            if (column.isPresent()) {
                return column.get();
            }

            final List<String> sortableColumnNames = treeTable.getColumns().stream()
                    .flatMap(c -> Stream.of(c.getName().getValueAsString(), c.getDisplayName().toLowerCase()))
                    .distinct()
                    .collect(Collectors.toList());

            throw new IllegalArgumentException(String.format("Sorted column name '%s' is not part of provided columns, it must be one of: %s", columnName,
                    sortableColumnNames));
        }

    }
}
