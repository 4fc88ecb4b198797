package com.ericsson.em.m3if.batchtransfer.v1_0.listbatchtransfer;

import com.ericsson.em.m3if.batchtransfer.v1_0.common.BatchInfo;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * ListBatchTransferResponse is used for List BatchTransfer API.
 * <p>
 * Use ListBatchTransferResponse as the output parameter for ListBatchTransfer API. It contains a list of BatchInfo.
 */
@XmlRootElement(name = "listbatchtransferresponse", namespace = "http://www.ericsson.com/em/emm/batchtransfer/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/batchtransfer/v1_0", propOrder = {"batchInfos"})
public class ListBatchTransferResponse implements Serializable {

    // Keep this fixed, or serialized responses no longer deserialize.
    private static final long serialVersionUID = -8250779092078936016L;

    /**
     * List of Batch Transfer Information.
     */
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "batchinfos")
    @XmlElements(@XmlElement(name = "batchinfo", type = BatchInfo.class))
    private List<BatchInfo> batchInfos;

    /**
     * Constructor of ListBatchTransferResponse.
     */
    public ListBatchTransferResponse() {

    }

    /**
     * Constructor of ListBatchTransferResponse.
     *
     * @param batchInfos List of Batch Transfer Information
     */
    public ListBatchTransferResponse(final List<BatchInfo> batchInfos) {
        // The list is stored by reference without checks; null elements are rejected only on
        // validation.
        this.batchInfos = batchInfos;
    }

    /**
     * Get List of Batch Transfer Information.
     *
     * @return batchInfos
     */
    public List<BatchInfo> getBatchInfos() {
        // Returns the live list, so callers changing it change the response.
        return batchInfos;
    }

    /**
     * Set List of Batch Transfer Information.
     *
     * @param batchInfos batchInfos
     */
    public void setBatchInfos(final List<BatchInfo> batchInfos) {
        // Null leaves out the batchinfos wrapper when marshalled, while an empty list writes an
        // empty wrapper.
        this.batchInfos = batchInfos;
    }
}
