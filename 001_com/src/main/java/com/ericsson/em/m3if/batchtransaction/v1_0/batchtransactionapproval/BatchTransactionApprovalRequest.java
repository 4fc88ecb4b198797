/*
 * Root element that approves or rejects a batch transaction, giving the batch's numeric id, a
 * reason text and the decision. All three are required in the XML binding and marked NotNull, so a
 * validation pass rejects a request that lacks any of them. JAXB writes them in the order batchid,
 * reason, decision.
 */
package com.ericsson.em.m3if.batchtransaction.v1_0.batchtransactionapproval;

import com.ericsson.em.m3if.batchtransaction.v1_0.common.BatchDecisionAction;
import com.ericsson.em.validators.IsMultilineRestrictedString;
import com.ericsson.em.validators.Length;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/batchtransaction/v1_0", name = "batchtransactionapprovalrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/batchtransaction/v1_0", name = "",
        propOrder   = { "batchId", "reason", "decision" })

public class BatchTransactionApprovalRequest implements Serializable {

    private static final long serialVersionUID   	= 1L; 
    
    @XmlAttribute
    public static final String version                	= "1.0";
    
    @NotNull
	@XmlElement(name = "batchid", required = true)
	private Long batchId;
    
    // The reason must be non-null, stay within the Length maximum of 256, and pass the multiline
    // restricted-string check.
    @NotNull
    @XmlElement(name = "reason", required = true)
    @Length(max = 256)
    @IsMultilineRestrictedString
    private String reason;
    
    @NotNull
    @XmlElement(name = "decision", required = true)
    private BatchDecisionAction decision;
    
	// JAXB needs this no-argument constructor to create instances while unmarshalling; all fields
	// start null.
	public BatchTransactionApprovalRequest() {
		// Empty constructor of BatchTransactionApprovalRequest
    }
    
    // Sets only the batch id, so reason and decision stay null and validation fails until both
    // setters have run.
    public BatchTransactionApprovalRequest(Long batchId) {
        this.batchId = batchId;
    }

	public Long getBatchId() {
		return batchId;
	}

	public void setBatchId(Long batchId) {
		this.batchId = batchId;
	}

    public String getReason() {
        return this.reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public BatchDecisionAction getDecision() {
        return this.decision;
    }

    public void setDecision(BatchDecisionAction decision) {
        this.decision = decision;
    }

	// Static accessor that returns the shared version constant without needing an instance.
	public static String getVersion() {
		return version;
	}
}
