package com.ericsson.em.m3if.limit.v1_0.removepersonalizedlimit;

import com.ericsson.em.m3if.limit.v1_0.common.CounterConfigurationId;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.ReasonValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Structure containing all elements necessary for removing both the account holder specific and the account specific
 * personalized limits.
 *
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/limit/v1_0", name = "removepersonalizedlimitrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/limit/v1_0", name = "", propOrder = {
        "accountHolderIdentity",
        "accountFri",
        "counterConfigurationId",
        "reason"
})
public class RemovePersonalizedLimitRequest implements Serializable {
    /** Unique identifier of the class version. */
    private static final long serialVersionUID = 1L;

    /** The Account Holder identity for which the personalized limit belongs. */
    @Valid
    @XmlElement(name = "accountholderidentity", type = IdentityValue.class)
    private IdentityValue accountHolderIdentity;

    /** The Financial Resource Identifier for which the personalized limit belongs. */
    @Valid
    @XmlElement(name = "accountfri", type = FRIValue.class)
    private FRIValue accountFri;

    /** The identifier that is associated with a specific counter. */
    @Valid
    @NotNull
    @XmlElement(name = "counterconfigurationid", type = CounterConfigurationId.class, required = true)
    private CounterConfigurationId counterConfigurationId;

    /** The reason for the removal. */
    @Valid
    @XmlElement(name = "reason", type = ReasonValue.class)
    private ReasonValue reason;

    /** Constructor. */
    public RemovePersonalizedLimitRequest() {
    }

    /**
     * Constructor allowing for setting the parameters.
     *
     * @param counterConfigurationId the identifier that is associated with a specific counter.
     */
    public RemovePersonalizedLimitRequest(final CounterConfigurationId counterConfigurationId) {
        // Only the counter configuration id is set here, because it is the one field marked
        // @NotNull. The identity, FRI and reason stay null until their setters are called, and all
        // three are optional in the XML.
        this.counterConfigurationId = counterConfigurationId;
    }

    /**
     * Retrieves the Account Holder identity for which the personalized limit belongs.
     *
     * @return account holder identity.
     */
    public IdentityValue getAccountHolderIdentity() {
        // This may be null, since the field has no @NotNull and its XML element is optional. The
        // class itself does not require either the identity or the FRI to be present.
        return accountHolderIdentity;
    }

    /**
     * Sets the Account Holder identity for which the limit has been personalized.
     *
     * @param accountHolderIdentity the Account Holder identity for which the limit has been personalized.
     */
    public void setAccountHolderIdentity(final IdentityValue accountHolderIdentity) {
        // Null is accepted and is valid, because the field is optional. The class does not check
        // whether the identity and the FRI are set together or left out together.
        this.accountHolderIdentity = accountHolderIdentity;
    }

    /**
     * Retrieves the Account Financial Resource Identifier for which the limit has been personalized.
     *
     * @return account FRI.
     */
    public FRIValue getAccountFri() {
        // This may be null, since the FRI element is optional and carries no @NotNull.
        return accountFri;
    }

    /**
     * Sets the Account Financial Resource Identifier for which the limit has been personalized.
     *
     * @param accountFri the Account FRI.
     */
    public void setAccountFri(final FRIValue accountFri) {
        // Null is accepted and passes validation, because the field is optional.
        this.accountFri = accountFri;
    }

    /**
     * Retrieves the identifier that is associated with a specific counter.
     *
     * @return the counter configuration identifier.
     */
    public CounterConfigurationId getCounterConfigurationId() {
        // Returns null only when the no-argument constructor was used and the id was never set or
        // unmarshalled. Such a request fails validation.
        return counterConfigurationId;
    }

    /**
     * Sets the identifier that uniquely identifies the counter for which the limit has been personalized.
     *
     * @param counterConfigurationId
     *            the counter limit identifier for which the limit has been personalized.
     */
    public void setCounterConfigurationId(final CounterConfigurationId counterConfigurationId) {
        // Null is accepted here, but it fails @NotNull when the request is validated, and the
        // "counterconfigurationid" element is required.
        this.counterConfigurationId = counterConfigurationId;
    }

    /**
     * Retrieves the reason for the removal.
     *
     * @return the removal reason.
     */
    public ReasonValue getReason() {
        // This may be null, because the reason element is optional.
        return reason;
    }

    /**
     * Sets the reason for the removal.
     *
     * @param reason the removal reason.
     */
    public void setReason(final ReasonValue reason) {
        // Null is accepted and is valid, because a reason is optional for the removal.
        this.reason = reason;
    }
}
