package ericsson.vareditor.variable;

/**
 * Stands where no value can be given (no field, no condition... to choose from): shows a message
 * that tells why and cannot be edited.
 */
public class NotAllowedVariable extends InfoVariable {

    /**
     * Editing is switched off, so only the message is shown.
     */
    public NotAllowedVariable(String label, String message) {
        super(label, message);
        setAllowEdit(false);
    }

    public NotAllowedVariable(NotAllowedVariable v) {
        super(v);
    }

    @Override
    public Object clone() {
        return new NotAllowedVariable(this);
    }
}
