/*
 * Checks the console TreeTable built through its fluent builder. A nested row prints under its
 * parent with a two-space indent, and the Count column is right-aligned under its header. A
 * lower-case column name is accepted for sorting, while an unknown column name and an endRow with
 * no open row are refused.
 */
package com.ericsson.lwac.utilities.console;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class TreeTableTest {

    /**
     * alpha holds one nested child row, and beta is a second top-level row closed right away.
     */
    private static TreeTable table() {
        return TreeTable.builder().column("Name", TreeTable.ColumnAlignment.LEFT).column("Count").build()
                .beginRow().column("Name", "alpha").column("Count", 7)
                    .beginRow().column("Name", "child").column("Count", 12).endRow()
                .endRow()
                .beginRow().column("Name", "beta").column("Count", 30).endRow();
    }

    @Test
    void printsNestedRowsIndentedWithNumbersRightAligned() {
        final String nl = System.lineSeparator();
        // The Name column is as wide as its longest cell, "  child" with its indent (7
        // characters), plus a two-space gap. Count is as wide as its header (5), so every line is
        // 14 characters long.
        assertEquals("Name     Count" + nl
                + "alpha        7" + nl
                + "  child     12" + nl
                + "beta        30" + nl, table().printTable());
    }

    @Test
    void sortsEachLevelByTheNamedColumnAndRefusesAnUnknownOne() {
        // "count" in lower case still finds the Count column. Descending order puts beta (30)
        // above alpha (7).
        final String sorted = table().printTableWithProperties().sortDescending("count").build().print();
        assertTrue(sorted.indexOf("beta") < sorted.indexOf("alpha"), sorted);
        final IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> table().printTableWithProperties().sortAscending("size"));
        // The message lists each accepted name both as declared and in lower case, so "size"
        // matches neither form.
        assertTrue(e.getMessage().contains("[Name, name, Count, count]"), e.getMessage());
        assertThrows(IllegalStateException.class, () -> TreeTable.builder().build().endRow());
    }
}
