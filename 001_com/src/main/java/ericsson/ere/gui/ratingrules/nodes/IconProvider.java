package ericsson.ere.gui.ratingrules.nodes;

import javax.swing.Icon;

/**
 * Provides icons for tree nodes.
 */
public interface IconProvider {
	/**
	 * @param node A node that needs an icon
	 * @return An icon for the provided node, null if none
	 */
	abstract Icon getIconForNode(TariffDAGNode node);	
}
