/*
 * Starts drags from a service editor tree by wrapping the selected node in a
 * ServiceEditorNodeTransferable; subclasses supply the import side.
 */
package com.ericsson.ere.gui.editors.serviceeditor;

import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.AbstractTreeNode;
import com.ericsson.ere.swing.NoClipboardTransferHandler;

import java.awt.datatransfer.Transferable;

import javax.swing.JComponent;
import javax.swing.JTree;
import javax.swing.tree.TreePath;

public abstract class ServiceEditorTreeTransferHandler extends NoClipboardTransferHandler
{
  @Override
  protected Transferable createTransferable(JComponent c)
  {
    TreePath path = ((JTree) c).getSelectionPath();
    Transferable ret = null;
    // With no selection, null is returned and no transfer starts.
    if(path != null)
    {
      AbstractTreeNode node = (AbstractTreeNode) path.getLastPathComponent();
      ret = new ServiceEditorNodeTransferable(node);
    }
    return ret;
  }
}
