package com.ericsson.em.m3if.financial.v1_0.initiatecustodyaccountstransfer;

import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.BankAccountIdentifier;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.Length;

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
 * Initiating custody accounts transfer request.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "initiatecustodyaccountstransferrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "",
        propOrder = { "amount", "fromCustodyAccountIdentifier", "toCustodyAccountIdentifier", "description" })
public class InitiateCustodyAccountsTransferRequest implements Serializable {
    /** Serial version UID. */
    private static final long serialVersionUID = 1L;

    /** Version of this structure. **/
    @XmlAttribute
    public static final String version = "1.0";

    /** Amount to be transferred. */
    @NotNull
    @Valid
    @XmlElement(name = "amount", type = com.ericsson.em.m3if.v1_0.common.MoneyDetails.class, required = true)
    @IsPositiveAmount
    private MoneyDetails amount;

    /** From Custody Account Identifier. */
    @NotNull
    @Valid
    @XmlElement(name = "fromcustodyaccountidentifier", required = true)
    private BankAccountIdentifier fromCustodyAccountIdentifier;

    /** To Custody Account Identifier. */
    @NotNull
    @Valid
    @XmlElement(name = "tocustodyaccountidentifier", required = true)
    private BankAccountIdentifier toCustodyAccountIdentifier;

    /** Transaction free text Description. */
    @Length(max = 512)
    @IsRestrictedString
    @XmlElement(name = "description")
    private String description;

    /**
     * Default constructor.
     */
    public InitiateCustodyAccountsTransferRequest() {
        // Default Constructor
    }

    /**
     * Initiate Custody Accounts Transfer Constructor.
     *
     * @param amount Amount to transfer
     * @param fromCustodyAccountIdentifier fromCustodyAccountIdentifier
     * @param toCustodyAccountIdentifier toCustodyAccountIdentifier
     */
    public InitiateCustodyAccountsTransferRequest(final MoneyDetails amount,
            final BankAccountIdentifier fromCustodyAccountIdentifier,
            final BankAccountIdentifier toCustodyAccountIdentifier) {
        // There is no check that the from and to custody accounts differ, and no null check; the
        // rules are enforced only by the annotations when the object is validated.
        this.amount = amount;
        this.fromCustodyAccountIdentifier = fromCustodyAccountIdentifier;
        this.toCustodyAccountIdentifier = toCustodyAccountIdentifier;
    }

    /**
     * Returns amount.
     *
     * @return amount
     */
    public MoneyDetails getAmount() {
        // Validation requires this to be non-null and a positive amount through @IsPositiveAmount.
        return this.amount;
    }

    /**
     * Assignment method for amount.
     *
     * @param amount amount
     */
    public void setAmount(final MoneyDetails amount) {
        this.amount = amount;
    }

    /**
     * Gets the fromCustodyAccountIdentifier value for this TransferRequest.
     *
     * @return fromCustodyAccountIdentifier
     */
    public BankAccountIdentifier getFromCustodyAccountIdentifier() {
        // The source custody account is required by @NotNull and by the schema, and its own fields
        // are checked too through @Valid.
        return this.fromCustodyAccountIdentifier;
    }

    /**
     * Sets the fromCustodyAccountIdentifier value for this TransferRequest.
     *
     * @param fromCustodyAccountIdentifier fromCustodyAccountIdentifier
     */
    public void setFromCustodyAccountIdentifier(final BankAccountIdentifier fromCustodyAccountIdentifier) {
        this.fromCustodyAccountIdentifier = fromCustodyAccountIdentifier;
    }

    /**
     * Gets the toCustodyAccountIdentifier value for this TransferRequest.
     *
     * @return toCustodyAccountIdentifier value
     */
    public BankAccountIdentifier getToCustodyAccountIdentifier() {
        // The target custody account is required in the same way as the source account.
        return this.toCustodyAccountIdentifier;
    }

    /**
     * Assignment method for toCustodyAccountIdentifier.
     *
     * @param toCustodyAccountIdentifier toCustodyAccountIdentifier value
     */
    public void setToCustodyAccountIdentifier(final BankAccountIdentifier toCustodyAccountIdentifier) {
        this.toCustodyAccountIdentifier = toCustodyAccountIdentifier;
    }

    /**
     * Gets the description value for this TransferRequest.
     *
     * @return description
     */
    public String getDescription() {
        // The description is optional and may be null; when it is set it must be at most 512
        // characters and pass the restricted-string check.
        return this.description;
    }

    /**
     * Sets the description value for this TransferRequest.
     *
     * @param description description
     */
    public void setDescription(final String description) {
        // Nothing is checked at assignment, so an over-long or disallowed description is caught
        // only when the request is validated.
        this.description = description;
    }
}
