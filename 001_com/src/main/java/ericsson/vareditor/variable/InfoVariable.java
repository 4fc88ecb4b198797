/*
 * Shows read-only wrapping text as a variable. One label serves as both renderer and editor, the
 * value always counts as valid, and change events stay silent until enableChangeEvents is called.
 */
package ericsson.vareditor.variable;

import com.ericsson.ere.swing.WrappingLabel;

import java.awt.Component;

import javax.swing.BorderFactory;

/**
 * Info label variable. Using this class, you can display simple text.
 */

public class InfoVariable extends StringVariable {
    /**
     * Starts false, so fireValueChanged does nothing until enableChangeEvents; no method turns
     * events off again.
     */
    private boolean myEventsEnabled = false;

    public InfoVariable(final String label, final String value) {
        super(label, value);
    }

    public InfoVariable(final InfoVariable v) {
        super(v);
    }

    @Override
    public Object clone() {
        return new InfoVariable(this);
    }

    @Override
    protected String getEditorValue() {
        return myValue;
    }

    @Override
    public int getFormat() {
        return INFO;
    }

    @Override
    public boolean isValueValid() {
        return true;
    }

    @Override
    public Component getRenderer() {
        return getEditor();
    }

    /**
     * Creates the label on the first call and on later calls refreshes its text from myValue, so
     * renderer and editor share one component.
     */
    @Override
    public Component getEditor() {
        if (myEditor == null) {
            WrappingLabel lbl = new WrappingLabel(myValue);
            lbl.setBorder(BorderFactory.createEmptyBorder(3, 3, 3, 3));
            myEditor = lbl;
        } else {
            ((WrappingLabel) myEditor).setText(myValue);
        }

        return myEditor;
    }

    @Override
    protected void setEditorValue(final String v) {
        if (myEditor != null) {
            ((WrappingLabel) myEditor).setText(v);
        }
    }

    public void enableChangeEvents() {
        myEventsEnabled = true;
    }

    @Override
    protected void fireValueChanged() {
        if (myEventsEnabled) {
            super.fireValueChanged();
        }
    }
}
