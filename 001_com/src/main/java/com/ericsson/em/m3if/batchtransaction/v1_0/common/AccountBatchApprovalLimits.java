/*
 * Holds one set of batch approval limits as a serializable, XML-bound value: a required count of
 * extra approvals, plus an optional transaction count and an optional amount total, each read and
 * written through a plain getter and setter.
 */
package com.ericsson.em.m3if.batchtransaction.v1_0.common;

import jakarta.validation.constraints.Max;
import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/batchtransaction/v1_0/common", name = "accountbatchapprovallimits", propOrder = {
    "additionalApprovals",
    "numberOfTransactions",
    "sumOfTransactions"
})
public class AccountBatchApprovalLimits implements Serializable {

		private static final long serialVersionUID = 1L;

		// Bean validation accepts only 1 or 2 here: 0 fails Min and 3 fails Max, while null passes
		// both and is rejected only by NotNull. The setters run none of these checks, so an
		// out-of-range value stays in place until a validator is invoked.
		@XmlElement(name = "additionalapprovals", required = true)
		@NotNull
		@Min(value=1)
	    @Max(value=2)
	    private Long additionalApprovals;
	    
		@XmlElement(name = "numberoftransactions")   
	    private Long numberOfTransactions;
	    
	    // BigDecimal keeps the total's exact value and scale, so 10.50 stays 10.50 rather than
	    // becoming a binary approximation.
	    @XmlElement(name = "sumoftransactions")
	    private BigDecimal sumOfTransactions;

	    public AccountBatchApprovalLimits() {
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
