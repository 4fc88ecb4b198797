/*
 * Migrates XML descriptions of tariff structures, nodes, conditions and modifiers, one method per
 * kind, each returning a boolean.
 */
package com.ericsson.ere.selectiontree.interfaces;

import org.w3c.dom.Node;

public interface SelectionTreeNodeMigrator
{
    public boolean migrateTariffStructure(Node xmlDescription);

    public boolean migrateNode(Node xmlDescription);

    public boolean migrateCondition(Node xmlDescription);

    public boolean migrateModifier(Node xmlDescription);
}
