package com.ericsson.em.m3if.notificationgroup.v1_0.deletenotificationgroup;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * {@literal 
 * Structure representing the parameters for service operation deletenotificationgroup
 * 
 * Delete a notification group specifying a notification group id. The notification group can be deleted as long as its no associated accounts exists. 
 * An error message will be returned from this operation if trying to delete a notification group which has associated accounts.
 *  
 * An database error message will be returned if the delete operation was unsuccessfull.
 * 
 * 
 * }
 */
@XmlRootElement(
        name = "deletenotificationgrouprequest",
        namespace = "http://www.ericsson.com/em/emm/notificationgroup/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(propOrder = "groupId",
        namespace = "http://www.ericsson.com/em/emm/notificationgroup/v1_0",
        name = "")
public class DeleteNotificationGroupRequest implements Serializable {

    /**
     * A serial version identifier.
     */
    private static final long serialVersionUID = 3L;

    /**
     * {@literal 
     * The notification group id for the notification group to be deleted.
     * 
     * The notification group must not have an associated account.
     * The notification group id must be numeric.
     * 
     * }
     */
    @NotNull
    @XmlElement(
            name = "notificationgroupid",
            required = true)
    private Long groupId;

    /**
     * Creates a new instance.
     */
    public DeleteNotificationGroupRequest() {

    }

    /**
     * Creates a new instance.
     * 
     * @param groupId
     * 
     */
    public DeleteNotificationGroupRequest(final Long groupId) {
        // The id is stored as given, with no check for null, sign or range. The rule about
        // associated accounts is not checked in this class.
        this.groupId = groupId;
    }

    /**
     * {@literal 
     * Obtain the value of the groupId field.
     * 
     * @return The value of the field.
     * }
     */
    public Long getGroupId() {
        // This returns the boxed Long. Compare it with equals, because == on Long instances only
        // matches within the cached range.
        return this.groupId;
    }

    /**
     * {@literal 
     * Assign a value to the groupId field.
     * 
     * @param groupId
     *            The value of the field.
     * }
     */
    public void setGroupId(final Long groupId) {
        // propOrder names the field groupId, while the XML element is "notificationgroupid". Both
        // must stay in step if the field is renamed.
        this.groupId = groupId;
    }

}
