/*
 * Empty XML response for position removal: it has no fields, so the reply is just the root
 * element.
 */
package com.ericsson.em.m3if.communitysavings.v1_0.removecommunitysavingsgroupposition;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/communitysavings/v1_0", name = "removecommunitysavingsgrouppositionresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/communitysavings/v1_0", name = "")
public class RemoveCommunitySavingsGroupPositionResponse implements java.io.Serializable {
  private static final long serialVersionUID = 1L;

}
