/*
 * Defines the empty root element sent back for the v1_3 debit-completed callback. Having no
 * fields, it marshals as a bare debitcompletedresponse element, and its @SignedElements annotation
 * lists no element names.
 */
package com.ericsson.em.m3if.callback.v1_3.debitcompleted;

import com.ericsson.em.m3if.operations.annotations.SignedElements;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Empty response for this operation.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/callback/v1_3", name = "")
@XmlRootElement(name = "debitcompletedresponse", namespace = "http://www.ericsson.com/em/emm/callback/v1_3")
@SignedElements({})
public class DebitCompletedResponse implements Serializable {

  private static final long serialVersionUID = 1L;

}
