/*
 * Wraps the pending payments returned for a pending-payments request in an XML root element. JAXB
 * binds the single list field directly, and validation cascades into each entry.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.frontend.getpendingpayments;

import com.ericsson.em.m3if.serviceprovider.v1_0.common.PaymentDetails;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend", name = "getpendingpaymentsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend", name="", propOrder={"paymentDetails"})
public class GetPendingPaymentsResponse implements Serializable {

	private static final long serialVersionUID = 1L;
	@XmlAttribute
    public static final String version="1.0";

    // Entries are written as paymentdetails elements inside a payments wrapper, and nillable lets
    // a null list appear as a nil wrapper rather than vanish. @Valid checks each PaymentDetails in
    // turn, and @NoNullElements is applied to the list.
    @NoNullElements
    @Valid
    @XmlElementWrapper(name="payments",nillable=true)
	@XmlElements({@XmlElement(name="paymentdetails", type=PaymentDetails.class)
	})
	private List<PaymentDetails> paymentDetails;

	// Returns the stored list itself, so changes the caller makes to it show up in this response.
	public List<PaymentDetails> getPaymentDetails(){
		return paymentDetails;
	}

	public void setPaymentDetails(List<PaymentDetails> paymentDetails) {
		this.paymentDetails = paymentDetails;
	}
}
