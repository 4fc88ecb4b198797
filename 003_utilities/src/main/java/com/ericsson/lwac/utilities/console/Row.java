package com.ericsson.lwac.utilities.console;

import com.ericsson.lwac.statistics.StatisticsName;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

/**
 * Represents a row of data.
 * Each row can contain several columns, as well as several sub-rows of data.
 *
 */
final class Row {
    private final Map<Column, String> values;
    private final List<Row> children;

    private Row(final Row.Builder builder) {
        values = builder.columns.build();
        children = builder.subRows.build();
    }

    /**
     * Get the on-screen width of the column, allowing for children of this row and their text.
     * No offset or indentation is applied.
     *
     * @param column the column to get the width for
     * @return the width
     */
    public int getWidth(final Column column) {
       return getWidth(0, 0, column);
    }

    /**
     * Get the on-screen width of the column, allowing for children of this row and their text.
     * Each level of children is indented by a further {@code indent} when calculating the column width.
     *
     * @param offset offset
     * @param indent space for one indentation
     * @param column the column to get the width for
     * @return the width
     */
    public int getWidth(final int offset, final int indent, final Column column) {
        // A missing column counts as the width of the printed "-" plus the offset.
        final String value = Objects.requireNonNull(values).getOrDefault(column, "-");
        final int thisLength = value.length() + offset;
        final Optional<Integer> maxChildrenWidth = children.stream()
                .map(row -> row.getWidth(offset + indent, indent, column))
                .max(Integer::compare);
        return maxChildrenWidth.map(integer -> Math.max(thisLength, integer)).orElse(thisLength);
    }

    /**
     * Get the value representing a given column, returns '-' if the column is missing.
     *
     * @param column the column to return value for
     * @return the value
     */
    public String getValue(final Column column) {
        final String value = values.get(column);

        if (value == null) {
            return "-";
        }
        return value;
    }

    public Optional<String> tryGetValue(final Column column) {
        return Optional.ofNullable(values.get(column));

    }

    public Map<Column, String> getValues() {
        return values;
    }

    public List<Row> getChildren() {
        return children;
    }

    public boolean hasValue(final Column column) {
        return values.containsKey(column);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builder class for {@link Row}.
     */
    public static final class Builder {
        private final ImmutableMap.Builder<Column, String> columns = ImmutableMap.builder();
        private final ImmutableList.Builder<Row> subRows = ImmutableList.builder();

        /**
         * Null values are skipped, so the column stays missing and shows as "-". A repeated column
         * makes build throw, because ImmutableMap rejects duplicate keys.
         */
        public Builder column(final StatisticsName column, final String value) {
            if (value != null) {
                columns.put(new Column(column), value);
            }
            return this;
        }

        void add(final Row row) {
            subRows.add(row);
        }

        public Row build() {
            return new Row(this);
        }
    }
}
