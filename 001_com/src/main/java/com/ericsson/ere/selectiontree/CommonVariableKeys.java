package com.ericsson.ere.selectiontree;

/** Class that defines commonly used keys for selection tree entities. */
public final class CommonVariableKeys {

    /**
     * These values must stay equal to the literals "Name", "Id" and "Comment" used in
     * AbstractClassProfile.
     */
    public static final String NAME_VARIABLE_KEY = "Name";
    public static final String ID_VARIABLE_KEY = "Id";
    public static final String COMMENT_VARIABLE_KEY = "Comment";

    /** Key for the version variable. */
    public static final String VERSION_VARIABLE_KEY = "Version";

    /** Key for the product tag variable. */
    public static final String PRODUCT_TAG_VARIABLE_KEY = "__PROD_TAG";

    /**
     * Holds constants only, so it is never instantiated.
     */
    private CommonVariableKeys() {
        // Prevent instantiation.
    };
}
