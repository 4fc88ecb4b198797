package com.ericsson.em.m3if.financial.v1_0.updatescheduledtransaction;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The response when successfully updating a Scheduled transaction
 * <p>
 * <strong>Note:</strong> This interface is deprecated
 * 
 * <pre>
 * {@code
 * <updatescheduledtransactionresponse xmlns="http://www.ericsson.com/em/emm/financial/v1_0"/>
 * }
 * </pre>
 */
@Deprecated
@XmlRootElement(name = "updatescheduledtransactionresponse", namespace = "http://www.ericsson.com/em/emm/financial/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/financial/v1_0")
public class UpdateScheduledTransactionResponse implements Serializable {

    /**
     * No fields, so success is signalled by the empty root element alone.
     */
    private static final long serialVersionUID = 1L;

}
