/*
 * Keeps the top node of a context-definition tree and its "Reference Field" drop-down, whose
 * choices are the names of context fields found in a separate fields tree. When a model is set,
 * the node scans the fields tree for qualifying fields and records each node with its name. It
 * then listens to that tree for added, removed and renamed fields, and to its own model for when
 * it gains its first child or loses its last. Each of these events rebuilds the drop-down through
 * updateReference, keeping the selected name across renames. The selected name is written to the
 * ContextFieldIdentifier attribute of a ContextDefinition element.
 */
package com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes;

import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.ContextDefinitionTreeModel;
import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.FieldsDefinitionTreeModel;
import com.ericsson.ere.swing.TreeModelAdapter;

import ericsson.ere.defs.RmaDefs;
import ericsson.ere.util.StringUtil;
import ericsson.ere.xml.XMLUtil;
import ericsson.vareditor.variable.DropDownVariable;
import ericsson.vareditor.variable.Variable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.event.TreeModelEvent;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;

public class ContextTopNode extends AbstractTreeNode {

    /**
     * Passed to updateReference when no field was renamed, so no remapping of the current
     * selection takes place.
     */
    private static final Map<String, String> EMPTY_STRING_MAP = Collections.emptyMap();
    private static final String TAG_CONTEXTDEFINITION = "ContextDefinition";
    private static final String ATTR_CONTEXTFIELDID = "ContextFieldIdentifier";
    private static final String LABEL_REFERENCE_FIELD = "Reference Field";

    private Variable myReferenceField;
    private ImageIcon myIcon = RmaDefs.getImageIcon("cubes_blue.png");
    /**
     * Maps each reference field to the name it had when last seen, so a rename shows up as a
     * difference from the node's current name. It is null until setTreeModel runs, so
     * updateReference depends on discovery having happened first.
     */
    private Map<FieldNode, String> myContextFields;

    public ContextTopNode() {
        this(null);
    }

    public ContextTopNode(NamedNodeMap attributes) {
        String ref = XMLUtil.getAttributeValue(attributes, ATTR_CONTEXTFIELDID, "");
        // Until setTreeModel discovers the real fields, the only choice offered is the value read
        // from the attribute, so a loaded reference is kept.
        myReferenceField = new DropDownVariable(LABEL_REFERENCE_FIELD, ref, new String[] { ref });
        myVarList.add(myReferenceField);
    }

    @Override
    protected Element createConfigurationElement(Document doc) {
        Element e = doc.createElement(TAG_CONTEXTDEFINITION);
        e.setAttribute(ATTR_CONTEXTFIELDID, myReferenceField.toString());
        return e;
    }

    @Override
    public String getToolTipText() {
        String current = myReferenceField.toString();
        String toolTip = null;
        if (!StringUtil.isEmptyString(current)) {
            toolTip = "Current reference field: " + current;
        }
        return toolTip;
    }

    @Override
    public void setTreeModel(DefaultTreeModel theModel) {
        super.setTreeModel(theModel);
        theModel.addTreeModelListener(new ContextTracker());
        // The model must be a ContextDefinitionTreeModel, or this cast fails.
        FieldsDefinitionTreeModel fieldsModel = ((ContextDefinitionTreeModel) theModel).getFieldsModel();
        // Discovery runs before the fields listener is registered, so the map is filled before any
        // change event can reach it.
        discoverContextFields((TreeNode) fieldsModel.getRoot());
        fieldsModel.addTreeModelListener(new ContextFieldTracker());
    }

    private void discoverContextFields(TreeNode root) {
        List<FieldNode> fields = new ArrayList<FieldNode>();
        findFields(root, fields, true);
        myContextFields = new HashMap<FieldNode, String>();
        for (FieldNode node : fields) {
            myContextFields.put(node, node.getName());
        }
        updateReference(EMPTY_STRING_MAP);
    }

    private void findFields(TreeNode node, List<FieldNode> fields, boolean onlyReferenceFields) {
        if (node instanceof FieldNode) {
            FieldNode fn = (FieldNode) node;
            if (!onlyReferenceFields || isAppropriateReferenceField(fn)) {
                fields.add(fn);
            }
        }
        // Children of a HierarchicalFieldNode are not searched, so fields nested below one are
        // never collected, though the hierarchical node itself can be.
        if (!(node instanceof HierarchicalFieldNode)) {
            int cc = node.getChildCount();
            for (int i = 0; i < cc; i++) {
                findFields(node.getChildAt(i), fields, onlyReferenceFields);
            }
        }
    }

    @Override
    public ImageIcon getNodeIcon(boolean expanded) {
        return myIcon;
    }

    @Override
    public String getName() {
        return "Contexts";
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(super.toString());
        String refField = myReferenceField.getValueString();
        // A suffix is added when a field is selected or when the value is invalid. For example, an
        // empty, invalid selection appends " (no reference field)", and "id" appends " (reference
        // field: id)".
        if (!"".equals(refField) || !myReferenceField.isValueValid()) {
            builder.append(" (");
            if ("".equals(refField)) {
                builder.append("no reference field");
            } else {
                builder.append("reference field: ");
                builder.append(refField);
            }
            builder.append(")");
        }
        return builder.toString();
    }

    private void updateReference(Map<String, String> nameChanges) {
        String currentReference = myReferenceField.toString();
        // If the selected field "a" was renamed to "b", the selection moves to "b" instead of
        // being lost.
        if (nameChanges.containsKey(currentReference)) {
            currentReference = nameChanges.get(currentReference);
        }
        boolean hasContexts = (getChildCount() > 0);
        // Choices follow the HashMap's iteration order, which is unspecified.
        String[] fieldNames = myContextFields.values().toArray(new String[myContextFields.size()]);
        myVarList.clear();
        // Without any contexts, an empty reference field is also allowed.
        if (!hasContexts) {
            String[] temp = new String[fieldNames.length + 1];
            System.arraycopy(fieldNames, 0, temp, 1, fieldNames.length);
            temp[0] = "";
            fieldNames = temp;
        }
        myReferenceField = new DropDownVariable(LABEL_REFERENCE_FIELD, currentReference, fieldNames);
        myVarList.add(myReferenceField);
    }

    private boolean isAppropriateReferenceField(FieldNode field) {
        return field.isContextField() && !field.isComplexType();
    }

    private class ContextFieldTracker extends TreeModelAdapter {

        @Override
        public void treeNodesChanged(TreeModelEvent e) {
            Map<String, String> nameChanges = new HashMap<String, String>();
            // Every field under the changed nodes is gathered, and those that still qualify are
            // taken out. The rest no longer qualify and are dropped from the map. listChanged is
            // true only if the map actually held one of them.
            List<FieldNode> nonRefFields = getFieldNodes(e, false);
            List<FieldNode> refFields = getFieldNodes(e, true);
            nonRefFields.removeAll(refFields);
            boolean listChanged = myContextFields.keySet().removeAll(nonRefFields);
            for (FieldNode node : refFields) {
                // A field that has just become a reference field has no stored name, so oldName is
                // null. It is added here, and a null-to-new-name entry goes into nameChanges.
                String oldName = myContextFields.get(node);
                String newName = node.getName();
                if (!newName.equals(oldName)) {
                    myContextFields.put(node, newName);
                    nameChanges.put(oldName, newName);
                }
            }
            if (listChanged || !nameChanges.isEmpty()) {
                updateReference(nameChanges);
            }
        }

        @Override
        public void treeNodesInserted(TreeModelEvent e) {
            List<FieldNode> fields = getFieldNodes(e, true);
            for (FieldNode node : fields) {
                myContextFields.put(node, node.getName());
            }
            updateReference(EMPTY_STRING_MAP);
        }

        @Override
        public void treeNodesRemoved(TreeModelEvent e) {
            // All fields are removed, qualifying or not; removing keys that are absent has no
            // effect.
            List<FieldNode> fields = getFieldNodes(e, false);
            for (FieldNode node : fields) {
                myContextFields.remove(node);
            }
            updateReference(EMPTY_STRING_MAP);
        }

        private List<FieldNode> getFieldNodes(TreeModelEvent e, boolean onlyReferenceFields) {
            List<FieldNode> fields = new ArrayList<FieldNode>();
            Object[] roots = e.getChildren();
            // Events without a children array contribute no fields.
            if (roots != null) {
                for (Object root : roots) {
                    findFields((TreeNode) root, fields, onlyReferenceFields);
                }
            }
            return fields;
        }
    }

    private class ContextTracker extends TreeModelAdapter {

        @Override
        public void treeNodesInserted(TreeModelEvent e) {
            Object parent = e.getTreePath().getLastPathComponent();
            // Only the change from zero children to one, or back, alters whether the empty choice
            // is offered, so the drop-down is rebuilt only then.
            if (parent == ContextTopNode.this && getChildCount() == 1) {
                updateReference(EMPTY_STRING_MAP);
            }
        }

        @Override
        public void treeNodesRemoved(TreeModelEvent e) {
            Object parent = e.getTreePath().getLastPathComponent();
            if (parent == ContextTopNode.this && getChildCount() == 0) {
                updateReference(EMPTY_STRING_MAP);
            }
        }
    }

}
