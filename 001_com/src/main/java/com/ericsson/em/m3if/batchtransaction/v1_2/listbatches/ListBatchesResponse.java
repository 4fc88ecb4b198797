/*
 * Carries the result of a batch listing as a list of BatchInformation entries, marshalled as a
 * required batchinfos wrapper with one batchinfo element per entry. Either constructor can be used
 * to fill the list, and validation cascades into every entry.
 */
package com.ericsson.em.m3if.batchtransaction.v1_2.listbatches;

import com.ericsson.em.m3if.batchtransaction.v1_2.common.BatchInformation;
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

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/batchtransaction/v1_2", name = "listbatchesresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/batchtransaction/v1_2", name = "", propOrder = {"batchInfos"})
public class ListBatchesResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // JAXB needs a no-argument constructor to unmarshal; batchInfos stays null until it is set.
    public ListBatchesResponse() {
    }

    // Stores the caller's list reference itself, so later changes to that list show up in this
    // response.
    public ListBatchesResponse(List<BatchInformation> batchInfos) {
        this.batchInfos = batchInfos;
    }

    /**
     * List of batches with their information
     */
    @NoNullElements
    @XmlElementWrapper(name = "batchinfos", required = true)
    @XmlElements({@XmlElement(name = "batchinfo", type = BatchInformation.class)})
    @Valid
    private List<BatchInformation> batchInfos;

    public List<BatchInformation> getBatchInfos() {
        return batchInfos;
    }

    public void setBatchInfos(List<BatchInformation> batchInfos) {
        this.batchInfos = batchInfos;
    }
}
