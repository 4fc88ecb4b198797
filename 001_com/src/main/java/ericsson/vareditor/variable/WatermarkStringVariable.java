package ericsson.vareditor.variable;

import com.ericsson.ere.swing.IconIndicableTextField;

import ericsson.ere.defs.RmaDefs;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.FocusEvent;
import java.util.Collections;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JTextField;
import javax.swing.text.Document;
import javax.swing.text.JTextComponent;

/**
 * StringVariable with watermark. This watermark will be displayed to the user in a grey color while no input has been
 * provided.
 */
public class WatermarkStringVariable extends StringVariable implements IconIndication {

    /**
     * The text to show when no input has been provided.
     */
    private String myWatermarkString;

    /**
     * The icon used as indication in the editor.
     */
    private Icon myIndicationIcon = null;

    /**
     * Set to true to suppress value change notifications while the editor
     * text is set programmatically.
     */
    private boolean myDisableValueChanged = false;

    /**
     * Set to true when a value change has been fired since the last focus change.
     */
    private boolean myHasReceivedInput = false;

    /**
     * Create the variable with its components with a watermark value, using the provided Document as a model.
     * 
     * @param label
     *            the label
     * @param document
     *            the document to use as a model
     * @param watermarkString
     *            the value to show when no user input has been provided.
     * @param indicationType
     *            specifies the icon to show when the watermark value is displayed.
     */
    public WatermarkStringVariable(final String label, final Document document, final String watermarkString,
            final IconIndicationType indicationType) {
        super(label);
        myWatermarkString = watermarkString;
        myModel = document;
        // The watermark is stored as the value, so valueIsEmpty() holds and getValueString()
        // returns null until input arrives.
        myValue = watermarkString;
        myIndicationIcon = indicationType.getIconForType();
    }

    /**
     * Convenient method, create the variable with its components with a watermark value and set the value of the string
     * variable (with uncertain behavior if value is not valid). Use the provided Document as a model.
     * 
     * @param label
     *            the label
     * @param value
     *            initial value. Use null and the watermark will be shown instead.
     * @param document
     *            the document to use as a model
     * @param watermarkString
     *            the value to show when no user input has been provided.
     * @param indicationType
     *            specifies the icon to show when the watermark value is displayed.
     */
    public WatermarkStringVariable(final String label, final String value, final Document document,
            final String watermarkString, final IconIndicationType indicationType) {
        super(label);
        myWatermarkString = watermarkString;
        myModel = document;
        myIndicationIcon = indicationType.getIconForType();
        // Must follow the watermark assignment, since a null value is replaced by the watermark.
        assignValue(value);
        setEditorValue(myValue);
    }

    /**
     * Create the variable with its components with a watermark value, using the provided Document as a model.
     * 
     * @param label
     *            the label
     * @param document
     *            the document to use as a model
     * @param watermarkString
     *            the value to show when no user input has been provided.
     * @param iconName
     *            name of the icon to show when the watermark value is displayed
     */
    public WatermarkStringVariable(final String label, final Document document, final String watermarkString,
            final String iconName) {
        super(label);
        myWatermarkString = watermarkString;
        myModel = document;
        myValue = watermarkString;
        myIndicationIcon = RmaDefs.getImageIcon(iconName);
    }

    /**
     * Convenient method, create the variable with its components with a watermark value and set the value of the string
     * variable (with uncertain behavior if value is not valid). Use the provided Document as a model.
     * 
     * @param label
     *            the label
     * @param value
     *            initial value. Use null and the watermark will be shown instead.
     * @param document
     *            the document to use as a model
     * @param watermarkString
     *            the value to show when no user input has been provided.
     * @param iconName
     *            name of the icon to show when the watermark value is displayed
     */
    public WatermarkStringVariable(final String label, final String value, final Document document,
            final String watermarkString, final String iconName) {
        super(label);
        myWatermarkString = watermarkString;
        myModel = document;
        myIndicationIcon = RmaDefs.getImageIcon(iconName);
        assignValue(value);
        setEditorValue(myValue);
    }

    protected WatermarkStringVariable(final WatermarkStringVariable original) {
        super(original.getLabel());
        setKey(original.getKey());
        myWatermarkString = original.myWatermarkString;
        // The Document is shared with the original, so edits in either clone's editor reach both.
        myModel = original.myModel;
        myValue = original.myValue;
        myIndicationIcon = original.myIndicationIcon;
    }

    @Override
    public Object clone() {
        return new WatermarkStringVariable(this);
    }

    /**
     * Assigns the value, using the watermark string when the value is null.
     * 
     * @param value
     */
    private void assignValue(final String value) {
        if (value == null) {
            myValue = myWatermarkString;
        } else {
            myValue = value;
        }
    }

    @Override
    public Component getEditor() {
        JTextComponent component = (JTextComponent) super.getEditor();
        updateTextColor();
        return component;
    }

    @Override
    protected JTextComponent createEditor() {
        IconIndicableTextField component = new IconIndicableTextField();
        component.setIcon(myIndicationIcon);
        component.setName("InputTextField");
        return component;
    }

    @Override
    public Object getValueObject() {
        // Returns null rather than the watermark text when there is no real input.
        return getValueString();
    }

    @Override
    public String getValueString() {
        // if value is empty or just the watermark string, null is returned,
        // otherwise the value is returned
        String returnValue;
        if (valueIsEmpty()) {
            returnValue = null;
        } else {
            returnValue = myValue;
        }

        return returnValue;
    }

    /**
     * Returns the string value shown when no input value has been provided.
     * 
     * @return the string value shown as the watermark.
     */
    public String getWatermarkString() {
        return myWatermarkString;
    }

    /**
     * Set text color depending on the current value.
     */
    private void updateTextColor() {
        if (valueIsEmpty()) {
            // watermark feature, set to grey
            myEditor.setForeground(Color.GRAY);
        } else {
            myEditor.setForeground(Color.BLACK);
        }
    }

    private boolean valueIsEmpty() {
        // The watermark text itself counts as empty, so a user typing exactly the watermark is
        // read as no input.
        return myValue == null || myValue.equals(myWatermarkString) || myValue.equals("");
    }

    @Override
    public void focusGained(final FocusEvent e) {
        JTextField editor = (JTextField) getEditor();
        // Clears the watermark only if no value change has been fired since the last focus change,
        // so typed text equal to the watermark is kept.
        if (editor.getText().equals(myWatermarkString) && !myHasReceivedInput) {
            setTextWithNotificationDisable(editor, "");
            editor.setForeground(Color.BLACK);
        }
        // Reset on each focus change so the flag covers only the current focus period.
        myHasReceivedInput = false;
    }

    @Override
    public void focusLost(final FocusEvent e) {
        JTextField editor = (JTextField) getEditor();
        if (editor.getText().equals("")) {
            // Restoring the watermark is done with notifications off, so it does not appear as
            // user input.
            setTextWithNotificationDisable(editor, myWatermarkString);
            editor.setForeground(Color.GRAY);
        }
        myHasReceivedInput = false;
    }

    private void setTextWithNotificationDisable(final JTextField editor, final String text) {
        try {
            // The finally block guarantees notifications are re-enabled even if setText throws.
            myDisableValueChanged = true;
            editor.setText(text);
        } finally {
            myDisableValueChanged = false;
        }
    }

    @Override
    public List<Icon> getIconsToUse() {
        return Collections.singletonList(myIndicationIcon);
    }

    @Override
    public boolean getIndicationStateFor(final Icon icon) {
        return ((IconIndicableTextField) getEditor()).isShowingIndication();
    }

    @Override
    public void setIndicationState(final boolean state, final Icon icon) {
        ((IconIndicableTextField) getEditor()).toggleIndication(state);
    }

    @Override
    protected void fireValueChanged() {
        // Value changes caused by showing or clearing the watermark are swallowed here and do not
        // mark input as received.
        if (!myDisableValueChanged) {
            myHasReceivedInput = true;
            super.fireValueChanged();
        }
    }
}
