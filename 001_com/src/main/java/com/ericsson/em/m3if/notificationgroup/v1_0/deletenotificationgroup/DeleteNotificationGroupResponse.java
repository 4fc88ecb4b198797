package com.ericsson.em.m3if.notificationgroup.v1_0.deletenotificationgroup;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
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
        name = "deletenotificationgroupresponse",
        namespace = "http://www.ericsson.com/em/emm/notificationgroup/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/notificationgroup/v1_0",
        name = "")
public class DeleteNotificationGroupResponse implements Serializable {

    /**
     * A serial version identifier.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Creates a new instance.
     */
    public DeleteNotificationGroupResponse() {

    }

}
