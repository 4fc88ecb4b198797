/*
 * Checked exception signalling that edited property values are invalid or could not be applied.
 */
package ericsson.ere.gui.propertieseditor;

public class PropertiesException extends Exception {
    public PropertiesException() {
    }

    public PropertiesException(String msg) {
        super(msg);
    }

    public PropertiesException(String msg, Throwable inner) {
        super(msg, inner);
    }
}
