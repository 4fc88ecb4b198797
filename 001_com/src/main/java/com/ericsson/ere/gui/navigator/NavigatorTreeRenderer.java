/*
 * Renders navigator tree rows as HTML labels. The default renderer first sets colours and
 * selection; then, for NavigatorNodeInterface values, this method replaces the icon, tooltip and
 * text. NavigatorTreeNodeProperties supplies an interrupted marker and the bold highlight for an
 * executing rating period, and the row under an active drop is underlined.
 */
package com.ericsson.ere.gui.navigator;

import com.ericsson.ere.gui.navigator.nodes.NavigatorNodeInterface;
import com.ericsson.ere.util.HTMLUtil;

import ericsson.ere.defs.RmaDefs;
import ericsson.ere.util.StringUtil;

import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

public class NavigatorTreeRenderer extends DefaultTreeCellRenderer {

    @Override
    public Component getTreeCellRendererComponent(JTree tree, Object value,
            boolean sel, boolean expanded, boolean leaf, int row, boolean focus) {
        super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, focus);
        
        // Values that are not navigator nodes keep the plain label the default renderer set.
        if (!(value instanceof NavigatorNodeInterface)) return this;
        
        String interruptedString = "";
        String interruptedToolTip = "";
        
        final NavigatorNodeInterface node = ((NavigatorNodeInterface) value);
        NavigatorTreeNodeProperties navTreeNodeProperties = new NavigatorTreeNodeProperties(node);
        
        if (navTreeNodeProperties.isRefreshAborted()) {
            // Format the Navigator string to provide some user feedback if the 
            // refresh operation was aborted...
            interruptedString = " <b>interrupted</b>";
            interruptedToolTip = "<p>The refresh of this ERE was interrupted and "+
                                  "the structure is therefore in an <b>unreliable</b> "+
                                  "state.  <p>Please <b>refresh</b> it again before you "+
                                  "make any changes to the structure.<p>";
        }
        
        ImageIcon myCurrentIcon = node.getNodeIcon(expanded);
        if (myCurrentIcon != null) {
            setIcon(myCurrentIcon);
        }
        
        // The interrupted warning is placed before the node's own tooltip, so it is read first.
        String toolTipText = StringUtil.multilineTooltipWrapper(interruptedToolTip+ node.getNodeToolTip());    
        setToolTipText(toolTipText);
        
        // The node name is passed through HTMLUtil.escape and each / is turned into a character
        // reference before any markup is wrapped around it.
        String text = HTMLUtil.escape(node.toString()).replace("/", "&#x2F;");
        text = text + interruptedString;
        
        if (isDraggingOverRow(tree, row)) {
            text = "<u>" + text + "</u>";
        }
        
        if (RmaDefs.getInstance().getHighlightCurrentRatingPeriodSetting() && 
            navTreeNodeProperties.isRatingPeriodCurrentlyExecuting()) {
            // The wrappers nest, so a row that is both dragged over and executing gets
            // <b><u>name</u></b>.
            text = "<b>" + text + "</b>";
        }
        
        // Need to do this odd thing when we want to use HTML in a JTree.
        this.setText("<html>" + text);
        return this;
    }
    
    @Deprecated
    public void setHoverOverRow(int i) {
                
    }
    
    private boolean isDraggingOverRow(JTree tree, int aRow) {
        JTree.DropLocation dropLocation = tree.getDropLocation();
        // A child index of -1 means the drop targets the node itself rather than a gap between its
        // children, so only that row is underlined.
        return dropLocation != null &&
               dropLocation.getChildIndex() == -1 &&
               tree.getRowForPath(dropLocation.getPath()) == aRow;
    }
    
}
