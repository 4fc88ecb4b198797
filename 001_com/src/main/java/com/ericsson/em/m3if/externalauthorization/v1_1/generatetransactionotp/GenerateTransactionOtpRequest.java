package com.ericsson.em.m3if.externalauthorization.v1_1.generatetransactionotp;

import com.ericsson.em.m3if.externalauthorization.v1_0.common.TransactionOtpOperationType;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.QuoteId;

import jakarta.validation.Valid;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * GenerateTransactionOtpRequest is used to generate a One-Time Password (OTP)
 * for privileged identities.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/externalauthorization/v1_1", name = "generatetransactionotprequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/externalauthorization/v1_1", name = "", propOrder = { "identity", "quoteId", "amount", "otpOperationType" })
public class GenerateTransactionOtpRequest implements Serializable {

    // Bump this if fields change in a way that breaks Java serialization of stored or remoted
    // requests.
    private static final long serialVersionUID = 1L;

    // None of these fields has NotNull, so validation passes with any of them absent. Valid only
    // cascades into values that are present.
    @Valid
    @XmlElement(name = "identity", type = IdentityValue.class)
    private IdentityValue identity;

    @Valid
    @XmlElement(name = "quoteid", type = QuoteId.class)
    private QuoteId quoteId;

    // The positivity check applies only when an amount is given. A missing amount is not rejected
    // here.
    @Valid
    @IsPositiveAmount
    @XmlElement(name = "amount", type = MoneyDetails.class)
    private MoneyDetails amount;

    // Without an XmlEnumValue, the XML value is the constant name CUSTOM_TRANSFER, not the
    // description string.
    @XmlElement(name = "otpoperationtype")
    private TransactionOtpOperationType otpOperationType;

    /**
     * Get the 'Identity' element value. Identifies the privileged party for
     * initiating the transaction
     * 
     * @return value of the element, or null if not set.
     */
    public IdentityValue getIdentity() {
        return identity;
    }

    /**
     * Set the 'Identity' element value. Identifies the privileged party for
     * initiating the transaction
     * 
     * @param theIdentity value to set.
     */
    public void setIdentity(final IdentityValue theIdentity) {
        identity = theIdentity;
    }

    /**
     * Get the 'QuoteId' element value. The quote Id of the transaction
     * 
     * @return value of the element, or null if not set.
     */
    public QuoteId getQuoteId() {
        return quoteId;
    }

    /**
     * Set the 'QuoteId' element value. The quote Id of the transaction
     * 
     * @param theQuoteId value to set.
     */
    public void setQuoteId(final QuoteId theQuoteId) {
        quoteId = theQuoteId;
    }

    /**
     * Get the 'Amount' element value. The amount value of the transaction
     * 
     * @return value of the element, or null if not set.
     */
    public MoneyDetails getAmount() {
        return amount;
    }

    /**
     * Set the 'Amount' element value. The amount value of the transaction
     * 
     * @param theAmount value to set.
     */
    public void setAmount(final MoneyDetails theAmount) {
        amount = theAmount;
    }

    /**
     * Get the 'OtpOperationType' element value. The type of operation the
     * generated transaction OTP should be used for
     * 
     * @return value of the element, or null if not set.
     */
    public TransactionOtpOperationType getOtpOperationType() {
        return otpOperationType;
    }

    /**
     * Set the 'OtpOperationType' element value. The type of operation the
     * generated transaction OTP should be used for
     * 
     * @param theOtpOperationType value to set.
     */
    public void setOtpOperationType(final TransactionOtpOperationType theOtpOperationType) {
        otpOperationType = theOtpOperationType;
    }
}
