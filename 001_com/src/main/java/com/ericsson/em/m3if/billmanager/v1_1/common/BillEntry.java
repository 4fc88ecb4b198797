/*
 * Summarises a bill as an entry keyed by a numeric bill provider id and bill id, together with its
 * references, amount owed, amount paid and due date. It is bound to XML through its fields in
 * propOrder sequence. It carries the same reference, amount and due-date rules as the detailed
 * bill type in this package. However, it identifies the provider by id rather than FRI and has no
 * names or message. Accessors are plain and return null for unset fields.
 */
package com.ericsson.em.m3if.billmanager.v1_1.common;

import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.Iso8601Date;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.validators.IsExternalReferenceString;
import com.ericsson.em.validators.Length;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The Bill Entry shows a bill identified by its bill provider id and bill id.
 */
@XmlType(name = "billentry", namespace = "http://www.ericsson.com/em/emm/billmanager/v1_1/common", propOrder = { "billProviderId", "billId",
        "customerReference", "billReference", "amount", "amountPaid", "dueDate" })
@XmlAccessorType(XmlAccessType.FIELD)
public class BillEntry implements Serializable {

    private static final long serialVersionUID = 1L;

    // Both ids are boxed Longs, so absence is null and caught by @NotNull. @Min(1L) rejects 0 and
    // negatives; for example, billId = 0 fails and billId = 1 passes.
    @NotNull
    @Min(1L)
    @XmlElement(name = "billproviderid", required = true)
    private Long billProviderId;
    @NotNull
    @Min(1L)
    @XmlElement(name = "billid", required = true)
    private Long billId;
    // Customer and bill references are plain Strings, each limited to 50 characters and checked by
    // @IsExternalReferenceString; either may be null.
    @Valid
    @IsExternalReferenceString
    @Length(max = 50)
    @XmlElement(name = "customerreference")
    private String customerReference;
    @Valid
    @IsExternalReferenceString
    @Length(max = 50)
    @XmlElement(name = "billreference")
    private String billReference;
    // Required and checked by @IsPositiveAmount. The amountPaid field that follows is also
    // required but has no positivity rule.
    @NotNull
    @Valid
    @IsPositiveAmount
    @XmlElement(name = "amount", type = MoneyDetails.class, required = true)
    private MoneyDetails amount;
    @NotNull
    @Valid
    @XmlElement(name = "amountpaid", type = MoneyDetails.class, required = true)
    private MoneyDetails amountPaid;
    @Valid
    @XmlElement(name = "duedate", type = Iso8601Date.class)
    private Iso8601Date dueDate;

    public Long getBillProviderId() {
        return billProviderId;
    }

    public void setBillProviderId(Long billProviderId) {
        this.billProviderId = billProviderId;
    }

    public Long getBillId() {
        return billId;
    }

    public void setBillId(Long billId) {
        this.billId = billId;
    }

    public String getCustomerReference() {
        return customerReference;
    }

    public void setCustomerReference(String customerReference) {
        this.customerReference = customerReference;
    }

    public String getBillReference() {
        return billReference;
    }

    public void setBillReference(String billReference) {
        this.billReference = billReference;
    }

    public MoneyDetails getAmount() {
        return amount;
    }

    public void setAmount(MoneyDetails amount) {
        this.amount = amount;
    }

    public MoneyDetails getAmountPaid() {
        return amountPaid;
    }

    public void setAmountPaid(MoneyDetails amountPaid) {
        this.amountPaid = amountPaid;
    }

    public Iso8601Date getDueDate() {
        return dueDate;
    }

    public void setDueDate(Iso8601Date dueDate) {
        this.dueDate = dueDate;
    }
}
