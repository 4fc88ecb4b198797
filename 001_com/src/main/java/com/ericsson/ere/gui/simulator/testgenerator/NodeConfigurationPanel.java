/*
 * A raised-bevel panel whose only child is a variable table, started with an empty model and
 * stretched to fill the panel by a one-cell grid layout. GenerationPathTree takes the table
 * through getTable and replaces its data.
 */
package com.ericsson.ere.gui.simulator.testgenerator;

import ericsson.vareditor.VarTable2;
import ericsson.vareditor.VarTableModel;

import java.awt.GridLayout;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.BevelBorder;

public class NodeConfigurationPanel extends JPanel
{
	VarTable2 table = new VarTable2();
	
	public NodeConfigurationPanel()
	{
		VarTableModel model = new VarTableModel();
		model.setData(new ArrayList(1));
		table.setTableModel(model);
		
		setLayout(new GridLayout(1, 1));
		add(table);
		setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
	}
	
	public VarTable2 getTable() { return table; }
	
}
