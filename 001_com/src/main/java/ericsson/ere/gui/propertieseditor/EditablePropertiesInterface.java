package ericsson.ere.gui.propertieseditor;

import ericsson.vareditor.VarTableModel;

/**
 * Implemented by whoever opens a PropertiesEditor. The editor calls back into it to submit or
 * discard the edited values.
 */
public interface EditablePropertiesInterface {
    /**
     * Receives the edited copy of the model. Throwing PropertiesException keeps the dialog open
     * and shows the message.
     */
    public void update(VarTableModel variableTableModel)
	throws PropertiesException;

    /**
     * Called when the dialog is closed without submitting.
     */
    public void cancel();

    public String getTitle();

    /**
       When the editor submits its values, it checks this method
       to see if it can continue. This check is usefull when a more complex form
       makes multiple calls out to sub-forms for updating info. If one of those
       forms returns an error, we do not want the user to get any more chances
       to mess it up, hence this check.
    */
    public boolean isSuccessful();
}
