package ericsson.ere.gui.ratingrules.nodes;

/**
 * Executes arbitrary validation code for class profile.
 *
 * @deprecated
 */

@Deprecated
public interface TSProfileValidator
{
    /**
     * @param p - element to validate
     * @return true if profile is valid according to arbitrary set of rules
     */
    
    public boolean validate(TSElement p);
}
