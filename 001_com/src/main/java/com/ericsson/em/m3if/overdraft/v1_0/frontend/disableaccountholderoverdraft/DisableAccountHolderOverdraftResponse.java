/*
 * Empty root element answering a request to disable an account holder's overdraft. Having no
 * fields, it is marshalled as an element without content.
 */
package com.ericsson.em.m3if.overdraft.v1_0.frontend.disableaccountholderoverdraft;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.vendor.example/em/emm/overdraft/v1_0/frontend", name = "disableaccountholderoverdraftresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/overdraft/v1_0/frontend", name = "")
public class DisableAccountHolderOverdraftResponse {

}
