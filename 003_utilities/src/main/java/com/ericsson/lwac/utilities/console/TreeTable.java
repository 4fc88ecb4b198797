/*
 * Holds a fixed, ordered list of columns and builds a tree of rows through a fluent, stateful API.
 * Columns are declared once through Builder; rows are then opened with beginRow, filled with
 * column calls that turn typed values into strings, and closed with endRow. Open rows live on a
 * stack, so a beginRow issued while another row is open creates a child of that row. endRow
 * attaches the finished row to its parent, or to the top-level list once the stack is empty.
 * Printing is handed to TablePrinter.
 */
package com.ericsson.lwac.utilities.console;

import com.ericsson.lwac.statistics.StatisticsName;
import com.google.common.collect.ImmutableList;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;
import java.util.Stack;

/** Simple Tree Table structure. */
public final class TreeTable {

    /**
     * AUTO is the alignment given to columns declared without one.
     */
    public enum ColumnAlignment {
        /** Values in columns are right aligned. */
        RIGHT,
        /** Values in columns are left aligned. */
        LEFT,
        /** Values in columns are aligned based on whether the content is numeric or not. */
        AUTO
    }

    private final List<Column> columns;

    /**
     * Holds top-level rows only; children are kept inside their parent Row.
     */
    private final ImmutableList.Builder<Row> rows = ImmutableList.builder();

    /**
     * Rows still open, with the innermost on top; the stack depth is the current nesting level.
     * Every value call writes into the top entry, so a value call with no open row makes
     * Stack.peek throw EmptyStackException.
     */
    private final Stack<Row.Builder> row = new Stack<>();

    private TreeTable(final List<Column> columns) {
        this.columns = columns;
    }

    List<Column> getColumns() {
        return columns;
    }

    /**
     * Builds a new immutable snapshot on each call; rows still open on the stack are not included.
     */
    List<Row> getRows() {
        return rows.build();
    }

    public TreeTable beginRow() {
        row.push(Row.builder());
        return this;
    }

    /**
     * For example, beginRow, beginRow, endRow, endRow gives one top-level row with one child. The
     * first endRow finds the outer builder still on the stack and adds the inner row to it; the
     * second empties the stack and adds the outer row to rows.
     */
    public TreeTable endRow() {
        if (row.isEmpty()) {
            throw new IllegalStateException("There are no active rows that can be finalized");
        }
        final Row.Builder rowBuilder = row.pop();
        if (row.isEmpty()) {
            rows.add(rowBuilder.build());
        } else {
            row.peek().add(rowBuilder.build());
        }
        return this;
    }

    /**
     * Each overload taking the name as a String converts it with StatisticsName.fromString and
     * calls the matching StatisticsName overload.
     */
    public TreeTable column(final String name, final String value) {
        return column(StatisticsName.fromString(name), value);
    }

    public TreeTable column(final String name, final boolean value) {
        return column(StatisticsName.fromString(name), value);
    }

    public TreeTable column(final String name, final int value) {
        return column(StatisticsName.fromString(name), value);
    }

    public TreeTable column(final String name, final long value) {
        return column(StatisticsName.fromString(name), value);
    }

    public TreeTable column(final String name, final double value) {
        return column(StatisticsName.fromString(name), value);
    }

    public TreeTable column(final String name, final float value) {
        return column(StatisticsName.fromString(name), value);
    }

    public TreeTable column(final String name, final LocalDateTime value) {
        return column(StatisticsName.fromString(name), value);
    }

    public TreeTable column(final String name, final LocalDate value) {
        return column(StatisticsName.fromString(name), value);
    }

    public TreeTable column(final String name, final Enum<?> value) {
        return column(StatisticsName.fromString(name), value);
    }

    public TreeTable column(final String name, final Duration value) {
        return column(StatisticsName.fromString(name), value);
    }

    public <T> TreeTable column(final String name, final T value) {
        return column(StatisticsName.fromString(name), value);
    }

    /**
     * Every other value overload ends here. A null string is skipped, so the row has no value for
     * that column.
     */
    public TreeTable column(final StatisticsName name, final String value) {
        if (value != null) {
            row.peek().column(name, value);
        }
        return this;
    }

    /**
     * Booleans become "Y" or "N".
     */
    public TreeTable column(final StatisticsName name, final boolean value) {
        return column(name, value ? "Y" : "N");
    }

    public TreeTable column(final StatisticsName name, final int value) {
        return column(name, String.valueOf(value));
    }

    public TreeTable column(final StatisticsName name, final long value) {
        return column(name, String.valueOf(value));
    }

    /**
     * Always three decimals, so 2.5 becomes "2.500". String.format uses the default locale, so the
     * decimal separator can differ between machines.
     */
    public TreeTable column(final StatisticsName name, final double value) {
        return column(name, String.format("%.3f", value));
    }

    public TreeTable column(final StatisticsName name, final float value) {
        return column(name, String.format("%.3f", value));
    }

    public TreeTable column(final StatisticsName name, final LocalDateTime value) {
        if (value != null) {
            return column(name, DateTimeFormatter.ISO_DATE_TIME.format(value));
        }
        return this;
    }

    public TreeTable column(final StatisticsName name, final LocalDate value) {
        if (value != null) {
            return column(name, DateTimeFormatter.ISO_DATE.format(value));
        }
        return this;
    }

    /**
     * The enum constant name is lower-cased and underscores become spaces, so IN_PROGRESS becomes
     * "in progress".
     */
    public TreeTable column(final StatisticsName name, final Enum<?> value) {
        if (value != null) {
            return column(name, value.name().toLowerCase().replace('_', ' '));
        }
        return this;
    }

    /**
     * Shows only the largest whole unit and truncates the rest. 90 minutes is 5,400,000 ms, which
     * is at least one hour, so it becomes "1h"; 59.9 seconds falls through to "59s".
     */
    public TreeTable column(final StatisticsName name, final Duration value) {
        if (value != null) {
            if (value.toMillis() >= 86400000L) {
                return column(name, value.toDays() + "d");
            } else if (value.toMillis() >= 3600000L) {
                return column(name, value.toHours() + "h");
            } else if (value.toMillis() >= 60000L) {
                return column(name, value.toMinutes() + "m");
            }
            return column(name, value.getSeconds() + "s");
        }
        return this;
    }

    /**
     * Any other object is shown through toString; null is skipped.
     */
    public <T> TreeTable column(final StatisticsName name, final T value) {
        if (value != null) {
            return column(name, value.toString());
        }
        return this;
    }

    /**
     * Entries are added in the map's iteration order; a null map adds nothing.
     */
    public TreeTable columns(final Map<StatisticsName, String> values) {
        if (values != null) {
            for (final Map.Entry<StatisticsName, String> value : values.entrySet()) {
                column(value.getKey(), value.getValue());
            }
        }
        return this;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        /**
         * The order in which columns are added here is the order in which they print.
         */
        private final ImmutableList.Builder<Column> columns = new ImmutableList.Builder<>();

        public Builder column(final String name, final ColumnAlignment alignment) {
            return column(StatisticsName.fromString(name), alignment);
        }

        public Builder column(final String name) {
            return column(StatisticsName.fromString(name));
        }

        public Builder column(final StatisticsName name, final ColumnAlignment alignment) {
            columns.add(new Column(name, alignment));
            return this;
        }

        /**
         * A column added without an alignment defaults to AUTO, as do all columns added through
         * columns(Iterable).
         */
        public Builder column(final StatisticsName name) {
            columns.add(new Column(name, ColumnAlignment.AUTO));
            return this;
        }

        public Builder columns(final Iterable<StatisticsName> names) {
            for (final StatisticsName name : names) {
                column(name);
            }
            return this;
        }

        public TreeTable build() {
            return new TreeTable(columns.build());
        }

    }

    /**
     * Prints the table without color and in insertion order.
     */
    @Override
    public String toString() {
        return printTable();
    }

    public String printTable() {
        return printTable(false);
    }

    public String printTable(final boolean colorize) {
        return TablePrinter.builder(this).colorize(colorize).build().print();
    }

    /**
     * Returns a printer builder, so callers can set sorting and coloring before calling build and
     * print.
     */
    public TablePrinter.Builder printTableWithProperties() {
        return TablePrinter.builder(this);
    }
}
