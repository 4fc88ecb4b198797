/*
 * Renders find hits in a JList. The label from the default renderer keeps its selection colours,
 * while its text, icon and tooltip are replaced by the hit's path, the icon TariffCellRenderer
 * picks for the node, and the node's additional info.
 */
package ericsson.ere.gui.ratingrules.nodes;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JLabel;
import javax.swing.JList;

/**
 * Shows a find hit as its path, with the icon of the node found.
 */
public class FinderResultListCellRenderer extends DefaultListCellRenderer {

    public Component getListCellRendererComponent(JList list, Object value, int index,
            boolean isSelected, boolean hasFocus) {
        JLabel l = (JLabel) super.getListCellRendererComponent(list, value, index, isSelected, hasFocus);
        // Values of any other type keep the default rendering, which shows their toString text.
        if (value instanceof FinderResult) {
            FinderResult result = (FinderResult) value;
            l.setText(result.getPath());
            l.setIcon(TariffCellRenderer.getIconForValue(result.getNode()));
            l.setToolTipText(result.getNode().getAdditionalInfo());
        }
        return l;
    }
}
