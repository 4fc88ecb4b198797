/*
 * Compact bill record for XML exchange. It identifies the bill and its provider by numeric ids
 * rather than by names or an FRI, and adds optional references and the amounts due and paid. JAXB
 * binds the fields in propOrder sequence, and Bean Validation checks them only when a validator is
 * invoked. Marked @Deprecated.
 */
package com.ericsson.em.m3if.billmanager.v1_0.common;

import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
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

@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        name = "billentry",
        namespace = "http://www.ericsson.com/em/emm/billmanager/v1_0/common",
        propOrder = {"billProviderId", "billId", "customerReference", "billReference", "amount", "amountPaid"})
public class BillEntry implements Serializable {

    private static final long serialVersionUID = 1L;

    // Boxed Long ids stay null when their element is missing and then fail @NotNull. @Min(1)
    // rejects 0 and negatives, so the smallest valid id is 1.
    @XmlElement(name = "billproviderid", required = true)
    @NotNull
    @Min(1)
    private Long billProviderId;

    @XmlElement(name = "billid", required = true)
    @NotNull
    @Min(1)
    private Long billId;

    // With no @NotNull, only the external-reference and length annotations govern this field, and
    // either reference may be left out.
    @XmlElement(name = "customerreference")
    @Valid
    @IsExternalReferenceString
    @Length(max = 50)
    private String customerReference;

    @XmlElement(name = "billreference")
    @Valid
    @IsExternalReferenceString
    @Length(max = 50)
    private String billReference;

    // The amount due must meet @IsPositiveAmount, while amountPaid carries only @NotNull and
    // @Valid and is not held to that check.
    @XmlElement(name = "amount", required = true, type = MoneyDetails.class)
    @NotNull
    @Valid
    @IsPositiveAmount
    private MoneyDetails amount;

    @XmlElement(name = "amountpaid", required = true, type = MoneyDetails.class)
    @NotNull
    @Valid
    private MoneyDetails amountPaid;

    // The accessors hand back the stored references unchanged; JAXB itself reads the fields
    // directly.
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

}
