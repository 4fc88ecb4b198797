/*
 * A panel filled by a single VarTable2, which starts with an empty table model and has the help
 * key enabled.
 */
package com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts;

import ericsson.ere.gui.GuiServiceCenter;
import ericsson.vareditor.VarTable2;
import ericsson.vareditor.VarTableModel;

import java.awt.GridLayout;
import java.util.ArrayList;

import javax.swing.JPanel;

public class FieldAndContextDefinitionPanel extends JPanel {
	
	VarTable2 table = new VarTable2();
	
	public FieldAndContextDefinitionPanel() {
		VarTableModel model = new VarTableModel();
		table.setName("VarTable2.FieldsPanel");
		model.setData(new ArrayList(1));
        table.setTableModel(model);
        setLayout(new GridLayout(1,1));
        add(table);
        GuiServiceCenter.getInstance().enableHelpKey(this, getClass().toString(), null);
	}
	
	public VarTable2 getTable() {
		return table;
	}
}
