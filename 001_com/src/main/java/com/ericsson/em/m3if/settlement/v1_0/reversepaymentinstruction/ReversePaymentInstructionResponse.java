/*
 * Defines an empty JAXB response root for a payment-instruction reversal: the empty propOrder and
 * lack of fields mean it marshals with no child elements.
 */
package com.ericsson.em.m3if.settlement.v1_0.reversepaymentinstruction;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/settlement/v1_0", name = "reversepaymentinstructionresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/settlement/v1_0", name = "", propOrder = {
})
public class ReversePaymentInstructionResponse implements Serializable {

    // Fixed serial version, so serialized instances stay compatible while the class has no fields.
    private static final long serialVersionUID = 1L;

}
