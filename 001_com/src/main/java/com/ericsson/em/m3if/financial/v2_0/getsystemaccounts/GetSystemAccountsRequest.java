/*
 * Request with no fields, marshalled by JAXB as an empty getsystemaccountsrequest root element in
 * the financial v2_0 namespace; the public no-argument constructor lets JAXB create it.
 */
package com.ericsson.em.m3if.financial.v2_0.getsystemaccounts;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v2_0", name = "getsystemaccountsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v2_0", name = "")
@Deprecated
public class GetSystemAccountsRequest implements Serializable
{

    private static final long serialVersionUID = 1L;

	public GetSystemAccountsRequest()
	{
	}

}
