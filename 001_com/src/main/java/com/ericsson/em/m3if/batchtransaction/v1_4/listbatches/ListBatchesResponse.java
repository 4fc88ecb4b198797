/*
 * Defines the XML response for listing batches, which wraps a list of BatchInformation entries
 * under a required batchinfos element, each written as a batchinfo element. Validation rejects
 * null entries and cascades into each entry.
 */
package com.ericsson.em.m3if.batchtransaction.v1_4.listbatches;

import com.ericsson.em.m3if.batchtransaction.v1_4.common.BatchInformation;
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

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/batchtransaction/v1_4", name = "listbatchesresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/batchtransaction/v1_4", name = "", propOrder = { "batchInfos" })
public class ListBatchesResponse implements Serializable
{
    private static final long serialVersionUID = 1L;

    // The no-argument constructor lets JAXB instantiate the response during unmarshalling, leaving
    // batchInfos null until set.
    public ListBatchesResponse()
    {
        super();
    }

    // Stores the given list reference as batchInfos; despite the parameter name, it holds
    // BatchInformation entries.
    public ListBatchesResponse(final List<BatchInformation> batchIds)
    {
        super();
        this.batchInfos = batchIds;
    }

    public List<BatchInformation> getBatchInfos()
    {
        return batchInfos;
    }

    public void setBatchInfos(final List<BatchInformation> batchInfos)
    {
        this.batchInfos = batchInfos;
    }

    // required=true marks the batchinfos wrapper as mandatory in the schema, @NoNullElements
    // rejects a list containing null, and @Valid validates every BatchInformation entry.
    @NoNullElements
    @XmlElementWrapper(name = "batchinfos", required = true)
    @XmlElements(@XmlElement(name = "batchinfo", type = BatchInformation.class))
    @Valid
    private List<BatchInformation> batchInfos;
}
