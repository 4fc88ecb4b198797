package com.ericsson.em.m3if.settlement.v1_0.paymentinstructionresponse;

import com.ericsson.em.m3if.operations.annotations.SignedElements;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response object for paymentinstructionresponse.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/settlement/v1_0", name = "paymentinstructionresponseresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/settlement/v1_0", name = "", propOrder = {})
@SignedElements(value = {})
public class PaymentInstructionResponseResponse implements Serializable {

    /**
     * Define serialVersionUID
     */
    private static final long serialVersionUID = 1L;

}
