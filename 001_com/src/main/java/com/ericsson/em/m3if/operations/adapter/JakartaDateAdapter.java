package com.ericsson.em.m3if.operations.adapter;

import java.util.Date;

import jakarta.xml.bind.annotation.adapters.XmlAdapter;

/**
 * DateAdapter for jakarta JAXB classes: the same format, through the javax adapter's code.
 */
public class JakartaDateAdapter extends XmlAdapter<String, Date> {

    /**
     * A single delegate per adapter instance means both JAXB stacks parse and format dates
     * identically.
     */
    private final DateAdapter dateAdapter = new DateAdapter();

    @Override
    public Date unmarshal(final String v) throws Exception {
        // Any exception from the delegate propagates unchanged to the unmarshaller.
        return dateAdapter.unmarshal(v);
    }

    @Override
    public String marshal(final Date v) throws Exception {
        return dateAdapter.marshal(v);
    }
}
