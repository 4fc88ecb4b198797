/*
 * JAXB root element returned by the cancel batch transfer operation; with no fields it marshals as
 * an empty cancelbatchtransferresponse element in the batchtransfer namespace.
 */
package com.ericsson.em.m3if.batchtransfer.v1_0.cancelbatchtransfer;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class contains the response fields of the cancelbatchtransfer operation.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/batchtransfer/v1_0", name = "cancelbatchtransferresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/batchtransfer/v1_0", name = "")
public class CancelBatchTransferResponse implements Serializable {

    /**
     * Changing this value stops previously serialized instances from deserializing.
     */
    private static final long serialVersionUID = -1801440991911662968L;

}
