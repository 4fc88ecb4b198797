/*
 * Empty XML response for the payout cycle switch: with no fields, marshalling yields only the root
 * element.
 */
package com.ericsson.em.m3if.communitysavings.v1_0.switchcommunitysavingsgrouppayoutcycle;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Renaming this root element changes the element sent on the wire, so clients reading it would
 * need the same change.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/communitysavings/v1_0", name = "switchcommunitysavingsgrouppayoutcycleresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/communitysavings/v1_0", name = "")
public class SwitchCommunitySavingsGroupPayoutCycleResponse implements java.io.Serializable {
  private static final long serialVersionUID = 1L;

}
