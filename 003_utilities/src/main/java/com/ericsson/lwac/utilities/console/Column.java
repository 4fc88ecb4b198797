package com.ericsson.lwac.utilities.console;

import com.ericsson.lwac.statistics.StatisticsName;

import java.util.Objects;

/**
 * A column of a {@link TreeTable}, named by a statistics name. Columns are equal when their names
 * are, whatever their alignment, so a row's value is found by the table's column.
 */
final class Column {
    private final StatisticsName name;
    private final TreeTable.ColumnAlignment alignment;

    Column(final StatisticsName name) {
        // A column named without an alignment gets AUTO. In the tree table test such a column
        // prints its numbers right aligned.
        this(name, TreeTable.ColumnAlignment.AUTO);
    }

    Column(final StatisticsName name, final TreeTable.ColumnAlignment alignment) {
        this.name = name;
        this.alignment = alignment;
    }

    public StatisticsName getName() {
        return name;
    }

    /** The header text: the name as given. */
    public String getDisplayName() {
        return name.getValueAsString();
    }

    public TreeTable.ColumnAlignment getAlignment() {
        return alignment;
    }

    /** The width the header needs. */
    public int getWidth() {
        // This counts the UTF-16 chars of the header text only, never of a cell.
        return getDisplayName().length();
    }

    @Override
    public boolean equals(final Object obj) {
        // Alignment takes no part, so Column(name) equals Column(name, LEFT). hashCode must also
        // stay on the name alone.
        return obj instanceof Column && Objects.equals(name, ((Column) obj).name);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(name);
    }
}
