package com.ericsson.ere.gui.wizard.selectabletree;

import java.util.Enumeration;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * This is a wrapper class for tree nodes used from the trees created to let users export parts of their TDFs.
 * 
 * It provides functions for inspecting the export status of nodes etc,
 * that the DefaultMutableTreeNode is lacking.
 *
 */

public class SelectableNodeWrapper extends DefaultMutableTreeNode {
   /**
    * A parent's flag means "at least one child is marked"; checkParents keeps it in step after
    * toggles.
    */
   boolean markedForExport = false;
   /**
    * The wrapper itself holds no user object; display and export data come from this node.
    */
   public DefaultMutableTreeNode wrappedNode = null;
   
   /**
    * 
    * @param tNode The node to wrap.
    */
   public SelectableNodeWrapper(DefaultMutableTreeNode tNode)
   {
       wrappedNode = tNode;
   }
   
   /**
    * 
    * @return True if the the node has been marked for export, otherwise false.
    */
   public boolean isMarkedForExport()
   {
       return markedForExport;
   }
   
   @Override
   public String toString()
   {
       // A null wrapped node throws here.
       return wrappedNode.toString();
   }
   
   /**
    * 
    * @return The wrapped DefaultMutableTreeNode.
    */
   public DefaultMutableTreeNode getWrappedNode()
   {
       return wrappedNode;
   }
   
   /**
    * Toggles the marked for export mark for a specific node and updates all parent
    * nodes if needed.
    */
   public void toggleMarkedForExport()
   {
       markedForExport = !markedForExport;
       // Pushes the new state down to all descendants, then updates every ancestor from its
       // children.
       setMarkedForExport(markedForExport);
       checkParents(this);
       
   }
   
   /**
    * Sets the marked for export mark for a specific node and updates all
    * child nodes if needed.
    * 
    * @param mark if this node is marked for export.
    */
   public void setMarkedForExport(boolean mark)
   {
       // Only sets the flag downward; ancestors stay unchanged unless checkParents is called.
       markedForExport = mark;
       SelectableNodeWrapper tNode;
       if(getChildCount() != 0)
       {
           Enumeration<?> e = children();
           while(e.hasMoreElements())
           {
               // Every child must itself be a SelectableNodeWrapper, or this cast throws.
               tNode = (SelectableNodeWrapper) e.nextElement();
               tNode.setMarkedForExport(mark);
           }
       }
       
   }
   
   /**
    * Recursive method used for successfully update parent node marked for export status
    * according to their child nodes marked for export status. 
    * 
    * @param node Node to check.
    */
   private void checkParents(SelectableNodeWrapper node)
   {
       // Walks upward to the root. Each ancestor is marked if any direct child is marked, so
       // unmarking the last marked child also unmarks the parent.
       SelectableNodeWrapper parent = (SelectableNodeWrapper) node.getParent();
       if(parent != null)
       {
           if(hasNodesMarkedForExport(parent))
               parent.markedForExport = true;
           else
               parent.markedForExport = false;
               
           checkParents(parent);
       }
   }
   
   /**
    * Goes through all child nodes to see if one of them have been selected for export.
    * 
    * @param node Parent node that was selected for a status check. 
    * @return True if the node has a child marked for export, otherwise false.
    */
   private boolean hasNodesMarkedForExport(SelectableNodeWrapper node)
   {
       // Scans every child without stopping early; returns false when there are no children.
       boolean result = false;
       SelectableNodeWrapper child;
       Enumeration<?> e = node.children();
       while(e.hasMoreElements())
       {
           child = (SelectableNodeWrapper) e.nextElement();
           if(child.markedForExport)
               result = true;
       }
       return result;
   }
}
