/*
 * Response element for removing the default notification email; it declares no bound fields, so it
 * marshals to an empty root element, and the fixed serialVersionUID keeps its serialized form
 * stable.
 */
package com.ericsson.em.m3if.provisioning.v1_0.removeaccountholderdefaultnotificationemail;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "removeaccountholderdefaultnotificationemailresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "")
public class RemoveAccountHolderDefaultNotificationEmailResponse implements Serializable {

  private static final long serialVersionUID = 1L;

}
