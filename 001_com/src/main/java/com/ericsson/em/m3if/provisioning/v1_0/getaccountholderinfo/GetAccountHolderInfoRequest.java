/*
 * A deprecated request carrying one identity in a getaccountholderinforequest message. JAXB binds
 * the field and @IsIdentity checks it.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getaccountholderinfo;

import com.ericsson.em.validators.IsIdentity;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "getaccountholderinforequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = { "identity" })
public class GetAccountHolderInfoRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    // A constant version attribute, the same for every instance.
    @XmlAttribute
    public static final String version = "1.0";

    // Optional, with no required flag and no @NotNull, so callers reading getIdentity must handle
    // null.
    @XmlElement(name = "identity")
    @IsIdentity
    private String identity;

    // JAXB relies on this no-argument constructor, and the explicit super() adds nothing beyond
    // Java's default.
    public GetAccountHolderInfoRequest() {
        super();
    }

    public GetAccountHolderInfoRequest(final String identity) {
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
