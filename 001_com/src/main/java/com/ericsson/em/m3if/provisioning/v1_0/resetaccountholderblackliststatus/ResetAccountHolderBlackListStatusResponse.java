/*
 * Deprecated, field-less acknowledgement for the blacklist-reset operation. Without
 * @XmlAccessorType, JAXB's default access rules apply, though there are no members to bind.
 */
package com.ericsson.em.m3if.provisioning.v1_0.resetaccountholderblackliststatus;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "resetaccountholderblackliststatusresponse")
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "")
public class ResetAccountHolderBlackListStatusResponse implements Serializable {

	private static final long serialVersionUID = 1L;
	
}
