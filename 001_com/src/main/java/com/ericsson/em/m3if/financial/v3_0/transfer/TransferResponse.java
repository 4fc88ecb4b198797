/*
 * Models the XML result of a transfer. It extends AbstractOverdraftResponse and is written with
 * JAXB field access in the v3_0 financial namespace. The producing side fills it through setters.
 * propOrder places the transaction ids first, then balance, fee, loyalty and extension, and ends
 * with the tax detail list; it must name every field declared here. All single values are
 * optional, while the tax details are a list kept non-null from construction.
 */
package com.ericsson.em.m3if.financial.v3_0.transfer;

import com.ericsson.em.m3if.v1_0.common.AbstractOverdraftResponse;
import com.ericsson.em.m3if.v1_0.common.ExtensionType;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.Loyalty;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.ScheduledTransactionIdValue;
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
 *
 * container class for the response to a transfer operation.
 *
 *
 */
//@formatter:off
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v3_0", name = "transferresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v3_0", name = "", propOrder = { "financialTransactionId", "scheduledTransactionId", "senderBalanceAfter", "senderFee",
        "loyalty", "extension", "taxDetails" })
//@formatter:on
public class TransferResponse extends AbstractOverdraftResponse implements Serializable {

    // Fixed so that earlier serialized instances still deserialize; changing it breaks reading
    // them back.
    private static final long serialVersionUID = 1L;

    // No type attribute is given, so JAXB maps the field by its declared type
    // FinancialTransactionId.
    @Valid
    @XmlElement(name = "financialtransactionid", required = false)
    private FinancialTransactionId financialTransactionId;

    // An optional id for a scheduled transfer; a null value leaves the element out.
    @Valid
    @XmlElement(name = "scheduledtransactionid", type = ScheduledTransactionIdValue.class, required = false)
    private ScheduledTransactionIdValue scheduledTransactionId;

    @Valid
    @XmlElement(name = "senderbalanceafter", type = MoneyDetails.class, required = false)
    private MoneyDetails senderBalanceAfter;

    @Valid
    @XmlElement(name = "senderfee", type = MoneyDetails.class, required = false)
    private MoneyDetails senderFee;

    @Valid
    @XmlElement(name = "loyalty", type = Loyalty.class, required = false)
    private Loyalty loyalty;

    @Valid
    @XmlElement(name = "extension", type = ExtensionType.class, required = false)
    private ExtensionType extension;

    // The list must not be null (@NotNull) and its wrapper element is required in the schema; the
    // empty ArrayList initializer keeps a newly built response valid on this point.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "taxdetails", required = true)
    @XmlElements({
        // Each entry is written as one taxdetail element inside taxdetails, in list order.
        @XmlElement(name = "taxdetail", type = TaxDetail.class)
    })
    private List<TaxDetail> taxDetails = new ArrayList<>();

    public FinancialTransactionId getFinancialTransactionId() {
        return financialTransactionId;
    }

    public void setFinancialTransactionId(FinancialTransactionId financialTransactionId) {
        this.financialTransactionId = financialTransactionId;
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

    public ExtensionType getExtension() {
        return extension;
    }

    public void setExtension(ExtensionType extension) {
        this.extension = extension;
    }

    public ScheduledTransactionIdValue getScheduledTransactionId() {
        return scheduledTransactionId;
    }

    public void setScheduledTransactionId(ScheduledTransactionIdValue scheduledTransactionId) {
        this.scheduledTransactionId = scheduledTransactionId;
    }

    public Loyalty getLoyalty() {
        return loyalty;
    }

    public void setLoyalty(Loyalty loyalty) {
        this.loyalty = loyalty;
    }

    // Returns the stored list, not a copy, so entries the caller adds appear in the marshalled
    // XML.
    public List<TaxDetail> getTaxDetails() {
        return taxDetails;
    }

    // Replaces the whole list; passing null would break the @NotNull rule at validation time.
    public void setTaxDetails(List<TaxDetail> taxDetails) {
        this.taxDetails = taxDetails;
    }
}
