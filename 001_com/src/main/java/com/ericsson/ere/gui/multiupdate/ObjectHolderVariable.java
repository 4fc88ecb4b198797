/*
 * Wraps any object as a read-only variable so that a table of variables can show it as text. The
 * display label and the non-editable text field are built on first request and cached in fields,
 * so each is created once per instance. Numbers are right-aligned in both. The value is set only
 * through the constructor or the object setter; reading from XML, parsing from a string and
 * writing XML all throw UnsupportedOperationException.
 */
package com.ericsson.ere.gui.multiupdate;

import ericsson.vareditor.variable.BaseVariable;

import java.awt.Component;
import java.io.PrintWriter;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import org.w3c.dom.Node;

/**
 * Convenience variable class to show objects in VarTable.
 * 
 * Shows a text field or label with toString value, no editor methods etc.
 * 
 */
public class ObjectHolderVariable extends BaseVariable {

    /**
     * Value of variable.
     */
    private Object myValue;

    /**
     * Editor.
     */
    private Component myEditor;

    /**
     * Renderer.
     */
    private Component myRenderer;

    /**
     * Instance creating function.
     * 
     * @param value Value to show.
     */
    public ObjectHolderVariable(final Object value) {
        super("");
        myValue = value;
    }

    /*
     * (non-Javadoc)
     * 
     * @see ericsson.vareditor.variable.BaseVariable#clone()
     */
    @Override
    public Object clone() {
        // The copy shares the same value reference but starts with no components, so it builds its
        // own on first request.
        return new ObjectHolderVariable(myValue);
    }

    /*
     * (non-Javadoc)
     * 
     * @see ericsson.vareditor.variable.BaseVariable#getEditor()
     */
    @Override
    public Component getEditor() {
        // Built once and reused; String.valueOf turns a null value into the text "null" instead of
        // failing.
        if (myEditor == null) {
            final JTextField tf = new JTextField();
            if (myValue instanceof Number) {
                tf.setHorizontalAlignment(SwingConstants.RIGHT);
            }
            tf.setText(String.valueOf(myValue));
            // The field only displays the value, since this holder has no way to take typed input
            // back.
            tf.setEditable(false);
            myEditor = tf;
        }

        return myEditor;
    }

    /*
     * (non-Javadoc)
     * 
     * @see ericsson.vareditor.variable.BaseVariable#getFormat()
     */
    @Override
    public int getFormat() {
        return 0;
    }

    /*
     * (non-Javadoc)
     * 
     * @see ericsson.vareditor.variable.BaseVariable#getRenderer()
     */
    @Override
    public Component getRenderer() {
        // Same lazy caching as the editor, but as a label, so a value of 42 shows as right-aligned
        // "42".
        if (myRenderer == null) {
            final JLabel lbl = new JLabel();
            if (myValue instanceof Number) {
                lbl.setHorizontalAlignment(SwingConstants.RIGHT);
            }
            lbl.setText(String.valueOf(myValue));
            myRenderer = lbl;
        }
        return myRenderer;
    }

    /*
     * (non-Javadoc)
     * 
     * @see ericsson.vareditor.variable.Variable#getTypename()
     */
    @Override
    public String getTypename() {
        return "ObjectHolder";
    }

    /*
     * (non-Javadoc)
     * 
     * @see ericsson.vareditor.variable.Variable#getValueClass()
     */
    @Override
    public Class<?> getValueClass() {
        // The value must be non-null here, because getClass is called on it directly.
        return myValue.getClass();
    }

    /*
     * (non-Javadoc)
     * 
     * @see ericsson.vareditor.variable.Variable#getValueObject()
     */
    @Override
    public Object getValueObject() {
        return myValue;
    }

    /*
     * (non-Javadoc)
     * 
     * @see ericsson.vareditor.variable.Variable#initFromXml(org.w3c.dom.Node, java.lang.String, java.lang.String, int)
     */
    @Override
    public void initFromXml(final Node node, final String value, final String key, final int format) {
        // Only in-memory values are supported, so building from XML always fails.
        throw new UnsupportedOperationException();
    }

    /*
     * (non-Javadoc)
     * 
     * @see ericsson.vareditor.variable.Variable#isValueValid()
     */
    @Override
    public boolean isValueValid() {
        // Nothing is checked, so any value, including null, counts as valid.
        return true;
    }

    /*
     * (non-Javadoc)
     * 
     * @see ericsson.vareditor.variable.BaseVariable#setVarValue(java.lang.Object)
     */
    @Override
    protected void setVarValue(final Object v) {
        myValue = v;
    }

    /*
     * (non-Javadoc)
     * 
     * @see ericsson.vareditor.variable.BaseVariable#setVarValue(java.lang.String)
     */
    @Override
    protected void setVarValue(final String v) {
        // Parsing from a string always fails; only the object setter changes the value.
        throw new UnsupportedOperationException();
    }

    /*
     * (non-Javadoc)
     * 
     * @see ericsson.vareditor.variable.BaseVariable#writeXMLVarSpecific(java.io.PrintWriter)
     */
    @Override
    protected void writeXMLVarSpecific(final PrintWriter out) {
        throw new UnsupportedOperationException();
    }

}
