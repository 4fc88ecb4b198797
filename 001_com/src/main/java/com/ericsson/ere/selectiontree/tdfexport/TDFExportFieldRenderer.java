/*
 * Draws each row of the TDF table as a checkbox that is ticked when the row is selected, with the
 * TDF name and a service icon as a label inside it.
 */
package com.ericsson.ere.selectiontree.tdfexport;

import com.ericsson.ere.gui.wizard.selectabletable.SelectableTableRenderer;

import ericsson.ere.defs.RmaDefs;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTable;

/**
 * This class renders the fields that will be exported.
 */
public class TDFExportFieldRenderer extends SelectableTableRenderer {

    /**
     * Loaded once per renderer and reused for every cell.
     */
    ImageIcon navigatorService = RmaDefs.getImageIcon("navigator_service.png");

    /* (non-Javadoc)
     * @see javax.swing.table.TableCellRenderer#getTableCellRendererComponent(javax.swing.JTable, java.lang.Object, boolean, boolean, int, int)
     */
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        JLabel tLabel = new JLabel();
        tLabel.setIcon(navigatorService);
        // The cast needs a String cell value; any other type throws ClassCastException.
        tLabel.setText((String) value);

        // A new checkbox and label are built for every painted cell.
        JCheckBox tBox = new JCheckBox();
        tBox.setSelected(isSelected);
        tBox.setOpaque(false);

        tBox.setLayout(new GridBagLayout());
        // The checkbox gets its own grid-bag layout so the label fills it, indented 20 pixels from
        // the left to clear the tick box.
        tBox.add(tLabel, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 20, 0, 0), 0, 0));

        return tBox;
    }
}
