/*
 * Defines the empty JAXB root element that answers a payment-completed call. It has no fields, so
 * it marshals to a bare paymentcompletedresponse element in the backend namespace, and its
 * SignedElements list is empty.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.backend.paymentcompleted;

import com.ericsson.em.m3if.operations.annotations.SignedElements;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This is the Payment Completed response class.
 */
@Deprecated
@XmlRootElement(name = "paymentcompletedresponse", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/backend")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/backend")
@SignedElements({})
public class PaymentCompletedResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // JAXB needs this constructor to create the element when unmarshalling.
    public PaymentCompletedResponse() {
        super();
    }

}
