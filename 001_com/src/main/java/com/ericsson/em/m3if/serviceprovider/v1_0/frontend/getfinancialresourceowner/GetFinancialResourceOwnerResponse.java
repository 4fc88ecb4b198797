package com.ericsson.em.m3if.serviceprovider.v1_0.frontend.getfinancialresourceowner;

import com.ericsson.em.m3if.operations.validation.ExtensionTypeLength;
import com.ericsson.em.m3if.serviceprovider.v1_0.common.IsFinancialResourceActiveValue;
import com.ericsson.em.m3if.v1_0.common.ClientReferenceIdValue;
import com.ericsson.em.m3if.v1_0.common.ExtensionType;
import com.ericsson.em.m3if.v1_0.common.FirstnameValue;
import com.ericsson.em.m3if.v1_0.common.ReasonValue;
import com.ericsson.em.m3if.v1_0.common.SurnameValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 *
 * The response containing information of a Financial Resource Owner.
 *
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend", name = "getfinancialresourceownerresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend", name = "", propOrder = { "firstName",
        "lastName", "referenceId", "extension", "active", "reason" })
public class GetFinancialResourceOwnerResponse {

    // Every field except active is optional. An absent element unmarshals as null and is skipped
    // by validation.
    @Valid
    @XmlElement(name = "firstname", type = FirstnameValue.class)
    private FirstnameValue firstName;

    @Valid
    @XmlElement(name = "lastname", type = SurnameValue.class)
    private SurnameValue lastName;

    @Valid
    @XmlElement(name = "referenceid", type = ClientReferenceIdValue.class)
    private ClientReferenceIdValue referenceId;

    // Validated for content and limited to a length of 3959 by the extension length check; the
    // check itself defines how that length is measured.
    @Valid
    @ExtensionTypeLength(max = 3959)
    @XmlElement(name = "extension", type = ExtensionType.class)
    private ExtensionType extension;

    // The only required element; a response with no active value fails validation.
    @Valid
    @NotNull
    @XmlElement(name = "active", type = IsFinancialResourceActiveValue.class, required = true)
    private IsFinancialResourceActiveValue active;

    @Valid
    @XmlElement(name = "reason", type = ReasonValue.class)
    private ReasonValue reason;

    /**
     * Gets the firstName.
     *
     * @return the firstName
     */
    public FirstnameValue getFirstName() {
        return firstName;
    }

    /**
     * Sets the firstName.
     *
     * @param firstName the firstName to set
     */
    public void setFirstName(final FirstnameValue firstName) {
        this.firstName = firstName;
    }

    /**
     * Gets the lastName.
     *
     * @return the lastName
     */
    public SurnameValue getLastName() {
        return lastName;
    }

    /**
     * Sets the lastName.
     *
     * @param lastName the lastName to set
     */
    public void setLastName(final SurnameValue lastName) {
        this.lastName = lastName;
    }

    /**
     * Gets the referenceId.
     *
     * @return the referenceId
     */
    public ClientReferenceIdValue getReferenceId() {
        return referenceId;
    }

    /**
     * Sets the referenceId.
     *
     * @param referenceId the referenceId to set
     */
    public void setReferenceId(final ClientReferenceIdValue referenceId) {
        this.referenceId = referenceId;
    }

    /**
     * Gets the extension.
     *
     * @return the extension
     */
    public ExtensionType getExtension() {
        return extension;
    }

    /**
     * Sets the extension.
     *
     * @param extension the extension to set
     */
    public void setExtension(final ExtensionType extension) {
        this.extension = extension;
    }

    // Named in the boolean style but returns the wrapper object, which is null until it is set or
    // unmarshalled.
    public IsFinancialResourceActiveValue isActive() {
        return active;
    }

    // Null is accepted here but is rejected when the response is validated.
    public void setActive(final IsFinancialResourceActiveValue active) {
        this.active = active;
    }

    /**
     * Gets the reason.
     *
     * @return the reason
     */
    public ReasonValue getReason() {
        return reason;
    }

    /**
     * Sets the reason.
     *
     * @param reason the reason to set
     */
    public void setReason(final ReasonValue reason) {
        this.reason = reason;
    }

}
