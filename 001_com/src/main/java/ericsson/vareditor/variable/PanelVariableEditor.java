package ericsson.vareditor.variable;

import java.awt.Component;
import java.awt.event.KeyListener;

/**
 * The editor of a {@link PanelVariable}: a component that edits the variable's value and tells
 * its listener when the user has changed it.
 */
public interface PanelVariableEditor {

    /**
     * Returns the component that edits the value of the given variable.
     */
    Component getEditorComponent(Variable variable);

    /**
     * Sets the listener notified when the data in the editor changes.
     */
    void setEditorListener(VariablePanelListener listener);

    /**
     * Adds the key listener to the components of the editor.
     */
    void setKeyListenerOnComponents(KeyListener listener);

    /**
     * Returns the value currently shown in the editor.
     */
    Object getEditorValue();

    /**
     * Returns true if the value currently shown in the editor is valid.
     */
    boolean isEditorValueValid();
}
