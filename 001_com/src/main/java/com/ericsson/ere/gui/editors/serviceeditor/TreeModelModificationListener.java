/*
 * Records whether any tree event (change, insert, removal or structure change) has reached it; the
 * flag stays set until resetModified clears it.
 */
package com.ericsson.ere.gui.editors.serviceeditor;

import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;

public class TreeModelModificationListener implements TreeModelListener
{
  private boolean myIsModified;

  public boolean isModified()
  {
    return myIsModified;
  }

  public void resetModified()
  {
    myIsModified = false;
  }

  public void treeNodesChanged(TreeModelEvent e)
  {
    setModified();
  }

  public void treeNodesInserted(TreeModelEvent e)
  {
    setModified();
  }

  public void treeNodesRemoved(TreeModelEvent e)
  {
    setModified();
  }

  public void treeStructureChanged(TreeModelEvent e)
  {
    setModified();
  }


  private void setModified()
  {
    myIsModified = true;
  }
}
