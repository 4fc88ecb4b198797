package ericsson.ere.gui.util;

import ericsson.ere.defs.EreDefs;

import javax.swing.JComboBox;

/**
 * A drop down box that displays weekdays to be used in time selection parts of the gui.
 */

public class SelectDayOfWeek extends JComboBox {

    /**
     * Creates a new instance of SelectDayOfWeek
     */
    public SelectDayOfWeek() {

        // Items are the EreDefs.weekdays values in their stored order.
        super(EreDefs.weekdays);
    }
}
