/*
 * Editor profile for if-else nodes. Each node keeps its usual icon with an overlay added in the
 * top-right corner. Links may only be added under nodes of type 1, and modifiers and conditions
 * are refused. The inherited tooltip text gets an extra note saying the node uses if-else logic.
 */
package com.ericsson.ere.selectiontree.statements;

import com.ericsson.ere.constraint.contract.Constrainable;
import com.ericsson.ere.swing.CompoundIcon;

import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.ratingrules.nodes.IconProvider;
import ericsson.ere.gui.ratingrules.nodes.TariffCellRenderer;
import ericsson.ere.gui.ratingrules.nodes.TariffDAGNode;
import ericsson.vareditor.variable.Variable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.Icon;

@Constrainable(contractClass=NodeStatementProfileContract.class)
public class IfElseNodeStatementProfile extends NodeStatementProfile implements IconProvider {
	
	private static final Icon OVERLAY_ICON = RmaDefs.getImageIcon("ifelse_overlay.gif");
	
	// Map base icon -> IfElse icon
	private static Map<Icon, Icon> myIconCache = new HashMap<Icon, Icon>();

	/*---------------------------------------------------------------------------*
	 *  	IconProvider interface implementation
	 *---------------------------------------------------------------------------*/

	public Icon getIconForNode(TariffDAGNode node) {
		Icon base = TariffCellRenderer.getIconForValue(node);
		// Compound icons are built once per distinct base icon and then reused from the static
		// cache shared by all instances.
		if (!myIconCache.containsKey(base)) {
			Icon compound = new CompoundIcon(base, OVERLAY_ICON, CompoundIcon.AlignCorner.TopRight); 
			myIconCache.put(base, compound);
		}
		return myIconCache.get(base);
	}

	public boolean allowsAddLink(TariffDAGNode treeNode) {
		// Only nodes whose type is 1 accept links; every other type is refused.
		return (treeNode.getNodeType() == 1);
	}


	public boolean allowsAddModifier(TariffDAGNode treeNode) {
		return false;
	}


	public boolean allowsAddCondition(TariffDAGNode treeNode) {	
		return false;
	}


	@Override	
	public String getAdditionalInfo(List<Variable> variables) {
		
		String str = super.getAdditionalInfo(variables);

		StringBuffer buf = new StringBuffer();
		
		// For example, "<html>Info</html>" becomes "<html>Info<p><b>This node uses if-else
		// logic</b></p></html>". Only the text before the first "</html>" is kept.
		if(str.contains("</html>")) {
			String splittedStr = str.split("</html>")[0];
			buf.append(splittedStr).append("<p><b>This node uses if-else logic</b></p></html>");
		} else {
			// Text without a closing html tag gets the paragraph appended with no html wrapper
			// added.
			buf.append(str).append("<p><b>This node uses if-else logic</b></p>");
		}
		return buf.toString();
	}
}
