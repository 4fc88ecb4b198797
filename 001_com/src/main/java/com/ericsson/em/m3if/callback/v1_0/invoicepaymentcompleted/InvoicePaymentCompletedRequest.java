/*
 * Carries the request body of a callback that reports a completed invoice payment, mapped to and
 * from XML by JAXB and checked by Jakarta Bean Validation. Because of field access, JAXB reads and
 * writes the private fields directly, so the getters and setters serve Java callers only and add
 * no checks. Six of the seven elements are required and must be non-null when validated, and only
 * the reference id may be absent.
 */
package com.ericsson.em.m3if.callback.v1_0.invoicepaymentcompleted;

import com.ericsson.em.m3if.operations.annotations.SignedElements;
import com.ericsson.em.m3if.v1_0.common.CommunicationChannel;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.InvoiceIdValue;
import com.ericsson.em.m3if.v1_0.common.InvoicePaymentStatus;
import com.ericsson.em.m3if.v1_0.common.ReferenceIdValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The type name is empty, so JAXB treats the type as anonymous. propOrder lists field names, not
 * XML names, and fixes the element order on output. It must name every mapped field, so a new
 * field has to be added here too. The SignedElements list names the XML elements
 * financialtransactionid and status.
 */
@XmlRootElement(name = "invoicepaymentcompletedrequest", namespace = "http://www.ericsson.com/em/emm/callback/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/callback/v1_0", propOrder = {
    "invoiceId",
    "financialTransactionId",
    "referenceId",
    "receiverId",
    "receivingFRI",
    "status",
    "communicationChannel"
})
@SignedElements(value={"financialtransactionid", "status"})
public class InvoicePaymentCompletedRequest  implements java.io.Serializable {

    // Fixed so that the Java serialized form stays readable across rebuilds; change it only to
    // break that compatibility on purpose.
    private static final long serialVersionUID = 1L;

    // Valid cascades validation into the nested value, so its own constraints are checked as well
    // as the non-null rule.
    @XmlElement(name = "invoiceid", type = InvoiceIdValue.class, required = true)
    @NotNull
    @Valid
    private InvoiceIdValue invoiceId;

    @XmlElement(name = "financialtransactionid", type = FinancialTransactionId.class, required = true)
    @NotNull
    @Valid
    private FinancialTransactionId financialTransactionId;

    // This field has no NotNull, so null passes validation and the element is left out on output.
    // Valid still checks its content when a value is present.
    @XmlElement(name = "referenceid", type = ReferenceIdValue.class, required = false)
    @Valid
    private ReferenceIdValue referenceId;

    @XmlElement(name = "receiverid", type = IdentityValue.class, required = true)
    @NotNull
    @Valid
    private IdentityValue receiverId;

    @XmlElement(name = "receivingfri", type = FRIValue.class, required = true)
    @NotNull
    @Valid
    private FRIValue receivingFRI;

    // The element name status matches one of the two names in the class's SignedElements list.
    @XmlElement(name = "status", type = InvoicePaymentStatus.class, required = true)
    @NotNull
    @Valid
    private InvoicePaymentStatus status;

    @XmlElement(name = "communicationchannel", type = CommunicationChannel.class, required = true)
    @NotNull
    @Valid
    private CommunicationChannel communicationChannel;

    public InvoicePaymentCompletedRequest() {
    }

    public InvoiceIdValue getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(InvoiceIdValue invoiceIdValue) {
        this.invoiceId = invoiceIdValue;
    }
    
    public FinancialTransactionId getFinancialTransactionId() {
        return financialTransactionId;
    }

    public void setFinancialTransactionId(FinancialTransactionId financialTransactionId) {
        this.financialTransactionId = financialTransactionId;
    }

    public ReferenceIdValue getReferenceId() {
        return referenceId;
    }

    public void setReferenceId(ReferenceIdValue referenceId) {
        this.referenceId = referenceId;
    }

    public IdentityValue getReceiverId() {
        return receiverId;
    }

    public void setReceiverId(IdentityValue receiverId) {
        this.receiverId = receiverId;
    }

    public FRIValue getReceivingFRI() {
        return receivingFRI;
    }

    public void setReceivingFRI(FRIValue receivingFRI) {
        this.receivingFRI = receivingFRI;
    }

	public InvoicePaymentStatus getStatus() {
		return status;
	}

    public void setStatus(InvoicePaymentStatus status) {
        this.status = status;
    }

    public CommunicationChannel getCommunicationChannel() {
        return communicationChannel;
    }

    public void setCommunicationChannel(CommunicationChannel communicationChannel) {
        this.communicationChannel = communicationChannel;
    }
}
