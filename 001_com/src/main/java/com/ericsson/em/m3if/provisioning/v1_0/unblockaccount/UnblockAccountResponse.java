/*
 * Empty reply to an unblock-account call. The class has no bound properties, so JAXB writes only
 * the bare root element.
 */
package com.ericsson.em.m3if.provisioning.v1_0.unblockaccount;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(namespace = "http://www.provider.example/em/emm/provisioning/v1_0", name = "")
@XmlRootElement(namespace = "http://www.provider.example/em/emm/provisioning/v1_0", name = "unblockaccountresponse")
public class UnblockAccountResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * JAXB instantiates through this constructor.
     */
    public UnblockAccountResponse() {

    }
}
