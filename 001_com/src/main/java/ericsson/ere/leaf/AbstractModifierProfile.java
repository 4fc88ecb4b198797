package ericsson.ere.leaf;

import com.ericsson.ere.selectiontree.AbstractClassProfile;

import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.ratingrules.nodes.TariffDAGNode;
import ericsson.ere.gui.ratingrules.nodes.TreeBuilderAssistant;
import ericsson.ere.gui.util.GuiUtil;
import ericsson.ere.interfaces.ModifierProfile;
import ericsson.vareditor.VarTableModel;
import ericsson.vareditor.variable.Variable;

import java.util.List;

/**
 * 
 * This class defines common functionality for all Modifier profiles and defines
 * the common variables
 * 
 */
public abstract class AbstractModifierProfile extends AbstractClassProfile implements ModifierProfile , TreeBuilderAssistant {

	/**
	 * Labels shared by all modifier profiles for the name and comment fields.
	 */
	public static final String LBL_NAME = "Name";
	public static final String LBL_COMMENT = "Comment";

	public static final String TAG_COMMENT = "Comment";

	public AbstractModifierProfile() {
		// Every modifier profile belongs to the "Tariff" group; the second argument comes from the
		// global setting for comment modifiers.
		super("Tariff", RmaDefs.getInstance().useCommentModifier());
	}

	/**
	 * Returns false since most Modifiers don't have any children. 
	 * Override this if children are possible.
	 */
	@Override
	public boolean getAllowsChildren() {
		// Profiles that allow children override this, and allowsAddModifier follows the same
		// answer.
		return false;
	}

	@Deprecated
	public VarTableModel getTableModel() {
		return null;
	}

	/**
	 * Tools for strings
	 */
	@Deprecated
	public String replaceSubString(String s, String oldToken, String newToken) {
		return GuiUtil.replaceSubString(s, oldToken, newToken);
	}

	/**
	 * Transform a String to multiline HTML strings for use as a tooltip
	 */
	@Deprecated
	public String multilineTooltipWrapper(String s) {
		return GuiUtil.multilineTooltipWrapper(s);
	}

	/* (non-Javadoc)
	 * @see ericsson.vareditor.VarTableListener#parameterChanged(java.lang.String, ericsson.vareditor.variable.Variable, java.util.List)
	 */
	@Override
	public boolean parameterChanged(String reference, Variable value, List<Variable> vars) {
		// Returning false reports that no other variable changed because of this edit.
		return false;
	}

	@Override
	public boolean allowsAddCondition(TariffDAGNode treeNode) {
		// In the editor, modifiers take neither conditions nor nodes; links are always allowed.
		return false;
	}

	@Override
	public boolean allowsAddLink(TariffDAGNode treeNode) {
		return true;
	}

	@Override
	public boolean allowsAddModifier(TariffDAGNode treeNode) {
		return getAllowsChildren();
	}

	@Override
	public boolean allowsAddNode(TariffDAGNode treeNode) {
		return false;
	}
}
