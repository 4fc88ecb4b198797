package ericsson.ere.gui.ratingrules.bookmarks;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.border.EtchedBorder;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableModel;

/**
 * Panel class that displays a table which allows the user to bookmark 
 * and navigate between nodes in the selection tree.
 * 
 */
public class BookmarksPane extends JPanel implements FocusListener, TableModelListener{
    
    
    /**
     * The go-to action
     * @updates myGoToAction
     * @invariant myGoToAction != null
     */
    private GoToBookmarkAction myGoToAction;
    
    /**
     * The delete action
     * @updates myDeleteAction
     * @invariant myDeleteAction != null
     */
    private DeleteBookmarkAction myDeleteAction;
    
    /**
     * The edit action
     * @updates myEditAction
     * @invariant myEditAction != null
     */
    private RenameBookmarkAction myEditAction;
    
    /**
     * The tree whose nodes are bookmarked by this JPanel
     * @updates myTree
     * @invariant myTree != null
     */
    private JTree myTree;
    
    /**
     * The table holding the bookmarks.
     * @updates myBookmarkTable
     * @invariant myBookmarkTable != null
     */
    private JTable myBookmarkTable;

    /**
     * The popup menu for the bookmarks table.
     * @updates myPopupMenu
     * @invariant myPopupMenu != null
     */
    private JPopupMenu myPopupMenu;
    
    /**
     * Flag indicating any kinds of changes in the pane, e.g. 
     * added, removed or re-named bookmark items
     * @updates myIsChanged
     * @invariant true | false
     */
    private boolean myIsChanged = false;
    
    
    /**
     * Every item in the list is initialized against the tree during construction, so the tree must
     * already hold its model.
     */
    public BookmarksPane(JTree theTree, List<BookmarkItem> theExistingBookmarks) {
    	
    	super(new GridBagLayout());
    	
        myTree = theTree;
        
        initPane(theExistingBookmarks);
    }
    
    /**
     * Initializes the BookmarksPane
     * @updates The GUI components of this BookmarksPane
     */
    private void initPane(List<BookmarkItem> theExistingBookmarks){
        // Configure panel
        setSize(200, 100);
        setPreferredSize(new Dimension(200,100));
        // Create table model, initialized empty and with one column for bookmark name
        DefaultTableModel defaultTableModel = new DefaultTableModel(0, 1);
        // Create the table and give it a name for testing
        myBookmarkTable = new JTable(defaultTableModel);
        myBookmarkTable.setName("BookmarksPane.JTable.BookmarkTable");
        // Set cell renderer in order to display the bookmark name as well as 
        // tool tip for the bookmark path
        myBookmarkTable.getColumnModel().getColumn(0).setCellRenderer(new BookmarkTableCellRenderer());
        // Configure custom editor
        BookmarkTableCellEditor bookmarkTableCellEditor = new BookmarkTableCellEditor();
        // Five clicks makes mouse-started editing unlikely, leaving F2, the popup menu and
        // add-bookmark as the usual ways to edit.
        bookmarkTableCellEditor.setClickCountToStart(5);
        myBookmarkTable.getColumnModel().getColumn(0).setCellEditor(bookmarkTableCellEditor);
        // Navigate editing only by F2 and popup menu
        myBookmarkTable.putClientProperty("JTable.autoStartsEdit", Boolean.FALSE);
        // Stop editing when focus is lost in the cell
        myBookmarkTable.putClientProperty("terminateEditOnFocusLost" , Boolean.TRUE);
        // Make the table space cells closer to each other than necessary to mimic
        // a Tree look
        myBookmarkTable.setIntercellSpacing(new Dimension(0, 0));
        // Add the saved bookmarks as rows to the table
        // The JTable will contain BookmarkItem objects, the toString() value of which
        // will be displayed (and editable) as the bookmark name
        for (int i = 0; i < theExistingBookmarks.size(); i++) {
            // Validate path
            theExistingBookmarks.get(i).initialize(myTree);
            // Items are added even when they fail to resolve, so they show as "(invalid)" and
            // their stored path string is kept.
            defaultTableModel.addRow(new Object[] { theExistingBookmarks.get(i) });
        }
        // Configure listeners
        // Add a focus listener to check for path validity when focus is gained
        myBookmarkTable.addFocusListener(this);
        // Create the actions and register 'delete' and 'edit' as
        // keyboard actions
        myGoToAction = new GoToBookmarkAction(myBookmarkTable, myTree);
        myDeleteAction = new DeleteBookmarkAction(myBookmarkTable);
        myEditAction = new RenameBookmarkAction(myBookmarkTable);
        // These bindings apply only while the table itself has focus.
        myBookmarkTable.registerKeyboardAction(myDeleteAction, KeyStroke.getKeyStroke("DELETE"), WHEN_FOCUSED);
        myBookmarkTable.registerKeyboardAction(myEditAction, KeyStroke.getKeyStroke("F2"), WHEN_FOCUSED);
        // Create the popup menu
        myPopupMenu = new JPopupMenu();
        myPopupMenu.setName("BookmarksPane.JPopupMenu.BookmarksPopupMenu");
        // Add all actions to the popup menu
        myPopupMenu.add(myGoToAction);
        myPopupMenu.add(myEditAction);
        myPopupMenu.add(myDeleteAction);
        // Add listener to check for table changes
        defaultTableModel.addTableModelListener(this);
        // The 'show popup' mouse listener
        myBookmarkTable.addMouseListener(new MouseAdapter() {
    	    // A double click runs go-to with a null event, so GoToBookmarkAction has to cope with
    	    // that.
    	    public void mouseClicked(MouseEvent e) {
    	        // Show popup menu on right mouse click
    	        if (SwingUtilities.isRightMouseButton(e)) {
        	    	// rowAtPoint returns -1 below the last row, in the space filled by extraPanel.
        	    	int rowIndex = myBookmarkTable.rowAtPoint(e.getPoint());
        	    	// Don't show the popup with no selected row
        	    	if (rowIndex != -1) {
        		    // Select row under cursor and show popup menu
        		    myBookmarkTable.setRowSelectionInterval(rowIndex, rowIndex);
        		    myPopupMenu.show(e.getComponent(), e.getX(), e.getY());
        	    	}
    	        	// Go to bookmark if double clicked on row, but not right mouse button
    	        } else if (e.getClickCount() == 2) {
    	            myGoToAction.actionPerformed(null);
    	        }
    	    }
        });
        // Create the layout for the title
        JPanel titlePane = new JPanel(new BorderLayout());
	titlePane.setPreferredSize(new Dimension(50, 20));
        // Create the title label
        JLabel titleLabel = new JLabel("  Bookmarks"); 
        titleLabel.setName("BookmarksPane.TitleLabel");
        // Add the label to the layout
	titlePane.add(titleLabel, BorderLayout.CENTER);
        // Create a panel for the extra space after the table
        JPanel extraPanel = new JPanel();
        extraPanel.setBackground(Color.WHITE);
        // Create a panel that all bookmark things that should appear at the top
        // will be added to. This panel should have an empty area at the end 
        // that can collect all the free space (creating an illusion that the table 
        // entries align to the top).
        JPanel tablePanel = new JPanel(new GridBagLayout());
	tablePanel.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
        // Add the table to the panel (Location 0,0, fixed size)
	tablePanel.add(myBookmarkTable, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, 
	    	GridBagConstraints.NORTH, GridBagConstraints.BOTH,
	    	new Insets(0, 0, 0, 0), 0, 0));
	tablePanel.add(
            extraPanel, 
            new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0, 
            GridBagConstraints.SOUTH, GridBagConstraints.BOTH,
            new Insets(0, 0, 0, 0), 0, 0));

        // Create the final layout parts for the pane
	this.add(titlePane, 
        		new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, 
        		GridBagConstraints.NORTH, GridBagConstraints.BOTH,
        		new Insets(0, 0, 0, 0), 0, 0));
        // If the pane contains too many items to display,
        // the scroll pane will show scroll bars
        JScrollPane myScrollPane = new JScrollPane(tablePanel, 
            JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
        	JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        // Add the scroll panel to the bookmark panel
	add(myScrollPane, 
        		new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0, 
        		GridBagConstraints.SOUTH, GridBagConstraints.BOTH, 
        		// Insets give a bit of a buffer and position the table slightly
        		// away from the pane border
        		new Insets(0, 3, 2, 2), 0, 0));
    }
    
    /**
     * Returns the JTable for this BookmarksPane
     */
    public JTable getTable() {
        return myBookmarkTable;
    }
    
    /**
     * Return a list of the bookmarks in this pane
     */
    public List<BookmarkItem> getBookmarkList(){
        final List<BookmarkItem> list = new ArrayList<BookmarkItem>();
        
        DefaultTableModel defaultTableModel = 
            (DefaultTableModel) myBookmarkTable.getModel();
        
        // getDataVector returns the model's own rows, each a Vector whose only column holds the
        // item.
        Vector<?> array = defaultTableModel.getDataVector();
        
        for (int i = 0; i < array.size(); i++) {
            list.add((BookmarkItem) ((Vector<?>) array.get(i)).get(0));
        }
        return list;
    }

    /**
     * Sets this BookmarksPane's myIsChanged flag to true
     * @updates myIsChanged
     * @ensures myIsChanged
     */
    public void setChanged() {
        myIsChanged = true;
    }
    
    /**
     * Returns true if this BookmarksPane's content has changed, otherwise false
     */
    public boolean isChanged(){
        return myIsChanged;
    }
    
    /**
     * Sets this BookmarksPane's myIsChanged flag to false
     * @updates myIsChanged
     * @ensures !myIsChanged
     */
    public void resetChanged(){
        myIsChanged = false;
    }
    
    /**
     * Is called when the bookmarks table gains focus
     * The method iterates over the bookmark items in the table in order to validate them
     * @updates all bookmark items in this BookmarksPane
     */
    public void focusGained(FocusEvent e) {
        // A tree that changed while the pane was unfocused is rechecked here, so validity is only
        // as recent as the last focus gain.
        List<BookmarkItem> bookmarks = getBookmarkList();
        // Iterate all bookmarks and validate the path in the 
        // tree (the tree could have changed)
        for (BookmarkItem item : bookmarks) {
            // First we must be sure that this bookmark has been 
            // initialized. Then we must check that its 
            // path still exists in the tree. This is done in revalidatePathInTree
            if (!item.isInitialized()){
                // Bookmark is not initialized
                item.initialize(myTree);
            } else {
                // Just revalidate in case the node has been moved
                item.revalidatePathInTree(myTree);
            }
        }
        // Repaint so validation results are displayed
        myBookmarkTable.repaint();
    }

    /**
     * Is called when the bookmarks table loses focus
     * @updates myIsChanged if content has been edited
     * @ensures myIsChanged => at least one of the table's bookmark items (BookmarkItem) 
     * has been edited
     */
    public void focusLost(FocusEvent e) {
        // Check if the bookmarks have been modified by editing them
        Vector<?> allBookmarks = ((DefaultTableModel) myBookmarkTable.getModel()).getDataVector();
        for (int i = 0; i < allBookmarks.size(); i++) {
            // Edited flags are folded into myIsChanged and then cleared, so each edit is counted
            // once.
            BookmarkItem currentItem = (BookmarkItem) ((Vector<?>) allBookmarks.get(i)).get(0);
            if (currentItem.isEdited()) {
                setChanged();
                // Reset for next time
                currentItem.resetEdited();
            }
        }
    }
    
    /*
     * (non-Javadoc)
     * @see javax.swing.event.TableModelListener#tableChanged(javax.swing.event.TableModelEvent)
     */
    public void tableChanged(TableModelEvent e) {
       // Any model event counts, including the rows added during construction, so a new pane
       // already reports a change until resetChanged is called.
       myIsChanged = true;
    }
}
