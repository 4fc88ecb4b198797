package ericsson.ere.gui.ratingrules.nodes;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JLabel;
import javax.swing.JList;

/**
 * List which shows a table columns of Tariff links. This is intended for doing searches from JTree.
 * Specialized renderer for showing small Tariff Links, which do not hold all properties of a regular TariffDAGNode.
 *
 */
public class LinkRefCellRenderer extends DefaultListCellRenderer
{
        public Component getListCellRendererComponent(JList list, 
						      Object value, // value to display
						      int index,    // cell index
						      boolean isSelected, // is the cell selected
						      boolean hasFocus)   // the list and the cell have the focus
        {
	    JLabel l = (JLabel) super.getListCellRendererComponent(list, value, index, isSelected, hasFocus);
	    // The list must hold TariffDAGNode values; any other type throws a ClassCastException.
	    TariffDAGNode node = (TariffDAGNode) value;
	    // The label shows the parent's path, not the node's own ID; a node whose parent is null
	    // gets empty text.
	    String path = getCanonicalPath((TariffDAGNode) node.getParent(), new StringBuffer()).toString();
	    String toolTipText = node.getAdditionalInfo();
	    l.setText(path);
	    l.setToolTipText(toolTipText);
	    return l;
	}

	/**
	 * Prepends "/" and the node ID of the node and each of its ancestors to the buffer.
	 */
        public static StringBuffer getCanonicalPath(TariffDAGNode node, StringBuffer buf) {

	    // Each step inserts at the front, so the root ends up first: for root R with child C the
	    // result is "/R/C".
	    if (node != null) {
	        buf.insert(0, node.getNodeId());
	        buf.insert(0, '/');
		return getCanonicalPath((TariffDAGNode) node.getParent(), buf);
	    } else
	        return buf;
	}
}
