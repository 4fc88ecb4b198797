/*
 * Deprecated root element of a get-accounts request in the v1_7 namespace, carrying one
 * IdentityValue with plain accessors.
 */
package com.ericsson.em.m3if.provisioning.v1_7.getaccounts;

import com.ericsson.em.m3if.v1_0.common.IdentityValue;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_7", name = "getaccountsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_7", name = "", propOrder = "identity")
public class GetAccountsRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    @Valid
    @XmlElement(name = "identity", type = IdentityValue.class)
    private IdentityValue identity;

    /**
     * Required by JAXB for unmarshalling. It leaves identity null.
     */
    public GetAccountsRequest() {
        super();        
    }

    public GetAccountsRequest(IdentityValue identity) {
        super();
        this.identity = identity;
    }

    public IdentityValue getIdentity() {
        return identity;
    }

    public void setIdentity(IdentityValue identity) {
        this.identity = identity;
    }
}
