package ericsson.vareditor.variable;

import java.awt.Component;
import java.awt.LayoutManager;
import java.awt.event.KeyListener;

import javax.swing.JPanel;

/**
 * Base class for PanelVariableEditor's based on a Swing
 * JComponent.
 *
 */
public abstract class AbstractPanelVariableEditor extends JPanel implements PanelVariableEditor {
    
    /**
     * Create class based on JComponent.
     */
    public AbstractPanelVariableEditor() {
	super();
    }

    /**
     * Create class based on JComponent.
     */
    public AbstractPanelVariableEditor(LayoutManager mgr) {
        super(mgr);
    }

    /**
     * Returns the component to edit variable value. Inheriting class
     * must call super first.
     * 
     * @return The editor component
     */
    public Component getEditorComponent(Variable parVariable) {
    	// Enabled state follows the variable's edit permission each time the editor is fetched;
    	// subclasses rely on this running first.
    	super.setEnabled(parVariable.isAllowEdit());
        return this;
    }

    /** 
     * Set the listener notified when the data changes
     */
    public void setEditorListener(VariablePanelListener listener) {
	myVariablePanelListener = listener;
    }

    // Listener used to signal text that text has been entered into textfield
    protected VariablePanelListener myVariablePanelListener = null;

    /**
     * Forward to listeners notification that the data has changed.
     */
    protected void fireDataChanged() {
    	// No listener is required; changes are silently ignored until one is set.
    	if(myVariablePanelListener!=null)
    		myVariablePanelListener.dataChanged();
    }

    
    /**
     * Does nothing; subclasses may add the key listener to their
     * components.
     */
    public void setKeyListenerOnComponents(KeyListener listener){
    }
    
}
