package com.ericsson.ere.gui.editors.serviceeditor.plugins;

import com.ericsson.ere.gui.editors.serviceeditor.ServiceEditorInternalFrame;
import com.ericsson.ere.gui.editors.serviceeditor.ServiceEditorTreeModel;
import com.ericsson.ere.gui.editors.serviceeditor.ServiceEditorTreeRenderer;
import com.ericsson.ere.gui.editors.serviceeditor.plugins.nodes.AbstractPluginTM;
import com.ericsson.ere.gui.editors.serviceeditor.plugins.nodes.BaseConditionDefinitionNode;
import com.ericsson.ere.gui.editors.serviceeditor.plugins.nodes.BaseConditionTM;
import com.ericsson.ere.gui.editors.serviceeditor.plugins.nodes.FieldStructureBaseConditionDefinitionNode;
import com.ericsson.ere.gui.editors.serviceeditor.plugins.nodes.FieldStructureBaseConditionTM;
import com.ericsson.ere.gui.editors.serviceeditor.plugins.nodes.GenericConditionDefinitionNode;
import com.ericsson.ere.gui.editors.serviceeditor.plugins.nodes.GenericConditionTM;
import com.ericsson.ere.gui.editors.serviceeditor.plugins.nodes.ModifierNode;
import com.ericsson.ere.gui.editors.serviceeditor.plugins.nodes.ModifierTM;
import com.ericsson.ere.gui.editors.serviceeditor.plugins.nodes.NodesNode;
import com.ericsson.ere.gui.editors.serviceeditor.plugins.nodes.NodesTM;
import com.ericsson.ere.gui.editors.serviceeditor.plugins.nodes.ServiceDefinitionTM;
import com.ericsson.ere.gui.editors.serviceeditor.plugins.nodes.TariffstructuresNode;
import com.ericsson.ere.gui.editors.serviceeditor.plugins.nodes.TariffstructuresTM;
import com.ericsson.ere.gui.editors.serviceeditor.xmlprinters.PrintPlugins;

import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.GuiServiceCenter;
import ericsson.ere.gui.util.DefaultDialogFactory;
import ericsson.ere.gui.util.DialogFactoryInterface;
import ericsson.ere.gui.util.GuiUtil;
import ericsson.ere.gui.util.RmaAction;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JSeparator;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.ToolTipManager;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * Class to handle all user actions in the tree representing the plugin hierarchy. Contains methods to move a node up/down, create a new node etc
 *
 */
public class PluginsTree extends JTree implements MouseListener {

    private static final String BASE_CONDITION_LOCKED_FMT =
            "The Base Condition '%1$s' is locked for deletion.\n'%1$s' is in use in the Service definition.";
    static final String LBL_ADD_TARIFF_STRUCTURE = "Add Tariff Structure";
    static final String LBL_ADD_NODE = "Add Node";
    static final String LBL_ADD_BASE_CONDITION = "Add Base Condition";
    static final String LBL_ADD_HIERARCHICAL_BASE_CONDITION = "Add Hierarchical Base Condition";
    static final String LBL_ADD_GENERIC_CONDITION = "Add Generic Condition";
    static final String LBL_ADD_MODIFIER = "Add Modifier";
    static final String LBL_DELETE = "Delete";
    static final String LBL_PRINT_CLASS = "Print Class";
    static final String LBL_PRINT_STRUCTURE = "Print Structure";
    static final String LBL_MOVE_UP = "Move Up";
    static final String LBL_MOVE_DOWN = "Move Down";

    private Action myAddNodeAction;
    private Action myDeleteAction;
    private Action myImportAction;
    private Action mySaveAction;
    private Action myExportAction;
    private Action myMoveUpAction;
    private Action myMoveDownAction;

    private JPopupMenu myPopupMenu;
    private JMenuItem myPrintClassName;
    private JMenuItem myPrintStructure;
    // the add node menu item is created differently because its title varies depending on the context
    private JMenuItem myAddNode;
    private JMenuItem mySaveToFile;

    private PluginsTreeModel myTreeModel;
    private DialogFactoryInterface myDialogFactory = new DefaultDialogFactory();

    /**
     * Constructor
     * 
     * @param model the tree model to wrap for this tree
     * @param commonActions common actions of the editor, mapped on their action keys
     */
    public PluginsTree(final PluginsTreeModel model, final Map<String, Action> commonActions) {

        super(model);
        myTreeModel = model;
        setCellRenderer(new ServiceEditorTreeRenderer());
        getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        addListenerToTree();
        addMouseListener(this);
        GuiUtil.disableRootCollapse(this);
        GuiUtil.enableSelectionOnRightClick(this);
        putClientProperty("JTree.lineStyle", "Angled");

        // create the actions
        myAddNodeAction =
                new RmaAction(this, "addNodeAction", LBL_ADD_NODE, null, "Adds a new node after the currently selected node",
                                KeyStroke.getKeyStroke(KeyEvent.VK_N, InputEvent.CTRL_MASK));
        myDeleteAction =
                new RmaAction(this, "deleteAction", LBL_DELETE, null, "Delete the currently selected item", KeyStroke.getKeyStroke(
                                KeyEvent.VK_DELETE, 0));

        // These three actions are shared with the editor and come from the map; a missing key
        // leaves the field null, and enablePopupMenu and createPopupMenu then fail.
        myImportAction = commonActions.get(ServiceEditorInternalFrame.ACTION_KEY_IMPORT);
        mySaveAction = commonActions.get(ServiceEditorInternalFrame.ACTION_KEY_SAVE);
        myExportAction = commonActions.get(ServiceEditorInternalFrame.ACTION_KEY_EXPORT);

        myMoveUpAction =
                new RmaAction(this, "moveUpAction", LBL_MOVE_UP, "Up16.gif", "Move the current selection one step up", KeyStroke
                                .getKeyStroke(KeyEvent.VK_UP, InputEvent.CTRL_MASK));
        myMoveDownAction =
                new RmaAction(this, "moveDownAction", LBL_MOVE_DOWN, "Down16.gif", "Move the current selection one step down",
                                KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, InputEvent.CTRL_MASK));

        // The actions must exist before this call because createPopupMenu enables them and builds
        // menu items from them.
        myPopupMenu = createPopupMenu();

        // add the actions to the keyboard
        ActionMap am = getActionMap();
        // The action map keys must match the input map values put in the loop below; the RmaAction
        // names are separate, so "delete" and "deleteAction" both refer to the delete handler.
        am.put("addNodeAction", myAddNodeAction);
        am.put("delete", myDeleteAction);
        am.put("moveUp", myMoveUpAction);
        am.put("moveDown", myMoveDownAction);

        KeyStroke key = null;
        InputMap im = getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);

        // register the accelerators in the ancestor and focused input maps
        InputMap[] ims = new InputMap[] {getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT), getInputMap()};
        int len = ims.length;
        for (int i = 0; i < len; i++) {
            im = ims[i];

            key = (KeyStroke) myAddNodeAction.getValue(Action.ACCELERATOR_KEY);
            im.put(key, "addNodeAction");

            key = (KeyStroke) myDeleteAction.getValue(Action.ACCELERATOR_KEY);
            im.put(key, "delete");

            key = (KeyStroke) myMoveUpAction.getValue(Action.ACCELERATOR_KEY);
            im.put(key, "moveUp");

            key = (KeyStroke) myMoveDownAction.getValue(Action.ACCELERATOR_KEY);
            im.put(key, "moveDown");
        }
        GuiServiceCenter.getInstance().enableHelpKey(this, this.getClass().toString(), null);
        this.setName("PluginsTree");
        ToolTipManager.sharedInstance().registerComponent(this);
    }

    /**
     * inject the dialog factory
     * 
     * @param dialogFactory the factory
     */
    public void setDialogFactory(final DialogFactoryInterface dialogFactory) {
        myDialogFactory = dialogFactory;
    }

    /*****
     * Get the root node
     * 
     * @return the root node of the tree model
     */
    public DefaultMutableTreeNode getRootNode() {
        return (DefaultMutableTreeNode) getModel().getRoot();
    }

    /*************************************************************************************************************************************************************************************
     * Action Listeners
     ************************************************************************************************************************************************************************************/
    /**
     * Listener for tree events.
     */
    private void addListenerToTree() {
        this.addTreeSelectionListener(new TreeSelectionListener() {

            /*
             * (non-Javadoc)
             * 
             * @see javax.swing.event.TreeSelectionListener#valueChanged(javax.swing.event.TreeSelectionEvent)
             */
            @Override
            public void valueChanged(final TreeSelectionEvent e) {
                enablePopupMenu(true);
            }
        });
    }

    public void addNodeAction(final ActionEvent evt) {
        TreePath parentPath = getSelectionPath();
        // Nothing is added at the root; the new node's parent is chosen by the model from the
        // selected path, and the new node is then selected.
        if (parentPath != null && parentPath.getLastPathComponent() != getRootNode()) {
            AbstractPluginTM newChild = myTreeModel.addNewTMNode(parentPath);
            setSelectionPath(new TreePath(newChild.getPath()));
        }
    }

    /**
     * Delete the currently selected node
     * 
     * @param evt
     */
    public void deleteAction(final ActionEvent evt) {
        // Get the currently selected/Active node, this should not be a Condition folder as we don't allow deleting those
        DefaultMutableTreeNode selectedNode = getSelectedNode();
        // Level 1 nodes are the fixed container folders directly under the root and can never be
        // deleted; with no selection getSelectedNode returns null and this line throws.
        boolean isContainerNode = (selectedNode.getLevel() == 1) ? true : false;
        if (!isContainerNode) {
            deleteNode(selectedNode);
        }
    }

    /**
     * Move the currently selected node up
     * 
     * @param evt
     */
    public void moveUpAction(final ActionEvent evt) {
        moveUpOrDown(true);
    }

    /**
     * Move the currently selected node down
     * 
     * @param evt
     */
    public void moveDownAction(final ActionEvent evt) {
        moveUpOrDown(false);
    }

    /**
     * get the current selection in the tree
     * 
     * @return the selected tree node
     */
    protected DefaultMutableTreeNode getSelectedNode() {

        DefaultMutableTreeNode current = null;
        TreePath selPath = this.getSelectionPath();
        if (selPath != null) {
            current = (DefaultMutableTreeNode) selPath.getLastPathComponent();
        }
        return current;
    }

    /*************************************************************************************************************************************************************************************
     * Enabling of permitted actions based on Tree Selection
     ************************************************************************************************************************************************************************************/

    /**
     * Enable/Disable relevant Tree menu items
     * 
     * @param clickedInTree
     */
    private void enablePopupMenu(final boolean clickedInTree) {
        DefaultMutableTreeNode tmpTreeNode = getSelectedNode();
        // initially we don't cover all combinations
        myAddNodeAction.setEnabled(true);
        myDeleteAction.setEnabled(false);
        myImportAction.setEnabled(true);
        mySaveAction.setEnabled(true);
        myExportAction.setEnabled(true);

        myMoveUpAction.setEnabled(false);
        myMoveDownAction.setEnabled(false);

        // The popup menu is changed in place, so adding and removing must stay paired: the add
        // item and its separator are always at indexes 0 and 1 together.
        if (hideAddNode(clickedInTree, tmpTreeNode)) {
            // click was not on an interactive node so we remove some of the menu items
            // the component indexes in the popupmenu are: 0: add, 1: separator, 2: delete etc
            if (myPopupMenu.getComponent(0).equals(myAddNode)) {
                // remove add menu item and the separator
                myPopupMenu.remove(0);
                myPopupMenu.remove(0);
            }
        } else if (!myPopupMenu.getComponent(0).equals(myAddNode)) {
            // the node is visible but is not in the popup menu so we add it at index 0
            myPopupMenu.insert(myAddNode, 0);
            myPopupMenu.insert(new JSeparator(), 1);
        }

        // customize AddNodeAction text
        if ((tmpTreeNode != null) && clickedInTree) {
            if (tmpTreeNode instanceof BaseConditionDefinitionNode) {
                myAddNode.setText(LBL_ADD_BASE_CONDITION);

            } else if (tmpTreeNode instanceof BaseConditionTM) {
                myAddNode.setText(LBL_ADD_BASE_CONDITION);
            }

            if (tmpTreeNode instanceof GenericConditionDefinitionNode) {
                myAddNode.setText(LBL_ADD_GENERIC_CONDITION);

            } else if (tmpTreeNode instanceof GenericConditionTM) {
                myAddNode.setText(LBL_ADD_GENERIC_CONDITION);
            }

            if (tmpTreeNode instanceof ModifierNode) {
                myAddNode.setText(LBL_ADD_MODIFIER);

            } else if (tmpTreeNode instanceof ModifierTM) {
                myAddNode.setText(LBL_ADD_MODIFIER);
            }

            if (tmpTreeNode instanceof NodesNode) {
                myAddNode.setText(LBL_ADD_NODE);

            } else if (tmpTreeNode instanceof NodesTM) {
                myAddNode.setText(LBL_ADD_NODE);
            }

            if (tmpTreeNode instanceof FieldStructureBaseConditionDefinitionNode) {
                myAddNode.setText(LBL_ADD_HIERARCHICAL_BASE_CONDITION);

            } else if (tmpTreeNode instanceof FieldStructureBaseConditionTM) {
                myAddNode.setText(LBL_ADD_HIERARCHICAL_BASE_CONDITION);
            }

            // Only model nodes inside the plugin folders may be deleted or moved; the definition
            // folders stay fixed.
            if ((tmpTreeNode instanceof BaseConditionTM) || (tmpTreeNode instanceof GenericConditionTM)
                            || (tmpTreeNode instanceof ModifierTM) || (tmpTreeNode instanceof NodesTM)
                            || (tmpTreeNode instanceof FieldStructureBaseConditionTM)) {
                // if we select objects representing conditions etc from the 'real' plugins folder but not
                // any hierarchy node we can at least allow Deletion and moving
                myDeleteAction.setEnabled(true);
                myMoveUpAction.setEnabled(true);
                myMoveDownAction.setEnabled(true);
            }
        }
    }

    /**
     * determine whether the click should present the add node button
     * 
     * @param clickedInTree
     * @param tmpTreeNode
     * @return true if the add node should be hidden
     */
    private boolean hideAddNode(final boolean clickedInTree, final DefaultMutableTreeNode tmpTreeNode) {
        // The add item is hidden for the service definition, tariff structure nodes, no selection,
        // and clicks on empty tree space.
        return (tmpTreeNode instanceof ServiceDefinitionTM) || (tmpTreeNode == null) || (tmpTreeNode instanceof TariffstructuresNode)
                        || (tmpTreeNode instanceof TariffstructuresTM) || !clickedInTree;
    }

    /**
     * add/remove the print menu options depending on whether SHIFT and CTRL are held down
     * 
     * @param e the mouse event
     * @param clickedInTree true if the tree really presents a node under the click
     */
    private void enableMenuExtensions(final MouseEvent e, final boolean clickedInTree) {
        boolean foundExtensions = false;
        boolean extendedTrigger = e.isShiftDown() && e.isControlDown();

        // The print items are judged present by myPrintClassName alone, because both items and
        // their separator are always added and removed together.
        for (int i = 0; i < myPopupMenu.getComponentCount(); i++) {
            if (myPopupMenu.getComponent(i) == myPrintClassName) {
                foundExtensions = true;
            }
        }

        // No extended trigger, but menu items are present so remove them including the separator
        if (foundExtensions && !extendedTrigger) {
            // The separator below the print structure item is removed first, because its index is
            // found from myPrintStructure while that item is still in the menu.
            myPopupMenu.remove(myPopupMenu.getComponentIndex(myPrintStructure) + 1);
            myPopupMenu.remove(myPrintClassName);
            myPopupMenu.remove(myPrintStructure);
        }

        // Extended trigger and the menu items are missing so add them
        if (!foundExtensions && extendedTrigger) {
            myPrintClassName.setEnabled(true);
            myPrintStructure.setEnabled(true);

            // Each add goes in at the same index, pushing the one before it down, so the final
            // order below the save item is separator, print class, print structure.
            int lastIndex = myPopupMenu.getComponentIndex(mySaveToFile) + 1;
            myPopupMenu.add(myPrintStructure, lastIndex);
            myPopupMenu.add(myPrintClassName, lastIndex);
            myPopupMenu.add(new JPopupMenu.Separator(), lastIndex);

        }
    }

    /**
     * Display the context menus as appropriate
     * 
     * @param e the mouse event, should contain the trigger and the selected node
     */
    private void maybeShowPopup(final MouseEvent e) {

        boolean clickedInTree = true;
        if (e.isPopupTrigger()) {
            // A row of -1 means the click was on empty space, so the menu is shown with the
            // node-specific items hidden.
            if (getRowForLocation(e.getX(), e.getY()) == -1) {
                clickedInTree = false;
            }

            enablePopupMenu(clickedInTree);
            // The print items only appear while SHIFT and CTRL are both held during the popup
            // trigger.
            enableMenuExtensions(e, clickedInTree);

            // The popup trigger differs by platform, so this runs from both mousePressed and
            // mouseReleased and only acts on the event that is the trigger.
            myPopupMenu.show(e.getComponent(), e.getX(), e.getY());
        }
    }

    /**
     * Create a Tree context Menu
     * 
     * @return the context menu
     */
    private JPopupMenu createPopupMenu() {

        // setup standard behaviour
        myAddNodeAction.setEnabled(true);
        myDeleteAction.setEnabled(false);

        myImportAction.setEnabled(true);
        mySaveAction.setEnabled(true);
        myExportAction.setEnabled(true);

        myMoveUpAction.setEnabled(false);
        myMoveDownAction.setEnabled(false);

        final JPopupMenu tmpPopupMenu = new JPopupMenu();
        // The add item is created here but not added to the menu; enablePopupMenu puts it at index
        // 0 with a separator when the selection allows adding.
        myAddNode = new JMenuItem(myAddNodeAction);
        myAddNode.setName("PluginsTree.menu.add-condition");
        tmpPopupMenu.add(myDeleteAction).setName("PluginsTree.menu.delete-condition");
        tmpPopupMenu.addSeparator();
        tmpPopupMenu.add(myImportAction);
        tmpPopupMenu.add(mySaveAction).setName("PluginsTree.menu.save-service");
        tmpPopupMenu.add(myExportAction);
        tmpPopupMenu.addSeparator();

        // The print items start in the menu, but enableMenuExtensions removes them on the first
        // popup unless SHIFT and CTRL are held.
        myPrintClassName = tmpPopupMenu.add(new PrintClassAction());

        myPrintStructure = tmpPopupMenu.add(new PrintStructureAction());
        tmpPopupMenu.addSeparator();
        tmpPopupMenu.add(myMoveUpAction);

        tmpPopupMenu.add(myMoveDownAction);

        return tmpPopupMenu;
    }

    /*************************************************************************************************************************************************************************************
     * Tree Model Manipulation Methods
     ************************************************************************************************************************************************************************************/
    /**
     * Delete the specified node after asking the user for confirmation
     * 
     * @param selected
     */
    private void deleteNode(final DefaultMutableTreeNode selected) {

        final DefaultMutableTreeNode parent = (DefaultMutableTreeNode) selected.getParent();

        // Nothing is removed unless the user confirms, and after removal the parent is selected so
        // the selection never points at a removed node.
        boolean isOkToDelete = myDialogFactory.getQuestionDialog(this, RmaDefs.getStringResource("ratingrules.questions.confirmDelete.title"),
                        RmaDefs.getStringResource("ratingrules.questions.confirmDelete.msg"));

        if (isOkToDelete == true) {
            TreePath thePath = new TreePath(parent.getPath());
            try {
                // The model refuses to remove nodes still used by the service definition; the tree
                // is then left as it was and the user is told why.
                myTreeModel.removeNodeFromParent(selected);
                scrollPathToVisible(thePath);
                setSelectionPath(thePath);
            } catch (ServiceEditorTreeModel.RemovalOfLinkTargetsNotPermittedException ex) {
                // we want to inform the user that the delete was not executed
                String txt = String.format(BASE_CONDITION_LOCKED_FMT, selected);
                myDialogFactory.getErrorDialog("Delete not allowed", txt);
            }

        }
    }

    /**
     * Move a node of the same parent up or down if possible.
     * 
     * @param up true if UP was selected
     */
    private void moveUpOrDown(final boolean up) {
        int newIndex = -1;

        DefaultMutableTreeNode currentNode = this.getSelectedNode();
        if (currentNode == null) {
            return;
        }
        DefaultMutableTreeNode theParent = (DefaultMutableTreeNode) currentNode.getParent();

        // The first child cannot move up and the last child cannot move down; newIndex stays -1
        // and nothing is done.
        if (up && (theParent.getIndex(currentNode) > 0)) {
            newIndex = theParent.getIndex(currentNode) - 1;
        } else if (!up && (theParent.getIndex(currentNode) < (theParent.getChildCount() - 1))) {
            newIndex = theParent.getIndex(currentNode) + 1;
        }

        if (newIndex >= 0) {
            // The move is a remove followed by an insert at the new index, so listeners see two
            // events and the node stays under the same parent.
            myTreeModel.removeNodeFromParent(currentNode);
            myTreeModel.insertNodeInto(currentNode, theParent, newIndex);
            this.scrollPathToVisible(new TreePath(currentNode.getPath()));
            // The moved node is selected again because removing it from the model cleared the
            // selection.
            this.setSelectionPath(new TreePath(currentNode.getPath()));
        }
    }

    /*************************************************************************************************************************************************************************************
     * Mouse and Action Event Handlers
     ************************************************************************************************************************************************************************************/
    /**
     * Action class which prints the class of the selected tree node
     * 
     */
    private class PrintClassAction extends AbstractAction {

        /**
         * Constructor.
         * 
         */
        PrintClassAction() {
            putValue(Action.NAME, LBL_PRINT_CLASS);
        }

        @Override
        public void actionPerformed(final ActionEvent e) {
            // Without a selection getSelectedNode returns null and this line throws.
            System.out.println("Class Name for node " + getSelectedNode().getClass());
        }
    }

    /**
     * Action class which prints the current tree structure to standard output.
     * 
     */
    private class PrintStructureAction extends AbstractAction {

        /**
         * Constructor.
         * 
         */
        PrintStructureAction() {
            putValue(Action.NAME, LBL_PRINT_STRUCTURE);
        }

        @Override
        public void actionPerformed(final ActionEvent evt) {

            try {
                // Print failures are only logged, so a broken tree structure never interrupts the
                // editor.
                System.out.println(PrintPlugins.print(getRootNode()));
            } catch (Exception e) {
                RmaDefs.loggerServiceDefinition.warning("Error printing Repository " + e.getMessage());
            }
        }
    }

    @Override
    public void mouseClicked(final MouseEvent mouseEvent) {
    }

    @Override
    public void mouseEntered(final MouseEvent mouseEvent) {
    }

    @Override
    public void mouseExited(final MouseEvent mouseEvent) {
    }

    @Override
    public void mousePressed(final MouseEvent mouseEvent) {
        maybeShowPopup(mouseEvent);
    }

    @Override
    public void mouseReleased(final MouseEvent mouseEvent) {
        maybeShowPopup(mouseEvent);
    }

}
