package com.ericsson.em.m3if.financial.v1_0.common;

import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionStatus;
import com.ericsson.em.m3if.v1_0.common.IsSelfGenerated;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.TaxDetail;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElementWrapper;
import jakarta.xml.bind.annotation.XmlElements;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * Offline Commission Liquidation Details information
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "offlinecommissionliquidationdetails", namespace = "http://www.ericsson.com/em/emm/financial/v1_0/common", propOrder = { "toFri", "financialTransactionId", "offlineCommissionAmount", "balanceAfter",
    "fee", "offlineCommissionDate", "taxDetails", "chargeDetails", "financialTransactionStatus", "selfGenerated" })
public class OfflineCommissionLiquidationDetails implements Serializable {

    // Instances are Java-serialized, so this version number must change whenever a field change
    // makes older serialized forms incompatible.
    private static final long serialVersionUID = 1L;

    /**
     * The FRI of the account to which the amount is being transferred
     * 
     */
    @Valid
    @XmlElement(name = "tofri", required = false, type = FRIValue.class)
    private FRIValue toFri;
    /**
     * Financial transaction identifier
     * 
     */
    @Valid
    @XmlElement(name = "financialtransactionid", required = false, type = FinancialTransactionId.class)
    private FinancialTransactionId financialTransactionId;
    // The commission amount is mandatory both in the schema (required element) and in bean
    // validation, unlike the optional balance and fee that follow. It has no Optional getter, so
    // callers may receive null before validation has run.
    @Valid
    @NotNull
    @XmlElement(name = "offlinecommissionamount", required = true, type = MoneyDetails.class)
    private MoneyDetails offlineCommissionAmount;
    /**
     * Amount left after offline commission liquidation
     * 
     */
    @Valid
    @XmlElement(name = "balanceafter", required = false, type = MoneyDetails.class)
    private MoneyDetails balanceAfter;
    /**
     * Fee related to the offline commission liquidation
     * 
     */
    @Valid
    @XmlElement(name = "fee", required = false, type = MoneyDetails.class)
    private MoneyDetails fee;
    /**
     * Offline commission liquidation date
     * 
     */
    @Valid
    @NotNull
    @XmlElement(name = "offlinecommissiondate", required = true, type = Iso8601DateTime.class)
    private Iso8601DateTime offlineCommissionDate;
    /**
     * Offline commission liquidation tax details
     * 
     */
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "taxdetails", required = false)
    @XmlElements({ @XmlElement(name = "taxdetail", required = true, type = TaxDetail.class) })
    private List<TaxDetail> taxDetails = new ArrayList<>();
    /**
     * List of charges
     * 
     */
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "chargedetails", required = false)
    @XmlElements({ @XmlElement(name = "chargedetail", required = true, type = ChargeDetail.class) })
    private List<ChargeDetail> chargeDetails = new ArrayList<>();
    /**
     * Offline commission liquidation status
     * 
     */
    @Valid
    @NotNull
    @XmlElement(name = "financialtransactionstatus", required = true, type = FinancialTransactionStatus.class)
    private FinancialTransactionStatus financialTransactionStatus;
    /**
     * Indicates whether or not the offline commission liquidation was self generated.
     * 
     */
    @Valid
    @NotNull
    @XmlElement(name = "selfgenerated", required = true, type = IsSelfGenerated.class)
    private IsSelfGenerated selfGenerated;

    /**
     * The FRI of the account to which the amount is being transferred
     * 
     */
    public Optional<FRIValue> getToFri() {
        // The recipient FRI is optional, so null is wrapped rather than returned. Callers never
        // get null from this getter, but the setter still accepts null to clear the field.
        return Optional.ofNullable(toFri);
    }

    /**
     * The FRI of the account to which the amount is being transferred
     * 
     */
    public void setToFri(FRIValue toFri) {
        this.toFri = toFri;
    }

    /**
     * Financial transaction identifier
     * 
     */
    public Optional<FinancialTransactionId> getFinancialTransactionId() {
        // The identifier may be absent, for example before a transaction has been booked, so it is
        // exposed as an Optional.
        return Optional.ofNullable(financialTransactionId);
    }

    /**
     * Financial transaction identifier
     * 
     */
    public void setFinancialTransactionId(FinancialTransactionId financialTransactionId) {
        this.financialTransactionId = financialTransactionId;
    }

    // Returns the raw field. It is required by validation, but an unvalidated or freshly built
    // instance still holds null here.
    public MoneyDetails getOfflineCommissionAmount() {
        return offlineCommissionAmount;
    }

    public void setOfflineCommissionAmount(MoneyDetails offlineCommissionAmount) {
        this.offlineCommissionAmount = offlineCommissionAmount;
    }

    /**
     * Amount left after offline commission liquidation
     * 
     */
    public Optional<MoneyDetails> getBalanceAfter() {
        // An absent balance is reported as Optional.empty(), never as null.
        return Optional.ofNullable(balanceAfter);
    }

    /**
     * Amount left after offline commission liquidation
     * 
     */
    public void setBalanceAfter(MoneyDetails balanceAfter) {
        this.balanceAfter = balanceAfter;
    }

    /**
     * Fee related to the offline commission liquidation
     * 
     */
    public Optional<MoneyDetails> getFee() {
        // An absent fee is reported as Optional.empty(), never as null, so callers must not read a
        // missing fee as zero.
        return Optional.ofNullable(fee);
    }

    /**
     * Fee related to the offline commission liquidation
     * 
     */
    public void setFee(MoneyDetails fee) {
        this.fee = fee;
    }

    /**
     * Offline commission liquidation date
     * 
     */
    public Iso8601DateTime getOfflineCommissionDate() {
        return offlineCommissionDate;
    }

    /**
     * Offline commission liquidation date
     * 
     */
    public void setOfflineCommissionDate(Iso8601DateTime offlineCommissionDate) {
        this.offlineCommissionDate = offlineCommissionDate;
    }

    /**
     * Offline commission liquidation tax details
     * 
     */
    public List<TaxDetail> getTaxDetails() {
        // Returns the live list, not a copy, so adding to it changes this object. The list starts
        // empty, which satisfies @NotNull, and an empty list still marshals as an empty wrapper
        // element.
        return taxDetails;
    }

    /**
     * Offline commission liquidation tax details
     * 
     */
    public void setTaxDetails(List<TaxDetail> taxDetails) {
        // A null list or a list containing nulls is stored as given. It then fails the @NotNull
        // and @NoNullElements checks at validation time, and a null list also drops the wrapper
        // element from the XML.
        this.taxDetails = taxDetails;
    }

    /**
     * List of charges
     * 
     */
    public List<ChargeDetail> getChargeDetails() {
        // Returns the live list, not a copy. The list starts empty so that validation passes when
        // there are no charges.
        return chargeDetails;
    }

    /**
     * List of charges
     * 
     */
    public void setChargeDetails(List<ChargeDetail> chargeDetails) {
        // The passed list is stored by reference, so later changes by the caller show through in
        // this object.
        this.chargeDetails = chargeDetails;
    }

    /**
     * Offline commission liquidation status
     * 
     */
    public FinancialTransactionStatus getFinancialTransactionStatus() {
        return financialTransactionStatus;
    }

    /**
     * Offline commission liquidation status
     * 
     */
    public void setFinancialTransactionStatus(FinancialTransactionStatus financialTransactionStatus) {
        this.financialTransactionStatus = financialTransactionStatus;
    }

    /**
     * Indicates whether or not the offline commission liquidation was self generated.
     * 
     */
    public IsSelfGenerated getSelfGenerated() {
        return selfGenerated;
    }

    /**
     * Indicates whether or not the offline commission liquidation was self generated.
     * 
     */
    public void setSelfGenerated(IsSelfGenerated selfGenerated) {
        this.selfGenerated = selfGenerated;
    }

}
