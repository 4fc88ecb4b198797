/*
 * Empty reply to the close request. It holds no fields, so it marshals to an empty root element
 * and returns no data.
 */
package com.ericsson.em.m3if.communitysavings.v1_0.closecommunitysavingsgroup;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/communitysavings/v1_0", name = "")
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/communitysavings/v1_0", name = "closecommunitysavingsgroupresponse")

public class CloseCommunitySavingsGroupResponse implements Serializable {

    private static final long serialVersionUID = 1L;

}
