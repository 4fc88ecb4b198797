/*
 * Identifies a self-service notification to delete by its id and type, sent as a JAXB root element
 * whose fields are bound directly, with the id element written before type. Both values are
 * required, and the accessors add no checks of their own.
 */
package com.ericsson.em.m3if.notification.v1_0.deleteselfservicenotification;

import com.ericsson.em.m3if.notification.v1_0.common.SelfServiceNotificationType;
import com.ericsson.em.validators.IsPositiveLong;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The data definition of
 * {@link com.ericsson.em.m3if.notification.v1_0.deleteselfservicenotification.DeleteSelfServiceNotificationRequest}.
 */
@XmlRootElement(name = "deleteselfservicenotificationrequest",
                namespace = "http://www.provider.example/em/emm/notification/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "",
         namespace = "http://www.provider.example/em/emm/notification/v1_0",
         propOrder = { "id", "type" })
public class DeleteSelfServiceNotificationRequest implements Serializable {

    // The particular number does not matter; what matters is that it stays the same, or previously
    // serialized requests stop deserializing.
    private static final long serialVersionUID = 34325357375L;

    // Constant marked as an XML attribute and shared by all instances; it has no setter.
    @XmlAttribute
    public static final String version = "1.0";

    @IsPositiveLong(allowNull = false)
    @XmlElement(name = "id",
                required = true)
    private Long id;

    @NotNull
    @Valid
    @XmlElement(name = "type",
                required = true)
    private SelfServiceNotificationType type;

    // JAXB uses this no-argument constructor when unmarshalling.
    public DeleteSelfServiceNotificationRequest() {
    }

    // id arrives as a primitive long and is auto-boxed, so this constructor can never leave id
    // null, though type can still be passed as null; e.g. new
    // DeleteSelfServiceNotificationRequest(42, THRESHOLD) stores Long 42.
    public DeleteSelfServiceNotificationRequest(final long id,
                                                final SelfServiceNotificationType type) {
        this.id = id;
        this.type = type;
    }

    /**
     * @return the id
     */
    public Long getId() {
        return id;
    }

    /**
     * @param id the id to set
     */
    public void setId(final Long id) {
        this.id = id;
    }

    /**
     * @return the type
     */
    public SelfServiceNotificationType getType() {
        return type;
    }

    /**
     * @param type the type to set
     */
    public void setType(final SelfServiceNotificationType type) {
        this.type = type;
    }
}
