/*
 * Wraps the batches returned for a list request. JAXB writes the root element listbatchesresponse,
 * holding a batchinfos wrapper with one batchinfo child per list element.
 */
package com.ericsson.em.m3if.batchtransaction.v1_1.listbatches;

import com.ericsson.em.m3if.batchtransaction.v1_1.common.BatchInformation;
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
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/batchtransaction/v1_1", name = "listbatchesresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/batchtransaction/v1_1", name = "", propOrder = { "batchInfos" })
public class ListBatchesResponse implements Serializable { //NOSONAR: name ok

    private static final long serialVersionUID = -8250779092078936016L;

    // Typed as the v1_1 BatchInformation, not the v1_2 class of the same name. @NoNullElements
    // rejects null entries and @Valid validates each entry. A null list leaves out the wrapper
    // element when marshalled.
    @NoNullElements
    @XmlElementWrapper(name = "batchinfos")
    @XmlElements(@XmlElement(name = "batchinfo", type = BatchInformation.class))
    @Valid
    private List<BatchInformation> batchInfos;

    public ListBatchesResponse() {
    }

    // Stores the given list reference as is; the no-arg constructor leaves it null for JAXB to
    // fill.
    public ListBatchesResponse(List<BatchInformation> batchInfos) {
        this.batchInfos = batchInfos;
    }

    public List<BatchInformation> getBatchInfos() {
        return this.batchInfos;
    }

    public void setBatchInfos(List<BatchInformation> batchInfos) {
        this.batchInfos = batchInfos;
    }

}
