package ericsson.vareditor.variable;

import javax.swing.JPanel;

/**
 * Base class for VariablePanel's that should be shown in a Swing
 * JPanel.
 *
 */
@Deprecated
public abstract class AbstractVariablePanel extends JPanel implements VariablePanel {
    /**
     * Save the listener of notification of variable panel data entry.
     */
    public void setVariablePanelListener(VariablePanelListener listener) {
        // Only one listener is kept; setting a new one replaces the old.
        myVariablePanelListener = listener;
    }
    
    /**
     * Return the listener of notification of variable panel data entry.
     */
    public VariablePanelListener getVariablePanelListener() {
        return myVariablePanelListener;
    }
    
    // Listener used to signal when text has been entered into textfields
    private VariablePanelListener myVariablePanelListener = null;
}
