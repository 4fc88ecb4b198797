/*
 * Holds the outcome of a cash-in as a JAXB root element in the v3_0 financial namespace, adding a
 * fee, two balances, loyalty, a promotion amount, offer identities, the transaction id and tax
 * details to what AbstractOverdraftResponse provides. Marshalling reads the private fields
 * directly, in propOrder sequence. Validation requires the transaction id and both lists, and
 * neither list may contain null entries; the other values are optional and are left out of the XML
 * when null. Instances are created either empty, for unmarshalling, or fully populated through the
 * eight-argument constructor.
 */
package com.ericsson.em.m3if.financial.v3_0.cashin;

import com.ericsson.em.m3if.v1_0.common.AbstractOverdraftResponse;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.Loyalty;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.OfferIdentity;
import com.ericsson.em.m3if.v1_0.common.TaxDetail;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A Java class for a CashInResponse, that is a payload data structure for a cash-in response.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v3_0", name = "cashinresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v3_0", name = "",
         propOrder = {
                       "fee",
                       "senderBalanceAfter",
                       "receiverBalanceAfter",
                       "loyalty",
                       "receiverPromotion",
                       "offerIdentities",
                       "financialTransactionId",
                       "taxDetails" })
public class CashInResponse
    extends AbstractOverdraftResponse
    implements Serializable {

    private static final long serialVersionUID = 1L;

    @Valid
    @XmlElement(name = "fee", type = MoneyDetails.class, required = false)
    private MoneyDetails fee;

    @Valid
    @XmlElement(name = "senderbalanceafter", type = MoneyDetails.class, required = false)
    private MoneyDetails senderBalanceAfter;

    @Valid
    @XmlElement(name = "receiverbalanceafter", type = MoneyDetails.class, required = false)
    private MoneyDetails receiverBalanceAfter;

    @Valid
    @XmlElement(name = "loyalty", type = Loyalty.class, required = false)
    private Loyalty loyalty;

    @Valid
    @XmlElement(name = "receiverpromotion", type = MoneyDetails.class, required = false)
    private MoneyDetails receiverPromotion;

    // Starts as an empty list, so a response built with the no-arg constructor still passes
    // @NotNull; required=true on the wrapper makes the offeridentities element mandatory even when
    // it holds no entries, while each offeridentity inside it stays optional.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "offeridentities", required = true)
    @XmlElements({ @XmlElement(name = "offeridentity", type = OfferIdentity.class, required = false) })
    private List<OfferIdentity> offerIdentities = new ArrayList<OfferIdentity>();

    // Mandatory in both the schema and validation, but the no-arg constructor leaves it null, so
    // it must be set before the response is validated.
    @Valid
    @NotNull
    @XmlElement(name = "financialtransactionid", type = FinancialTransactionId.class, required = true)
    private FinancialTransactionId financialTransactionId;

    // Follows the same rules as offerIdentities: empty by default, never null, and no null
    // entries.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "taxdetails", required = true)
    @XmlElements({ @XmlElement(name = "taxdetail", type = TaxDetail.class) })
    private List<TaxDetail> taxDetails = new ArrayList<TaxDetail>();

    // Leaves every optional value null and both lists empty; JAXB calls this constructor when
    // unmarshalling.
    public CashInResponse() {
        // NOP
    }

    // The parameter order differs from the field order, and four arguments share the MoneyDetails
    // type, so the compiler cannot catch a swapped balance, fee or promotion. Each value passes
    // through its setter, and a null list argument replaces the empty default and then fails
    // @NotNull.
    public CashInResponse(MoneyDetails senderBalanceAfter, MoneyDetails receiverBalanceAfter, MoneyDetails fee,
                          Loyalty loyalty, MoneyDetails receiverPromotion, List<OfferIdentity> offerIdentities,
                          FinancialTransactionId financialTransactionId, List<TaxDetail> taxDetails) {
        this.setSenderBalanceAfter(senderBalanceAfter);
        this.setReceiverBalanceAfter(receiverBalanceAfter);
        this.setFee(fee);
        this.setLoyalty(loyalty);
        this.setReceiverPromotion(receiverPromotion);
        this.setOfferIdentities(offerIdentities);
        this.setFinancialTransactionId(financialTransactionId);
        this.setTaxDetails(taxDetails);
    }

    public MoneyDetails getFee() {
        return fee;
    }

    public void setFee(MoneyDetails fee) {
        this.fee = fee;
    }

    public MoneyDetails getSenderBalanceAfter() {
        return senderBalanceAfter;
    }

    public void setSenderBalanceAfter(MoneyDetails senderBalanceAfter) {
        this.senderBalanceAfter = senderBalanceAfter;
    }

    public MoneyDetails getReceiverBalanceAfter() {
        return receiverBalanceAfter;
    }

    public void setReceiverBalanceAfter(MoneyDetails receiverBalanceAfter) {
        this.receiverBalanceAfter = receiverBalanceAfter;
    }

    public Loyalty getLoyalty() {
        return loyalty;
    }

    public void setLoyalty(Loyalty loyalty) {
        this.loyalty = loyalty;
    }

    public MoneyDetails getReceiverPromotion() {
        return receiverPromotion;
    }

    public void setReceiverPromotion(MoneyDetails receiverPromotion) {
        this.receiverPromotion = receiverPromotion;
    }

    // Returns the stored list itself, not a copy, so a caller that adds to it changes this
    // response.
    public List<OfferIdentity> getOfferIdentities() {
        return offerIdentities;
    }

    // Keeps the given list by reference, so later changes to it show up here; passing null breaks
    // the @NotNull rule.
    public void setOfferIdentities(List<OfferIdentity> offerIdentities) {
        this.offerIdentities = offerIdentities;
    }

    public FinancialTransactionId getFinancialTransactionId() {
        return financialTransactionId;
    }

    public void setFinancialTransactionId(FinancialTransactionId financialTransactionId) {
        this.financialTransactionId = financialTransactionId;
    }

    // Returns the live list in the same way as getOfferIdentities.
    public List<TaxDetail> getTaxDetails() {
        return taxDetails;
    }

    public void setTaxDetails(List<TaxDetail> taxDetails) {
        this.taxDetails = taxDetails;
    }
}
