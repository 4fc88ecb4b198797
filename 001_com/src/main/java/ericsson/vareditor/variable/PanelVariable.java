package ericsson.vareditor.variable;

import java.awt.Component;
import java.io.PrintWriter;

import javax.swing.JLabel;

import org.w3c.dom.Node;

/**
 * A variable whose value is edited in a panel, its {@link PanelVariableEditor}. The editor is
 * created once, on first use, by the subclass's createPanelVariableEditor; the variable listens to
 * it and takes the editor's value when the user changes it.
 */
public abstract class PanelVariable extends BaseVariable implements VariablePanelListener {

    /**
     * The value of this variable.
     */
    protected Object myValue;

    /**
     * The editor, null until it is first asked for.
     */
    protected PanelVariableEditor myPanelVariableEditor;

    /**
     * Result of the last validation.
     */
    protected boolean myIsValid = true;

    /**
     * True while the value has not been validated since it was last set.
     */
    protected boolean myUnvalidated = true;

    protected PanelVariable(String label) {
        super(label);
    }

    protected PanelVariable(String label, Object value) {
        super(label);
        // The value is stored as given, not copied.
        myValue = value;
    }

    /**
     * Copy constructor; the copy gets its own editor when it is first asked for.
     */
    protected PanelVariable(PanelVariable v) {
        // The copy shares the same value object but not the editor.
        super(v);
        myValue = v.myValue;
        myIsValid = v.myIsValid;
        myUnvalidated = v.myUnvalidated;
    }

    /**
     * Creates the editor of this variable.
     */
    protected abstract PanelVariableEditor createPanelVariableEditor();

    /**
     * Validates the value and sets myIsValid.
     */
    protected abstract void validate();

    /**
     * Shows the current value in the editor, if there is one.
     */
    protected void setEditorValue() {
    }

    /**
     * Returns the editor, creating it on first use with this variable as its listener.
     */
    public PanelVariableEditor getPanelVariableEditor() {
        if (myPanelVariableEditor == null) {
            // Created once; the listener is set at once, so the first user change already reaches
            // dataChanged.
            myPanelVariableEditor = createPanelVariableEditor();
            myPanelVariableEditor.setEditorListener(this);
        }
        return myPanelVariableEditor;
    }

    @Override
    protected boolean editorHasBeenCreated() {
        return myPanelVariableEditor != null;
    }

    @Override
    public Component getEditor() {
        // Creates the editor if it does not exist yet.
        return getPanelVariableEditor().getEditorComponent(this);
    }

    @Override
    public Component getRenderer() {
        // A new label on each call, showing the current value string.
        return new JLabel(getValueString());
    }

    /**
     * Called by the editor when the user has changed its data: a valid editor value becomes the
     * value of this variable, which is validated and reported as changed.
     */
    @Override
    public void dataChanged() {
        // An invalid editor value leaves myValue unchanged; it is still validated, marked modified
        // and reported as changed.
        if (myPanelVariableEditor != null && myPanelVariableEditor.isEditorValueValid()) {
            myValue = getValueFromEditor();
        }
        validate();
        myUnvalidated = false;
        setModified(true);
        fireValueChanged();
    }

    /**
     * Returns the value shown in the editor, as the value of this variable.
     */
    protected Object getValueFromEditor() {
        // Only valid once the editor exists.
        return myPanelVariableEditor.getEditorValue();
    }

    protected void setValid(boolean valid) {
        myIsValid = valid;
        myUnvalidated = false;
    }

    @Override
    public boolean isValueValid() {
        // Validation is lazy: it runs at most once after each setVarValue, when the result is
        // first asked for.
        if (myUnvalidated) {
            validate();
            myUnvalidated = false;
        }
        return myIsValid;
    }

    @Override
    public Object getValueObject() {
        return myValue;
    }

    @Override
    protected void setVarValue(Object v) {
        myValue = v;
        // The next isValueValid validates the new value.
        myUnvalidated = true;
        setEditorValue();
    }

    @Override
    protected void setVarValue(String v) {
        // The cast selects the Object overload; without it, this method would call itself.
        setVarValue((Object) v);
    }

    @Override
    public int getFormat() {
        return UNKNOWN;
    }

    @Override
    public Class<?> getValueClass() {
        // With no value, the class is Object.
        return myValue == null ? Object.class : myValue.getClass();
    }

    @Override
    public String getTypename() {
        return getClass().getSimpleName();
    }

    @Override
    protected void writeXMLVarSpecific(PrintWriter out) {
    }

    @Override
    public void initFromXml(Node node, String value, String key, int format) {
        setKey(key);
        // The node and format are not used; the value goes through setValue.
        setValue(value);
    }
}
