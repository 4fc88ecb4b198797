package ericsson.vareditor.variable;

/**
 * Listener notified when the data of a variable panel changes.
 */
public interface VariablePanelListener {
    /**
     * Called with no arguments; listeners must query the panel for the new data.
     */
    public  void dataChanged();
}
