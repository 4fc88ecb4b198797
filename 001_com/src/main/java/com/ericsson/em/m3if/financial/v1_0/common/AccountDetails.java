package com.ericsson.em.m3if.financial.v1_0.common;

import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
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
import java.util.List;
import java.util.Optional;

/**
 * With FIELD access, JAXB binds the fields directly and the getters below are not used, so the
 * Optional-returning getters do not change what is marshalled.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0/common", name = "accountdetails", propOrder = {
    "fri",
    "sendAmount",
    "fee",
    "taxDetails",
    "feeDiscount"
})
public class AccountDetails implements Serializable {

    private static final long serialVersionUID = 1L;
    @Valid
    @NotNull
    @XmlElement(name = "fri", required = true)
    private FRIValue fri;

    // The amount is optional, but when present it must pass the positive-amount check; a null
    // value passes because the Optional getter covers absence.
    @Valid
    @IsPositiveAmount
    @XmlElement(name = "sendamount", type = MoneyDetails.class)
    private MoneyDetails sendAmount;

    @Valid
    @XmlElement(name = "fee", type = MoneyDetails.class)
    @IsPositiveAmount
    private MoneyDetails fee;

    // The wrapper element is emitted only when the list is non-null; a list with null entries
    // fails validation.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "taxdetails")
    @XmlElements({ @XmlElement(name = "taxdetail", required = true, type = TaxDetail.class) })
    private List<TaxDetail> taxDetails;

    // Unlike sendAmount and fee, this getter returns the raw field, so callers must check it for
    // null themselves.
    @Valid
    @XmlElement(name = "feediscount", type = MoneyDetails.class)
    @IsPositiveAmount
    private MoneyDetails feeDiscount;

    /**
     * Gets the value of the fri property.
     * 
     * @return possible object is {@link FRIValue }
     * 
     */
    public FRIValue getFri() {
        return fri;
    }

    /**
     * Sets the value of the fri property.
     * 
     * @param value
     *            allowed object is {@link FRIValue }
     * 
     */
    public void setFri(FRIValue value) {
        this.fri = value;
    }

    /**
     * Gets the value of the sendAmount property.
     * 
     * @return the {@link MoneyDetails }, or an empty {@link Optional} if not set
     * 
     */
    public Optional<MoneyDetails> getSendAmount() {
        // Absent from the XML means an empty Optional here, never null.
        return Optional.ofNullable(sendAmount);
    }

    /**
     * Sets the value of the sendAmount property.
     * 
     * @param value
     *            allowed object is {@link MoneyDetails }
     * 
     */
    public void setSendAmount(MoneyDetails value) {
        this.sendAmount = value;
    }

    /**
     * Gets the value of the fee property.
     * 
     * @return the {@link MoneyDetails }, or an empty {@link Optional} if not set
     * 
     */
    public Optional<MoneyDetails> getFee() {
        return Optional.ofNullable(fee);
    }

    /**
     * Sets the value of the fee property.
     * 
     * @param value
     *            allowed object is {@link MoneyDetails }
     * 
     */
    public void setFee(MoneyDetails value) {
        this.fee = value;
    }

    /**
     * Gets the value of the taxDetails property.
     * 
     * @return possible object is list<{@link TaxDetail }>
     * 
     */
    public List<TaxDetail> getTaxDetails() {
        return taxDetails;
    }

    /**
     * Sets the value of the taxDetails property.
     * 
     * @param value
     *            allowed object is list<{@link TaxDetail }>
     * 
     */
    public void setTaxDetails(List<TaxDetail> value) {
        this.taxDetails = value;
    }

    /**
     * Gets the value of the feeDiscount property.
     * 
     * @return possible object is {@link MoneyDetails }
     * 
     */
    public MoneyDetails getFeeDiscount() {
        return feeDiscount;
    }

    /**
     * Sets the value of the feeDiscount property.
     * 
     * @param value
     *            allowed object is {@link MoneyDetails }
     * 
     */
    public void setFeeDiscount(MoneyDetails value) {
        this.feeDiscount = value;
    }

}
