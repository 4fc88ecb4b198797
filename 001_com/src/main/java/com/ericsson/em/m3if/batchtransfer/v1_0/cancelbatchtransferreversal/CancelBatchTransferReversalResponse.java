/*
 * JAXB root element returned by the cancel batch transfer reversal operation; having no fields, it
 * marshals as an empty cancelbatchtransferreversalresponse element in the batchtransfer namespace.
 */
package com.ericsson.em.m3if.batchtransfer.v1_0.cancelbatchtransferreversal;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class contains the response fields of the cancelbatchtransferreversal operation.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/batchtransfer/v1_0", name = "cancelbatchtransferreversalresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/batchtransfer/v1_0", name = "")
public class CancelBatchTransferReversalResponse implements Serializable {

    /**
     * Altering this value breaks deserialization of instances written with the current one.
     */
    private static final long serialVersionUID = -3266441757426078835L;

}
