/*
 * Draws service editor tree nodes with their own text, icon and tooltip, red text for invalid
 * nodes, an underline on the row under a drop, and a light gray selection background when the
 * selected cell does not have focus.
 */
package com.ericsson.ere.gui.editors.serviceeditor;

import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.AbstractTreeNode;

import java.awt.Color;
import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

public class ServiceEditorTreeRenderer extends DefaultTreeCellRenderer
{
  private static final Color NONFOCUS_SELECTION_COLOR = new Color(240, 240, 240);

  /**
   * hasFocus and selected are set by the superclass in getTreeCellRendererComponent, so this
   * follows the cell currently being painted.
   */
  @Override
  public Color getBackgroundSelectionColor()
  {
    Color bgColor;
    if (!hasFocus && selected)
      bgColor = NONFOCUS_SELECTION_COLOR;
    else
      bgColor = super.getBackgroundSelectionColor();
    return bgColor;
  }

  @Override
  public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel,
                                boolean expanded, boolean leaf, int row, boolean focus)
  {
    super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, focus);
    if(value instanceof AbstractTreeNode)
    {
      AbstractTreeNode node = (AbstractTreeNode) value;
      String text = node.toString();
      if(isDraggingOverRow(tree, row))
        text = "<html><u>" + text + "</u>";
      setText(text);
      ImageIcon icon = node.getNodeIcon(tree);
      // With no node icon, the leaf or folder icon chosen by the superclass stays.
      if(icon != null)
        setIcon(icon);
      boolean isValid = node.isNodeValid();
      Color fgColor = isValid ? Color.BLACK : Color.RED;
      setForeground(fgColor);
      if(isValid)
        setToolTipText(node.getToolTipText());
      else
      {
        String reason = node.getInvalidReason();
        // An empty reason gives null so that no tooltip is shown.
        setToolTipText(reason.length() > 0 ? reason : null);
      }
    }
    return this;
  }

  // True when a drop onto (not between) the given row is in progress.
  private boolean isDraggingOverRow(JTree tree, int row)
  {
    boolean isRowHit = false;
    JTree.DropLocation dropLocation = tree.getDropLocation();
    if (dropLocation != null && dropLocation.getChildIndex() == -1 &&
        tree.getRowForPath(dropLocation.getPath()) == row)
    {
      isRowHit = true;
    }
    return isRowHit;
  }
}
