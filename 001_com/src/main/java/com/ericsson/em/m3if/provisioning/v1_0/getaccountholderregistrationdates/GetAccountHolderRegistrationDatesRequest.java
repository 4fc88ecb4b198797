package com.ericsson.em.m3if.provisioning.v1_0.getaccountholderregistrationdates;

import com.ericsson.em.validators.IsIdentity;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class is used to pass parameters of getAccountHolderRegistrationDates to internal logic.
 */

@XmlRootElement(namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "getaccountholderregistrationdatesrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "", propOrder = { "identity" })

/**
 * @category MESSAGE_ATTRIBUTES
 */

public class GetAccountHolderRegistrationDatesRequest implements Serializable {

    /**
     * Default serial id for serializable interface.
     */
    private static final long serialVersionUID = 1L;

    // Carries no required flag or NotNull, so a request without an identity element unmarshals
    // with a null identity; any rejection of absence rests on IsIdentity.
    @IsIdentity
    @XmlElement(name = "identity")
    private String identity;

    // JAXB needs a public no-argument constructor to create the object before filling fields
    // directly, as the FIELD access type sets.
    public GetAccountHolderRegistrationDatesRequest() {
        // Empty constructor is needed
    }

    // Stores the value as given, null included, with no check; constraints apply only when a
    // validator runs on the object.
    public GetAccountHolderRegistrationDatesRequest(final String identity) {
        this.identity = identity;
    }

    /**
     * Getter of identity.
     * 
     * @return
     *         Identity.
     */
    public String getIdentity() {
        return identity;
    }

    /**
     * Setter of identity.
     * 
     * @param identity
     *            Identity to set.
     */
    public void setIdentity(final String identity) {
        this.identity = identity;
    }
}
