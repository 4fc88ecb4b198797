/*
 * Returns the id given to a newly created self-service notification, marshalled as the single
 * required id element of a JAXB root element.
 */
package com.ericsson.em.m3if.notification.v1_0.createselfservicenotification;

import com.ericsson.em.validators.IsPositiveLong;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The data definition of
 * {@link com.ericsson.em.m3if.notification.v1_0.createselfservicenotification.CreateSelfServiceNotificationResponse}.
 */
@XmlRootElement(name = "createselfservicenotificationresponse",
                namespace = "http://www.provider.example/em/emm/notification/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "",
         namespace = "http://www.provider.example/em/emm/notification/v1_0",
         propOrder = "id")
public class CreateSelfServiceNotificationResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    @IsPositiveLong(allowNull = false)
    @XmlElement(name = "id",
                required = true)
    private Long id;

    /**
     * JAXB needs this no-argument constructor to create the object while unmarshalling, so
     * removing it breaks reading responses.
     */
    public CreateSelfServiceNotificationResponse() {
    }

    /**
     * Builds a response in one step; the id is stored without checks, so a null or non-positive id
     * shows up only if validation is run.
     */
    public CreateSelfServiceNotificationResponse(final Long id) {
        this.id = id;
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
}
