/*
 * Holds a request to delete a group by id, with an optional force flag. JAXB marshals it from its
 * fields as the deletegrouprequest element in the group v1_0 namespace, with groupid first and
 * forcedelete second.
 */
package com.ericsson.em.m3if.group.v1_0.deletegroup;

import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "deletegrouprequest", namespace = "http://www.ericsson.com/em/emm/group/v1_0")
@XmlType(name = "", propOrder = { "groupId", "forceDelete" }, namespace = "http://www.ericsson.com/em/emm/group/v1_0")
public class DeleteGroupRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlAttribute
    public static final String version = "1.0";

    // NotNull rejects a null id only when the object is validated. The no-argument constructor
    // leaves the id null until setGroupId runs.
    @NotNull
    @XmlElement(name = "groupid", required = true)
    private Long groupId;

    // This is a primitive, so it stays false when the forcedelete element is absent or when the
    // one-argument constructor is used.
    @XmlElement(name = "forcedelete")
    private boolean forceDelete;

    public DeleteGroupRequest() {
    }

    public DeleteGroupRequest(Long groupId) {
        this.groupId = groupId;
    }

    public DeleteGroupRequest(Long groupId, boolean forceDelete) {
        this.groupId = groupId;
        this.forceDelete = forceDelete;
    }

    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public boolean isForceDelete() {
        return forceDelete;
    }

    public void setForceDelete(boolean forceDelete) {
        this.forceDelete = forceDelete;
    }

}
