/*
 * Empty reply to an unblock-account-holder call. It has no fields to bind, so its XML form is just
 * the root element.
 */
package com.ericsson.em.m3if.provisioning.v1_0.unblockaccountholder;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(namespace = "http://www.provider.example/em/emm/provisioning/v1_0", name = "")
@XmlRootElement(namespace = "http://www.provider.example/em/emm/provisioning/v1_0", name = "unblockaccountholderresponse")
public class UnblockAccountHolderResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Gives JAXB the no-argument constructor it requires.
     */
    public UnblockAccountHolderResponse() {

    }
}
