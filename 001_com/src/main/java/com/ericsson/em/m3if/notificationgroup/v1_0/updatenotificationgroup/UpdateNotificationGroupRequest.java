/*
 * Carries the data for updating a notification group as an XML document in the notificationgroup
 * v1_0 namespace. JAXB binds the fields directly because of FIELD access, so the accessors play no
 * part in marshalling. The elements are written in the order notificationgroupid, name,
 * description, threshold, as set by propOrder. The constraint annotations only take effect when a
 * Bean Validation validator is run on the object; the constructors and setters accept any value,
 * including null.
 */
package com.ericsson.em.m3if.notificationgroup.v1_0.updatenotificationgroup;

import com.ericsson.em.validators.IsAmount;
import com.ericsson.em.validators.IsMultiWordString;
import com.ericsson.em.validators.Length;

import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request to update an existing Notification Group
 * <p>
 * This class is used specifically for XML marshalling/unmarshalling across the
 * Northbound interface.
 * </p>
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/notificationgroup/v1_0", name = "updatenotificationgrouprequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/notificationgroup/v1_0", name = "", propOrder = {
        "notificationGroupId",
        "groupName",
        "description",
        "threshold" })
public class UpdateNotificationGroupRequest implements Serializable {
    /**
     * Serial number of the Class which ia used to store and /or transmit object
     * across network
     */
    private static final long serialVersionUID = 3L;

    /** Notification group ID */
    @XmlElement(name = "notificationgroupid", required = true)
    @NotNull
    @Min(0)
    private Long notificationGroupId;

    /** Name */
    @XmlElement(name = "name", required = true)
    @Length(max = 32)
    @IsMultiWordString
    @NotNull
    private String groupName;

    /** Description of notification group */
    @XmlElement(name = "description", required = false)
    @Length(max = 128)
    @IsMultiWordString
    private String description;

    /** Threshold for notifications */
    @XmlElement(name = "threshold", required = true)
    @IsAmount
    @NotNull
    private BigDecimal threshold;

    /**
     * Initialises the values for this <code>UpdateNotificationGroupRequest</code>.
     */
    public UpdateNotificationGroupRequest() {
        // NO IMPL.
    }

    // Stores all four values as given, without checks. A null id, name or threshold is accepted
    // here and is only rejected by @NotNull once the object is validated.
    public UpdateNotificationGroupRequest(Long notificationGroupId, String groupName, String description, BigDecimal threshold) {
        super();
        this.notificationGroupId = notificationGroupId;
        this.groupName = groupName;
        this.description = description;
        this.threshold = threshold;
    }

    public Long getNotificationGroupId() {
        return notificationGroupId;
    }

    // Any Long is stored. A value such as -1 is kept until validation, where @Min(0) rejects it.
    public void setNotificationGroupId(Long notificationGroupId) {
        this.notificationGroupId = notificationGroupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getDescription() {
        return description;
    }

    // Description is the only element not marked required and carries no @NotNull, so null is
    // allowed here and passes validation.
    public void setDescription(String description) {
        this.description = description;
    }

    public BigDecimal getThreshold() {
        return threshold;
    }

    // A BigDecimal keeps the scale it is given, so 10.50 and 10.5 are stored as different values
    // and are not equal under equals.
    public void setThreshold(BigDecimal threshold) {
        this.threshold = threshold;
    }
}
