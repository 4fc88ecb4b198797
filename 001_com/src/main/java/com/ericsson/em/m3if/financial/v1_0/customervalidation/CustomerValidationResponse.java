/*
 * Returns the approval id produced by a customer-validation call. It is a single required value,
 * kept as a boxed Long so that an unset id shows up as null and fails the NotNull check.
 */
package com.ericsson.em.m3if.financial.v1_0.customervalidation;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class represents an output parameter for the
 * customervalidation procedure.
 *
 */

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "customervalidationresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "", propOrder = { "approvalId" })
public class CustomerValidationResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // Being a Long rather than a long, a value missing from the XML stays null instead of becoming
    // 0, which lets NotNull report it.
    @XmlElement(name = "approvalid", required = true)
    private @NotNull Long approvalId;

    public CustomerValidationResponse() {
        // Default constructor
    }

    // Convenience constructor for building the response in a single step.
    public CustomerValidationResponse(Long approvalId) {
        this.approvalId = approvalId;
    }

    public Long getApprovalId() {
        return this.approvalId;
    }

    public void setApprovalId(Long approvalId) {
        this.approvalId = approvalId;
    }
}
