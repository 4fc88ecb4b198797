/*
 * Carries the two string values of a set-recruiting-account-holder request between XML and Java
 * through JAXB field access, with Jakarta Bean Validation constraints declared on those fields.
 * Callers fill it through the two-argument constructor or the setters. JAXB instead creates it
 * through the no-argument constructor and writes the fields directly, so any validation run reads
 * the field annotations rather than the accessors.
 */
package com.ericsson.em.m3if.provisioning.v1_0.setrecruitingaccountholder;

import com.ericsson.em.validators.IsIdentity;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "setrecruitingaccountholderrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = { "identity", "recruitingAccountHolderId" })
public class SetRecruitingAccountHolderRequest implements Serializable {
    private static final long serialVersionUID = 1L;
    // Static and final, so every instance shares this value and neither unmarshalling nor any
    // setter can change it.
    @XmlAttribute
    public static final String version = "1.0";
    // JAXB does not reject a missing element on unmarshal by default, because required = true only
    // shapes the schema; NotNull is what refuses a null identity when validation runs.
    @XmlElement(required = true, name = "identity")
    @NotNull
    @IsIdentity
    private String identity;
    // Unlike identity, this field has no NotNull and no required flag, so an absent element leaves
    // it null.
    @XmlElement(name = "recruitingaccountholderid")
    @IsIdentity
    private String recruitingAccountHolderId;

    // JAXB needs this to create the instance before it writes the fields.
    public SetRecruitingAccountHolderRequest() {
    }

    public SetRecruitingAccountHolderRequest(final String identity, final String recruitingAccountHolderId) {
        this.identity = identity;
        this.recruitingAccountHolderId = recruitingAccountHolderId;
    }

    public void setIdentity(final String value) {
        this.identity = value;
    }

    public String getIdentity() {
        return identity;
    }

    /**
     * Gets the value of the recruitingAccountHolderId property.
     *
     * @return
     *         possible object is {@link String }
     *
     */
    public String getRecruitingAccountHolderId() {
        return recruitingAccountHolderId;
    }

    /**
     * Sets the value of the recruitingAccountHolderId property.
     *
     * @param value
     *        allowed object is {@link String }
     *
     */
    public void setRecruitingAccountHolderId(final String value) {
        recruitingAccountHolderId = value;
    }
}
