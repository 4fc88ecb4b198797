/*
 * Holds the one identity string sent in a getaccountholderidentificationrequest XML message. JAXB
 * reads and writes the private field directly, and Bean Validation checks it.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getaccountholderidentification;

import com.ericsson.em.validators.IsIdentity;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "getaccountholderidentificationrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = { "identity" })
public class GetAccountHolderIdentificationRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    // Static final, so no setter or unmarshalled value can change it, and every message of this
    // type reports version 1.0.
    @XmlAttribute
    public static final String version = "1.0";

    // There is no @NotNull and no required flag here, so a missing identity element leaves the
    // field null, and only @IsIdentity decides whether that passes validation.
    @XmlElement(name = "identity")
    @IsIdentity
    private String identity;

    // JAXB needs this no-argument constructor to create the object before it fills the field.
    public GetAccountHolderIdentificationRequest() {
        super();
    }

    public GetAccountHolderIdentificationRequest(final String identity) {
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
