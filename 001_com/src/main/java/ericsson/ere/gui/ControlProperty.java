package ericsson.ere.gui;

import com.ericsson.ere.proxy.RatingManagerProxy;

/** Enumeration of some of the Rma Properties that RMA wants easy access to.
 */

@Deprecated
public enum ControlProperty
{
    SUPPORT_JUMP_TO_SAVED_TREES  ("JumpToSavedTrees.support"),
    TESTGEN_SHOW                ("TestGeneration.show");

    private String myPropertyKey;

    ControlProperty(String key)
    {
        myPropertyKey = key;
    }

    /** Get the property value. */
    public String getValue(RatingManagerProxy proxy)
    {
        // Returns whatever the proxy gives for the key, with no default applied here.
        return proxy.getProperty(myPropertyKey);
    }
}
