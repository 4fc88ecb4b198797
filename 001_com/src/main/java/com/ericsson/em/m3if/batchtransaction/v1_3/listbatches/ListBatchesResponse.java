package com.ericsson.em.m3if.batchtransaction.v1_3.listbatches;

import com.ericsson.em.m3if.batchtransaction.v1_3.common.BatchInformation;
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
 * <p>
 * <b>Specification version 1.3</b>
 * <p>
 * This class represents the "listbatches" response.
 *
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/batchtransaction/v1_3", name = "listbatchesresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/batchtransaction/v1_3", name = "", propOrder = {
    "batchInfos"
})
public class ListBatchesResponse implements Serializable {

    // Kept at 1L; changing it breaks deserialization of instances serialized before the change.
    private static final long serialVersionUID = 1L;

    // required = true on the wrapper makes the schema demand a batchinfos element. A null list
    // still passes validation here, and @NoNullElements only rejects null entries within a present
    // list.
    @XmlElementWrapper(name = "batchinfos", required = true)
    @XmlElements(@XmlElement(name = "batchinfo", type = BatchInformation.class))
    @NoNullElements
    @Valid
    private List<BatchInformation> batchInfos;

    /**
     * Creates instance of {@link ListBatchesResponse}.
     */
    public ListBatchesResponse() {

    }

    /**
     * Creates instance of {@link ListBatchesResponse}.
     *
     * @param batchInfos The list of batches information which fit the requested criteria.
     */
    public ListBatchesResponse(List<BatchInformation> batchInfos) {

        // Keeps the given list reference, so no copy is taken and later changes to it are visible
        // here.
        this.batchInfos = batchInfos;
    }

    /**
     * Gets the batch information items.
     *
     * @return A list of batch information items.
     */
    public List<BatchInformation> getBatchInfos() {

        return batchInfos;
    }

    /**
     * Sets the batch information items.
     *
     * @param batchInfos The list of batch information items (matching the requested criteria).
     */
    public void setBatchInfos(List<BatchInformation> batchInfos) {

        this.batchInfos = batchInfos;
    }
}
