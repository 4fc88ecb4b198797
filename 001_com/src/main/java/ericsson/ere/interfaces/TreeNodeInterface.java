/*
 * Declares what a tariff tree node offers a Swing tree: modification tracking, binding to its
 * DefaultMutableTreeNode and DefaultTreeModel, a tooltip, editing through Variable lists, and XML
 * start tag, end tag and definition for an indent string.
 */
package ericsson.ere.interfaces;

import ericsson.vareditor.VarTableModel;
import ericsson.vareditor.variable.Variable;

import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

public interface TreeNodeInterface {

	public boolean isModified();

	public void resetModified();

	public void setNodeOwner(DefaultMutableTreeNode node);

	public void setTreeModel(DefaultTreeModel tree);

	public String getToolTipText();

	public List<Variable> getVariablesForEditing(VarTableModel tableModel);

	public void editingFinished(List<Variable> parameters);

	public String getStartTag(String tab);

	public String getEndTag(String tab);

	public String getXMLDefinition(String tab) throws Exception;

}
