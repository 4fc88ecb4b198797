/*
 * Renders DiffTree nodes with icons and label colours that mark differences. The constructor loads
 * every image once into a table indexed by a node-type row and a diff-kind column. On each paint
 * the tree's DiffToolPanel supplies the node's diff points, a single, multiple or
 * descendant-of-difference column is chosen, and getDiffIcon turns row and column into an icon.
 * The base TariffCellRenderer prepares the label first, and this class only replaces its icon and
 * colour, with the superclass foreground update switched off.
 */
package com.ericsson.ere.gui.diff;

import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.ratingrules.nodes.TSLink;
import ericsson.ere.gui.ratingrules.nodes.TariffCellRenderer;
import ericsson.ere.gui.ratingrules.nodes.TariffDAGNode;

import java.awt.Component;
import java.awt.Image;
import java.util.List;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTree;

public class DiffTreeCellRenderer extends TariffCellRenderer {
  /**
   * The individual images are read only in initIcons, where they are copied into diffIcons;
   * rendering reads the table alone.
   */
  private Image structure_diff;
  private Image structure_multi;
  private Image structure_sub;

  private Image folder_diff;
  private Image folder_multi;
  private Image folder_sub;
  
  private Image folder_expanded_diff;
  private Image folder_expanded_multi;
  private Image folder_expanded_sub;
  
  private Image condition_diff;
  private Image condition_multi;
  private Image condition_sub;

  private Image modifier_diff;
  private Image modifier_multi;
  
  
  private Image folder_link_diff;
  private Image condition_link_diff;
  private Image modifier_link_diff;
  
  private Image defs_diff;
  private Image defs_multi;
  private Image defs_sub;

  /**
   * Rows are chosen by DiffTree.getNodeType and hold structure (0), folder (1), condition (2),
   * modifier (3), link (4) and defs (5) images. Columns 0 to 2 are the diff kinds and 3 to 5 their
   * expanded variants; slots not filled in initIcons stay null.
   */
  private Image[][] diffIcons;

  /**
   * Column offsets into diffIcons; adding 3 selects the expanded variant, e.g. DIFF_TYPE_MULTI + 3
   * = 4.
   */
  private static final int DIFF_TYPE_DIFF = 0;
  private static final int DIFF_TYPE_MULTI = 1;
  private static final int DIFF_TYPE_SUB = 2;

  public DiffTreeCellRenderer() {
    initIcons();
  }
  
  private void initIcons() {
    structure_diff = RmaDefs.getImageIcon("structure_diff16.png").getImage();
    structure_multi = RmaDefs.getImageIcon("structure_multi16.png").getImage();
    structure_sub = RmaDefs.getImageIcon("structure_sub16.png").getImage();
    
    folder_diff = RmaDefs.getImageIcon("folder_diff16.png").getImage();
    folder_multi = RmaDefs.getImageIcon("folder_multi16.png").getImage();
    folder_sub = RmaDefs.getImageIcon("folder_sub16.png").getImage();
    
    folder_expanded_diff = RmaDefs.getImageIcon("folder_expanded_diff16.png").getImage();
    folder_expanded_multi = RmaDefs.getImageIcon("folder_expanded_multi16.png").getImage();
    folder_expanded_sub = RmaDefs.getImageIcon("folder_expanded_sub16.png").getImage();
    
    condition_diff = RmaDefs.getImageIcon("condition_diff16.png").getImage();
    condition_multi = RmaDefs.getImageIcon("condition_multi16.png").getImage();
    condition_sub = RmaDefs.getImageIcon("condition_sub16.png").getImage();
    
    modifier_diff = RmaDefs.getImageIcon("modifier_diff16.png").getImage();
    modifier_multi = RmaDefs.getImageIcon("modifier_multi16.png").getImage();
    
    folder_link_diff = RmaDefs.getImageIcon("folder_link_diff16.png").getImage();
    condition_link_diff = RmaDefs.getImageIcon("condition_link_diff16.png").getImage();
    modifier_link_diff = RmaDefs.getImageIcon("modifier_link_diff16.png").getImage();
    
    defs_diff = RmaDefs.getImageIcon("defs_diff16.png").getImage();
    defs_multi = RmaDefs.getImageIcon("defs_multi16.png").getImage();
    defs_sub = RmaDefs.getImageIcon("defs_sub16.png").getImage();

    // Six rows cover the node types, and six columns cover the three diff kinds twice, collapsed
    // and expanded.
    diffIcons = new Image[6][6];

    diffIcons[0][DIFF_TYPE_DIFF] = structure_diff;
    diffIcons[0][DIFF_TYPE_MULTI] = structure_multi;
    diffIcons[0][DIFF_TYPE_SUB] = structure_sub;
    
    // Structure nodes have no expanded images, so the expanded columns reuse the collapsed ones.
    diffIcons[0][DIFF_TYPE_DIFF + 3] = structure_diff;
    diffIcons[0][DIFF_TYPE_MULTI + 3] = structure_multi;
    diffIcons[0][DIFF_TYPE_SUB + 3] = structure_sub;
    
    diffIcons[1][DIFF_TYPE_DIFF] = folder_diff;
    diffIcons[1][DIFF_TYPE_MULTI] = folder_multi;
    diffIcons[1][DIFF_TYPE_SUB] = folder_sub;
    
    diffIcons[1][DIFF_TYPE_DIFF + 3] = folder_expanded_diff;
    diffIcons[1][DIFF_TYPE_MULTI + 3] = folder_expanded_multi;
    diffIcons[1][DIFF_TYPE_SUB + 3] = folder_expanded_sub;
    
    diffIcons[2][DIFF_TYPE_DIFF] = condition_diff;
    diffIcons[2][DIFF_TYPE_MULTI] = condition_multi;
    diffIcons[2][DIFF_TYPE_SUB] = condition_sub;
    
    diffIcons[2][DIFF_TYPE_DIFF + 3] = condition_diff;
    diffIcons[2][DIFF_TYPE_MULTI + 3] = condition_multi;
    diffIcons[2][DIFF_TYPE_SUB + 3] = condition_sub;

    // Modifiers have only diff and multi images, in the collapsed columns.
    diffIcons[3][DIFF_TYPE_DIFF] = modifier_diff;
    diffIcons[3][DIFF_TYPE_MULTI] = modifier_multi;

    // Link icons are indexed by the node type of the link
    diffIcons[4][1] = folder_link_diff;
    diffIcons[4][2] = condition_link_diff;
    diffIcons[4][3] = modifier_link_diff;

    // Defs fill only columns 0 to 2, which matches getDiffIcon never adding the expansion offset
    // for Defs nodes.
    diffIcons[5][DIFF_TYPE_DIFF] = defs_diff;
    diffIcons[5][DIFF_TYPE_MULTI] = defs_multi;
    diffIcons[5][DIFF_TYPE_SUB] = defs_sub;
  }
  
  @Override
  public Component getTreeCellRendererComponent(JTree tree, Object value,
    boolean sel, boolean expanded, boolean leaf, int row, boolean valueHasFocus) {

    // The base renderer sets text, default icon and colours first; the code below only overrides
    // the icon and foreground for nodes involved in a difference.
    JLabel nameLabel = (JLabel) super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, valueHasFocus);

    // Requires the renderer to be installed on a DiffTree whose values are TariffDAGNodes;
    // anything else fails these casts.
    DiffToolPanel diffToolPanel = ((DiffTree) tree).getDiffToolPanel();

    TariffDAGNode node = (TariffDAGNode) value;

    List<DiffPoint> diffPoints = diffToolPanel.getAssociatedDiffPoints(node);
    DiffPoint diffPoint = null;

    // A null list means the node has no diff point of its own, so only the descendant check
    // remains.
    if (diffPoints != null) {
      // The label colour comes from the first diff point; with two or more points the multi icon
      // is used.
      diffPoint = diffPoints.get(0);

      Icon diffIcon;

      if (diffPoints.size() > 1) {
        diffIcon = getDiffIcon(node, DIFF_TYPE_MULTI, expanded);
      } else {
        diffIcon = getDiffIcon(node, DIFF_TYPE_DIFF, expanded);
      }

      nameLabel.setForeground(diffPoint.getDiffColor());
      nameLabel.setIcon(diffIcon);
      
    } else {
      // Nodes with neither their own nor descendant diff points keep the base renderer's icon and
      // colour.
      if (diffToolPanel.hasDescendantDiffPoints(node)) {
        nameLabel.setIcon(getDiffIcon(node, DIFF_TYPE_SUB, expanded));
      }
    }
    
    return nameLabel;
  }

  @Override
  protected void updateForegroundIfNecessary(TariffDAGNode node) {
    // Do nothing, the superclass foreground update is disabled here
  }
  
  private Icon getDiffIcon(TariffDAGNode node, int diffType, boolean expanded) {
    Image ico;
    
    // Links take their column from the link node's own getNodeType (1 to 3), ignoring diff kind
    // and expansion, so a link always shows the link image for that type.
    if (node instanceof TSLink) {     
      ico = diffIcons[DiffTree.getNodeType(node)][node.getNodeType()];
    } else if (node.getTypename().equals("Defs")) {
      ico = diffIcons[DiffTree.getNodeType(node)][diffType];
    } else {
      // Example: an expanded folder with two diff points gives row 1 and column DIFF_TYPE_MULTI +
      // 3 = 4, which is folder_expanded_multi.
      ico = diffIcons[DiffTree.getNodeType(node)][diffType + (expanded ? 3 : 0)];
    }    

    // A new ImageIcon wraps the cached Image on every call.
    return new ImageIcon(ico);
  }
}
