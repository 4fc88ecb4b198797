/*
 * Request that names an account holder and, optionally, a parent account holder, both as plain
 * identity strings. JAXB binds it by field and writes accountholderidentity before
 * parentaccountholderidentity, following propOrder. Bean Validation checks the constraints on the
 * fields. Only the account holder identity must be present.
 */
package com.ericsson.em.m3if.provisioning.v1_0.setparent;

import com.ericsson.em.validators.IsIdentity;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request payload for SetParent service.
 */
@XmlRootElement(name = "setparentrequest", namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0",
         propOrder = { "accountHolderIdentity", "parentAccountHolderIdentity" })
public class SetParentRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // A static constant shared by every instance, so callers cannot change the version per
    // request.
    @XmlAttribute
    public static final String version = "1.0";

    // Mandatory twice over: the XML binding marks the element required, and NotNull makes
    // validation reject a missing value. IsIdentity then checks the string itself.
    @IsIdentity
    @NotNull
    @XmlElement(name = "accountholderidentity", required = true)
    private String accountHolderIdentity;

    // Optional because it has no NotNull. IsIdentity still applies to whatever value is supplied.
    @IsIdentity
    @XmlElement(name = "parentaccountholderidentity")
    private String parentAccountHolderIdentity;

    // JAXB needs a no-argument constructor so it can create the object before it fills the fields
    // during unmarshalling.
    public SetParentRequest() {

    }

    /**
     * Constructs a SetParentRequest with specified information.
     * 
     * @param accountHolderIdentity
     * @param parentAccountHolderIdentity
     */
    public SetParentRequest(final String accountHolderIdentity, final String parentAccountHolderIdentity) {
        // Stores both arguments without any checks. The constraints are only enforced when a
        // validator is run on the object.
        this.accountHolderIdentity = accountHolderIdentity;
        this.parentAccountHolderIdentity = parentAccountHolderIdentity;
    }

    /**
     * Retrieves parent account holder identity.
     *
     * @return identity of parent
     */
    public String getParentAccountHolderIdentity() {
        return this.parentAccountHolderIdentity;
    }

    /**
     * Sets parent account holder identity.
     *
     * @param parentAccountHolderIdentity
     */
    public void setParentAccountHolderIdentity(final String parentAccountHolderIdentity) {
        this.parentAccountHolderIdentity = parentAccountHolderIdentity;
    }

    /**
     * Retrieves account holder identity.
     *
     * @return account holder identity
     */
    public String getAccountHolderIdentity() {
        return this.accountHolderIdentity;
    }

    /**
     * Sets account holder identity.
     *
     * @param accountHolderIdentity
     */
    public void setAccountHolderIdentity(final String accountHolderIdentity) {
        this.accountHolderIdentity = accountHolderIdentity;
    }
}
