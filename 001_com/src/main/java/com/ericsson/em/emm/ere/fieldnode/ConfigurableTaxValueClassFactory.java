/*
 * Treats values as plain strings: parsing keeps the text unchanged, the default instance is empty,
 * and both output forms come from toString.
 */
package com.ericsson.em.emm.ere.fieldnode;

import ericsson.ere.datatype.interfaces.ValueClassFactory;

public class ConfigurableTaxValueClassFactory implements ValueClassFactory {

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
        // anObject must not be null.
        return anObject.toString();
    }

    @Override
    public String makeDisplayString(Object anObject) {
        return anObject.toString();
    }

}
