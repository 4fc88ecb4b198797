package ericsson.vareditor.variable.bitpatternutils;

import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

/** This is the cell renderer for the Ids in the first
 *  column, nothing fancy, only to ensure that ID 0 is
 *  the same as the others IDs.
 */
class IDCellRenderer extends DefaultTableCellRenderer {

    /**
     * Text shown when the renderer is not bound to a row value; empty for the no-argument
     * constructor.
     */
    private String myIdTag;

    public IDCellRenderer() {
        myIdTag = "";
        setup();
    }

    /** Only constructor with an explicit id tag best to use */
    public IDCellRenderer(String id_tag) {
        myIdTag = id_tag;
        setup();
    }
    private void setup() {
        setText(myIdTag);
        setHorizontalAlignment(SwingConstants.CENTER);
        // Uses a plain label's background so ID cells look like labels rather than editable cells.
        setBackground(new JLabel().getBackground());
    }

    public String toString() {
        return getText();
    }
}
