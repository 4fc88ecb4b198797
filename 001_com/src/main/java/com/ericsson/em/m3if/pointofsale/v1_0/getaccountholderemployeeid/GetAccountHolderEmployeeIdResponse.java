/*
 * Response body holding the employee id found for an account holder, bound field by field to a
 * getaccountholderemployeeidresponse element.
 */
package com.ericsson.em.m3if.pointofsale.v1_0.getaccountholderemployeeid;

import com.ericsson.em.validators.IsASCIISimpleString;
import com.ericsson.em.validators.Length;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder names Java fields, not XML names, so it says employeeId while the element is
 * employeeid. Every bound field must be listed there or JAXB rejects the class.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/pointofsale/v1_0", name = "getaccountholderemployeeidresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/pointofsale/v1_0", name = "", propOrder = {
		"employeeId"
})
public class GetAccountHolderEmployeeIdResponse implements Serializable {

	private static final long serialVersionUID = 1L;

	// Validation requires a value of 1 to 64 characters that also passes the ASCII simple string
	// check, so a 65-character id fails.
	@NotNull
	@IsASCIISimpleString
	@Length(min = 1, max = 64)
	@XmlElement(name = "employeeid")
	private String employeeId;

	public GetAccountHolderEmployeeIdResponse() {
	}

	public GetAccountHolderEmployeeIdResponse(String employeeId) {
		super();
		this.employeeId = employeeId;
	}

	/**
	 * @return the employeeId
	 */
	public String getEmployeeId() {
		return employeeId;
	}

	/**
	 * @param employeeId the employeeId to set
	 */
	public void setEmployeeId(String employeeId) {
		this.employeeId = employeeId;
	}

}
