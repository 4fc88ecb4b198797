/*
 * Root element that reverses a batch, holding the batch as an EntityId and the reason as a
 * ReasonValue. Both are NotNull and Valid, so validation rejects a missing value and also checks
 * the constraints declared inside each object. JAXB writes batchid before reason.
 */
package com.ericsson.em.m3if.batchtransaction.v1_0.batchtransactionreversal;

import com.ericsson.em.m3if.v1_0.common.EntityId;
import com.ericsson.em.m3if.v1_0.common.ReasonValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/batchtransaction/v1_0", name = "batchtransactionreversalrequest")

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/batchtransaction/v1_0", name = "", propOrder = {"batchId", "reason"})
public class BatchTransactionReversalRequest implements Serializable {

	private static final long serialVersionUID = 1L;

	@NotNull
	@Valid
	@XmlElement(name = "batchid", type = EntityId.class, required = true)
	private EntityId batchId;
	
	// Valid cascades into the ReasonValue's own constraints, whereas NotNull alone would only
	// check that it is present.
	@Valid
	@NotNull
    @XmlElement(name = "reason", type = ReasonValue.class, required = true)
    private ReasonValue reason;
	
	public BatchTransactionReversalRequest() {
		//NOOP
	}

    // Stores both references as given, with no checks; constraints are enforced only when a
    // validator runs on the object.
    public BatchTransactionReversalRequest(EntityId batchId,
            ReasonValue reason) {
        super();
        this.batchId = batchId;
        this.reason = reason;
    }

    public EntityId getBatchId() {
        return batchId;
    }

    public void setBatchId(EntityId batchId) {
        this.batchId = batchId;
    }

    public ReasonValue getReason() {
        return reason;
    }

    public void setReason(ReasonValue reason) {
        this.reason = reason;
    }
}
