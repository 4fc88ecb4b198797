/*
 * Empty acknowledgement for a payment-completed request. It has no fields, so it marshals as a
 * bare paymentcompletedresponse root element in the client namespace, and its empty
 * @SignedElements list names nothing to sign.
 */
package com.ericsson.em.m3if.serviceprovider.v1_1.frontend.client.paymentcompleted;

import com.ericsson.em.m3if.operations.annotations.SignedElements;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_1/frontend/client",
        name = "paymentcompletedresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_1/frontend/client", name = "")
@SignedElements( {} )
public class PaymentCompletedResponse implements Serializable {

    private static final long serialVersionUID = 1L;
}
