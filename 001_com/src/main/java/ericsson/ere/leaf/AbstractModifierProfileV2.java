package ericsson.ere.leaf;

import ericsson.ere.gui.ratingrules.nodes.DOMUtil;
import ericsson.ere.gui.ratingrules.nodes.TariffDAGNode;
import ericsson.ere.interfaces.ClassProfileV2;
import ericsson.ere.interfaces.TariffStructureNode;
import ericsson.vareditor.variable.Variable;

import java.io.PrintWriter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Node;

/**
 * Profile base that adds cached printing and reading of display values.
 */
public abstract class AbstractModifierProfileV2 extends AbstractModifierProfile implements ClassProfileV2 {

	@Override
	public boolean handlesCachedPrint(org.w3c.dom.Node node) {
		// Returns false, so by default the cached print path is not used for any node.
		return false;
	}
	
	public void cachedPrint(PrintWriter out, int level, String tab, TariffStructureNode node, org.w3c.dom.Node xmlNode){
		if (node instanceof TariffDAGNode){
			// Only TariffDAGNode is supported; any other node type throws.
			DOMUtil.cachedPrint((TariffDAGNode)node, xmlNode, out, level, tab);
		} else {
			throw new IllegalArgumentException("AbstractModifierProfileV2 does not know how to do cachedPrint()??? - not a TariffDAGNode...");
		}
	}

	/**
	 * Returns map with display values read from the XML node
	 */
	@Override
	public abstract Map<String,Object> getDisplayValues(org.w3c.dom.Node xmlNode, Map<String, Object> dv);

	/**
	 * Returns map with display values of variables' labels -> values
	 * Override if more specialized functionality is needed - should be enough for standard Modifiers with parameters
	 */
	public Map<String, Object> getDisplayValues(List<Variable> variables, Map<String, Object> prev) {

		// When prev is given it is filled in place and returned, so its earlier entries stay
		// unless a label matches. A later variable with a duplicate label replaces the earlier
		// value.
		Map<String, Object> displayValues = (prev != null) ? prev : new HashMap<String, Object>();
		for (int i = 0, len = variables.size(); i < len; i++) {
			Variable v = variables.get(i);
			displayValues.put(v.getLabel(), v.getValueObject());
		}
		return displayValues;
	}
}
