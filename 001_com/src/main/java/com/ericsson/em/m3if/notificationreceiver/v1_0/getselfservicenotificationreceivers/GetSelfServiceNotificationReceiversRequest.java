/*
 * A JAXB-mapped request body for fetching self-service notification receivers, carrying just one
 * optional identity value. Field access means the XML binder reads and writes the identity field
 * directly, not through the getter and setter.
 */
package com.ericsson.em.m3if.notificationreceiver.v1_0.getselfservicenotificationreceivers;

import com.ericsson.em.m3if.v1_0.common.IdentityValue;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * representation of a get all self service notification receivers request.
 *
 */
@XmlRootElement(name = "getselfservicenotificationreceiversrequest", namespace = "http://www.ericsson.com/em/emm/notificationreceiver/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/notificationreceiver/v1_0", name = "", propOrder = { "identity" })
public class GetSelfServiceNotificationReceiversRequest implements Serializable {

    // The serial version is fixed, so Java serialization does not derive one from the class shape;
    // change it if the serialized fields change in an incompatible way.
    private static final long serialVersionUID = 1L;

    // The field is neither required nor @NotNull, so a request without it binds and passes
    // validation; @Valid checks the identity's own constraints only when it is present.
    @XmlElement(name = "identity", type = IdentityValue.class)
    @Valid
    private IdentityValue identity;

    // JAXB needs this no-argument constructor to create the object during unmarshalling.
    public GetSelfServiceNotificationReceiversRequest() {
    }

    // Code that builds a request directly can set the identity here in one step.
    public GetSelfServiceNotificationReceiversRequest(final IdentityValue identity) {
        this.identity = identity;
    }

    /**
     * @return the authentication information.
     */
    public IdentityValue getIdentity() {
        return identity;
    }

    /**
     * @param identity
     *            represents the authentication information.
     */
    public void setIdentity(final IdentityValue identity) {
        this.identity = identity;
    }
}
