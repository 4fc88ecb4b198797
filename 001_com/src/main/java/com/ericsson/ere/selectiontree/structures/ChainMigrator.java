/*
 * Combines two migrators. Each migrate call runs the first one and then, when present, the second
 * one on the same DOM node, and reports a change if either did. The second may be null; the first
 * is always called. Because a ChainMigrator is itself a migrator, chains can nest to link more
 * than two.
 */
package com.ericsson.ere.selectiontree.structures;

import com.ericsson.ere.selectiontree.interfaces.SelectionTreeNodeMigrator;

import org.w3c.dom.Node;

public class ChainMigrator implements SelectionTreeNodeMigrator {

    private SelectionTreeNodeMigrator myFirstMigrator;

    private SelectionTreeNodeMigrator mySecondMigrator;

    public ChainMigrator(SelectionTreeNodeMigrator firstMigrator,
            SelectionTreeNodeMigrator secondMigrator) {
        super();
        myFirstMigrator = firstMigrator;
        mySecondMigrator = secondMigrator;
    }

    /* (non-Javadoc)
     * @see com.ericsson.ere.selectiontree.interfaces.SelectionTreeNodeMigrator#migrateCondition(org.w3c.dom.Node)
     */
    public boolean migrateCondition(Node node) {
        // The first migrator always runs, and the second sees the node as the first left it.
        boolean changed = myFirstMigrator.migrateCondition(node);
        if ( mySecondMigrator != null ) {
            // |= rather than || makes the second migrator run even when the first reported a
            // change. Example: first true, second false gives true.
            changed |= mySecondMigrator.migrateCondition(node);
        }
        return changed;
    }

    /* (non-Javadoc)
     * @see com.ericsson.ere.selectiontree.interfaces.SelectionTreeNodeMigrator#migrateModifier(org.w3c.dom.Node)
     */
    public boolean migrateModifier(Node node) {
        boolean changed = myFirstMigrator.migrateModifier(node);
        if ( mySecondMigrator != null ) {
            // Same order and combination rule as for conditions.
            changed |= mySecondMigrator.migrateModifier(node);
        }
        return changed;
    }

    /* (non-Javadoc)
     * @see com.ericsson.ere.selectiontree.interfaces.SelectionTreeNodeMigrator#migrateNode(org.w3c.dom.Node)
     */
    public boolean migrateNode(Node node) {
        boolean changed = myFirstMigrator.migrateNode(node);
        if ( mySecondMigrator != null ) {
            // Same order and combination rule as for conditions.
            changed |= mySecondMigrator.migrateNode(node);
        }
        return changed;
    }

    /* (non-Javadoc)
     * @see com.ericsson.ere.selectiontree.interfaces.SelectionTreeNodeMigrator#migrateTariffStructure(org.w3c.dom.Node)
     */
    public boolean migrateTariffStructure(Node node) {
        boolean changed = myFirstMigrator.migrateTariffStructure(node);
        if ( mySecondMigrator != null ) {
            // Same order and combination rule as for conditions.
            changed |= mySecondMigrator.migrateTariffStructure(node);
        }
        return changed;
    }

}
