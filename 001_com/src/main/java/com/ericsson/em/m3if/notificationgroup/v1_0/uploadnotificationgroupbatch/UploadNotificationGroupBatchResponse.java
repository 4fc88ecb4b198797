package com.ericsson.em.m3if.notificationgroup.v1_0.uploadnotificationgroupbatch;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response to upload notification group batch, containing the batch ID
 * 
 * <p>This class is used specifically for XML marshalling/unmarshalling across the Northbound interface.</p>
 *
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/notificationgroup/v1_0", name = "uploadnotificationgroupbatchresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/notificationgroup/v1_0", name = "", propOrder = {
        "batchId" })
public class UploadNotificationGroupBatchResponse implements Serializable {

    /**
     * Serial number of the Class which ia used to store and /or transmit object
     * across network
     */
    private static final long serialVersionUID = 1L;

    /** Batch ID unique for the batch uploaded */
    @XmlElement(name = "batchid", required = true)
    @NotNull
    private Long batchId;

    /**
     * Initialises the values for this <code>UploadNotificationGroupBatchResponse</code>.
     */
    public UploadNotificationGroupBatchResponse() {
        // NO IMPL.
    }

    // Stores the id as given; null is accepted here even though @NotNull makes it invalid and the
    // XML element is marked required.
    public UploadNotificationGroupBatchResponse(Long batchId) {
        this.batchId = batchId;
    }

    // Returns null on an object built with the no-argument constructor until the id is set.
    public Long getBatchId() {
        return batchId;
    }

    public void setBatchId(Long batchId) {
        this.batchId = batchId;
    }

}
