package ericsson.vareditor.components;

/**
 * One unit that a value can be given in, as offered by a {@link MultiplerSelectEditorPanel}: the
 * label shown to the user and the multiplier (or unit index) that goes with it.
 */
public class SelectableMultipler {

    private final String myLabel;
    private final Long myMultiplier;

    public SelectableMultipler(String label, long multiplier) {
        myLabel = label;
        // The long is boxed here, so getMultiplier never returns null.
        myMultiplier = multiplier;
    }

    public String getLabel() {
        return myLabel;
    }

    public Long getMultiplier() {
        return myMultiplier;
    }

    /**
     * The label, as the unit drop-down shows it.
     */
    @Override
    public String toString() {
        return myLabel;
    }
}
