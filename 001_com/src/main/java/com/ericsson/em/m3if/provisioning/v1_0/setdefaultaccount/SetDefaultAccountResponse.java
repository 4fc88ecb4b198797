package com.ericsson.em.m3if.provisioning.v1_0.setdefaultaccount;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Set SetDefaultAccountResponse.java Default account setter response
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "setdefaultaccountresponse")
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "")
public class SetDefaultAccountResponse implements Serializable {

    /** Serial version UID */
    private static final long serialVersionUID = 1L;

    /**
     * Constructor.
     */
    public SetDefaultAccountResponse() {

    }
}
