package com.ericsson.ere.selectiontree.structures;

import com.ericsson.ere.selectiontree.interfaces.SelectionTreeNodeMigrator;

import org.w3c.dom.Node;

/**
 * SelectionTreeNodeMigrator that performs no migration 
 *
 */
public class DefaultMigrator implements SelectionTreeNodeMigrator {

	/* Does nothing (documentation inherited from SelectionTreeNodeMigrator).
	 * @see com.ericsson.ere.selectiontree.interfaces.SelectionTreeNodeMigrator#migrateCondition(org.w3c.dom.Node)
	 */
	public boolean migrateCondition(Node theNode) {
		return false;
	}

	/* Does nothing (documentation inherited from SelectionTreeNodeMigrator).
	 * @see com.ericsson.ere.selectiontree.interfaces.SelectionTreeNodeMigrator#migrateModifier(org.w3c.dom.Node)
	 */
	public boolean migrateModifier(Node theNode) {
		return false;
	}

	/* Does nothing (documentation inherited from SelectionTreeNodeMigrator).
	 * @see com.ericsson.ere.selectiontree.interfaces.SelectionTreeNodeMigrator#migrateNode(org.w3c.dom.Node)
	 */
	public boolean migrateNode(Node theNode) {
		return false;
	}

	/* Does nothing (documentation inherited from SelectionTreeNodeMigrator).
	 * @see com.ericsson.ere.selectiontree.interfaces.SelectionTreeNodeMigrator#migrateTariffStructure(org.w3c.dom.Node)
	 */
	public boolean migrateTariffStructure(Node theNode) {
		return false;
	}

}
