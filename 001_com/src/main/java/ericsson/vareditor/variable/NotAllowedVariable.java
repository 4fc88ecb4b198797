package ericsson.vareditor.variable;

/**
 * Stands where no value can be given (no field, no condition... to choose from): shows a message
 * that tells why, cannot be edited and is never valid, so the node it belongs to cannot be saved
 * as it is.
 */
public class NotAllowedVariable extends InfoVariable {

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

    @Override
    public boolean isValueValid() {
        return false;
    }
}
