/*
 * Empty response for member removal: with no fields, it marshals to a bare root element and
 * carries no data.
 */
package com.ericsson.em.m3if.communitysavings.v1_0.removecommunitysavingsgroupmember;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/communitysavings/v1_0", name = "removecommunitysavingsgroupmemberresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/communitysavings/v1_0", name = "")
public class RemoveCommunitySavingsGroupMemberResponse implements java.io.Serializable {
  private static final long serialVersionUID = 1L;
}
