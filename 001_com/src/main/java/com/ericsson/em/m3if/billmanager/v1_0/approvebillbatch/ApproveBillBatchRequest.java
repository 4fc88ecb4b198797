/*
 * Asks for a bill batch to be approved, carrying only the batch id, which must be non-null and is
 * validated in depth through @Valid.
 */
package com.ericsson.em.m3if.billmanager.v1_0.approvebillbatch;

import com.ericsson.em.m3if.v1_0.common.EntityId;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.provider.example/em/emm/billmanager/v1_0", name = "approvebillbatchrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.provider.example/em/emm/billmanager/v1_0", name = "", propOrder = {"batchId"})
public class ApproveBillBatchRequest
{
    private static final long serialVersionUID = 1L;
    @NotNull
    @Valid
    @XmlElement(name = "batchid", type = EntityId.class, required = true)
    private EntityId batchId;

    // JAXB needs a no-argument constructor to create the object when reading XML; since another
    // constructor is declared, Java would not supply one otherwise.
    public ApproveBillBatchRequest()
    {
    }

    // Convenience for callers building a request in code; it stores the id exactly as given.
    public ApproveBillBatchRequest(EntityId batchId)
    {
        this.batchId = batchId;
    }

    public EntityId getBatchId()
    {
        return batchId;
    }

    public void setBatchId(EntityId batchId)
    {
        this.batchId = batchId;
    }
}
