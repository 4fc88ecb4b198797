/*
 * Reply listing bill collection batch jobs, marshalled as a batchjobs wrapper with one batchjob
 * element per entry. The list starts empty and must stay non-null. NoNullElements is applied to
 * the list, and each job is validated in turn.
 */
package com.ericsson.em.m3if.billmanager.v1_0.listbillcollectionbatches;

import com.ericsson.em.m3if.billmanager.v1_0.common.BatchJobDetails;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/billmanager/v1_0", name = "listbillcollectionbatchesresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/billmanager/v1_0", name = "", propOrder = { "batchJobDetails" })
public class ListBillCollectionBatchesResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // The ArrayList initializer means a fresh response already passes @NotNull and marshals an
    // empty batchjobs wrapper. required = false on batchjob allows zero entries.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "batchjobs", required = true)
    @XmlElements({ @XmlElement(name = "batchjob", type = BatchJobDetails.class, required = false) })
    private List<BatchJobDetails> batchJobDetails = new ArrayList<>();

    /**
     * @return the batchJobDetails
     */
    public List<BatchJobDetails> getBatchJobDetails() {
        return this.batchJobDetails;
    }

    /**
     * @param batchJobDetails
     *            the batchJobDetails to set
     */
    public void setBatchJobDetails(final List<BatchJobDetails> batchJobDetails) {
        // Assigns the given list as is. Passing null breaks the @NotNull rule and drops the
        // wrapper element when marshalled.
        this.batchJobDetails = batchJobDetails;
    }

}
