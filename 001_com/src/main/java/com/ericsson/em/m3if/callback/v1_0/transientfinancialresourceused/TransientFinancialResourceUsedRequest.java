/*
 * Maps a callback request about a used transient financial resource to and from a JAXB XML element
 * in the callback namespace. It holds seven references: resource id, client reference id, status,
 * initial and consumed amounts, financial transaction id and transaction type. Each has a plain
 * getter and setter with no checks. Marshalling reads the fields directly and writes them in the
 * propOrder sequence. The NotNull and Valid constraints take effect only when a Bean Validation
 * validator is run on the object.
 */
package com.ericsson.em.m3if.callback.v1_0.transientfinancialresourceused;

import com.ericsson.em.m3if.transientfinancialresource.v1_0.common.ResourceStatusValue;
import com.ericsson.em.m3if.transientfinancialresource.v1_0.common.ResourceTransactionTypeValue;
import com.ericsson.em.m3if.v1_0.common.ClientReferenceIdValue;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

@XmlRootElement(name = "transientfinancialresourceusedrequest", namespace = "http://www.ericsson.com/em/emm/callback/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "resourceId", "referenceId", "status", "initialAmount", "consumedAmount", "financialTransactionId",
        "transactionType" }, namespace = "http://www.ericsson.com/em/emm/callback/v1_0")
public class TransientFinancialResourceUsedRequest implements Serializable {

    // Fixed explicitly, so Java serialization does not derive an id from the class shape;
    // incompatible field changes need this value changed.
    private static final long serialVersionUID = 1L;

    // Valid cascades validation into the nested value object. NotNull and required=true make the
    // element mandatory for validation and in a generated schema. The same pattern repeats on
    // every field below.
    @Valid
    @NotNull
    @XmlElement(name = "resourceid", required = true)
    private FRIValue resourceId;

    @Valid
    @NotNull
    @XmlElement(name = "referenceid", required = true)
    private ClientReferenceIdValue referenceId;

    @Valid
    @NotNull
    @XmlElement(name = "status", required = true)
    private ResourceStatusValue status;

    @Valid
    @NotNull
    @XmlElement(name = "initialamount", required = true)
    private MoneyDetails initialAmount;

    // Kept as a separate MoneyDetails from initialAmount. No check here relates the two, such as
    // consumed not exceeding initial.
    @Valid
    @NotNull
    @XmlElement(name = "consumedamount", required = true)
    private MoneyDetails consumedAmount;

    @Valid
    @NotNull
    @XmlElement(name = "financialtransactionid", required = true)
    private FinancialTransactionId financialTransactionId;

    @Valid
    @NotNull
    @XmlElement(name = "transactiontype", required = true)
    private ResourceTransactionTypeValue transactionType;

    public FRIValue getResourceId() {
        return resourceId;
    }

    // Setters accept null; a null field is caught only by validation, and JAXB simply omits the
    // element when marshalling.
    public void setResourceId(FRIValue value) {
        this.resourceId = value;
    }

    public ClientReferenceIdValue getReferenceId() {
        return referenceId;
    }

    public void setReferenceId(ClientReferenceIdValue value) {
        this.referenceId = value;
    }

    public ResourceStatusValue getStatus() {
        return status;
    }

    public void setStatus(ResourceStatusValue status) {
        this.status = status;
    }

    public MoneyDetails getInitialAmount() {
        return initialAmount;
    }

    public void setInitialAmount(MoneyDetails value) {
        this.initialAmount = value;
    }

    public MoneyDetails getConsumedAmount() {
        return consumedAmount;
    }

    public void setConsumedAmount(MoneyDetails value) {
        this.consumedAmount = value;
    }

    public FinancialTransactionId getFinancialTransactionId() {
        return financialTransactionId;
    }

    public void setFinancialTransactionId(FinancialTransactionId value) {
        this.financialTransactionId = value;
    }

    public ResourceTransactionTypeValue getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(ResourceTransactionTypeValue value) {
        this.transactionType = value;
    }
}
