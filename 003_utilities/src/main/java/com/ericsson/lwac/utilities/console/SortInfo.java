/*
 * Pairs a result-table column with a sort direction; asc and desc build the two sorting forms, and
 * AS_IS is one shared instance that carries the AS_IS direction.
 */
package com.ericsson.lwac.utilities.console;

import com.ericsson.lwac.statistics.StatisticsName;

/**
 * Sort information for a result table.
 *
 */
final class SortInfo {

    enum SortDirection {
        ASCENDING,
        DESCENDING,
        AS_IS
    }

    /**
     * Its column wraps StatisticsName.EMPTY and is paired with the AS_IS direction.
     */
    static final SortInfo AS_IS = new SortInfo(new Column(StatisticsName.EMPTY), SortDirection.AS_IS);

    private final SortDirection sortDirection;
    private final Column column;

    private SortInfo(final Column column, final SortDirection sortDirection) {
        this.column = column;
        this.sortDirection = sortDirection;
    }

    public static SortInfo asc(final Column column) {
        return new SortInfo(column, SortDirection.ASCENDING);
    }

    public static SortInfo desc(final Column column) {
        return new SortInfo(column, SortDirection.DESCENDING);
    }

    public Column getColumn() {
        return column;
    }

    public SortDirection getSortDirection() {
        return sortDirection;
    }
}
