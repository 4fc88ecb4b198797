/*
 * Holds the data of a merchant payment response, bound to XML with field access in the order set
 * by propOrder. Only the financial transaction id is mandatory. The fee, balance, loyalty,
 * discount, offers and extension may each be absent. Offer identities are written as an
 * offeridentities wrapper element with one offeridentity child per list entry. The full
 * constructor routes every value through the setters, which only assign.
 */
package com.ericsson.em.m3if.financial.v2_2.merchantpayment;

import com.ericsson.em.m3if.v1_0.common.ExtensionType;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.Loyalty;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.OfferIdentity;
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

@Deprecated

@XmlRootElement(name = "merchantpaymentresponse", namespace = "http://www.vendor.example/em/emm/financial/v2_2")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.vendor.example/em/emm/financial/v2_2",
        propOrder = {"senderFee", "senderBalanceAfter", "loyalty", "senderDiscount", "offerIdentities",
            "financialTransactionId", "extension"})
public class MerchantPaymentResponse implements Serializable {
    // Fixed at 1, so Java serialization accepts streams from any build of this class.
    private static final long serialVersionUID = 1L;

    @Valid
    @XmlElement(name = "senderfee")
    private MoneyDetails senderFee;

    // Optional; @Valid cascades checks into the MoneyDetails only when it is set.
    @Valid
    @XmlElement(name = "senderbalanceafter")
    private MoneyDetails senderBalanceAfter;

    @Valid
    @XmlElement(name = "loyalty", type = Loyalty.class)
    private Loyalty loyalty;

    @Valid
    @XmlElement(name = "senderdiscount")
    private MoneyDetails senderDiscount;

    // The list is kept by reference, because the setter assigns it directly, so later changes made
    // by the caller show up here. @NoNullElements is the project's constraint on the entries, and
    // @Valid checks each entry. Under JAXB, a null list omits the wrapper element, while an empty
    // list writes an empty wrapper.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "offeridentities")
    @XmlElements(@XmlElement(name = "offeridentity", required = true, type = OfferIdentity.class))
    private List<OfferIdentity> offerIdentities;

    // The one mandatory field: @NotNull fails validation on null, and required = true marks the
    // element mandatory in the schema.
    @Valid
    @NotNull
    @XmlElement(name = "financialtransactionid", type = FinancialTransactionId.class, required = true)
    private FinancialTransactionId financialTransactionId;

    @Valid
    @XmlElement(name = "extension", required = false)
    private ExtensionType extension;

    public MerchantPaymentResponse() {
    }

    // Parameter order differs from the XML order: the balance comes first and the fee second.
    // Swapping the first two arguments compiles without error, since both are MoneyDetails, yet
    // stores each value in the other field.
    public MerchantPaymentResponse(MoneyDetails senderBalanceAfter, MoneyDetails senderFee, Loyalty loyalty,
            MoneyDetails senderDiscount, List<OfferIdentity> offerIdentities,
            FinancialTransactionId financialTransactionId, ExtensionType extension) {
        setSenderBalanceAfter(senderBalanceAfter);
        setSenderFee(senderFee);
        setLoyalty(loyalty);
        setSenderDiscount(senderDiscount);
        setOfferIdentities(offerIdentities);
        setFinancialTransactionId(financialTransactionId);
        setExtension(extension);
    }

    public MoneyDetails getSenderFee() {
        return senderFee;
    }

    public void setSenderFee(MoneyDetails senderFee) {
        this.senderFee = senderFee;
    }

    public MoneyDetails getSenderBalanceAfter() {
        return senderBalanceAfter;
    }

    public void setSenderBalanceAfter(MoneyDetails senderBalanceAfter) {
        this.senderBalanceAfter = senderBalanceAfter;
    }

    public Loyalty getLoyalty() {
        return loyalty;
    }

    public void setLoyalty(Loyalty loyalty) {
        this.loyalty = loyalty;
    }

    // Listed before its getter; member order has no effect on the binding, which follows
    // propOrder.
    public void setSenderDiscount(MoneyDetails senderDiscount) {
        this.senderDiscount = senderDiscount;
    }

    public MoneyDetails getSenderDiscount() {
        return senderDiscount;
    }

    public List<OfferIdentity> getOfferIdentities() {
        return offerIdentities;
    }

    public void setOfferIdentities(List<OfferIdentity> offerIdentities) {
        this.offerIdentities = offerIdentities;
    }

    public FinancialTransactionId getFinancialTransactionId() {
        return financialTransactionId;
    }

    public void setFinancialTransactionId(FinancialTransactionId financialTransactionId) {
        this.financialTransactionId = financialTransactionId;
    }

    public ExtensionType getExtension() {
        return extension;
    }

    public void setExtension(ExtensionType extension) {
        this.extension = extension;
    }

}
