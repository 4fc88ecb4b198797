/*
 * Deprecated request payload for the blacklist status lookup, so the compiler warns wherever it is
 * used. JAXB maps it to a root element in the provisioning v1_0 namespace and reads its fields
 * directly. It carries one identity string and a constant version attribute of 1.0. The identity
 * is set by the constructor or the setter.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getaccountholderblackliststatus;

import com.ericsson.em.validators.IsIdentity;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "getaccountholderblackliststatusrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = { "identity" })
public class GetAccountHolderBlackListStatusRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // Static constant, so every request reports the same version and no instance can change it.
    @XmlAttribute
    public static final String version = "1.0";

    @XmlElement(name = "identity")
    @IsIdentity
    private String identity;

    public GetAccountHolderBlackListStatusRequest() {
    }

    public GetAccountHolderBlackListStatusRequest(final String identity) {
        super();
        this.identity = identity;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(final String identity) {
        this.identity = identity;
    }
}
