/*
 * Deprecated response body carrying the batch details found by a list query, marshalled by JAXB as
 * a batchinfos wrapper with one batchinfo child per entry. The list is null until it is set, in
 * which case the wrapper element is omitted rather than written empty.
 */
package com.ericsson.em.m3if.batchtransaction.v1_0.listbatches;

import com.ericsson.em.m3if.batchtransaction.v1_0.common.BatchInformation;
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
 * The ListBatchesResponse class represents the response issued by the listBatches operation. It provides the batch
 * info details.
 */
@Deprecated
@XmlRootElement(
        namespace = "http://www.ericsson.com/em/emm/batchtransaction/v1_0",
        name = "listbatchesresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        namespace = "http://www.ericsson.com/em/emm/batchtransaction/v1_0",
        name = "",
        propOrder = {"batchInfos"})
public class ListBatchesResponse implements Serializable {

    // Explicit value that fixes the Java serialization identity of the class, whatever its fields
    // are later.
    private static final long serialVersionUID = -8250779092078936016L;

    // @Valid validates each BatchInformation entry; the field has no initialiser, so it stays null
    // after the no-argument constructor runs.
    @XmlElementWrapper(
            name = "batchinfos")
    @XmlElements(
            {@XmlElement(
                    name = "batchinfo",
                    type = BatchInformation.class)})
    @NoNullElements
    @Valid
    private List<BatchInformation> batchInfos;

    // Leaves batchInfos null; JAXB uses this constructor when it unmarshals.
    public ListBatchesResponse() {
    }

    // Keeps the caller's list reference, so later changes the caller makes to that list show up in
    // this response.
    public ListBatchesResponse(List<BatchInformation> batchInfos) {
        this.batchInfos = batchInfos;
    }

    public List<BatchInformation> getBatchInfos() {
        return batchInfos;
    }

    public void setBatchInfos(List<BatchInformation> batchInfos) {
        this.batchInfos = batchInfos;
    }
}
