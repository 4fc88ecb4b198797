/*
 * Result of a payment details lookup, mapped to XML by JAXB through its fields in the order set by
 * propOrder. It carries optional fee, discount and sender balance amounts, a required transaction
 * id, an optional payment token and message, an extension block and a list of offer identities.
 * Each money field is checked as a positive amount and validated in depth, and the strings carry
 * length and character checks. The full constructor passes every argument through its setter, and
 * the accessors store and return references without copying.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.frontend.getpaymentinfo;

import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.ExtensionType;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.OfferIdentity;
import com.ericsson.em.validators.IsExternalReferenceString;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "getpaymentinforesponse", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend",
        propOrder = {"fee", "discount", "transactionId", "senderBalanceAfter", "paymentToken", "message", "extension",
                "offerIdentities"})
public class GetPaymentInfoResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // There is no @NotNull, so a response may omit the fee; JAXB then leaves the element out of
    // the XML.
    @Valid
    @XmlElement(name = "fee", type = MoneyDetails.class)
    @IsPositiveAmount
    private MoneyDetails fee;

    @Valid
    @XmlElement(name = "discount", type = MoneyDetails.class)
    @IsPositiveAmount
    private MoneyDetails discount;

    // This is the only field that is both JAXB-required and @NotNull, so a response built with the
    // no-argument constructor fails validation until it is set.
    @NotNull
    @XmlElement(name = "transactionid", required = true)
    private Long transactionId;

    @Valid
    @XmlElement(name = "senderbalanceafter", type = MoneyDetails.class)
    @IsPositiveAmount
    private MoneyDetails senderBalanceAfter;

    // At most 64 characters, further limited by the external reference string check.
    @Length(max = 64)
    @IsExternalReferenceString
    @XmlElement(name = "paymenttoken")
    private String paymentToken;

    @Length(max = 256)
    @IsRestrictedString
    @XmlElement(name = "message")
    private String message;

    @Valid
    @XmlElement(name = "extension")
    private ExtensionType extension;

    // The offeridentities wrapper holds one offeridentity element per list item; @NoNullElements
    // rejects null items, and @Valid validates each item.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "offeridentities")
    @XmlElements(@XmlElement(name = "offeridentity", required = true, type = OfferIdentity.class))
    private List<OfferIdentity> offerIdentities;

    public GetPaymentInfoResponse() {

    }

    // transactionId arrives as a primitive long and is boxed by the setter, so this constructor
    // never leaves it null; the senderBalance argument is stored as senderBalanceAfter.
    public GetPaymentInfoResponse(final MoneyDetails fee, final MoneyDetails discount, final long transactionId,
            final MoneyDetails senderBalance, final String paymentToken, final String message, final ExtensionType extension,
            final List<OfferIdentity> offerIdentities) {
        this.setFee(fee);
        this.setDiscount(discount);
        this.setTransactionId(transactionId);
        this.setSenderBalanceAfter(senderBalance);
        this.setPaymentToken(paymentToken);
        this.setMessage(message);
        this.setExtension(extension);
        this.setOfferIdentities(offerIdentities);
    }

    public MoneyDetails getFee() {
        return fee;
    }

    public void setFee(final MoneyDetails fee) {
        this.fee = fee;
    }

    public MoneyDetails getDiscount() {
        return discount;
    }

    public void setDiscount(final MoneyDetails discount) {
        this.discount = discount;
    }

    public Long getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(final Long transactionId) {
        this.transactionId = transactionId;
    }

    public MoneyDetails getSenderBalanceAfter() {
        return senderBalanceAfter;
    }

    public void setSenderBalanceAfter(final MoneyDetails senderBalanceAfter) {
        this.senderBalanceAfter = senderBalanceAfter;
    }

    public String getPaymentToken() {
        return paymentToken;
    }

    public void setPaymentToken(final String paymentToken) {
        this.paymentToken = paymentToken;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(final String message) {
        this.message = message;
    }

    public ExtensionType getExtension() {
        return extension;
    }

    public void setExtension(final ExtensionType extension) {
        this.extension = extension;
    }

    public List<OfferIdentity> getOfferIdentities() {
        return offerIdentities;
    }

    // Keeps the caller's list as it is, so later changes to that list show up in this response.
    public void setOfferIdentities(final List<OfferIdentity> offerIdentities) {
        this.offerIdentities = offerIdentities;
    }
}
