/*
 * Empty XML root element returned by the initiate operation; having no mapped fields, it marshals
 * without children.
 */
package com.ericsson.em.m3if.batchtransaction.v1_0.initiatebatchprocessing;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The InitiateBatchProcessingResponse class represents the Response payload for the initiateBatchProcessing operation.
 */
@XmlRootElement(
        namespace = "http://www.ericsson.com/em/emm/batchtransaction/v1_0",
        name = "initiatebatchprocessingresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        namespace = "http://www.ericsson.com/em/emm/batchtransaction/v1_0",
        name = "")
public class InitiateBatchProcessingResponse implements Serializable {

    /**
     * Kept fixed so serialized instances stay compatible while the class has no fields.
     */
    private static final long serialVersionUID = 1L;
}
