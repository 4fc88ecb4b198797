/*
 * Empty JAXB root element returned for the overdraft write-off. It marshals to an
 * accountholderoverdraftwriteoffresponse element in the backend namespace and carries no data.
 */
package com.ericsson.em.m3if.overdraft.v1_0.backend.accountholderoverdraftwriteoff;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/overdraft/v1_0/backend", name = "accountholderoverdraftwriteoffresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/overdraft/v1_0/backend", name = "")
public class AccountHolderOverdraftWriteOffResponse {

}
