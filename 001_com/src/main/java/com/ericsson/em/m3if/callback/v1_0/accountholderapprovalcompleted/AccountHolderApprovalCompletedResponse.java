/*
 * Empty acknowledgement for the approval-completed callback. JAXB marshals it as a bare
 * accountholderapprovalcompletedresponse element in the callback v1_0 namespace.
 */
package com.ericsson.em.m3if.callback.v1_0.accountholderapprovalcompleted;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/callback/v1_0", name = "")
@XmlRootElement(name = "accountholderapprovalcompletedresponse", namespace = "http://www.ericsson.com/em/emm/callback/v1_0")
public class AccountHolderApprovalCompletedResponse implements Serializable {
    private static final long serialVersionUID = 0L;
}
