package ericsson.ere.gui.ratingrules.bookmarks;

import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.GuiServiceCenter;
import ericsson.ere.gui.ratingrules.nodes.TariffDAGNode;
import ericsson.ere.gui.util.DialogFactory;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;
import javax.swing.tree.TreePath;

/**
 * Action for when a bookmark is to be added to the bookmarks list
 * 
 */
public class AddBookmarkAction extends AbstractAction {

    /**
     * Whether to show message dialogs in case non valid path or multiple paths
     * is selected.
     */
    private boolean myShowMessage = true;

    /**
     * The tree from which the selection is to be bookmarked
     */
    private JTree myTree = null;

    /**
     * The table into which the bookmark is to be added
     */
    private JTable myTable = null;

    /**
     * The OpenBookmarksAction for opening the pane
     */
    private OpenBookmarksAction myOpenBookmarksAction;

    /**
     * The pane into which the bookmark is to be added
     */
    private BookmarksPane myBookmarksPanel;

    /**
     * Constructor
     * 
     * @param theTable
     *            The table into which the bookmark is to be added
     * @param theTree
     *            The tree from which the selection is to be bookmarked
     * @param theOpenBookmarksAction
     *            The OpenBookmarksAction for opening the pane
     * @param theBookmarksPanel
     *            The BookmarksPane into which the bookmark is to be added
     */
    public AddBookmarkAction(JTable theTable,
    			JTree theTree,
    			OpenBookmarksAction theOpenBookmarksAction,
    			BookmarksPane theBookmarksPanel){
        super("Add bookmark");
        myTree = theTree;
        myTable = theTable;
        myOpenBookmarksAction = theOpenBookmarksAction;
        myBookmarksPanel = theBookmarksPanel;
    	ImageIcon icon = RmaDefs.getImageIcon("bookmark_add.png");
        putValue(AbstractAction.LARGE_ICON_KEY, icon);
        putValue(AbstractAction.SHORT_DESCRIPTION, "Add a bookmark");
    }

    /**
     * Constructor
     * 
     * @param theTable
     *            The table into which the bookmark is to be added
     * @param theTree
     *            The tree from which the selection is to be bookmarked
     * @param theOpenBookmarksAction
     *            The OpenBookmarksAction for opening the pane
     * @param theBookmarksPanel
     *            The BookmarksPane into which the bookmark is to be added
     * @param theShowMessage
     *            Whether to show message dialogs in case non valid path or
     *            multiple paths is selected.
     */
    public AddBookmarkAction(JTable theTable,
    			JTree theTree,
    			OpenBookmarksAction theOpenBookmarksAction,
    			BookmarksPane theBookmarksPanel,
    			boolean theShowMessage){
        // Delegates so the icon, tooltip and field wiring stay in one place; the flag is set
        // afterwards because the other constructor always leaves it true.
        this(theTable, theTree, theOpenBookmarksAction, theBookmarksPanel);
        myShowMessage = theShowMessage;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    public void actionPerformed(ActionEvent arg0) {
        // Check for paths selected in tree
        TreePath[] paths = myTree.getSelectionPaths();
        // getSelectionPaths returns null when nothing is selected, so both null and empty fall
        // through to the "no node selected" branch.
        if (paths != null && paths.length > 0) {
            // Check for multiple paths selected in tree
            boolean addPath = true;
            // With messages turned off, a multi-selection is bookmarked silently using the first
            // path, with no confirmation asked.
            if (paths.length > 1 && myShowMessage) {
                addPath = DialogFactory.getQuestionDialog(GuiServiceCenter.getInstance().getMainWindow(),
        			"Add bookmark",
        			"There are multiple nodes selected in the tree. Only the first selected path will be bookmarked. Continue?");
            }
            if (addPath) {
                // Create bookmark
                TreePath thePath = paths[0];
                // The cast requires every node in the tree model to be a TariffDAGNode; any other
                // node type throws ClassCastException here.
                TariffDAGNode theNode = (TariffDAGNode) thePath.getLastPathComponent();
                // This uses the TreePath constructor, so the item starts out initialized and
                // valid, and its name defaults to the node name.
                BookmarkItem newItem = new BookmarkItem(theNode.getNodeName(), thePath);
                // Check for path uniqueness
                if (newItem.isPathValidInTree(myTree)) {
                    // Add the bookmark to the pane
                    if (!myBookmarksPanel.isVisible()) {
                        // The pane is hidden, show it
                        myOpenBookmarksAction.actionPerformed(null);
                    }
                    // Add the row
                    DefaultTableModel model = (DefaultTableModel) myTable.getModel();
                    // The row holds the BookmarkItem itself rather than a string, so the renderer,
                    // the editor and getBookmarkList can cast column 0 back to BookmarkItem.
                    model.addRow(new Object[] { newItem });
                    // Now we need to edit the name. Start async so JTable has time to refresh itself first
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            // Select the added row
                            int lastRow = myTable.getRowCount();
                            // The new row is assumed to still be the last one when this runs
                            // later; the table has no sorter, so model order and view order match.
                            myTable.setRowSelectionInterval(lastRow-1, lastRow-1);
                            // Edit the cell
                            myTable.editCellAt(lastRow-1, 0);
                            // Select all so we can type a name straight away
                            JTextField theEditor = (JTextField) myTable.getEditorComponent();
                            // The cast relies on the column using BookmarkTableCellEditor, whose
                            // component is a JTextField. If editCellAt did not start editing,
                            // getEditorComponent returns null and this line throws.
                            theEditor.selectAll();
                            theEditor.requestFocusInWindow();
                        }
                    });
                } else {
                    // Not a unique path in the tree to this node
                    if (myShowMessage) {
                        // A path that cannot be resolved back to this same node is rejected,
                        // because a saved bookmark holds only the path string and must find the
                        // node again on reload.
                        DialogFactory.getErrorDialog(
				GuiServiceCenter.getInstance().getMainWindow(),
                                "Add bookmark",
                                "The path in the selection tree is not unique. " + 
                                "A bookmark can not be created for the selected node.");
                    }
                }
            }
        } else {
            // Nothing selected in the tree
	    if (myShowMessage) {
	            DialogFactory.getErrorDialog(
			GuiServiceCenter.getInstance().getMainWindow(),
	                "Add bookmark",
			"There is no node selected in the tree.");
	    }
        }
    }
}
