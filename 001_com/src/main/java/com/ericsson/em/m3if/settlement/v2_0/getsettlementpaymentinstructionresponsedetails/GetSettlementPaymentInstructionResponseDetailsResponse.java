/*
 * Returns the payment instruction response details found by a settlement query, bound to the
 * getsettlementpaymentinstructionresponsedetailsresponse XML root and serializable. Its single
 * list field follows the same pattern as the other settlement responses. The list constructor
 * copies its input, the getter and setter share the list by reference, and bean validation
 * cascades into every PaymentInstructionResponseDetails entry.
 */
package com.ericsson.em.m3if.settlement.v2_0.getsettlementpaymentinstructionresponsedetails;

import com.ericsson.em.m3if.settlement.v2_0.common.PaymentInstructionResponseDetails;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Response class for M3IF GetSettlementPaymentInstructionResponseDetails operation
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/settlement/v2_0",
name = "getsettlementpaymentinstructionresponsedetailsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/settlement/v2_0", name = "", propOrder = {
        "paymentInstructionResponseDetails"
        })
public class GetSettlementPaymentInstructionResponseDetailsResponse implements Serializable {

    /**
     * Class's version
     */
    private static final long serialVersionUID = 1L;

    // Written as a settlementpaymentinstructionresponsedetailslist wrapper containing one
    // settlementpaymentinstructionresponsedetails element per entry. The Java field name differs
    // from both XML names, and propOrder must name the field, not the element.
    @Valid
    @XmlElementWrapper(name = "settlementpaymentinstructionresponsedetailslist", nillable = true)
    @XmlElement(name = "settlementpaymentinstructionresponsedetails", type = PaymentInstructionResponseDetails.class)
    @NoNullElements
    private List<PaymentInstructionResponseDetails> paymentInstructionResponseDetails;

    // JAXB creates instances through this constructor, which leaves the list null. A null list
    // marshals as a nil wrapper because the wrapper is nillable.
    public GetSettlementPaymentInstructionResponseDetailsResponse() {
    }

    /**
     * Constructs a new instance of GetSettlementPaymentInstructionResponseDetailsResponse with a given list of
     * {@link com.ericsson.em.m3if.settlement.v2_0.common.PaymentInstructionResponseDetails}
     */
    public GetSettlementPaymentInstructionResponseDetailsResponse(List<PaymentInstructionResponseDetails> paymentInstructionResponseDetails) {
        // Copying keeps the response independent of the caller's list. An empty input yields an
        // empty list, and null throws NullPointerException at addAll.
        this.paymentInstructionResponseDetails = new ArrayList<PaymentInstructionResponseDetails>();
        this.paymentInstructionResponseDetails.addAll(paymentInstructionResponseDetails);
    }

    /**
     * Returns List of Payment Instruction Response Details
     */
    public List<PaymentInstructionResponseDetails> getPaymentInstructionResponseDetails() {
        // The returned list is the stored one, so adding or removing entries changes what is
        // marshalled.
        return paymentInstructionResponseDetails;
    }

    /**
     * Set Payment Instruction Response Details List
     *
     */
    public void setPaymentInstructionResponseDetails(List<PaymentInstructionResponseDetails> paymentInstructionResponseDetails) {
        // Replaces the list without copying. Passing null returns the response to the nil-wrapper
        // state left by the no-argument constructor.
        this.paymentInstructionResponseDetails = paymentInstructionResponseDetails;
    }

}
