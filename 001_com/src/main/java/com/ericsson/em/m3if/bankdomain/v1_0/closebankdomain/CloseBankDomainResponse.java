/*
 * Response body for closing a bank domain. It declares no fields, so it is written out as an empty
 * root element.
 */
package com.ericsson.em.m3if.bankdomain.v1_0.closebankdomain;

import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * Response for the operation closeBankDomain
 * 
 */
@XmlType(namespace="http://www.ericsson.com/em/emm/bankdomain/v1_0", name = "")
@XmlRootElement(namespace="http://www.ericsson.com/em/emm/bankdomain/v1_0", name="closebankdomainresponse")
public class CloseBankDomainResponse implements Serializable {
	private static final long serialVersionUID = -7161533292878249590L;	
}
