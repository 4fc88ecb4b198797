/*
 * A JTable whose rows are 30 pixels high, with black grid lines.
 */
package ericsson.ere.gui.editproperties;

import java.awt.Color;

import javax.swing.JTable;

public class PropertyTable extends JTable {
    
    public PropertyTable() {        
        super();
	setRowHeight(30);
	setGridColor(Color.black);
    }

}
