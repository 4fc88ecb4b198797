/*
 * Binds the reply to a scheduled-transaction update as an empty XML root element with no fields,
 * so the reply carries nothing beyond the element itself.
 */
package com.ericsson.em.m3if.financial.v1_3.updatescheduledtransaction;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_3", name = "updatescheduledtransactionresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_3", name = "")
public class UpdateScheduledTransactionResponse implements Serializable
{

    private static final long serialVersionUID = 1L;

}
