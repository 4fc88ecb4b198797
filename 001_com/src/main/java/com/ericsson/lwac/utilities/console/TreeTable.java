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

/**
 * A table with a fixed set of columns whose rows may contain nested child
 * rows.
 */
public final class TreeTable
{
    /**
     * The possible alignments for a column.
     */
    public static enum ColumnAlignment
    {
        /**
         * Align text to the right.
         */
        RIGHT, /**
                * Align text to the left.
                */
        LEFT, /**
               * Use the default alignment for a column.
               */
        AUTO;
    }

    /**
     * The columns of the table.
     */
    private final List<Column> columns;

    /**
     * The rows of the table.
     */
    private final ImmutableList.Builder<Row> rows = ImmutableList.builder();

    /**
     * Currently active rows, in order from outermost to newest nested.
     */
    private final Stack<Row.Builder> row = new Stack<>();

    /**
     * The list comes from Builder.build() as an immutable list, so the column set is fixed for the
     * table's lifetime.
     */
    private TreeTable(List<Column> columns)
    {
        this.columns = columns;
    }

    List<Column> getColumns()
    {
        return columns;
    }

    /**
     * Each call builds a new immutable snapshot of the top-level rows ended so far. Rows that are
     * still open on the stack are not included.
     */
    List<Row> getRows()
    {
        return rows.build();
    }

    /**
     * Start a new child row for the current row.
     */
    public TreeTable beginRow()
    {
        // The new builder goes on top of the stack, so later column calls fill it until endRow
        // pops it. Calls may nest to any depth.
        row.push(Row.builder());

        return this;
    }

    /**
     * End the current row.
     */
    public TreeTable endRow()
    {
        // Every endRow must pair with an earlier beginRow. An extra call fails here instead of
        // corrupting the tree.
        if (row.isEmpty())
        {
            throw new IllegalStateException("There are no active rows that can be finalized");
        }

        Row.Builder rowBuilder = row.pop();

        // Once the stack is empty, the popped row was outermost and becomes a top-level row.
        // Otherwise it is attached as a child of the row that encloses it.
        if (row.isEmpty())
        {
            rows.add(rowBuilder.build());
        }
        else
        {
            row.peek().add(rowBuilder.build());
        }

        return this;
    }

    /**
     * Add new data column to the current row.
     */
    public TreeTable column(String name, String value)
    {
        return column(StatisticsName.fromString(name), value);
    }

    /**
     * Add new data column to the current row.
     */
    public TreeTable column(String name, boolean value)
    {
        return column(StatisticsName.fromString(name), value);
    }

    /**
     * Add new data column to the current row.
     */
    public TreeTable column(String name, int value)
    {
        return column(StatisticsName.fromString(name), value);
    }

    /**
     * Add new data column to the current row.
     */
    public TreeTable column(String name, long value)
    {
        return column(StatisticsName.fromString(name), value);
    }

    /**
     * Add new data column to the current row.
     */
    public TreeTable column(String name, double value)
    {
        return column(StatisticsName.fromString(name), value);
    }

    /**
     * Add new data column to the current row.
     */
    public TreeTable column(String name, float value)
    {
        return column(StatisticsName.fromString(name), value);
    }

    /**
     * Add new data column to the current row.
     */
    public TreeTable column(String name, LocalDateTime value)
    {
        return column(StatisticsName.fromString(name), value);
    }

    /**
     * Add new data column to the current row.
     */
    public TreeTable column(String name, LocalDate value)
    {
        return column(StatisticsName.fromString(name), value);
    }

    /**
     * Add new data column to the current row.
     */
    public TreeTable column(String name, Enum<?> value)
    {
        return column(StatisticsName.fromString(name), value);
    }

    /**
     * Add new data column to the current row.
     */
    public TreeTable column(String name, Duration value)
    {
        return column(StatisticsName.fromString(name), value);
    }

    /**
     * Add new data column to the current row.
     */
    public <T> TreeTable column(String name, T value)
    {
        return column(StatisticsName.fromString(name), value);
    }

    /**
     * Add new data column to the current row.
     */
    public TreeTable column(StatisticsName name, String value)
    {
        // A null value adds nothing, so the column stays empty for this row. With no open row,
        // Stack.peek throws EmptyStackException, so beginRow must come first.
        if (value != null)
            row.peek().column(name, value);

        return this;
    }

    /**
     * Add new data column to the current row.
     */
    public TreeTable column(StatisticsName name, boolean value)
    {
        // Booleans are rendered as "Y" or "N".
        return column(name, value ? "Y" : "N");
    }

    /**
     * Add new data column to the current row.
     */
    public TreeTable column(StatisticsName name, int value)
    {
        return column(name, String.valueOf(value));
    }

    /**
     * Add new data column to the current row.
     */
    public TreeTable column(StatisticsName name, long value)
    {
        return column(name, String.valueOf(value));
    }

    /**
     * Add new data column to the current row.
     */
    public TreeTable column(StatisticsName name, double value)
    {
        // The value is always given three decimals in the default locale, e.g. 2.5 becomes
        // "2.500".
        return column(name, String.format("%.3f", Double.valueOf(value)));
    }

    /**
     * Add new data column to the current row.
     */
    public TreeTable column(StatisticsName name, float value)
    {
        return column(name, String.format("%.3f", Float.valueOf(value)));
    }

    /**
     * Add new data column to the current row.
     */
    public TreeTable column(StatisticsName name, LocalDateTime value)
    {
        return value != null ? column(name, DateTimeFormatter.ISO_DATE_TIME.format(value))
                : this;
    }

    /**
     * Add new data column to the current row.
     */
    public TreeTable column(StatisticsName name, LocalDate value)
    {
        return value != null ? column(name, DateTimeFormatter.ISO_DATE.format(value)) : this;
    }

    /**
     * Add new data column to the current row.
     */
    public TreeTable column(StatisticsName name, Enum<?> value)
    {
        // Enum constants become lower case with spaces, e.g. IN_PROGRESS becomes "in progress".
        return value != null ? column(name, value.name().toLowerCase().replace('_', ' ')) : this;
    }

    /**
     * Add new data column to the current row.
     */
    public TreeTable column(StatisticsName name, Duration value)
    {
        if (value != null)
        {
            // Only the largest whole unit is shown and the remainder is dropped. For example, 90
            // minutes is "1h" and 36 hours is "1d".
            if (value.toMillis() >= 1000L * 60L * 60L * 24L) return column(name, value.toDays()
                    + "d");
            if (value.toMillis() >= 1000L * 60L * 60L) return column(name, value.toHours() + "h");
            if (value.toMillis() >= 1000L * 60L) return column(name, value.toMinutes() + "m");

            // Anything under a minute falls through to seconds, so 999 ms is shown as "0s".
            return column(name, value.getSeconds() + "s");
        }

        return this;
    }

    /**
     * Add new data column to the current row.
     */
    public <T> TreeTable column(StatisticsName name, T value)
    {
        // Any other type is rendered with toString(), and null is skipped like the other
        // overloads.
        return value != null ? column(name, value.toString()) : this;
    }

    /**
     * A null map is ignored. Each entry goes through the String overload, so null values are
     * skipped and an open row is required.
     */
    public TreeTable columns(Map<StatisticsName, String> values)
    {
        if (values != null)
            for (Map.Entry<StatisticsName, String> value : values.entrySet())
            {
                column(value.getKey(), value.getValue());
            }

        return this;
    }

    /**
     * Create a builder for the table.
     */
    public static Builder builder()
    {
        return new Builder();
    }

    /**
     * A builder used to create instances of {@code TreeTable}.
     */
    public static final class Builder
    {
        private final ImmutableList.Builder<Column> columns = new ImmutableList.Builder<>();

        public Builder()
        {
        }

        /**
         * Add a new column with the provided name and explicit alignment.
         */
        public Builder column(String name, ColumnAlignment alignment)
        {
            return column(StatisticsName.fromString(name), alignment);
        }

        /**
         * Add a new column with the provided name.
         */
        public Builder column(String name)
        {
            return column(StatisticsName.fromString(name));
        }

        /**
         * Add a new column with the provided name and explicit alignment.
         */
        public Builder column(StatisticsName name, ColumnAlignment alignment)
        {
            columns.add(new Column(name, alignment));
            return this;
        }

        /**
         * Add a new column with the provided name.
         */
        public Builder column(StatisticsName name)
        {
            // AUTO leaves the alignment choice to the printer.
            columns.add(new Column(name, ColumnAlignment.AUTO));
            return this;
        }

        public Builder columns(Iterable<StatisticsName> names)
        {
            for (StatisticsName name : names)
                column(name);

            return this;
        }

        /**
         * Create a new {@code TreeTable} based on the columns provided to the
         * builder.
         */
        public TreeTable build()
        {
            return new TreeTable(columns.build());
        }
    }

    /**
     * Printing is uncolored, so the text can be used where escape sequences are unwanted.
     */
    @Override
    public String toString()
    {
        return printTable();
    }

    /**
     * @see TablePrinter#print()
     */
    public String printTable()
    {
        return printTable(false);
    }

    /**
     * @see TablePrinter#print()
     */
    public String printTable(boolean colorize)
    {
        return TablePrinter.builder(this).colorize(colorize).build().print();
    }

    /**
     * Creates a {@code TablePrinter} builder for this table. Use the builder to
     * configure the table printing.
     */
    public TablePrinter.Builder printTableWithProperties()
    {
        return TablePrinter.builder(this);
    }
}
