package ericsson.ere.gui.ratingrules.bookmarks;

import ericsson.ere.gui.ratingrules.nodes.TariffDAGNode;
import ericsson.ere.interfaces.DAGUtil;
import ericsson.ere.interfaces.TariffStructureNode;

import javax.swing.JTree;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

/**
 * Public data class for a bookmark. A bookmark contains a description and the path
 * to a tree node that corresponds to a tree tariff structure path. For a bookmark
 * to be valid the path must be unique and existing (i.e. bookmarking a node in a 
 * rule set is possible only if the path to that node can be determined to uniquely
 * describe that node without a leaf index specification).
 * 
 */
public class BookmarkItem {

    /**
     * The bookmark description
     */
    private String myName = "";

    /**
     * The path that this bookmark represents
     */
    private TreePath myPath = null;

    /**
     * The initial path String value, used until the bookmark is initialized.
     */
    private String myInitialPathString = null;
    
    /**
     * Initialization (validation & instantiation of tree path) has been performed
     */
    private boolean myIsInitialized = false;
    
    /**
     * Bookmark contains a unique and correct path
     */
    private boolean myIsValid = false;
    
    /**
     * True if the bookmark has been edited (name change or path update) since
     * the last call to resetEdited()
     */
    private boolean myIsEdited = false;
    
    /**
     * Constructor taking the path as a String value. The bookmark must be
     * initialized before it is used. This is done by calling the initialize()
     * method.
     * 
     * @param theName
     *            The bookmark description
     * @param thePathString
     *            The string describing a path in the tariff structure tree
     */
    public BookmarkItem(String theName, String thePathString){
        // "" is accepted for both the name and the path; only null is rejected.
        if (theName != null && thePathString != null) {
            myName = theName;
            myInitialPathString = thePathString;
        } else {
            throw new IllegalArgumentException("Argument(s) must not be null");
        }
    }

    /**
     * Constructs a bookmark based on a pre-validated TreePath. No need for re-initialization.
     * @param theName
     *            The bookmark description
     * @param preValidatedPath
     *            The pre-validated path in the tariff structure tree
     */
    public BookmarkItem(String theName, TreePath preValidatedPath){
        // The path is trusted as unique and existing without any check.
        if (theName != null && preValidatedPath != null) {
            myName = theName;
            myPath = preValidatedPath;
            myIsInitialized=true;
            myIsValid=true;
        } else {
            throw new IllegalArgumentException("Argument(s) must not be null");
        }
    }
    
    /**
     * Initialize the bookmark by resolving the string path into a TreePath
     * for the given tree. If the string path does not exists as a unique path in the
     * tree the bookmark is considered invalid. The myIsValid and myIsInitialized flags
     * indicate the initialization state of the bookmark.
     * @param theTree The tree in which the bookmark is to be resolved
     * @return true if the bookmark was correctly initialized, false otherwise
     */
    public boolean initialize(JTree theTree){
        if(theTree == null) throw new IllegalArgumentException("Tree must not be null");
        // This also throws for items built from a TreePath, because those already have a path.
        if (myPath != null) throw new IllegalStateException("Bookmark is already initialized.");
        // validate path uniqueness as well as node existence
        TreeModel model = theTree.getModel();
        TariffDAGNode rootNode = (TariffDAGNode) model.getRoot();
		TreePath treePath = DAGUtil.getStringToUniqueTreePath(
				myInitialPathString, rootNode);
		// On failure both flags stay false, so the item stays uninitialized and focusGained
		// retries it on each focus.
		if (treePath != null){
			// The path is determined to be not null if it describes a unique path
			// to a valid node in the tree. 
			myPath = treePath;
			myIsInitialized = true;
			myIsValid = true;
		}
       // This returns the flag, which is true only when resolution succeeded.
       return myIsInitialized;
    }

    /**
     * Has this bookmark been initialized
     */
    public boolean isInitialized(){
        return myIsInitialized;
    }
    
    /**
     * Is the bookmark initialized and does its TreePath still reference 
     * a unique path 
     * @return true if the bookmark is initialized and valid, false otherwise
     */
    public boolean isValid(){
        return myIsValid;
    }
    
    /**
     * Gets the bookmark name (description).
     */
    public String getName() {
        return myName;
    }

    /**
     * Any call marks the item as edited, even when the name is unchanged, so stopping an edit
     * without typing still counts as a change.
     */
    public void setName(String theValue) {
        myName = theValue;
        // Indicate that the name of the bookmark has been edited
        myIsEdited = true;
    }

    /**
     * The TreePath that this bookmark represents.
     */
    public TreePath getPath() {
        return myPath;
    }

    /**
     * The TreePath that this bookmark represents as a String. Format is 
     * the node ids along the path separated by /
     */
    public String getPathString() {
        // Example: nodes with ids a, b and c give "a/b/c", the same format that
        // getStringToUniqueTreePath parses.
        if (myPath != null) {
            StringBuilder sb = new StringBuilder();
            Object[] path = myPath.getPath();
            // Process all elements in the path
            for (int i = 0; i < path.length; i++) {
                // Add the id of the node
                sb.append(((TariffStructureNode) path[i]).getNodeId());
    	        // Add the path separator
                sb.append("/");
            }
	        // Remove the last separator
            sb.deleteCharAt(sb.length()-1);
            return sb.toString();
        } else if (myInitialPathString != null ) {
            // This is used for items that are not yet resolved, so their stored string is saved
            // back unchanged.
            return myInitialPathString;
        } else {
            throw new IllegalStateException("Bookmark is not correctly initialized.");
        }
    }
    
    /**
     * Checks if the bookmark is valid, i.e. its path refers to a unique node in
     * the given tree. The isValid flag is updated according to the result of the
     * check.
     */
    public boolean isPathValidInTree(JTree theTree){
        // Use the initial path description unless the bookmark is initialized
        String pathStringToTest = myInitialPathString;
        // An uninitialized item has a null myPath, so the equals check below always fails and
        // reports it as invalid.
        if (myIsInitialized){
            // Use the path string of the TreePath
            pathStringToTest = getPathString();
        }
        TreeModel model = theTree.getModel();
        // Retrieve the root node
        TariffStructureNode rootNode = (TariffStructureNode) model.getRoot();
		TreePath newPath = DAGUtil.getStringToUniqueTreePath(
				pathStringToTest, rootNode);
		// Valid means the path string resolves uniquely and back to the identical TreePath.
		if (newPath != null && newPath.equals(myPath)){
			myIsValid = true;
			return true;
		}
        myIsValid = false;
        return false;
    }

    /**
     * Reevaluate the path to this node, update it if necessary (i.e. the user 
     * has moved the node). The edited flag is set to true if the new path differs
     * from the old one.
     * @param theTree The tree in which the bookmark is to be revalidated
     */
    public void revalidatePathInTree(JTree theTree) {
        // Items that have never been resolved are left alone; initialize handles them.
        if (myPath != null){
            String treePathAsString = this.getPathString();
            // Check if we can still resolve the path in the new tree
            TreeModel model = theTree.getModel();
            // Retrieve the root node
            TariffStructureNode rootNode = (TariffStructureNode) model.getRoot();
            TreePath newPath = DAGUtil.getStringToUniqueTreePath(
            		treePathAsString, rootNode);
            if (newPath != null){
                // The path is rebuilt from the same id string, so a change here means the resolved
                // nodes differ, and that is recorded as an edit so it gets saved.
                if (!myPath.equals(newPath)){
                    // The node has moved, update the path
                    myPath = newPath;
                    // Changed through user interaction
                    myIsEdited = true;
                }
                // Mark as valid
                myIsValid = true;
            } else {
                // Cannot validate path, mark as invalid
                myIsValid = false; 
            }
        }
    }
    
    /**
     * Return the bookmark name (description)
     */
    public String toString(){
        return myName;
    }

    /**
     * Has the bookmark been edited
     * @return True if the bookmark has been edited (name change, or path 
     * change through path still being valid), false otherwise
     */
    public boolean isEdited() {
        return myIsEdited;
    }

    /**
     * Reset the edited flag
     */
    public void resetEdited() {
        myIsEdited = false;
    }
}
