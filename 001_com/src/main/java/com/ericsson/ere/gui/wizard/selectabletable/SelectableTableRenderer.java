/*
 * Table cell renderer that keeps DefaultTableCellRenderer's behaviour unchanged.
 */
package com.ericsson.ere.gui.wizard.selectabletable;

import javax.swing.table.DefaultTableCellRenderer;

public class SelectableTableRenderer extends DefaultTableCellRenderer 
{
}
