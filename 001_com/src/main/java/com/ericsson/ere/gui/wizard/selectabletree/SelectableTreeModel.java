/*
 * Builds and queries trees of SelectableNodeWrapper nodes that mirror a navigator or element tree,
 * each wrapper carrying an export mark. The static wrap methods build the wrapper tree, which is
 * then passed to the constructor as root. The instance methods cast every node under that root to
 * SelectableNodeWrapper. Marks are read top-down: a wrapped node is collected only if it and every
 * one of its ancestors are marked.
 */
package com.ericsson.ere.gui.wizard.selectabletree;

import com.ericsson.ere.exportmanager.NonExportable;
import com.ericsson.ere.gui.navigator.nodeimport.ElementTreeNode;
import com.ericsson.ere.gui.navigator.nodes.AbstractNavigatorNode;
import com.ericsson.ere.gui.navigator.nodes.RatingPeriodNode;
import com.ericsson.ere.gui.navigator.nodes.ServiceNode;

import java.util.Enumeration;
import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;

/**
 * A TreeModel that handles wrapped SelectableNodeWrappers.
 */
public class SelectableTreeModel extends DefaultTreeModel
{
    public SelectableTreeModel(TreeNode root)
    {
        super(root);
        reload();
    }
    /**
     * Wraps only the exportable part of a navigator subtree and returns null when nothing below it
     * is exportable. Service and rating period nodes become childless wrappers whatever their own
     * children are. Any other node is wrapped only if at least one child passes the NonExportable
     * proxy check and itself wraps to non-null. For example, a folder holding one NonExportable
     * child and one ServiceNode yields a wrapper with one child, while a folder holding only empty
     * folders yields null.
     */
    public static SelectableNodeWrapper wrapExportableTree(AbstractNavigatorNode rootNode) {
    	
    	//TODO fix so we can select services and rating periods even if greyed out
        if (!(rootNode instanceof ServiceNode) && !(rootNode instanceof RatingPeriodNode))
        {
        	Enumeration<?> rootChildren = rootNode.children();
        	if (!rootChildren.hasMoreElements())
        	{
        		return null; //not exportable
        	}
            SelectableNodeWrapper tRoot = null;
            
            while (rootChildren.hasMoreElements())
            {
            	AbstractNavigatorNode navNode = (AbstractNavigatorNode) rootChildren.nextElement();
                boolean isExportable = !(navNode.getProxy() instanceof NonExportable);
                if(isExportable) {
                    SelectableNodeWrapper wrappedExportableTree = wrapExportableTree(navNode);
                    if(wrappedExportableTree != null) {
	                    // The wrapper is created lazily, so a node with no exportable descendant
	                    // returns null rather than an empty wrapper.
	                    if(tRoot == null) {
	                    	tRoot = new SelectableNodeWrapper(rootNode);
	                    }
	                    tRoot.add(wrappedExportableTree);
                    }
                }
            }

            return tRoot; //root might be null but silent for greyed
        }
        else // its a service an rp node
        {
        	return new SelectableNodeWrapper(rootNode);
        }
    }

    
    /**
     * Wraps a whole tree one to one, recursing into every child; every mark starts false.
     */
    public static SelectableNodeWrapper wrapTree(DefaultMutableTreeNode rootNode)
    {
        DefaultMutableTreeNode tNode;
        SelectableNodeWrapper tRoot = new SelectableNodeWrapper(rootNode);
        Enumeration<?> e = rootNode.children();
        while(e.hasMoreElements())
        {
            tNode = (DefaultMutableTreeNode) e.nextElement();
            tRoot.add(wrapTree(tNode));
        }
        
        return tRoot;
    }
    
    /**
     * Sets the mark on every wrapper in the tree, since setMarkedForExport already cascades to all
     * descendants.
     */
    public void markAllForExport(boolean marked)
    {
        SelectableNodeWrapper rootNode = (SelectableNodeWrapper) getRoot();
        rootNode.setMarkedForExport(marked);
        Enumeration<?> e = rootNode.children();
        while(e.hasMoreElements())
        {
            SelectableNodeWrapper nextNode = (SelectableNodeWrapper) e.nextElement();
            nextNode.setMarkedForExport(marked);
            recMarkAllForExport(nextNode,marked);
        }
    }
    
    private void recMarkAllForExport(SelectableNodeWrapper node, boolean mark)
    {
        Enumeration<?> e = node.children();
        while(e.hasMoreElements())
        {
            SelectableNodeWrapper nextNode = (SelectableNodeWrapper) e.nextElement();
            nextNode.setMarkedForExport(mark);
            recMarkAllForExport(nextNode,mark);
        }
    }
    
    /**
     * True only if some marked leaf exists; a marked inner node whose leaves are all unmarked does
     * not count.
     */
    public boolean hasExportableSelection() {
        return recHasMarkedLeafs((SelectableNodeWrapper) getRoot());
    }
    
    private boolean recHasMarkedLeafs(SelectableNodeWrapper wrapper) {
        boolean result = false;
        // A wrapper with no children, such as a service or rating period wrapper, counts as a leaf
        // here.
        if(wrapper.isLeaf() && wrapper.markedForExport) {
        	return true;
        }
        
        Enumeration<?> e = wrapper.children();
        while(e.hasMoreElements())
        {
            SelectableNodeWrapper nextNode = (SelectableNodeWrapper) e.nextElement();
            if(recHasMarkedLeafs(nextNode)) {
                result = true;
            }
        }
        return result;
      
    }
    
    /**
     * Collects wrapped nodes in pre-order, starting at the root, and descends only through marked
     * wrappers. An unmarked root gives an empty result, and a marked node under an unmarked parent
     * is never reached. For example, if the root is marked, child A is marked with a marked
     * grandchild C, and child B is unmarked, the result is [root, A, C].
     */
    public Vector<DefaultMutableTreeNode> getAllMarkedForExport()
    {
        Vector<DefaultMutableTreeNode> result = new Vector<DefaultMutableTreeNode>();
        SelectableNodeWrapper rootNode = (SelectableNodeWrapper) getRoot();
        if(rootNode.markedForExport)
        {

            result.add(rootNode.wrappedNode);
            Enumeration<?> e = rootNode.children();
            SelectableNodeWrapper nextNode = null;
            while(e.hasMoreElements())
            {
                nextNode = (SelectableNodeWrapper) e.nextElement();
                result.addAll(recGetAllMarkedForExport(nextNode));
            }

        }
        return result;
    }
    
    private Vector<DefaultMutableTreeNode> recGetAllMarkedForExport(SelectableNodeWrapper currentNode)
    {
        Vector<DefaultMutableTreeNode> result = new Vector<DefaultMutableTreeNode>();
        if(currentNode.markedForExport) {

            result.add(currentNode.wrappedNode);
            Enumeration<?> e = currentNode.children();
            while(e.hasMoreElements())
            {
                SelectableNodeWrapper nextNode = (SelectableNodeWrapper) e.nextElement();
                result.addAll(recGetAllMarkedForExport(nextNode));
            }

        }
        return result;
    }

    /**
     * Returns the selectable node wrapper with the specified name (label).
     * @param nodeName A string containing the name of the node. (should be unique for the node)
     * @return The selectable node wrapper with the specified name (label).
     */
    public SelectableNodeWrapper getNode(String nodeName)  {
        SelectableNodeWrapper rootNode = (SelectableNodeWrapper) getRoot();
        return findNode(nodeName,rootNode);
    }

    /**
     * Depth-first search of descendants by ElementTreeNode label. The starting node itself is
     * never compared, so getNode cannot return the root. Every wrapped node reached must be an
     * ElementTreeNode, or the cast throws ClassCastException. With duplicate labels, the first
     * match in pre-order wins.
     */
    private SelectableNodeWrapper findNode(String nodeName,SelectableNodeWrapper node) {
        SelectableNodeWrapper returnNode = null;
        Enumeration<?> e = node.children();
        while(e.hasMoreElements()) {
            SelectableNodeWrapper nextNode = (SelectableNodeWrapper) e.nextElement();
            if( ((ElementTreeNode)nextNode.wrappedNode).elementLabel.equals(nodeName)) {
                return nextNode;
            }
            returnNode = findNode(nodeName,nextNode);
            if(returnNode != null) {
                return returnNode;
            }
        }
        return null; // got nowhere
        
    }
    
    /**
     * Marks the node and every ancestor up to the root so that getAllMarkedForExport can reach it;
     * the node's children keep their current marks.
     */
    public void markNodeForImport(SelectableNodeWrapper n)
    {
        n.markedForExport = true;
        SelectableNodeWrapper parent = (SelectableNodeWrapper)n.getParent();
        while(parent!=null) {
            parent.markedForExport = true;
            parent = (SelectableNodeWrapper) parent.getParent();
        }
    }
}
