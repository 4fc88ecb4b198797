/*
 * Carries a request to set approval limits on one account. It holds the account's FRI value, the
 * number of extra approvals and the optional count and sum thresholds, bound to a root XML element
 * and annotated with bean validation constraints on its fields and on the class.
 */
package com.ericsson.em.m3if.batchtransaction.v1_0.createaccountbatchapprovallimits;

import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.validators.NotAllNull;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Max;
import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The class-level NotAllNull constraint is given the property names numberOfTransactions and
 * sumOfTransactions as strings, so those strings must keep matching the field names below when a
 * field is renamed.
 */
@XmlRootElement(name = "createaccountbatchapprovallimitsrequest", namespace="http://www.ericsson.com/em/emm/batchtransaction/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/batchtransaction/v1_0", name = "", propOrder = {
    "accountFri",
    "additionalApprovals",
    "numberOfTransactions",
    "sumOfTransactions"
})

@NotAllNull(properties = { "numberOfTransactions", "sumOfTransactions" })
public class CreateAccountBatchApprovalLimitsRequest
    implements Serializable
{
	private static final long serialVersionUID = 1L;
	// Valid cascades validation into the FRIValue's own constraints, and NotNull rejects a missing
	// account.
	@XmlElement(name = "accountfri", type = FRIValue.class, required = true)
	@NotNull
	@Valid
	private FRIValue accountFri;
	
	// This uses the same 1 to 2 range as the stored limits: 0 and 3 fail, and null is caught only
	// by NotNull, since Min and Max accept null.
	@XmlElement(name = "additionalapprovals", required = true)
	@NotNull
	@Min(value=1)
    @Max(value=2)
	private Long additionalApprovals;
    
	@XmlElement(name = "numberoftransactions")   
    private Long numberOfTransactions;
    
    @XmlElement(name = "sumoftransactions")
    private BigDecimal sumOfTransactions;
    


    // JAXB needs this public no-argument constructor to create the object before it fills the
    // fields.
    public CreateAccountBatchApprovalLimitsRequest() {
    }

    public FRIValue getAccountFri() {
        return accountFri;
    }

    public void setAccountFri(FRIValue accountFri) {
        this.accountFri = accountFri;
    }


    public Long getAdditionalApprovals() {
        return additionalApprovals;
    }

    public void setAdditionalApprovals(Long additionalApprovals) {
        this.additionalApprovals = additionalApprovals;
    }

    public Long getNumberOfTransactions() {
        return numberOfTransactions;
    }

    public void setNumberOfTransactions(Long numberOfTransactions) {
        this.numberOfTransactions = numberOfTransactions;
    }

    public BigDecimal getSumOfTransactions() {
        return sumOfTransactions;
    }

    public void setSumOfTransactions(BigDecimal sumOfTransactions) {
        this.sumOfTransactions = sumOfTransactions;
    }
    
    
}
