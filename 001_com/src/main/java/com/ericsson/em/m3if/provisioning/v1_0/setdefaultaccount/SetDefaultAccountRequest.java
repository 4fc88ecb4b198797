package com.ericsson.em.m3if.provisioning.v1_0.setdefaultaccount;

import com.ericsson.em.m3if.v1_0.common.CurrencyCode;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsMultilineRestrictedString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Set SetDefaultAccountRequest.java Set default account request
 */

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "setdefaultaccountrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = {"identity",
        "fri", "currencyCode", "reason"})
public class SetDefaultAccountRequest implements Serializable {

    /** Serial version UID */
    private static final long serialVersionUID = 1L;

    // Being static, this is not a bound field under field access, so it most likely never appears
    // as an attribute; final also keeps it fixed.
    @XmlAttribute
    public final static String version = "1.0";

    /** True identity */
    @NotNull
    @IsIdentity
    @XmlElement(name = "identity", required = true)
    private String identity;

    /**
     * FRI of the account.
     */
    @NotNull
    @IsFinancialResourceIdentifier
    @XmlElement(name = "fri", required = true)
    private String fri;

    /** Currency code (ISO code). */
    @Valid
    @XmlElement(name = "currency")
    private CurrencyCode currencyCode;
    
    // @NotBlank rejects null as well as blank text, so no separate @NotNull is needed; up to 512
    // characters are allowed and line breaks are permitted.
    @NotBlank
    @Length( max = 512)
    @IsMultilineRestrictedString
    @XmlElement(name = "reason", required = true)
    private String reason;

    /**
     * Constructor
     */
    public SetDefaultAccountRequest() {

    }

    /**
     * Constructor
     *
     * @param FRI
     *            Financial Resource Identifier of the account to be selected.
     * @param identity
     *            Identity bound to the FRI.
     * @param reason
     *            Reason to proceed with changing the default account
     */
    public SetDefaultAccountRequest(String FRI, String identity, String reason) {

        // The currency code is left null here; it is optional and must be set through
        // setCurrencyCode if required.
        this.fri = FRI;
        // Constructor order does not matter to the XML; the element order comes from propOrder:
        // identity, fri, currency, reason.
        this.identity = identity;
        this.reason = reason;
    }

    /**
     * Gets the FRI.
     *
     * @return FRI String representation of the FRI.
     * 
     */
    public String getFri() {

        return fri;
    }

    /**
     * Sets the FRI.
     *
     * @param FRI
     *            String representation of the FRI.
     * 
     */
    public void setFri(String FRI) {

        // The parameter is the upper-case FRI, but it is stored in the lower-case fri field that
        // is bound to the "fri" element.
        this.fri = FRI;
    }

    /**
     * Sets the identity.
     *
     * @param identity
     *            New value for identity.
     */
    public void setIdentity(String identity) {
        this.identity = identity;
    }

    /**
     * Gets the identity.
     *
     * @return the identity.
     */
    public String getIdentity() {
        return identity;
    }

    /** Gets the currencyCode.
     *
     * @return Currency code (ISO code).
     */
    public CurrencyCode getCurrencyCode() {
        return currencyCode;
    }

    /**
     * Sets the currencyCode.
     *
     * @param currencyCode
     *            New value of currency code (ISO code).
     */
    public void setCurrencyCode(CurrencyCode currencyCode) {
        // A null currency code means the "currency" element is left out; when it is set, @Valid
        // validates it as well.
        this.currencyCode = currencyCode;
    }

    /**
     * Gets the reason.
     *
     * @return Reason to proceed with changing the default account
     */
    public String getReason() {
        return reason;
    }

    /**
     * Sets the reason.
     *
     * @param reason
     *            Reason to proceed with changing the default account
     */
    public void setReason(String reason) {
        this.reason = reason;
    }
}
