/*
 * Serves as the empty XML acknowledgement for a deposit instruction response request, with an
 * empty propOrder and no signed elements. It carries no data, so sending it reports only that the
 * request was received.
 */
package com.ericsson.em.m3if.settlement.v1_0.depositinstructionresponse;

import com.ericsson.em.m3if.operations.annotations.SignedElements;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Empty response to a deposit instruction response request.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/settlement/v1_0", name = "depositinstructionresponseresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/settlement/v1_0", name = "", propOrder = {})
@SignedElements({})
public class DepositInstructionResponseResponse implements Serializable {
    private static final long serialVersionUID = 1L;
}
