/*
 * Shows one VarTable2 that fills the whole panel through a one-cell grid. The table starts with an
 * empty model, and getTable hands it to the code that fills or reads it.
 */
package com.ericsson.ere.gui.editors.serviceeditor.plugins;

import ericsson.ere.gui.GuiServiceCenter;
import ericsson.vareditor.VarTable2;
import ericsson.vareditor.VarTableModel;

import java.awt.GridLayout;
import java.util.ArrayList;

import javax.swing.JPanel;

public class PluginsPanel extends JPanel {

    private VarTable2 myTable = new VarTable2();

    public PluginsPanel() {
        VarTableModel model = new VarTableModel();
        // Capacity 1 only sizes the list, which starts empty.
        model.setData(new ArrayList(1));
        myTable.setTableModel(model);
        myTable.setName("VarTable2.PluginsPanel");
        setLayout(new GridLayout(1, 1));
        add(myTable);
        // The help key uses the class name as its topic id.
        GuiServiceCenter.getInstance().enableHelpKey(this, getClass().toString(), null);
        setName("PluginsPanel");
    }

    public VarTable2 getTable() {
        return myTable;
    }
}
