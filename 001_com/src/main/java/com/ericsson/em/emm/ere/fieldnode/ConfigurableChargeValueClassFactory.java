/*
 * Treats every value as a plain string. Parsing returns the input unchanged, the default instance
 * is the empty string, and both value and display strings come from toString.
 */
package com.ericsson.em.emm.ere.fieldnode;

import ericsson.ere.datatype.interfaces.ValueClassFactory;

public class ConfigurableChargeValueClassFactory implements ValueClassFactory {
    @Override
    public Object parseValueString(String aString) {
        return aString;
    }

    @Override
    public Object createDefaultInstance() {
        return "";
    }

    @Override
    public String makeValueString(Object anObject) {
        return anObject.toString();
    }

    @Override
    public String makeDisplayString(Object anObject) {
        return anObject.toString();
    }
}
