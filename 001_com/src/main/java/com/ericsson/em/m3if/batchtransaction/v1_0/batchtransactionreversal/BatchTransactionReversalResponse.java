/*
 * Reply to a batch reversal that carries the new reversal batch's EntityId under a reversalbatchid
 * element. The field is required in the XML, is NotNull, and has cascaded validation.
 */
package com.ericsson.em.m3if.batchtransaction.v1_0.batchtransactionreversal;

import com.ericsson.em.m3if.v1_0.common.EntityId;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/batchtransaction/v1_0", name = "batchtransactionreversalresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/batchtransaction/v1_0", name = "", propOrder = {"reversalBatchId"})
public class BatchTransactionReversalResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotNull
    @Valid
    @XmlElement(name = "reversalbatchid", type = EntityId.class, required = true)
    private EntityId reversalBatchId;

    // JAXB uses this constructor when unmarshalling; reversalBatchId stays null and fails
    // validation until it is set.
    public BatchTransactionReversalResponse() {
        //NOOP
    }

    // The argument is the reversal batch's id and is stored unchanged as reversalBatchId.
    public BatchTransactionReversalResponse(EntityId batchId) {
        super();
        reversalBatchId = batchId;
    }

    public EntityId getReversalBatchId() {
        return reversalBatchId;
    }

    public void setReversalBatchId(EntityId reversalBatchId) {
        this.reversalBatchId = reversalBatchId;
    }
}
