/*
 * JAXB adapter that maps a verification code to and from its string form. Unmarshalling delegates
 * to LinkVerificationCode.fromString, and marshalling writes getValueAsString, with a null code
 * written as null.
 */
package com.ericsson.em.m3if.operations.adapter;

import com.ericsson.em.m3if.v1_0.common.LinkVerificationCode;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class LinkVerificationCodeAdapter extends XmlAdapter<String, LinkVerificationCode> {
    @Override public LinkVerificationCode unmarshal(final String v) throws Exception {
        return LinkVerificationCode.fromString(v);
    }

    @Override public String marshal(final LinkVerificationCode v) throws Exception {
        if (v == null) {
            return null;
        }
        return v.getValueAsString();
    }
}
