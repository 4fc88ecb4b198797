package com.ericsson.em.m3if.financial.v1_2.updatescheduledtransaction;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The response to an update scheduled transaction request.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_2", name = "updatescheduledtransactionresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_2", name = "")
@Deprecated
public class UpdateScheduledTransactionResponse implements Serializable {

    /**
     * The constant serialVersionUID
     */
    private static final long serialVersionUID = 1L;

}
