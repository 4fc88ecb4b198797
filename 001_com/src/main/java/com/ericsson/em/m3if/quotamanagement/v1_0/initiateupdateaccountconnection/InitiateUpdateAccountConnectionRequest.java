package com.ericsson.em.m3if.quotamanagement.v1_0.initiateupdateaccountconnection;

import com.ericsson.em.m3if.v1_0.common.PercentageValue;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.NotEmpty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The request to update customer account connection quota values. Setting the soft limit is optional.
 *
 */

@XmlRootElement(name = "initiateupdateaccountconnectionrequest", namespace = "http://www.ericsson.com/em/emm/quotamanagement/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/quotamanagement/v1_0", name = "", propOrder = { "fri", "quotaLimit", "quotaSoftLimit" })
public class InitiateUpdateAccountConnectionRequest implements Serializable {

    // Any change to the serialized fields should come with a change to this number, so that
    // objects stored or sent in the old form are rejected.
    private static final long serialVersionUID = 1L;
    /**
     * Financial resource identifier (FRI) for the customer account connection. Mandatory field.
     */
    @NotNull
    @NotEmpty
    @IsFinancialResourceIdentifier
    @XmlElement(name = "fri", required = true)
    private String fri;
    /**
     * This sets the consumer follower quota. Mandatory field.
     */
    @NotNull
    @XmlElement(name = "quotalimit", required = true)
    private BigDecimal quotaLimit;

    /**
     * This sets the consumer follower soft limit as a percentage value. This value is optional.
     */
    @Valid
    @XmlElement(name = "quotasoftlimit")
    private PercentageValue quotaSoftLimit;

    /**
     * Constructor
     */
    public InitiateUpdateAccountConnectionRequest() {

    }

    /**
     * Constructor sets the input member values
     */
    public InitiateUpdateAccountConnectionRequest(final String fri, final BigDecimal quotaLimit) {

        // Neither value is checked here. The @NotNull, @NotEmpty and FRI format constraints apply
        // only when bean validation runs.
        this.fri = fri;
        // The soft limit is left null on purpose because it is optional. Set it with
        // setQuotaSoftLimit when one is needed.
        this.quotaLimit = quotaLimit;

    }

    /**
     * Returns the input member value
     */
    public String getFri() {
        return fri;
    }

    /**
     * Sets the input member value
     */
    public void setFri(final String fri) {
        this.fri = fri;
    }

    /**
     * Returns the input member value
     */
    public BigDecimal getQuotaLimit() {
        return quotaLimit;
    }

    /**
     * Sets the input member value
     */
    public void setQuotaLimit(final BigDecimal quotaLimit) {
        // The value is stored without any scale, sign or range check. Only @NotNull is declared on
        // this field.
        this.quotaLimit = quotaLimit;
    }

    /**
     * Returns the input member value
     */
    public PercentageValue getQuotaSoftLimit() {
        return quotaSoftLimit;
    }

    /**
     * Sets the input member value
     */
    public void setQuotaSoftLimit(final PercentageValue quotaSoftLimit) {
        this.quotaSoftLimit = quotaSoftLimit;
    }

}
