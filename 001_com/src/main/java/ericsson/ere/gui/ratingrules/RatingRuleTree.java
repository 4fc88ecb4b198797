/*
 * Shows a tariff structure as a JTree whose model is a TariffDAGModel, and keeps a variable edit
 * table in step with the selection. openANewStructure installs the model cached on the structure
 * and moves the TreeChangeListener onto it; that listener flags a freshly inserted node, so the
 * next selection can put focus on its "Name" editor when speed typing is on. SelectionHandler
 * first lets the previously selected node finish editing with the table's current variables, then
 * loads the new node's variables and disables them under a locked path. The mouse handlers pick
 * the row under the pointer, show the popup menu and expand or collapse the whole tree.
 */
package ericsson.ere.gui.ratingrules;

import com.ericsson.ere.gui.ratingrules.SelectionTreeUtil;
import com.ericsson.ere.gui.undoredo.RMAUndoManager;
import com.ericsson.ere.gui.undoredo.UndoableTree;
import com.ericsson.ere.swing.MouseTriggeredPopupMenu;
import com.ericsson.ere.swing.PaintControlledJTree;
import com.ericsson.ere.swing.TreeModelAdapter;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.gui.GuiServiceCenter;
import ericsson.ere.gui.ratingrules.nodes.NodeMovedEvent;
import ericsson.ere.gui.ratingrules.nodes.TSNode;
import ericsson.ere.gui.ratingrules.nodes.TSTariffStructure;
import ericsson.ere.gui.ratingrules.nodes.TariffCellRenderer;
import ericsson.ere.gui.ratingrules.nodes.TariffDAGModel;
import ericsson.ere.gui.ratingrules.nodes.TariffDAGNode;
import ericsson.ere.gui.util.GuiUtil;
import ericsson.ere.integration.settingsmap.SettingsMap;
import ericsson.vareditor.VarTable2;
import ericsson.vareditor.VarTableModel;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;

import java.awt.Component;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Collections;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JPopupMenu;
import javax.swing.ToolTipManager;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

public class RatingRuleTree extends PaintControlledJTree implements
        PropertyChangeListener, UndoableTree
{

    private static final long serialVersionUID = 5543358149673804822L;

    /**
     * This boolean settings controls if arrows are shown in tree for
     * test-generation.
     * 
     * @deprecated
     */
    @Deprecated
    public static final String PROP_TESTGEN_SHOW = "TestGeneration.show";

    /**
     * True if a new node is added to the tree and its name should be edited
     * after it is added.
     */
    private boolean myIsAddingNewNode = false;

    /**
     * VarTable for editing nodes
     */
    private VarTable2 myTable;

    /*
     * Repository of the profile classes
     */
    private ClassRepository myRepository;

    /**
     * Menu shown by maybeShowPopup; while it is null no popup is shown at all.
     */
    private JPopupMenu myPopupMenu;

    /** Paste modes */
    public static final int PASTE_DEFAULT = 0;
    public static final int PASTE_AS_CHILD = 1;
    public static final int PASTE_AS_SIBLING = 2;
    public static final int PASTE_AS_CHILD_WITH_INDEX = 3;

    /**
     * Set on mouse press when that press was the popup trigger and cleared once the menu is shown,
     * so the menu also appears on platforms that report the trigger on press instead of release.
     */
    private boolean myShouldShowPopup = false;

    /**
     * Read once in the constructor; when false the F2 key listener is never added and no focus is
     * moved to the "Name" editor on selection.
     */
    private boolean myAllowSpeedTyping;

    /**
     * This is a flag to avoid copying the undo/redo action. We don't want two
     * sets in the queue if applying undo or redo.
     */
    private boolean myOngoingUndo = false;

    private RMAUndoManager myUndoManager;

    /**
     * TreeModelListener that detects newly added nodes
     */
    private TreeChangeListener myTreeChangeListener;
    /**
     * Passed to every model in openANewStructure, whether the model is new or reused.
     */
    private SettingsMap mySettings;

    /**
     * Creates a new RatingRuleTree instance.
     * 
     * @param repository
     *            ClassRepository that will be used when fetching profile class
     *            attributes.
     * @param settings
     *            User settings in a SettingsMap
     */
    public RatingRuleTree(ClassRepository repository, SettingsMap settings)
    {
        super();
        this.myUndoManager = new RMAUndoManager();
        this.myTreeChangeListener = new TreeChangeListener();

        setName("RatingRuleTree");

        mySettings = settings;
        myRepository = repository;

        // Boolean.parseBoolean gives false for a missing value or for anything other than "true"
        // in any letter case.
        myAllowSpeedTyping = Boolean.parseBoolean(settings
                .getParameterAsString("allow-speed-typing"));
        setCellRenderer(new TariffCellRenderer());

        // The help table is an inner class, so it can read the tree's selection whenever its table
        // data changes.
        myTable = new HelpEnabledVarTable();

        myTable.setName("RatingRuleTree.VarTable2.Settings");

        myTable.setTableModel(new VarTableModel());

        ToolTipManager.sharedInstance().registerComponent(this);

        // Must run after myAllowSpeedTyping and myTable are set, because the key listener is added
        // only when speed typing is on and both handlers read myTable.
        setupListeners();

        putClientProperty("JTree.lineStyle", "Angled");
        // A row height of zero or less makes the JTree ask the renderer for each row's height.
        setRowHeight(-1);

        GuiUtil.disableRootCollapse(this);

    }

    /**
     * Set popup menu
     * 
     * @param menu
     *            The popup menu
     */
    public void setPopupMenu(JPopupMenu menu)
    {
        myPopupMenu = menu;
    }

    /**
     * Not supported, always throws. Use {@link #setPopupMenu(JPopupMenu)}
     * instead!
     * 
     * @param menu
     *            the popup menu
     */
    @Override
    public void setComponentPopupMenu(JPopupMenu menu)
    {
        // Blocking the standard popup property keeps every popup going through maybeShowPopup,
        // which adjusts the selection before showing the menu.
        throw new UnsupportedOperationException("Use setPopupMenu instead.");
    }

    /**
     * Returns the ClassRepository
     * 
     * @return the ClassRepository (that contains the profileclasses)
     * @deprecated
     */
    @Deprecated
    public ClassRepository getClassRepository()
    {
        return myRepository;
    }

    /**
     * Returns the edit table.
     * 
     * @return edit table of component.
     */
    public JComponent getEditTable()
    {
        return this.myTable;
    }

    /**
     * Hands the whole event to the model as the new value of the lead selected path.
     */
    @Override
    public void propertyChange(PropertyChangeEvent e)
    {
        TreePath path = this.getSelectionPath();
        getModel().valueForPathChanged(path, e);
    }

    @Override
    public boolean getOngoingUndo()
    {
        return this.myOngoingUndo;
    }

    /**
     * Returns the root of the tree.
     * 
     * @return The TariffDAGNode.
     */
    @Override
    public TariffDAGNode getTop()
    {
        return (TariffDAGNode) getTreeModel().getRoot();
    }

    /**
     * Returns the TariffDAGModel.
     * 
     * @return The TariffDAGModel.
     */
    @Override
    public TariffDAGModel getTreeModel()
    {
        // Until openANewStructure has installed a TariffDAGModel, getModel may return another
        // model, and then this and getTop throw IllegalStateException.
        TreeModel model = this.getModel();

        if (!(model instanceof TariffDAGModel))
        {
            throw new IllegalStateException(
                    "Tree model is not a TariffDAGModel");
        }

        return (TariffDAGModel) model;
    }

    /**
     * Returns the undomanager to use Undo and Redo with RMATree
     * 
     * @return RMAUndoManager
     */
    @Override
    public RMAUndoManager getUndoManager()
    {
        return this.myUndoManager;
    }

    /**
     * @param top
     *            A TSTariffStructure that should be opened, usually from the
     *            navigation tree
     */
    @Override
    public void openANewStructure(TSTariffStructure top)
    {
        // Reopening the structure already shown returns early, so its model, selection and
        // expansion stay untouched.
        if (getModel().getRoot() == top)
        {
            return;
        }

        synchronized (this.myTreeChangeListener)
        {
            // Detaching from the old model first stops inserts into the previously shown structure
            // from raising the new-node flag.
            getModel().removeTreeModelListener(this.myTreeChangeListener);

            if (myRepository != null)
            {
                myRepository.setTreeRootObject(top);
            }

            // The model is cached on the structure: the first open creates it and stores it with
            // setTreeModel, and later opens reuse it after pointing it back to this tree.
            TariffDAGModel model = top.getTreeModel();
            boolean newModel = model == null;
            if (newModel)
            {
                model = new TariffDAGModel(this, top);
            }
            else
            {
                model.setOwnerTree(this);
            }
            model.updateSettings(mySettings);

            model.addTreeModelListener(this.myTreeChangeListener);

            if (newModel)
            {
                top.setTreeModel(model);
            }
            // Selecting the root right after the model swap fires SelectionHandler, which fills
            // the edit table with the root's variables.
            setModel(model);

            setSelectionPath(new TreePath(top));

        }

    }

    @Override
    public void setMenuState(TreePath path)
    {
    // Nothing to do here.
    }

    /**
     * @param ongoing
     *            If true, it means that the tree has just been undone or
     *            redone.
     */
    @Override
    public void setOngoingUndo(boolean ongoing)
    {
        this.myOngoingUndo = ongoing;
    }

    /**
     * Sets up listeners
     */
    private void setupListeners()
    {
        // One handler object serves both selection and expansion events; its expansion methods do
        // nothing.
        SelectionHandler l = new SelectionHandler();
        addTreeSelectionListener(l);
        addTreeExpansionListener(l);

        addMouseListener(new MouseHandler());

        if (myAllowSpeedTyping)
        {
            addKeyListener(new KeyAdapter()
            {
                // List of variables must be fetched every time!
                @Override
                public void keyPressed(KeyEvent e)
                {
                    int id = e.getKeyCode();

                    List<Variable> editedVars = RatingRuleTree.this.myTable
                            .getTableModel().getData();

                    // F2 moves focus to the "Name" editor whether or not a node has just been
                    // added.
                    if (id == KeyEvent.VK_F2 && editedVars != null)
                    {
                        setFocusOnName(editedVars, true);
                    }
                }
            });
        }

    }

    /**
     * Shifts key focus to the "Name" of the table. If set.
     * 
     * @param key
     *            True if F2 was pressed (and focus will be set on name always)
     */
    private void setFocusOnName(List<Variable> list, boolean key)
    {

        // If the list has no variable called "Name", nothing happens and the new-node flag stays
        // set.
        Variable var = VarListUtil.getVariableForName(list, "Name");
        if (var != null)
        {
            Component c = var.getEditor();
            // Only set focus if the key var is from a "add node"
            if (this.myIsAddingNewNode || key)
            {
                // The flag is cleared only after focus is requested, so only the first selection
                // after an insert takes focus away from the tree.
                c.requestFocusInWindow();
                this.myIsAddingNewNode = false;
            }
        }
    }

    /**
     * Maybe show pop-Up menu
     * 
     * @param e
     *            MouseEvent
     */
    private void maybeShowPopup(MouseEvent e)
    {
        // The menu opens either on a popup-trigger event or on the release that follows a
        // popup-trigger press.
        if (myPopupMenu != null && (e.isPopupTrigger() || myShouldShowPopup))
        {
            myShouldShowPopup = false;
            TreePath pathForLocation = getPathForLocation(e.getX(), e.getY());
            if (pathForLocation != null)
            {
                boolean nodeAlreadySelected = false;
                TreePath[] paths = getSelectionPaths();

                // Right-clicking a node that is already part of a multiple selection keeps that
                // selection; clicking any other node replaces the selection with just that node.
                for (TreePath path : paths)
                {
                    if (path.equals(pathForLocation))
                    {
                        nodeAlreadySelected = true;
                        break;
                    }
                }

                if (!nodeAlreadySelected)
                {
                    setSelectionPath(pathForLocation);
                }

                // A MouseTriggeredPopupMenu positions itself from the event; any other menu is
                // shown at the pointer position in tree coordinates.
                if (myPopupMenu instanceof MouseTriggeredPopupMenu)
                {
                    ((MouseTriggeredPopupMenu) myPopupMenu).show(e);
                }
                else
                {
                    this.myPopupMenu.show(RatingRuleTree.this, e.getX(),
                            e.getY());
                }
            }
        }
    }

    /** Handles tree selection events. */
    class SelectionHandler implements TreeSelectionListener,
            TreeExpansionListener
    {
        @Override
        public void valueChanged(TreeSelectionEvent e)
        {

            // The lead paths from the event tell whether a node was selected before and whether
            // anything is selected now.
            TreePath oldPath = e.getOldLeadSelectionPath();
            TreePath nPath = e.getNewLeadSelectionPath();

            boolean isDelete = false;

            VarTableModel vtmodel = RatingRuleTree.this.myTable
                    .getTableModel();

            // Finish editing of the previously selected node before the table
            // data is replaced
            if (oldPath != null)
            {
                // A selection that goes from a node to nothing is reported to the old node as a
                // delete when it finishes editing.
                if (nPath == null)
                {
                    isDelete = true;
                }
                // An empty table means there is nothing to hand back, for example after a multiple
                // selection cleared it.
                if (vtmodel.getData().size() != 0)
                {
                    TariffDAGNode n = (TariffDAGNode) oldPath
                            .getLastPathComponent();
                    n.editingFinished(vtmodel.getData(), isDelete);
                }
            }

            // With several nodes selected the table is emptied, since one table can only edit one
            // node.
            if (RatingRuleTree.this.getSelectionCount() > 1)
            {
                vtmodel.setData(Collections.<Variable> emptyList());
            }
            else
            {
                // getSelectionPath gives the first selected path, which is the single one here.
                TreePath newPath = RatingRuleTree.this.getSelectionPath();
                if (newPath == null)
                {
                    return;
                }
                TariffDAGNode node = (TariffDAGNode) newPath
                        .getLastPathComponent();
                if (node == null)
                {
                    return;
                }
                List<Variable> editVariables = node
                        .getVariablesForEditing(vtmodel);
                vtmodel.setData(editVariables);

                if (RatingRuleTree.this.myAllowSpeedTyping)
                {
                    setFocusOnName(editVariables, false);
                }

                // Every node on the path is checked from the root down. For root > A (locked) > B,
                // A makes B read-only; for root > L where L is a locked link at the end, L stays
                // editable.
                boolean isReadOnly = false;
                int len = newPath.getPathCount();
                for (int i = 0; i < len && !isReadOnly; i++)
                {
                    TariffDAGNode n = (TariffDAGNode) newPath
                            .getPathComponent(i);

                    // We are ONLY allowed to edit non locked nodes and ONLY the
                    // last path components IF it is a link
                    if (n.isLocked() && !(n.isLink() && i == len - 1))
                    {
                        isReadOnly = true;
                    }
                }
                // The same variables shown in the table are enabled or disabled, so a read-only
                // node is still visible but cannot be edited.
                for (Variable var : editVariables)
                {
                    var.setEnabled(!isReadOnly);
                }
            }
        }

        @Override
        public void treeCollapsed(TreeExpansionEvent event)
        {
            // not used
        }

        @Override
        public void treeExpanded(TreeExpansionEvent event)
        {
            // not used
        }

    }

    /**
     * Mouse handling for popup menus.
     */
    private class MouseHandler extends MouseAdapter
    {
        @Override
        public void mousePressed(MouseEvent mouseEvent)
        {
            // Only the press records whether it was the trigger; the release then decides in
            // maybeShowPopup.
            RatingRuleTree.this.myShouldShowPopup = mouseEvent
                    .isPopupTrigger();
        }

        @Override
        public void mouseReleased(MouseEvent mouseEvent)
        {
            // With nothing selected, the row under the pointer gets selected first so the popup
            // has a target; getRowForLocation gives -1 when the pointer is not on a row.
            if (getSelectionPath() == null)
            {
                int selRow = getRowForLocation(mouseEvent.getX(),
                        mouseEvent.getY());

                TreePath selPath = getPathForLocation(mouseEvent.getX(),
                        mouseEvent.getY());

                if (selRow != -1)
                {
                    TreeSelectionModel model = getSelectionModel();
                    model.setSelectionPath(selPath);
                }
            }

            maybeShowPopup(mouseEvent);
        }

        @Override
        public void mouseClicked(MouseEvent e)
        {
            // Both Shift and Control must be held during a double left click; an expanded clicked
            // node collapses the whole tree, otherwise the whole tree is expanded.
            int mask = MouseEvent.SHIFT_DOWN_MASK | MouseEvent.CTRL_DOWN_MASK;

            if (e.getButton() == MouseEvent.BUTTON1
                    && e.getClickCount() == 2
                    && (e.getModifiersEx() & mask) == mask)
            {
                TreePath path = RatingRuleTree.this.getPathForLocation(
                        e.getX(), e.getY());

                if (path != null)
                {
                    if (RatingRuleTree.this.isExpanded(path))
                    {
                        SelectionTreeUtil.collapseAll(RatingRuleTree.this);
                    }
                    else
                    {
                        SelectionTreeUtil.expandAll(RatingRuleTree.this);
                    }
                }
            }
        }
    }

    private class HelpEnabledVarTable extends VarTable2
    {
        @Override
        public void tableChanged(TableModelEvent e)
        {
            // The base handling runs first, so the table has its new data before the help context
            // is chosen.
            super.tableChanged(e);

            // Used as the help context when no node or several nodes are selected.
            String clazz = RatingRuleTree.class.toString();

            if (RatingRuleTree.this.getSelectionCount() == 1)
            {
                TariffDAGNode node = (TariffDAGNode) RatingRuleTree.this
                        .getSelectionPath().getLastPathComponent();

                // With exactly one node selected, help is keyed to that node's profile class.
                clazz = node.getProfileClass();
            }

            GuiServiceCenter.getInstance().enableHelpKey(this, clazz, null);
            GuiServiceCenter.getInstance().enableHelpKey(RatingRuleTree.this,
                    clazz, null);

            // Focus goes back to the tree after every table change, so keyboard navigation stays
            // on the tree.
            RatingRuleTree.this.requestFocusInWindow();
        }
    }

    private class TreeChangeListener extends TreeModelAdapter
    {
        @Override
        public void treeNodesInserted(TreeModelEvent e)
        {
            // Moves arrive as NodeMovedEvent and are ignored; only a single TSNode inserted by
            // other means raises the flag read by setFocusOnName.
            boolean moving = e instanceof NodeMovedEvent;
            Object[] children = e.getChildren();
            if (!moving && children != null && children.length == 1
                    && children[0] instanceof TSNode)
            {
                // Adding a new child NOT via moving :)
                RatingRuleTree.this.myIsAddingNewNode = true;
            }
        }
    }
}
