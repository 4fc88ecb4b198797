/*
 * Builds a split pane with two trees on the left, fields beside contexts, and the configuration
 * panel for the selected node on the right, and turns user commands into edits on the two tree
 * models. The constructor creates the actions, then the popup menus that wrap them, then the trees
 * that use those menus, then the key bindings on the trees. Most actions name a public handler
 * here, which reads the tree's current selection, asks the matching model to add, move or delete
 * nodes, and reselects the result. Selection listeners and a popup hook recompute which actions
 * are enabled for the selected node's type.
 */
package com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts;

import com.ericsson.ere.gui.editors.serviceeditor.ServiceEditorInternalFrame;
import com.ericsson.ere.gui.editors.serviceeditor.ServiceEditorTreeModel;
import com.ericsson.ere.gui.editors.serviceeditor.ServiceEditorTreeRenderer;
import com.ericsson.ere.gui.editors.serviceeditor.TreeNodeSelectionHandler;
import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.AbstractTreeNode;
import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.CommonFieldsGroupNode;
import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.CommonLinkNode;
import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.ContextFieldsGroupNode;
import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.ContextGroupNode;
import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.ContextNode;
import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.ContextTopNode;
import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.FieldConditionNode;
import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.FieldConfig;
import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.FieldGroupLinkNode;
import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.FieldGroupNode;
import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.FieldLinkNode;
import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.FieldNode;
import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.FieldTopNode;
import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.HierarchicalFieldNode;
import com.ericsson.ere.gui.editors.serviceeditor.xmlprinters.PrintServiceDefintion;
import com.ericsson.ere.util.Transformer;

import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.util.DefaultDialogFactory;
import ericsson.ere.gui.util.DialogFactoryInterface;
import ericsson.ere.gui.util.RmaAction;
import ericsson.ere.util.StringUtil;
import ericsson.vareditor.VarTableModel;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;

import java.awt.Component;
import java.awt.Event;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * The FieldsAndContextTabPanel shows the field and the context configuration. The left side
 * holds the fields definition tree and the context definition tree side by side, the right side
 * shows the panel for configuring the selected context or field node.
 */
@SuppressWarnings("serial")
public class FieldsAndContextTabPanel extends JSplitPane
{

    // GUI components
    private ContextDefinitionTreeModel myContextDefinitionTreeModel;
    /**
     * The two models are supplied by the caller and hold the node structure. Adds, moves and
     * deletes below all go through them, and the trees only show what the models contain.
     */
    private FieldsDefinitionTreeModel myFieldsDefinitionTreeModel;
    private JTree myContextDefinitionTree;
    private JTree myFieldsDefinitionTree;
    /**
     * The right-hand panel. Its table model is what the selection handler and the field checks
     * read node variables through.
     */
    private FieldAndContextDefinitionPanel myContextDefinitionPanel;
    // Actions
    private Action myAddDataFieldAction;
    /**
     * The field-tree and context-tree actions are separate objects even where they share a label
     * or a key. Each tree enables only its own set, from its own selection.
     */
    private Action myAddHierarchicalFieldAction;
    private Action myAddConditionAction;
    private Action myAddFieldGroupAction;
    private Action myFieldDeleteAction;
    private Action myAddContextAction;
    /**
     * Save, export and import come from the caller's map, so the same three objects appear in both
     * menus and in both trees' key bindings.
     */
    private Action mySaveAction;
    private Action myExportAction;
    private Action myImportAction;
    private Action myAddContextGroupAction;
    private Action myShowLinkTargetAction;
    private Action myContextDeleteAction;
    private Action myFieldPrintClassAction;
    private Action myFieldPrintStructureAction;
    private Action myFieldMoveUpAction;
    private Action myFieldMoveDownAction;
    private Action myFieldEnterGroupAction;
    private Action myFieldLeaveGroupAction;
    private Action myContextMoveUpAction;
    private Action myContextMoveDownAction;
    private Action myContextEnterGroupAction;
    private Action myContextLeaveGroupAction;
    private Action myContextPrintClassAction;
    private Action myContextPrintStructureAction;
    /**
     * Kept as fields so enableMenuExtensions can show or hide these items and find the separator
     * that follows each structure item.
     */
    private JMenuItem myFieldPrintClassMenuItem;
    private JMenuItem myFieldPrintStructureMenuItem;
    private JMenuItem myContextPrintClassMenuItem;
    private JMenuItem myContextPrintStructureMenuItem;

    // Labels
    private static final String LABEL_ADD_DATA_FIELD = "Add data field";
    private static final String LABEL_ADD_HIERARCHICAL_FIELD = "Add hierarchical field";
    private static final String LABEL_ADD_CONDITION = "Add condition";
    /**
     * Used by both the field-group action and the context-group action.
     */
    private static final String LABEL_ADD_GROUP = "Add group";
    /**
     * Also the starting name of the show-link action; getShowLinkLabel replaces it whenever a link
     * node is selected.
     */
    private static final String LABEL_SHOW_FIELD = "Show field";
    private static final String LABEL_SHOW_GROUP = "Show group";
    private static final String LABEL_DELETE = "Delete";
    private static final String LABEL_ADD_CONTEXT = "Add Context";
    private static final String LABEL_PRINT_CLASS = "Print class";
    private static final String LABEL_PRINT_STRUCTURE = "Print structure";
    private static final String LABEL_MOVE_UP = "Move up";
    private static final String LABEL_MOVE_DOWN = "Move down";
    private static final String LABEL_ENTER_GROUP = "Enter group";
    private static final String LABEL_LEAVE_GROUP = "Leave group";

    // Context menu
    private JPopupMenu myFieldPopupMenu;
    private JPopupMenu myContextPopupMenu;

    /**
     * Taken from the configuration panel's table in createPanel. It is handed to the selection
     * handler, and to FieldNode.getVariablesForEditing when deciding whether conditions may be
     * added.
     */
    private VarTableModel myTableModel;
    private TreeNodeSelectionHandler mySelectionHandler;

    /**
     * Source of all confirmation, question and information dialogs; setDialogFactory can replace
     * this default.
     */
    private DialogFactoryInterface myDialogFactory = new DefaultDialogFactory();

    /**
     * The call order matters: the menus wrap the actions, createPanel hands those menus to the
     * trees it builds, and bindActions needs the finished trees. Running any step before the one
     * it depends on leaves a field still null when that step reads it.
     */
    public FieldsAndContextTabPanel(ContextDefinitionTreeModel contextModel,
            FieldsDefinitionTreeModel fieldsModel,
            Map<String, Action> commonActions)
    {
        myContextDefinitionTreeModel = contextModel;
        myFieldsDefinitionTreeModel = fieldsModel;
        createActions(commonActions);
        createPopupMenus();
        createPanel();
        bindActions();
    }

    /**
     * Every later delete confirmation, delete warning and condition message goes through the
     * factory set here.
     */
    public void setDialogFactory(DialogFactoryInterface factory)
    {
        this.myDialogFactory = factory;
    }

    /**
     * creates the panel with the two trees and the context and field configuration panel.
     */
    private void createPanel()
    {
        // The panel must exist first, because its table model feeds the selection handler, and the
        // handler must exist before the trees bind to it.
        myContextDefinitionPanel = new FieldAndContextDefinitionPanel();
        myTableModel = myContextDefinitionPanel.getTable().getTableModel();

        mySelectionHandler = new TreeNodeSelectionHandler(myTableModel);

        // The fields tree is built first because the context tree's constructor takes it as an
        // argument.
        createFieldDefinitionTree();
        createContextDefinitionTree();

        // Inner split: the fields tree on the left and the context tree on the right, each in its
        // own scroll pane.
        JSplitPane treePane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT,
                new JScrollPane(myFieldsDefinitionTree),
                new JScrollPane(myContextDefinitionTree));

        treePane.setDividerSize(8);
        // Divider positions are in pixels. The outer pane gives the tree pair about 450 pixels,
        // and the inner pane gives the fields tree about 225 of those, so each tree starts with
        // roughly half.
        treePane.setDividerLocation(225);
        treePane.setOneTouchExpandable(true);

        setOrientation(HORIZONTAL_SPLIT);
        setDividerSize(8);
        setDividerLocation(450);
        setOneTouchExpandable(true);

        setLeftComponent(treePane);
        setRightComponent(new JScrollPane(myContextDefinitionPanel));
    }

    /**
     * create the actions needed
     */
    private void createActions(Map<String, Action> commonActions)
    {
        // Each action gets the name of the public handler method here that shares it (this one
        // pairs with addHierarchicalDataFieldAction), its menu label, a tooltip and an optional
        // shortcut. Keep the name in step with the handler when renaming either.
        myAddHierarchicalFieldAction = new RmaAction(this, "addHierarchicalDataFieldAction",
                LABEL_ADD_HIERARCHICAL_FIELD, null,
                "Adds a hierarchical field",
                KeyStroke.getKeyStroke(KeyEvent.VK_H, Event.CTRL_MASK));

        // Field shortcuts are Ctrl+D for a data field, Ctrl+H for a hierarchical field, Ctrl+A for
        // a condition, Ctrl+G for a group and Delete to remove. They fire only while the fields
        // tree or a child of it has focus.
        myAddDataFieldAction = new RmaAction(this, "addDataFieldAction", LABEL_ADD_DATA_FIELD,
                null, "Adds a data field",
                KeyStroke.getKeyStroke(KeyEvent.VK_D, Event.CTRL_MASK));

        myAddConditionAction = new RmaAction(this, "addConditionAction", LABEL_ADD_CONDITION, null,
                "Adds a condition field",
                KeyStroke.getKeyStroke(KeyEvent.VK_A, Event.CTRL_MASK));

        myAddFieldGroupAction = new RmaAction(this, "addFieldGroupAction", LABEL_ADD_GROUP, null,
                "Adds a group",
                KeyStroke.getKeyStroke(KeyEvent.VK_G, Event.CTRL_MASK));

        myFieldDeleteAction = new RmaAction(this, "deleteFieldAction", LABEL_DELETE, null,
                "Deletes marked element",
                KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0));

        // The print actions have no shortcut and are never bound to a key, so they run only from
        // the popup menus. The field and context print-class actions share the printClassAction
        // handler, which tells them apart by the menu item's action.
        myFieldPrintClassAction = new RmaAction(this, "printClassAction", LABEL_PRINT_CLASS, null,
                "Print class",
                (KeyStroke) null);
        myFieldPrintStructureAction = new RmaAction(this, "printStructureAction",
                LABEL_PRINT_STRUCTURE, null,
                "Print structure",
                (KeyStroke) null);

        myFieldMoveUpAction = new RmaAction(this, "moveFieldUpAction", LABEL_MOVE_UP, null,
                "Move node up",
                KeyStroke.getKeyStroke(KeyEvent.VK_UP, Event.CTRL_MASK));
        myFieldMoveDownAction = new RmaAction(this, "moveFieldDownAction", LABEL_MOVE_DOWN, null,
                "Move node down",
                KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, Event.CTRL_MASK));
        myFieldEnterGroupAction = new RmaAction(this, "enterGroupFieldAction", LABEL_ENTER_GROUP,
                null,
                "Enter group",
                KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT, Event.CTRL_MASK));
        myFieldLeaveGroupAction = new RmaAction(this, "leaveGroupFieldAction", LABEL_LEAVE_GROUP,
                null,
                "Leave group",
                KeyStroke.getKeyStroke(KeyEvent.VK_LEFT,
                        Event.CTRL_MASK));

        // These three come from the caller's map rather than being built here, so their labels and
        // shortcuts are set elsewhere.
        mySaveAction = commonActions.get(ServiceEditorInternalFrame.ACTION_KEY_SAVE);
        myExportAction = commonActions.get(ServiceEditorInternalFrame.ACTION_KEY_EXPORT);
        myImportAction = commonActions.get(ServiceEditorInternalFrame.ACTION_KEY_IMPORT);

        myAddContextAction = new RmaAction(this, "addContextAction", LABEL_ADD_CONTEXT, null,
                "Adds a context",
                KeyStroke.getKeyStroke(KeyEvent.VK_N, Event.CTRL_MASK));

        // Ctrl+G is also the field-group shortcut. There is no clash because each tree binds only
        // its own actions, in its own maps.
        myAddContextGroupAction = new RmaAction(this, "addContextGroupAction", LABEL_ADD_GROUP,
                null,
                "Adds a group",
                KeyStroke.getKeyStroke(KeyEvent.VK_G, Event.CTRL_MASK));

        // Ctrl+W shows the link target. The label starts as LABEL_SHOW_FIELD and is rewritten for
        // each kind of link.
        myShowLinkTargetAction = new RmaAction(this, "showLinkTargetAction", LABEL_SHOW_FIELD, null,
                "Shows the link target in the fields tree",
                KeyStroke.getKeyStroke(KeyEvent.VK_W, Event.CTRL_MASK));

        myContextDeleteAction = new RmaAction(this, "deleteContextAction", LABEL_DELETE, null,
                "Deletes marked element",
                KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0));

        myContextPrintClassAction = new RmaAction(this, "printClassAction", LABEL_PRINT_CLASS,
                null, "Print class", (KeyStroke) null);
        myContextPrintStructureAction = new RmaAction(this, "printStructureAction",
                LABEL_PRINT_STRUCTURE, null, "Print structure", (KeyStroke) null);

        myContextMoveUpAction = new RmaAction(this, "moveContextUpAction", LABEL_MOVE_UP, null,
                "Move node up",
                KeyStroke.getKeyStroke(KeyEvent.VK_UP, Event.CTRL_MASK));
        myContextMoveDownAction = new RmaAction(this, "moveContextDownAction", LABEL_MOVE_DOWN,
                null,
                "Move node down",
                KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, Event.CTRL_MASK));
        myContextEnterGroupAction = new RmaAction(this, "enterGroupContextAction", LABEL_ENTER_GROUP,
                null,
                "Enter group",
                KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT, Event.CTRL_MASK));
        myContextLeaveGroupAction = new RmaAction(this, "leaveGroupContextAction", LABEL_LEAVE_GROUP,
                null,
                "Leave group",
                KeyStroke.getKeyStroke(KeyEvent.VK_LEFT,
                        Event.CTRL_MASK));
    }

    /**
     * Both menus are built before the trees, which receive them as component popup menus in
     * createPanel.
     */
    private void createPopupMenus()
    {
        myFieldPopupMenu = createFieldPopupMenu();
        myContextPopupMenu = createContextPopupMenu();
    }

    private void bindActions()
    {
        bindFieldActions();
        bindContextActions();
    }

    /**
     * bind the actions to the fields tree
     */
    private void bindFieldActions()
    {
        // Two input maps are filled: the one used while the tree has focus, and the one used while
        // a child of the tree has focus. Each shortcut therefore fires in either case.
        ActionMap am1 = myFieldsDefinitionTree.getActionMap();
        InputMap[] ims1 = {
                myFieldsDefinitionTree.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT),
                myFieldsDefinitionTree.getInputMap() };

        bindSingleAction(myAddDataFieldAction, am1, ims1);
        bindSingleAction(myAddHierarchicalFieldAction, am1, ims1);
        bindSingleAction(myAddConditionAction, am1, ims1);
        bindSingleAction(myAddFieldGroupAction, am1, ims1);
        // Import, save and export are bound here and again in bindContextActions, so their
        // shortcuts work from whichever tree has focus.
        bindSingleAction(myImportAction, am1, ims1);
        bindSingleAction(mySaveAction, am1, ims1);
        bindSingleAction(myExportAction, am1, ims1);
        bindSingleAction(myFieldDeleteAction, am1, ims1);

        bindSingleAction(myFieldMoveUpAction, am1, ims1);
        bindSingleAction(myFieldMoveDownAction, am1, ims1);
        bindSingleAction(myFieldEnterGroupAction, am1, ims1);
        bindSingleAction(myFieldLeaveGroupAction, am1, ims1);
    }

    /**
     * bind the actions to the context tree
     */
    private void bindContextActions()
    {
        ActionMap am2 = myContextDefinitionTree.getActionMap();
        InputMap[] ims2 = {
                myContextDefinitionTree.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT),
                myContextDefinitionTree.getInputMap() };

        bindSingleAction(myAddContextAction, am2, ims2);
        bindSingleAction(myAddContextGroupAction, am2, ims2);
        // Bound only on the context tree, since its handler reads the context tree's selection.
        bindSingleAction(myShowLinkTargetAction, am2, ims2);

        bindSingleAction(myImportAction, am2, ims2);
        bindSingleAction(mySaveAction, am2, ims2);
        bindSingleAction(myExportAction, am2, ims2);

        bindSingleAction(myContextDeleteAction, am2, ims2);

        bindSingleAction(myContextMoveUpAction, am2, ims2);
        bindSingleAction(myContextMoveDownAction, am2, ims2);
        bindSingleAction(myContextEnterGroupAction, am2, ims2);
        bindSingleAction(myContextLeaveGroupAction, am2, ims2);
    }

    /**
     * bind a single action to the given action map and input maps
     */
    private void bindSingleAction(Action action, ActionMap actionMap, InputMap[] inputMaps)
    {
        // the same action may be bound in both trees, so each binding gets its own
        // unique key object
        Object key = new Object();
        actionMap.put(key, action);
        for (InputMap inputMap : inputMaps)
        {
            KeyStroke ks = (KeyStroke) action.getValue(Action.ACCELERATOR_KEY);

            // The key stroke maps to the fresh key and the key maps to the action. Pressing Ctrl+D
            // in the fields tree thus reaches myAddDataFieldAction through that key object.
            inputMap.put(ks, key);
        }
    }

    /**
     * create the context definition tree
     */
    private void createContextDefinitionTree()
    {
        // The anonymous subclass overrides getPopupLocation, which Swing calls just before it
        // shows the component popup menu. The menu's enabled items and hidden print items are thus
        // set from the current selection and the click's modifier keys. Returning the superclass
        // value keeps the default location.
        myContextDefinitionTree = new ContextDefinitionTree(myContextDefinitionTreeModel,
                myFieldsDefinitionTree)
        {
            @Override
            public Point getPopupLocation(MouseEvent event)
            {
                configureContextPopupMenu(event);
                return super.getPopupLocation(event);
            }
        };

        // Set new cell renderer for the context tree
        myContextDefinitionTree.setCellRenderer(new ServiceEditorTreeRenderer());

        myContextDefinitionTree.setComponentPopupMenu(myContextPopupMenu);
        // Shortcuts work without opening the menu, so the enabled state is also refreshed on every
        // selection change. A key binding to a disabled action does nothing.
        myContextDefinitionTree.addTreeSelectionListener(
                new TreeSelectionListener()
                {

                    @Override
                    public void valueChanged(TreeSelectionEvent e)
                    {
                        enableContextMenuActions();

                    }
                });

        // The same handler, built around the panel's table model, is bound to both trees with this
        // panel as owner.
        mySelectionHandler.bindTree(myContextDefinitionTree, this);

    }

    /**
     * create the field definition tree
     */
    private void createFieldDefinitionTree()
    {
        // Same popup hook as the context tree, here driving the field menu.
        myFieldsDefinitionTree = new FieldsDefinitionTree(myFieldsDefinitionTreeModel)
        {
            @Override
            public Point getPopupLocation(MouseEvent event)
            {
                configureFieldPopupMenu(event);
                return super.getPopupLocation(event);
            }
        };
        myFieldsDefinitionTree.addTreeSelectionListener(
                new TreeSelectionListener()
                {

                    @Override
                    public void valueChanged(TreeSelectionEvent e)
                    {
                        enableFieldMenuActions();

                    }
                });
        myFieldsDefinitionTree.setCellRenderer(new ServiceEditorTreeRenderer());

        myFieldsDefinitionTree.setComponentPopupMenu(myFieldPopupMenu);

        mySelectionHandler.bindTree(myFieldsDefinitionTree, this);
    }

    /**
     * adds a data field to the fields definition tree and selects it
     */
    public void addDataFieldAction(ActionEvent evt)
    {
        // Works out the group type for the new field from the selection: a selected field looks at
        // its parent, and any other node looks at itself. A field inside a FieldGroupNode inherits
        // that group's type. A node that is neither a FieldGroupNode nor a field directly inside
        // one keeps the default GROUP.
        AbstractTreeNode currentNode = (AbstractTreeNode) myFieldsDefinitionTree.getSelectionPath()
                .getLastPathComponent();
        FieldGroupNode.GroupType groupType = FieldGroupNode.GroupType.GROUP;
        if (currentNode != null)
        {
            TreeNode nodeToCheck = currentNode;
            if (currentNode instanceof FieldNode)
            {
                nodeToCheck = currentNode.getParent();
            }

            if (nodeToCheck instanceof FieldGroupNode)
            {
                groupType = ((FieldGroupNode) nodeToCheck).getGroupType();
            }
        }
        // The model decides where under the selected path the node goes. The new node is then
        // scrolled into view and selected, which also refreshes the enabled actions through the
        // selection listener.
        AbstractTreeNode newNode = myFieldsDefinitionTreeModel.addNewFieldNode(groupType,
                myFieldsDefinitionTree.getSelectionPath());
        myFieldsDefinitionTree.scrollPathToVisible(new TreePath(newNode.getPath()));
        myFieldsDefinitionTree.setSelectionPath(new TreePath(newNode.getPath()));
    }

    public void addHierarchicalDataFieldAction(ActionEvent evt)
    {
        // Unlike addDataFieldAction, no group type is worked out here; the model receives only the
        // selected path.
        AbstractTreeNode newNode = myFieldsDefinitionTreeModel
                .addNewHierarchicalFieldNode(myFieldsDefinitionTree.getSelectionPath(), null);
        myFieldsDefinitionTree.scrollPathToVisible(new TreePath(newNode.getPath()));
        myFieldsDefinitionTree.setSelectionPath(new TreePath(newNode.getPath()));
    }

    /**
     * adds a condition node to the selected field, or informs the user if no condition is
     * available for the field.
     */
    public void addConditionAction(ActionEvent evt)
    {
        // If a condition is selected, its parent path is used, so the new condition goes onto the
        // same field instead of under the condition.
        TreePath selectedPath = myFieldsDefinitionTree.getSelectionPath();
        TreePath fieldNodePath = selectedPath;
        AbstractTreeNode currentNode = (AbstractTreeNode) fieldNodePath.getLastPathComponent();
        if (currentNode instanceof FieldConditionNode)
        {
            fieldNodePath = fieldNodePath.getParentPath();
        }
        FieldConditionNode newNode = myFieldsDefinitionTreeModel
                .addNewFieldConditionNode(fieldNodePath);
        // An empty condition string means no condition fits the field's data type and settings.
        // The node is removed again, leaving the tree as it was, and the message names the field's
        // data type.
        if ("".equals(newNode.getCondition()))
        {
            myFieldsDefinitionTreeModel.removeNodeFromParent(newNode);
            // The path still ends at the field node itself, so reading it after the removal is
            // unaffected.
            FieldNode fieldNode = (FieldNode) fieldNodePath.getLastPathComponent();
            myDialogFactory.getInformationDialog(this, "Problem when adding condition",
                    "There are no conditions available for the data type \"" +
                            fieldNode.getDataType() +
                            "\"\nthat match the field settings");
        }
        else
        {
            myFieldsDefinitionTree.scrollPathToVisible(new TreePath(newNode.getPath()));
            myFieldsDefinitionTree.setSelectionPath(new TreePath(newNode.getPath()));
        }
    }

    /**
     * The model decides where the group goes under the selected path; the new group is then
     * revealed and selected.
     */
    public void addFieldGroupAction(ActionEvent evt)
    {
        AbstractTreeNode newNode = myFieldsDefinitionTreeModel
                .addNewFieldGroupNode(myFieldsDefinitionTree.getSelectionPath());
        myFieldsDefinitionTree.scrollPathToVisible(new TreePath(newNode.getPath()));
        myFieldsDefinitionTree.setSelectionPath(new TreePath(newNode.getPath()));
    }

    /**
     * shows the target of the selected link in the fields tree.
     */
    public void showLinkTargetAction(ActionEvent evt)
    {
        // The selected context node is expected to be a link. Its target in the fields tree is
        // selected there, and focus moves to that tree so its shortcuts apply next.
        TreePath aPath = myContextDefinitionTree.getSelectionPath();
        CommonLinkNode<AbstractTreeNode> theLink = (CommonLinkNode<AbstractTreeNode>) aPath
                .getLastPathComponent();

        AbstractTreeNode target = theLink.getTarget();

        selectNode(myFieldsDefinitionTree, target);
        myFieldsDefinitionTree.requestFocusInWindow();
    }

    /* move the current field node */
    public void moveFieldUpAction(ActionEvent evt)
    {
        // The model reports whether the move happened. Only then is the node selected again, so it
        // is shown and selected at its new path.
        AbstractTreeNode aNode = (AbstractTreeNode) myFieldsDefinitionTree.getSelectionPath()
                .getLastPathComponent();
        if (myFieldsDefinitionTreeModel.moveUpOrDown(aNode, true))
        {
            selectNode(myFieldsDefinitionTree, aNode);
        }
    }

    public void moveFieldDownAction(ActionEvent evt)
    {
        AbstractTreeNode aNode = (AbstractTreeNode) myFieldsDefinitionTree.getSelectionPath()
                .getLastPathComponent();
        if (myFieldsDefinitionTreeModel.moveUpOrDown(aNode, false))
        {
            selectNode(myFieldsDefinitionTree, aNode);
        }
    }

    public void enterGroupFieldAction(ActionEvent evt)
    {
        AbstractTreeNode aNode = (AbstractTreeNode) myFieldsDefinitionTree.getSelectionPath()
                .getLastPathComponent();
        // Enter and leave group follow the same pattern. When the model returns false the node was
        // not moved, and the selection is left alone.
        if (myFieldsDefinitionTreeModel.moveIntoGroup(aNode))
        {
            selectNode(myFieldsDefinitionTree, aNode);
        }
    }

    public void leaveGroupFieldAction(ActionEvent evt)
    {
        AbstractTreeNode aNode = (AbstractTreeNode) myFieldsDefinitionTree.getSelectionPath()
                .getLastPathComponent();
        if (myFieldsDefinitionTreeModel.moveOutOfGroup(aNode))
        {
            selectNode(myFieldsDefinitionTree, aNode);
        }
    }

    /* move the current context node */
    public void moveContextUpAction(ActionEvent evt)
    {
        // Same as the field moves, but against the context tree and its model.
        AbstractTreeNode aNode = (AbstractTreeNode) myContextDefinitionTree.getSelectionPath()
                .getLastPathComponent();
        if (myContextDefinitionTreeModel.moveUpOrDown(aNode, true))
        {
            selectNode(myContextDefinitionTree, aNode);
        }
    }

    public void moveContextDownAction(ActionEvent evt)
    {
        AbstractTreeNode aNode = (AbstractTreeNode) myContextDefinitionTree.getSelectionPath()
                .getLastPathComponent();
        if (myContextDefinitionTreeModel.moveUpOrDown(aNode, false))
        {
            selectNode(myContextDefinitionTree, aNode);
        }
    }

    public void enterGroupContextAction(ActionEvent evt)
    {
        AbstractTreeNode aNode = (AbstractTreeNode) myContextDefinitionTree.getSelectionPath()
                .getLastPathComponent();
        if (myContextDefinitionTreeModel.moveIntoGroup(aNode))
        {
            selectNode(myContextDefinitionTree, aNode);
        }
    }

    public void leaveGroupContextAction(ActionEvent evt)
    {
        AbstractTreeNode aNode = (AbstractTreeNode) myContextDefinitionTree.getSelectionPath()
                .getLastPathComponent();
        if (myContextDefinitionTreeModel.moveOutOfGroup(aNode))
        {
            selectNode(myContextDefinitionTree, aNode);
        }
    }

    /* STUFF FOR THE FIELDS DEFINITION TREE */

    public void deleteFieldAction(ActionEvent evt)
    {
        // The true flag makes deleteFieldNode ask for confirmation before anything is removed.
        deleteFieldNode(true);
    }

    /* STUFF FOR THE CONTEXT DEFINITION TREE */

    /**
     * add a new context to the model/tree and select it
     */
    public void addContextAction(ActionEvent evt)
    {
        // The model places the context relative to the selected path and returns it; selectNode
        // skips a null result.
        AbstractTreeNode newNode =
                myContextDefinitionTreeModel
                        .addNewContextNode(myContextDefinitionTree.getSelectionPath());

        selectNode(myContextDefinitionTree, newNode);
    }

    public void addContextGroupAction(ActionEvent evt)
    {
        AbstractTreeNode newNode =
                myContextDefinitionTreeModel
                        .addNewContextGroupNode(myContextDefinitionTree.getSelectionPath());
        selectNode(myContextDefinitionTree, newNode);
    }

    public void deleteContextAction(ActionEvent evt)
    {
        deleteContextNode(true);
    }

    /**
     * prints the class of the selected node of the tree the menu belongs to
     */
    public void printClassAction(ActionEvent evt)
    {
        // Both print-class menu items call this handler. Comparing the source item's action
        // decides which tree's selection is printed, and any other source falls through to the
        // context tree.
        if (((JMenuItem) evt.getSource()).getAction() == myFieldPrintClassAction)
        {
            System.out.println(
                    "Class Name for node " +
                            myFieldsDefinitionTree.getSelectionPath().getLastPathComponent()
                                    .getClass());
        }
        else
        {
            System.out.println(
                    "Class Name for node " +
                            myContextDefinitionTree.getSelectionPath().getLastPathComponent()
                                    .getClass());
        }
    }

    /**
     * prints out the service definition as XML.
     */
    public void printStructureAction(ActionEvent evt)
    {
        // Prints the XML built from both tree roots, whichever menu the call came from. A failure
        // is only printed to the error stream, and the trees are not touched.
        try
        {
            System.out.println(PrintServiceDefintion.print(
                    (DefaultMutableTreeNode) myFieldsDefinitionTreeModel.getRoot(),
                    (DefaultMutableTreeNode) myContextDefinitionTreeModel.getRoot()));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private void deleteFieldNode(boolean askFirst)
    {
        // The parent is captured before the model changes, so there is still a node to select once
        // the entry is gone.
        TreePath thePath = myFieldsDefinitionTree.getSelectionPath();
        AbstractTreeNode parent =
                (AbstractTreeNode) ((AbstractTreeNode) thePath.getLastPathComponent()).getParent();

        boolean doDelete = true;
        if (askFirst)
        {
            doDelete = confirmDelete();
        }
        if (doDelete)
        {
            try
            {
                // The model throws when the removal would hit link targets. The exception carries
                // those targets and can still force the removal.
                myFieldsDefinitionTreeModel.deleteNode(thePath);
            }
            catch (ServiceEditorTreeModel.RemovalOfLinkTargetsNotPermittedException ex)
            {
                Collection<AbstractTreeNode> linkTargets = ex.getLinkTargets();
                boolean plural = linkTargets.size() > 1;
                // The first argument fills both entit%s and the later entit%1$s. One target
                // therefore reads "entity ... is used ... the entity will be removed", and two or
                // more read "entities ... are used ... the entities will be removed".
                // NodeNameTransformer supplies the names, each in double quotes.
                String fmt =
                        "The entit%s %s %s used in one or more contexts.\nIf you continue, the entit%1$s will be removed from these contexts.\n\nDo you want to continue?";
                String msg =
                        String.format(fmt, plural ? "ies" : "y",
                                StringUtil.joinSequenceAsSentence(new NodeNameTransformer(),
                                        linkTargets),
                                plural ? "are" : "is");
                // Answering No leaves both trees as they were. Yes forces the removal and selects
                // the captured parent.
                if (myDialogFactory.getQuestionDialogCustomButtons(this, "Delete Node", msg, "Yes",
                        "No"))
                {
                    ex.forceRemoval();
                    selectNode(myFieldsDefinitionTree, parent);
                }
            }
        }
    }

    private boolean confirmDelete()
    {
        // The title and message come from the string resources, so the wording is changed there.
        return myDialogFactory.getQuestionDialog(this,
                RmaDefs.getStringResource("ratingrules.questions.confirmDelete.title"),
                RmaDefs.getStringResource("ratingrules.questions.confirmDelete.msg"));
    }

    private void selectNode(JTree tree, AbstractTreeNode node)
    {
        // A null node is ignored, so callers can pass a model result or a parent without checking
        // it first.
        if (node != null)
        {
            // scrollPathToVisible expands the path's ancestors and scrolls to it before it becomes
            // the selection.
            TreePath path = new TreePath(node.getPath());
            tree.scrollPathToVisible(path);
            tree.setSelectionPath(path);
        }
    }

    private void deleteContextNode(boolean askFirst)
    {
        // Same flow as deleteFieldNode without the link-target case. A node with no parent gets no
        // reselection afterwards.
        TreePath thePath = myContextDefinitionTree.getSelectionPath();
        AbstractTreeNode parent =
                (AbstractTreeNode) ((AbstractTreeNode) thePath.getLastPathComponent()).getParent();

        boolean doDelete = true;
        if (askFirst)
        {
            doDelete = confirmDelete();
        }
        if (doDelete)
        {
            myContextDefinitionTreeModel.deleteNode(thePath);
            if (parent != null)
            {
                myContextDefinitionTree.scrollPathToVisible(new TreePath(parent.getPath()));
                myContextDefinitionTree.setSelectionPath(new TreePath(parent.getPath()));
            }
        }
    }

    /**
     * builds the popup menu of the fields tree
     * 
     * @return JPopupMenu
     */
    private JPopupMenu createFieldPopupMenu()
    {
        // These enabled flags are only a starting state. enableFieldMenuActions resets the add,
        // delete and move actions before each menu display and on each selection change.
        myAddDataFieldAction.setEnabled(true);
        myAddConditionAction.setEnabled(true);
        myAddFieldGroupAction.setEnabled(true);
        myFieldDeleteAction.setEnabled(true);
        myFieldPrintClassMenuItem = new JMenuItem(myFieldPrintClassAction);
        myFieldPrintStructureMenuItem = new JMenuItem(myFieldPrintStructureAction);

        JPopupMenu theMenu = new JPopupMenu();

        JMenuItem groupItem = new JMenuItem(myAddFieldGroupAction);
        // Fixed component names let the items be looked up by name, independent of their labels.
        groupItem.setName("FieldsAndContextTabPanel.menu.add-group");
        theMenu.add(groupItem);

        JMenuItem menuItem = new JMenuItem(myAddDataFieldAction);
        menuItem.setName("FieldsAndContextTabPanel.menu.add-datafield");
        theMenu.add(menuItem);

        menuItem = new JMenuItem(myAddHierarchicalFieldAction);
        menuItem.setName("FieldsAndContextTabPanel.menu.add-hierarchicalfield");
        theMenu.add(menuItem);

        menuItem = new JMenuItem(myAddConditionAction);
        menuItem.setName("FieldsAndContextTabPanel.menu.add-condition");
        theMenu.add(menuItem);

        theMenu.addSeparator();
        theMenu.add(new JMenuItem(myImportAction));

        JMenuItem saveMenuItem = new JMenuItem(mySaveAction);
        saveMenuItem.setName("ServiceEditor.FieldsTreePopupMenu.MenuItem.Save");
        theMenu.add(saveMenuItem);

        theMenu.add(new JMenuItem(myExportAction));
        theMenu.addSeparator();
        // These two items, and the separator right after them, are hidden unless the menu is
        // opened with Shift and Ctrl held. enableMenuExtensions finds that separator as the next
        // component after the structure item, so nothing may be inserted between them.
        theMenu.add(myFieldPrintClassMenuItem);
        theMenu.add(myFieldPrintStructureMenuItem);
        theMenu.addSeparator();
        theMenu.add(new JMenuItem(myFieldDeleteAction));
        theMenu.addSeparator();
        theMenu.add(new JMenuItem(myFieldMoveUpAction));
        theMenu.add(new JMenuItem(myFieldMoveDownAction));
        theMenu.add(new JMenuItem(myFieldEnterGroupAction));
        theMenu.add(new JMenuItem(myFieldLeaveGroupAction));
        return theMenu;
    }

    private JPopupMenu createContextPopupMenu()
    {
        myAddContextAction.setEnabled(true);
        myAddContextGroupAction.setEnabled(true);
        myShowLinkTargetAction.setEnabled(true);
        myContextDeleteAction.setEnabled(true);

        // As in the field menu, the print items are kept in fields and followed by a separator
        // that enableMenuExtensions toggles.
        myContextPrintClassMenuItem = new JMenuItem(myContextPrintClassAction);
        myContextPrintStructureMenuItem = new JMenuItem(myContextPrintStructureAction);

        JPopupMenu theMenu = new JPopupMenu();

        theMenu.add(new JMenuItem(myAddContextAction));
        theMenu.add(new JMenuItem(myAddContextGroupAction));
        theMenu.addSeparator();
        theMenu.add(new JMenuItem(myImportAction));
        theMenu.add(new JMenuItem(mySaveAction));
        theMenu.add(new JMenuItem(myExportAction));
        theMenu.addSeparator();
        theMenu.add(myContextPrintClassMenuItem);
        theMenu.add(myContextPrintStructureMenuItem);
        theMenu.addSeparator();
        theMenu.add(new JMenuItem(myShowLinkTargetAction));
        theMenu.addSeparator();
        theMenu.add(new JMenuItem(myContextDeleteAction));
        theMenu.addSeparator();
        theMenu.add(new JMenuItem(myContextMoveUpAction));
        theMenu.add(new JMenuItem(myContextMoveDownAction));
        theMenu.add(new JMenuItem(myContextEnterGroupAction));
        theMenu.add(new JMenuItem(myContextLeaveGroupAction));
        return theMenu;

    }

    /**
     * Run from the tree's getPopupLocation hook, so the state is recomputed right before the menu
     * appears.
     */
    private void configureFieldPopupMenu(MouseEvent e)
    {
        enableFieldMenuActions();
        enableMenuExtensions(myFieldPopupMenu, e);
    }

    private void configureContextPopupMenu(MouseEvent e)
    {
        enableContextMenuActions();
        enableMenuExtensions(myContextPopupMenu, e);
    }

    private void enableFieldMenuActions()
    {
        // Starts with all of these actions off and turns on only what suits the selected node's
        // type. With no selection, or on the top node, none of them stays on. The first matching
        // branch wins.
        TreePath thePath = myFieldsDefinitionTree.getSelectionPath();
        AbstractTreeNode theNode = null;

        myAddHierarchicalFieldAction.setEnabled(false);
        myAddDataFieldAction.setEnabled(false);
        myAddConditionAction.setEnabled(false);
        myAddFieldGroupAction.setEnabled(false);
        myFieldDeleteAction.setEnabled(false);

        myFieldMoveUpAction.setEnabled(false);
        myFieldMoveDownAction.setEnabled(false);
        myFieldLeaveGroupAction.setEnabled(false);
        myFieldEnterGroupAction.setEnabled(false);

        if (thePath != null)
        {
            theNode = (AbstractTreeNode) thePath.getLastPathComponent();
        }

        if (theNode != null)
        {
            // on the top (fields) node we do nothing
            if (theNode instanceof FieldTopNode)
            {

            }
            else
            {
                // Common and context field groups allow adding fields, groups and hierarchical
                // fields, but cannot be deleted or moved.
                if (theNode instanceof CommonFieldsGroupNode)
                {
                    myAddDataFieldAction.setEnabled(true);
                    myAddFieldGroupAction.setEnabled(true);
                    myAddHierarchicalFieldAction.setEnabled(true);
                }
                else if (theNode instanceof ContextFieldsGroupNode)
                {
                    myAddDataFieldAction.setEnabled(true);
                    myAddFieldGroupAction.setEnabled(true);
                    myAddHierarchicalFieldAction.setEnabled(true);
                }
                else if (theNode instanceof FieldNode)
                {
                    // A field offers another data field and conditions. Conditions are switched
                    // off when its "Parameter type" variable reads WORKING in any letter case, for
                    // example "working".
                    myAddDataFieldAction.setEnabled(true);
                    myAddConditionAction.setEnabled(true);

                    List<Variable> list = ((FieldNode) theNode)
                            .getVariablesForEditing(myTableModel);
                    Variable var = VarListUtil.getVariableForName(list, "Parameter type");
                    if ("WORKING".equalsIgnoreCase(var.getValueString()))
                        myAddConditionAction.setEnabled(false);
                    myFieldDeleteAction.setEnabled(true);
                    myFieldMoveUpAction.setEnabled(true);
                    myFieldMoveDownAction.setEnabled(true);
                    // Strict arrays keep their place in the hierarchy: only up and down moves are
                    // offered.
                    if (!((FieldNode) theNode).isStrictArray())
                    {
                        myFieldLeaveGroupAction.setEnabled(true);
                        myFieldEnterGroupAction.setEnabled(true);
                    }
                }
                else if (theNode instanceof FieldGroupNode)
                {
                    myAddDataFieldAction.setEnabled(true);
                    // A complex group accepts data fields but no nested groups.
                    if (!((FieldGroupNode) theNode).isComplexGroup())
                    {
                        myAddFieldGroupAction.setEnabled(true);
                    }
                    myFieldDeleteAction.setEnabled(true);
                    myFieldMoveUpAction.setEnabled(true);
                    myFieldMoveDownAction.setEnabled(true);

                    myFieldEnterGroupAction.setEnabled(true);
                    myFieldLeaveGroupAction.setEnabled(true);
                }
                else if (theNode instanceof FieldConditionNode)
                {
                    // A condition can be followed by another condition and moved up or down, but
                    // it cannot enter or leave a group.
                    myAddConditionAction.setEnabled(true);
                    myFieldDeleteAction.setEnabled(true);
                    myFieldMoveUpAction.setEnabled(true);
                    myFieldMoveDownAction.setEnabled(true);
                }
                else if (theNode instanceof HierarchicalFieldNode)
                {
                    myAddDataFieldAction.setEnabled(true);
                    HierarchicalFieldNode theHierarchicalNode = (HierarchicalFieldNode) theNode;
                    // Only a hierarchical field whose complex type is NONE can take a nested
                    // hierarchical field.
                    if (theHierarchicalNode.getComplexType() == FieldConfig.ComplexType.NONE)
                    {
                        myAddHierarchicalFieldAction.setEnabled(true);
                    }

                    myFieldDeleteAction.setEnabled(true);
                    myFieldMoveUpAction.setEnabled(true);
                    myFieldMoveDownAction.setEnabled(true);
                    myFieldEnterGroupAction.setEnabled(true);
                    myFieldLeaveGroupAction.setEnabled(true);
                }
            }
        }
    }

    private void enableContextMenuActions()
    {
        TreePath thePath = myContextDefinitionTree.getSelectionPath();
        AbstractTreeNode theNode = null;

        // Same reset-then-enable scheme as the field tree.
        myAddContextAction.setEnabled(false);
        myAddContextGroupAction.setEnabled(false);

        myShowLinkTargetAction.setEnabled(false);
        myContextDeleteAction.setEnabled(false);

        myContextMoveUpAction.setEnabled(false);
        myContextMoveDownAction.setEnabled(false);
        myContextEnterGroupAction.setEnabled(false);
        myContextLeaveGroupAction.setEnabled(false);

        if (thePath != null)
        {
            theNode = (AbstractTreeNode) thePath.getLastPathComponent();
        }

        if (theNode != null)
        {
            // on the top (contexts) node only contexts can be added
            if (theNode instanceof ContextTopNode)
            {
                // The top node accepts only new contexts; it cannot be deleted or moved.
                myAddContextAction.setEnabled(true);
            }
            else if (theNode instanceof ContextNode)
            {
                // A context can get a group and be moved up or down, but cannot enter or leave
                // groups.
                myAddContextGroupAction.setEnabled(true);
                myContextDeleteAction.setEnabled(true);
                myContextMoveUpAction.setEnabled(true);
                myContextMoveDownAction.setEnabled(true);
            }
            else if (theNode instanceof ContextGroupNode)
            {

                myAddContextGroupAction.setEnabled(true);
                myContextDeleteAction.setEnabled(true);
                myContextMoveUpAction.setEnabled(true);
                myContextMoveDownAction.setEnabled(true);

                myContextEnterGroupAction.setEnabled(true);
                myContextLeaveGroupAction.setEnabled(true);
            }
            else if (theNode instanceof CommonLinkNode<?>)
            {
                myAddContextGroupAction.setEnabled(false);
                myShowLinkTargetAction.setEnabled(true);
                myContextDeleteAction.setEnabled(true);
                myContextMoveUpAction.setEnabled(true);
                myContextMoveDownAction.setEnabled(true);

                myContextEnterGroupAction.setEnabled(true);
                myContextLeaveGroupAction.setEnabled(true);

                // The name is set on the action, so the menu item built from it follows. The same
                // menu then reads Show field or Show group, depending on the link kind.
                myShowLinkTargetAction.putValue(Action.NAME, getShowLinkLabel(theNode));
            }
        }
    }

    /**
     * determines the label for the "show link" menu item depending on the kind of link that has
     * been selected.
     */
    private String getShowLinkLabel(AbstractTreeNode theNode)
    {
        // Fallback label for any other kind of link.
        String label = "Show target";
        if (theNode instanceof FieldLinkNode)
        {
            label = LABEL_SHOW_FIELD;
        }
        else if (theNode instanceof FieldGroupLinkNode)
        {
            label = LABEL_SHOW_GROUP;
        }

        return label;
    }

    /**
     * Shows menu items related to service definition printing if and only if the trigger event
     * involves a ctrl and shift key press at the same time. Otherwise these menu items remain
     * hidden.
     */
    private void enableMenuExtensions(JPopupMenu aPopupMenu, MouseEvent e)
    {
        Component separator;
        int separatorIndex;
        // Both Shift and Ctrl must be held; either one alone hides the items.
        boolean extendedTrigger = e.isShiftDown() && e.isControlDown();

        // Both menus are updated on every call, whichever one is about to open.
        myFieldPrintClassMenuItem.setVisible(extendedTrigger);
        myFieldPrintStructureMenuItem.setVisible(extendedTrigger);

        // The separator is the component right after the structure item. In the field menu that
        // item sits at index 10, so index 11 is toggled; in the context menu it sits at index 8,
        // so index 9 is toggled.
        separatorIndex =
                myFieldPopupMenu.getComponentIndex(myFieldPrintStructureMenuItem) + 1;
        separator = myFieldPopupMenu.getComponent(separatorIndex);
        separator.setVisible(extendedTrigger);

        myContextPrintClassMenuItem.setVisible(extendedTrigger);
        myContextPrintStructureMenuItem.setVisible(extendedTrigger);

        separatorIndex =
                myContextPopupMenu.getComponentIndex(myContextPrintStructureMenuItem) + 1;
        separator = myContextPopupMenu.getComponent(separatorIndex);
        separator.setVisible(extendedTrigger);
    }

    /**
     * Hands callers outside the panel the tree components themselves.
     */
    public JTree getContextTree()
    {
        return myContextDefinitionTree;
    }

    public JTree getFieldsTree()
    {
        return myFieldsDefinitionTree;
    }

    /**
     * Turns link targets into the quoted names used in the delete warning: a node named Rate
     * becomes "Rate", with the quotes included.
     */
    private static class NodeNameTransformer implements Transformer<AbstractTreeNode, String>
    {

        @Override
        public String transform(AbstractTreeNode input)
        {
            return "\"" + input.getName() + "\"";
        }

    }
}
