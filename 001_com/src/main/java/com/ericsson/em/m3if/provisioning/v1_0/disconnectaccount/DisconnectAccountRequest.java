/*
 * Holds the three required strings of a disconnect request: identity, financial resource
 * identifier and reason. They are bound to XML elements through their fields and checked by
 * annotation-driven validation. JAXB creates instances with the no-argument constructor and sets
 * the fields directly. Code that builds a request can use the three-argument constructor instead.
 * Neither path checks the values, which is left to the validation annotations.
 */
package com.ericsson.em.m3if.provisioning.v1_0.disconnectaccount;

import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsMultilineRestrictedString;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "disconnectaccountrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = {"identity", "fri",
        "reason"})
public class DisconnectAccountRequest implements Serializable {

    // A static constant shared by all instances rather than per-request state, annotated for
    // binding as an XML attribute.
    @XmlAttribute
    public static final String version = "1.0";

    private static final long  serialVersionUID = 1L;
    @NotNull
    @IsIdentity
    @XmlElement(name = "identity", required = true)
    private String             identity;

    // @NotNull rejects null, and a non-null value must still satisfy the
    // IsFinancialResourceIdentifier constraint.
    @NotNull
    @IsFinancialResourceIdentifier
    @XmlElement(name = "fri", required = true)
    private String             fri;

    @NotNull
    @IsMultilineRestrictedString
    @XmlElement(name = "reason", required = true)
    private String             reason;

    public DisconnectAccountRequest() {
    }

    public DisconnectAccountRequest(final String identity, final String fri, final String reason) {
        this.identity = identity;
        this.fri = fri;
        this.reason = reason;
    }

    public void setIdentity(final String identity) {
        this.identity = identity;
    }

    public String getIdentity() {
        return identity;
    }

    public String getFri() {
        return fri;
    }

    public void setFri(final String fri) {
        this.fri = fri;
    }

    public void setReason(final String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }
}
