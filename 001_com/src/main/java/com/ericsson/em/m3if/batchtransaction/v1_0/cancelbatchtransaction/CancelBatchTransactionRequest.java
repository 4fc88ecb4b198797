/*
 * Root element that cancels a batch transaction, giving the batch's numeric id and a reason. Both
 * are required in the XML binding and marked NotNull. The reason is also capped by Length at 256
 * and checked as a multiline restricted string. JAXB writes batchid then reason.
 */
package com.ericsson.em.m3if.batchtransaction.v1_0.cancelbatchtransaction;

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

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/batchtransaction/v1_0", name = "cancelbatchtransactionrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/batchtransaction/v1_0", name = "", propOrder = { "batchId", "reason" })

public class CancelBatchTransactionRequest implements Serializable {

    private static final long serialVersionUID   	= 1L; 
    
    @XmlAttribute
    public static final String version                = "1.0";
    
    @NotNull
	@XmlElement(name = "batchid", required = true)
	private Long batchId;
	
	@NotNull
	@XmlElement(name = "reason", required = true)
	@Length(max = 256)
	@IsMultilineRestrictedString
	private String reason;
    
	// JAXB uses this no-argument constructor when unmarshalling, and both fields start null.
	public CancelBatchTransactionRequest() {
        // No code necessary
    }
    
	// Stores both values as given; the length and content rules are checked only when a validator
	// runs.
	public CancelBatchTransactionRequest(Long batchId, String reason) {
		this.batchId = batchId;
		this.reason = reason;
	}
	

	public Long getBatchId() {
		return batchId;
	}

	public void setBatchId(Long batchId) {
		this.batchId = batchId;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	// Static accessor for the shared version constant, so callers can read it without an instance.
	public static String getVersion() {
		return version;
	}
}
