/*
 * Empty reply to the activation request. It holds no fields, so it marshals to an empty root
 * element and carries no data back.
 */
package com.ericsson.em.m3if.communitysavings.v1_0.activatecommunitysavingsgroup;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/communitysavings/v1_0", name = "")
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/communitysavings/v1_0", name = "activatecommunitysavingsgroupresponse")
public class ActivateCommunitySavingsGroupResponse implements Serializable {

    private static final long serialVersionUID = 1L;

}
