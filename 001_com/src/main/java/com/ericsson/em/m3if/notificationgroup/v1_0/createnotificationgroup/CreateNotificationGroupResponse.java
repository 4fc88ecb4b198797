package com.ericsson.em.m3if.notificationgroup.v1_0.createnotificationgroup;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * {@literal 
 * Structure representing the parameters for service operation createnotificationgroup
 * 
 * Create a new notification group specifying notification group name, description, currency code and threshold. 
 * The notification group name should contain a max of 32 alphanumeric characters. The default total length is 32 characters. 
 * The notification group description can contain a max of 128 alphanumeric characters. The default total length is 128 characters. 
 * The notification group currency can be any valid 3 letter alphabetic ISO 4217 currency code, eg. EUR, USD, SEK. 
 * The notification group threshold amount can be any decimal value up to 2 decimals and min and max values specified in the fault section of this operation.
 * 
 * 
 * }
 */
@XmlRootElement(
        name = "createnotificationgroupresponse",
        namespace = "http://www.ericsson.com/em/emm/notificationgroup/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(propOrder = "groupId",
        namespace = "http://www.ericsson.com/em/emm/notificationgroup/v1_0",
        name = "")
public class CreateNotificationGroupResponse implements Serializable {

    /**
     * A serial version identifier.
     */
    private static final long serialVersionUID = 1L;

    /**
     * {@literal 
     * The notification group id.
     * 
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
    public CreateNotificationGroupResponse() {

    }

    /**
     * Creates a new instance.
     * 
     * @param groupId
     * 
     */
    public CreateNotificationGroupResponse(final Long groupId) {
        // The Java field is named groupId, but it travels as the XML element
        // "notificationgroupid". Renaming the field does not change the wire format, but propOrder
        // must be updated to match because it lists field names.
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
        // This is null when the no-argument constructor was used and no value was set. Unboxing it
        // to a long would then throw NullPointerException.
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
        // This setter accepts null. @NotNull only rejects it when a validator is run.
        this.groupId = groupId;
    }

}
