/*
 * A Swing tree over the fields-definition model that works only as a drag source: it can copy
 * context fields or complex context groups to other components but accepts no drops. The
 * constructor names the component and installs the copy-only transfer handler. It then uses
 * GuiUtil to keep the root from collapsing and to select on right-click, and registers with the
 * shared tooltip manager so that node tooltips appear.
 */
package com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts;

import com.ericsson.ere.gui.editors.serviceeditor.ServiceEditorTreeTransferHandler;
import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.AbstractTreeNode;
import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.ContextFieldsGroupNode;
import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.FieldGroupNode;
import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.FieldNode;
import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.HierarchicalFieldNode;

import ericsson.ere.gui.util.GuiUtil;

import java.awt.dnd.DnDConstants;

import javax.swing.JComponent;
import javax.swing.JTree;
import javax.swing.ToolTipManager;
import javax.swing.TransferHandler;
import javax.swing.tree.TreePath;

public class FieldsDefinitionTree extends JTree
{
  public FieldsDefinitionTree(FieldsDefinitionTreeModel model)
  {
    super(model);
    setName("ServiceEditor.JTree.FieldsDefinitionTree");
    enableDragging();
    GuiUtil.disableRootCollapse(this);
    GuiUtil.enableSelectionOnRightClick(this);
    ToolTipManager.sharedInstance().registerComponent(this);
  }

  private void enableDragging()
  {
    setDragEnabled(true);
    setTransferHandler(new CopyOnlyTransferHandler());
  }

  private class CopyOnlyTransferHandler extends ServiceEditorTreeTransferHandler
  {
    @Override
    public int getSourceActions(JComponent c)
    {
      // With nothing selected the node is null; every check below starts with instanceof, so a
      // null node yields ACTION_NONE and never throws.
      TreePath path = ((JTree) c).getSelectionPath();
      AbstractTreeNode node = (path != null) ? (AbstractTreeNode) path.getLastPathComponent() : null;
      
      // Copy is offered for a context field sitting directly under a context-fields group, or for
      // a complex context group as a whole; a context field whose parent is a complex context
      // group is refused, so that group can only be dragged as one unit.
      boolean allowDrag = (isContextField(node) || isComplexContextGroup(node)) && ! isFieldInComplexContextGroup(node);
      return allowDrag ? DnDConstants.ACTION_COPY : DnDConstants.ACTION_NONE;
    }

    private boolean isContextField(AbstractTreeNode node)
    {
      // The parent check limits this to fields placed straight under a context-fields group;
      // context fields nested inside any other group or field fail it.
      return (node instanceof FieldNode || node instanceof HierarchicalFieldNode) && 
              node.isContextField() && node.getParent() instanceof ContextFieldsGroupNode;
    }
    
    private boolean isComplexContextGroup(AbstractTreeNode node)
    {
      return node instanceof FieldGroupNode && ((FieldGroupNode) node).isComplexGroup() && node.isContextField();
    }
    
    private boolean isFieldInComplexContextGroup(AbstractTreeNode node)
    {
      // isContextField runs first, so the parent cast and group checks happen only for nodes
      // already known to have a ContextFieldsGroupNode parent.
      return isContextField(node) && isComplexContextGroup((AbstractTreeNode) node.getParent());
    }
    
    @Override
    protected boolean importDropData(TransferHandler.TransferSupport support)
    {
      // Returning false here and in canDrop makes the tree reject every drop, so items can be
      // copied out but never dropped in.
      return false;
    }

    @Override
    protected boolean canDrop(TransferHandler.TransferSupport support)
    {
      return false;
    }    
  }
}
