/*
 * Empty reply to a delete group request. It has no fields, so it marshals to a bare
 * deletegroupresponse element in the group v1_0 namespace.
 */
package com.ericsson.em.m3if.group.v1_0.deletegroup;

import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

@XmlRootElement(name = "deletegroupresponse", namespace = "http://www.ericsson.com/em/emm/group/v1_0")
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/group/v1_0")
public class DeleteGroupResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    public DeleteGroupResponse() {
    }
}
