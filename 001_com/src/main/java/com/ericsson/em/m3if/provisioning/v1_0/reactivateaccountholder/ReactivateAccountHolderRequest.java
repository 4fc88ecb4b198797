/*
 * Binds the identity and reason of an account holder reactivation request to XML, in that element
 * order. JAXB fills the fields directly through the no-argument constructor, while callers may use
 * the two-argument constructor or the setters. None of these paths checks the values; the
 * annotations take effect only when a validator runs.
 */
package com.ericsson.em.m3if.provisioning.v1_0.reactivateaccountholder;

import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsMultilineRestrictedString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "reactivateaccountholderrequest")
@XmlAccessorType(XmlAccessType.FIELD)

@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = {"identity", "reason"})
public class ReactivateAccountHolderRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlAttribute
    public static final String version = "1.0";

    // @NotNull rejects a missing identity, and @IsIdentity checks its format. The required flag
    // only marks the element as mandatory in the schema that JAXB generates.
    @NotNull
    @IsIdentity
    @XmlElement(name = "identity", required = true)
    private String identity;
    
    // The reason follows the same limits as an account reactivation: it must not be blank, must be
    // at most 512 characters, and must pass @IsMultilineRestrictedString.
    @NotBlank
    @Length(max=512)
    @IsMultilineRestrictedString
    @XmlElement(name = "reason", required = true)
    private String reason;

    // JAXB needs this no-argument constructor to create an instance during unmarshalling.
    public ReactivateAccountHolderRequest() {
    }

    // Stores both values exactly as given; a null or malformed value is caught only by later
    // validation.
    public ReactivateAccountHolderRequest(String identity, String reason) {
        this.identity = identity;
        this.reason = reason;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
    
}
