/*
 * Generic JAXB adapter that returns each value of type T unchanged, in both directions.
 */
package com.ericsson.em.m3if.operations.adapter;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class SensitiveDataAdapter<T> extends XmlAdapter<T, T> {

    @Override
    public T unmarshal(final T v) throws Exception {
        return v;
    }

    @Override
    public T marshal(final T v) throws Exception {
        return v;
    }

}
