package com.ericsson.ere.gui.ratingrules;

import com.ericsson.ere.swing.EDT;

import ericsson.ere.gui.ratingrules.RatingRuleFrame;
import ericsson.ere.gui.ratingrules.nodes.TSLink;
import ericsson.ere.gui.ratingrules.nodes.TSNode;
import ericsson.ere.gui.ratingrules.nodes.TariffDAGModel;
import ericsson.ere.gui.ratingrules.nodes.TariffDAGNode;
import ericsson.ere.gui.util.DialogFactory;
import ericsson.ere.gui.util.GuiUtil;
import ericsson.ere.gui.util.ProgressDialog;
import ericsson.ere.interfaces.DAGNode;
import ericsson.ere.interfaces.DAGUtil;
import ericsson.ere.interfaces.TariffStructureNode;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.swing.JTree;
import javax.swing.SwingWorker;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

/**
 * Static helpers for selecting, checking and batch expanding or collapsing paths in the rating
 * rule selection tree; the class is final and cannot be instantiated.
 */
final public class SelectionTreeUtil {

    /**
     * Client property shared by expand and collapse; setting it to TRUE makes the running
     * recursion stop at its next node.
     */
    private static final String PROP_CANCEL_BATCH_EXPAND = "BatchExpand.cancel"; //$NON-NLS-1$


    private SelectionTreeUtil() {
        
    }

    /**
     * Tells the given tree to select a path and make it visible.
     * @param tree The tree to act on
     * @param path The path to select and make visible
     */
    public static void selectAndMakeVisible(JTree tree, TreePath path) {
        // Selection comes first, then scrolling, so the selected path is the one brought into
        // view.
        tree.setSelectionPath(path);
        tree.scrollPathToVisible(path);
    }
    
    /**
     * Finds the parent that is the RatingRuleFrame class.
     * @param tree what source
     * @return result, may be null.
     */
    public static RatingRuleFrame getRatingRuleFrame(JTree tree) {
        return GuiUtil.getClosestParentOfClass(tree, RatingRuleFrame.class);
    }
    
    
    /**
     * Takes an array of TreePaths and returns a reduced array of TreePaths
     * where none of them contains the others. Sorting the input array is not
     * needed.
     * 
     * @param paths the array to evaluate.
     * @return the arranged path or null if either the input array is null or
     *         contains no valid element
     */
    public static TreePath[] arrangePaths(TreePath[] paths) {
        if (paths == null) {
            return null;
        }
        List<TreePath> thePaths = new ArrayList<TreePath>();
        for (int i = 0; i < paths.length; i++) {
            // Every last path component must be a TariffDAGNode, otherwise this cast throws
            // ClassCastException.
            TariffDAGNode lastNode = (TariffDAGNode) paths[i].getLastPathComponent();
            // Paths ending in a "Defs" node or in a node of type 0 are dropped before any
            // containment check.
            if (!lastNode.getTypename().equals("Defs") && lastNode.getNodeType() != 0) {
                thePaths.add(paths[i]);
            }
        }
        // Sorting shallowest first means a possible ancestor of entry i can only sit at a lower
        // index.
        Collections.sort(thePaths, new Comparator<TreePath>() {
            public int compare(TreePath o1, TreePath o2) {
                return o1.getPathCount() - o2.getPathCount();
            }
        });
        // Walking from the deepest entry down keeps removal of index i from disturbing the indices
        // still to be visited.
        for (int i = thePaths.size() - 1; i > 0; i--) {
            boolean justGo = false;
            for (int j = i - 1; j >= 0; j--) {
                // Paths of equal length cannot contain each other, so the check starts at the
                // first shorter path and then covers everything below it.
                if (justGo || (thePaths.get(i).getPathCount() > thePaths.get(j).getPathCount())) {
                    justGo = true; // once we went one level deep passing the
                                   // path we must compare
                    if (thePaths.get(j).isDescendant(thePaths.get(i))) {
                        thePaths.remove(i);
                        break;
                    }
                    // if the node 'i' is a descendant of the node 'j' then i is
                    // already covered and can be removed.
                }
            }
        }
        // An empty result gives null rather than an empty array, just as null input does.
        return (thePaths.size() > 0) ? thePaths.toArray(new TreePath[thePaths.size()]) : null;
    }
    
    
    /**
     * Check if a tree path contains elements with equal nodeIds (also checking other constraints).
     * If problems are detected this call automatically warns the user with an error message.
     * Optionally the problematic path element can be selected in the given tree.
     * @param tree tree to handle it if needed
     * @param path path to check
     * @return true if problematic elements found
     */
    public static boolean checkNodeIdAmbiguity(JTree tree, TreePath path) {
        // check if there are duplicates. It is highly desirable that the node does not
        // have a tag name the same under any parents otherwise the mapping to the
        // file structure is ambiguous.
        // In case the target is impacted by a duplicated name the alternate finishing
        // path can become ambiguous as well 
        int[] ind = new int[1];
        // ind[0] receives the position in the path of the element whose children share the id that
        // is returned.
        String ambiguity = TSLink.checkDuplicatesInPath(path.getPath(), 0, ind);
        if (ambiguity != null) {
            // warn the user
            String[] options = {"OK", "Select Path"};
            int selected = DialogFactory.showOptionDialog(
                    tree, 
                    "Ambiguous link target",
                    "<html>The node <em>" + subpathToString(path.getPath(), ind[0])
                    + "</em> contains more than one element with the id <em>" + ambiguity
                    + "</em><p>This is easy to correct, just set the \"Id\" variable for these elements to unique values.</html>",
                    options);  
            // Index 1 is "Select Path"; OK and closing the dialog both leave the selection alone.
            if (selected == 1) {
                // select the node in the path
                final int len = ind[0] + 1;
                Object[] pathPart = new Object[len];
                for (int i = 0; i < len; i++) {
                    pathPart[i] = path.getPath()[i];
                }
                selectAndMakeVisible(tree, new TreePath(pathPart));
            }
            return true;
        } else {
            return false;
        }
    }



    /**
     * Finds the last node in a path (identified by its location in the tree model
     * meaning by the class of its content and by keys used to index it and the one
     * of its parents) and returns the path to root.
     * @param model reference tree model to use
     * @param treePath path to analyze
     * @return root path to the last element in the path
     */
    public static TreePath extractOriginalPath(TariffDAGModel model, TreePath treePath) {
        // Maps a path that may have been reached through links back to the model's own path for
        // the same node.
        TariffDAGNode selectedNode = (TariffDAGNode) treePath.getLastPathComponent();
        return model.getPathToRoot(selectedNode);
    }
    
    /**
     * Checks if a path is set up in a way that links can point to it.
     * @param path tree path to check
     * @return true if ok
     */
    public static boolean checkNodeId(TreePath path) {
        Object[] nodeArray = path.getPath();
        boolean ok = true;
        // Index 0, the root, is skipped; the check fails on the first TSNode that has both an
        // empty name and an empty id.
        for (int i = 1; ok && i < nodeArray.length; i++) {
            if ((nodeArray[i] instanceof TSNode)
                && (((TariffDAGNode) nodeArray[i]).getNodeName().isEmpty())
                && (((TariffDAGNode) nodeArray[i]).getNodeId().isEmpty())) {
                ok = false;
            }
        }
        return ok;
    }

    /**
     * Find in the provided node the closest matching (in reference to the provided one, the candidate)
     * path in the subtree rooted in root pointing to a node.
     * @param candidate path to compare the found paths with
     * @param node node to find
     * @param root root node for the structure
     * @return best match for the path, null if no chance
     */
    public static Object[] findClosestMatchingPath(DAGNode node, DAGNode root, Object[] candidate) {
        List<List<DAGNode>> result = new ArrayList<List<DAGNode>>();
        // Collects every path from node to root into result; the 100 only sizes the scratch list.
        DAGUtil.getPathsToRoot(node, root, new ArrayList<DAGNode>(100), result);
        // go for each path and find the one having more links in common
        Object[] retVal = null;
        int mostMatch = 0;
        int len = result.size();
        for (int i = 0; i < len; i++) {
            List<DAGNode> aPath = result.get(i);
            if (aPath != null) {
                int thisMatch = 0;
                // Counts the shared prefix, compared by reference. Candidate [r,a,b] against path
                // [r,a,c] gives 2.
                for (int j = 0; (j < candidate.length) && (j < aPath.size()) && (candidate[j] == aPath.get(j)); j++) {
                    thisMatch = Math.max(thisMatch, j + 1);
                }
                // Strict comparison, so the earliest path wins a tie, and null is returned when no
                // path even shares the first element.
                if (thisMatch > mostMatch) {
                    mostMatch = thisMatch;
                    retVal = aPath.toArray();
                }
            }
        }
        return retVal;
    }

    
	/**
     * Expands the current selection including all its descendants. This method will expand the 
     * nodes asynchronously so the gui will keep working.
     * @param tree The tree to act on
     */
    public static void expandAll(final JTree tree) {
    	final TreeModel model = tree.getModel();
    	// The confirmation is asked only for a TariffDAGModel whose selected subtree gauges deeper
    	// than 6.
    	if (model instanceof TariffDAGModel && tree.getSelectionPath() != null
    	        && (((TariffDAGModel) model).gaugeDepth((DAGNode) tree.getSelectionPath().getLastPathComponent()) > 6)) {
            boolean doExpand = DialogFactory.getQuestionDialog(tree, "Expand all action",  //$NON-NLS-1$
                    	"Warning! This operation may take a while, \n do you want to continue?"); //$NON-NLS-1$
            if (!doExpand) {
                return;
            }
    	} // end if
    	if (tree.getSelectionPath() != null) {
            // The cancel flag is cleared before the worker starts, since a TRUE left from an
            // earlier cancel would end the walk at once.
            tree.putClientProperty(PROP_CANCEL_BATCH_EXPAND, Boolean.FALSE);
	    	SelectionTreeUtil.enableRepaint(tree);
	    	final ProgressDialog expandDialog = new ProgressDialog("Expand all", "Expanding nodes...");
	    	expandDialog.setIndeterminate(true);
	    	expandDialog.setStringPainted(false);
	    	// The worker is started before the modal dialog is shown, because setVisible blocks
	    	// until the dialog is disposed.
	    	expandTree(tree, expandDialog);
	        expandDialog.addActionListener(new ActionListener() {
	    		public void actionPerformed(ActionEvent e) {
	    	    	// Cancel only sets the flag; the worker notices it at its next recursion step
	    	    	// and then returns.
	    	    	tree.putClientProperty(PROP_CANCEL_BATCH_EXPAND, Boolean.TRUE);
	    	    	SelectionTreeUtil.enableRepaint(tree);
	    	    	expandDialog.dispose();
	    		}
	    	});
	        expandDialog.setVisible(true);
    	} // end if
    } // end expandAll

    /**
     * Auxiliary method to expand all the nodes affected by the expand all action. It is asynchronously executed, altough
     * the UI is freezed, this allows the program to update the progress bar and allows the user to cancel the opearation.
     * @param tree   Tree to act on
     * @param expandDialog The progress dialog to keep up to date.
     * 
     */
    private static void expandTree(final JTree tree, final ProgressDialog expandDialog) {
		SwingWorker<Boolean, Void> expandTask;
		expandTask = new SwingWorker<Boolean, Void>() {
	    	@Override
	    	protected Boolean doInBackground() throws Exception {
		    	EDT.runAndWait(new Runnable() {
		    		public void run() {
		    			SelectionTreeUtil.disableRepaint(tree);
		    		}
		    	});
		    	// The selection is read inside the worker, so it is the selection at the time the
		    	// worker runs.
		    	return expandRecursive(tree, tree.getSelectionPath());
	    	}
	    	protected void done() {
	    	    // Runs on the event thread, restoring painting and closing the dialog whether the
	    	    // walk finished, was cancelled or threw.
	    	    SelectionTreeUtil.enableRepaint(tree); 
				expandDialog.dispose();
			}
		};
		expandTask.execute();	
    }

    
    /**
     * Collapses the current selection including all its descendants.
     * @param tree       Tree to act on
     */
    public static void collapseAll(final JTree tree) {
    	if (tree.getSelectionPath() != null) {
            // This is the same flag expand uses, so the cancel handling is identical.
            tree.putClientProperty(PROP_CANCEL_BATCH_EXPAND, Boolean.FALSE);
	    	SelectionTreeUtil.enableRepaint(tree);
	    	final ProgressDialog collapseDialog = new ProgressDialog("Collapse all", "Collapsing nodes...");
	    	collapseDialog.setIndeterminate(true);
	    	collapseDialog.setStringPainted(false);
	    	collapseTree(tree, collapseDialog);
	        collapseDialog.addActionListener(new ActionListener() {
	        	public void actionPerformed(ActionEvent e) {
	    	    	tree.putClientProperty(PROP_CANCEL_BATCH_EXPAND, Boolean.TRUE);
	    	    	SelectionTreeUtil.enableRepaint(tree);
	    	    	collapseDialog.dispose();
	        	}
	        });
	        collapseDialog.setVisible(true);
    	} // end if
    	
    } // end collapseAll
    
    /**
     * Auxiliary method to collapse all the nodes affected by the collapse all action. It is asynchronously executed, altough
     * the UI is freezed, this allows the program to update the progress bar and allows the user to cancel the opearation.
     * @param tree The tree to act on.
     * @param collapseDialog The progress dialog box.
     * 
     */
    private static void collapseTree(final JTree tree, final ProgressDialog collapseDialog) {
		SwingWorker<Void, Void> collapseTask;
		collapseTask = new SwingWorker<Void, Void>() {
	    	@Override
	    	protected Void doInBackground() throws Exception {
		    	EDT.runAndWait(new Runnable() {
		    		public void run() {
		    			SelectionTreeUtil.disableRepaint(tree);
		    		}
		    	});
		    	// The return is null because collapse reports no result.
		    	collapseRecursive(tree, tree.getSelectionPath());
		    	return null;
	    	}
	    	protected void done(){
	    		SelectionTreeUtil.enableRepaint(tree);
				collapseDialog.dispose();
			}
		};
		collapseTask.execute();
    }
    
	/**
	 * Modifies the given tree in order to prevent it from painting. This method
	 * should be invoked only before adding a large amount of data TreeNode to
	 * the tree or expanding large trees; otherweise this method can degrade the
	 * performance.
	 * 
	 * @param tree The tree to act on.
	 */
	public static void disableRepaint(JTree tree) {
		// Only the client property is set here; it takes effect only if the tree's painting code
		// checks it.
		if (!isRepaintingDisabled(tree)) {
    		tree.putClientProperty("PaintControlledJTree.disableRepaint", Boolean.TRUE);
		}
    }
	/**
	 * Modifies the given tree and sets it up in order to paint again. This
	 * method should be invoked only after disableRepaint(). If the tree is not
	 * set to disable the repainting this method do nothing.
	 * @param tree The tree to act on
	 */
	public static void enableRepaint(JTree tree) {
		if (isRepaintingDisabled(tree)) {
    		tree.putClientProperty("PaintControlledJTree.disableRepaint", Boolean.FALSE);
    		// treeDidChange makes the tree recompute its layout after it was left unpainted.
    		tree.treeDidChange();
		} 
    } 
    
	/**
	 * Checks if the given tree has set the repaint disabling.
	 * @param tree The tree to act on.
	 * @return True if the disable repaint client property is set to true; 
	 *         otherwise, false.
	 */
	public static boolean isRepaintingDisabled(JTree tree) {
		// An identity comparison with Boolean.TRUE, so an absent property counts as enabled.
		return tree.getClientProperty("PaintControlledJTree.disableRepaint") == Boolean.TRUE;
    }
    
    
    /**
     * Transform a sub path in a string mapping the backing structure with the
     * node ids.
     * @param path the path to transform
     * @param limit the last position in the path to include
     * @return the transformed path
     */
    private static String subpathToString(Object[] path, int limit) {
        StringBuffer buf = new StringBuffer();
        // The limit is inclusive; each node id is preceded by "/". For example, limit 1 gives
        // "/id0/id1".
        for (int i = 0; i <= limit; i++) {
            buf.append("/");
            // Every element up to the limit must be a TariffStructureNode or this cast fails.
            buf.append(((TariffStructureNode) path[i]).getNodeId());
        }
        return buf.toString();
    }
    
    
    /**
     * Actual recursive method for expanding the nodes in the tree. The expansion will expand
     * the nodes starting from the innermost in the first group. Only those nodes that are not
     * leaves will be expanded; a path is expanded only if none of its children was expanded,
     * since expanding a child path already expands its ancestors.
     * @param tree Tree to act on.
     * @param path Current path to be expanded, it will be recursively broken down to expand
     *        all the levels beneath it.
     *        
     * @return True if a node was expanded, false if the path is a leaf or the operation
     *         was cancelled. 
     */
    private static boolean expandRecursive(final JTree tree, final TreePath path) {
    	final boolean cancel = tree.getClientProperty(PROP_CANCEL_BATCH_EXPAND) == Boolean.TRUE;
    	if ( cancel ) {
    		return false;
    	} 
    	DAGNode node = (DAGNode) path.getLastPathComponent();
    	// Leafness is decided by the tree model, while the children are walked through the node
    	// itself.
    	if (tree.getModel().isLeaf(node)) {
    		return false;
    	}
    	if (node.getChildCount() >= 0) {
    		boolean childDidExpand = false;
    		for (int i = 0; i < node.getChildCount(); i++) {
	    		DAGNode n = node.getChildAt(i);
	    		final TreePath child = path.pathByAddingChild(n);
	    		// The non-short-circuit |= makes every child recurse, even after an earlier one
	    		// already expanded.
	    		childDidExpand |= expandRecursive(tree, child);
	    	}
	    	if (childDidExpand) {
	    		return true;
	    	}
    	} 
    	// Reached only when no descendant expanded, since expanding a deeper path already opens
    	// this one. The walk runs in a worker, the expansion on the event thread.
    	EDT.runAndWait(new Runnable() {
    		public void run() {
    			tree.expandPath(path);
    		}
    	});
    	return true;
    }
    
    /**
     * Actual recursive method for collapsing the nodes in the tree. The nodes are collapsed
     * starting from the innermost ones. Only those nodes that are not leaves and not the
     * root of the model will be collapsed.
     * @param tree Tree to act on.
     * @param path Current path to be collapsed, it will be recursively broken down to collapse
     *        all the levels beneath it.
     */
    private static void collapseRecursive(final JTree tree, final TreePath path) {
    	final boolean cancel = tree.getClientProperty(PROP_CANCEL_BATCH_EXPAND) == Boolean.TRUE;
    	if ( cancel ) {
    		return;
    	} 
    	DAGNode node = (DAGNode) path.getLastPathComponent();
    	if (node.getChildCount() >= 0) {
	    	// cancel is fixed at entry, so the flag is checked again only in each recursive call.
	    	for (int i = 0; i < node.getChildCount() && !cancel; i++) {
	    		DAGNode n = node.getChildAt(i);
	    		final TreePath child = path.pathByAddingChild(n);
	    		collapseRecursive(tree, child);
	    	}
    	} 
    	// The root is never collapsed, so the tree's top level stays visible.
    	if (node != tree.getModel().getRoot() && !tree.getModel().isLeaf(node)) {
    		EDT.runAndWait(new Runnable() {
    			public void run() {
    				tree.collapsePath(path);
    			}
    		});
    	}
    }

}//end class SelectionTreeUtil
