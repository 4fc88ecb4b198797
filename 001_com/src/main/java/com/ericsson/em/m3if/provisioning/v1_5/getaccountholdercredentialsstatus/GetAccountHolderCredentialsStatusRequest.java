package com.ericsson.em.m3if.provisioning.v1_5.getaccountholdercredentialsstatus;

import com.ericsson.em.m3if.v1_0.common.IdentityValue;

import jakarta.validation.Valid;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * This class represents the payload for a GetAccountHolderCredentialsStatus
 * request.
 *
 * <p>
 * The {@code getaccountholdercredentialsstatusrequest} shall contain an
 * {@code identity} that identifies the accountholder for which all information
 * is requested.
 * </p>
 *
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_5",
                name = "getaccountholdercredentialsstatusrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_5", name = "",
         propOrder = {"identity"})
public class GetAccountHolderCredentialsStatusRequest implements Serializable {
    /**
     * Default serial version UID.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The Identity that identifies the accountholder for which all information
     * is requested.
     */
    @XmlElement(name = "identity", type = IdentityValue.class)
    @Valid
    private IdentityValue identity;

    /**
     * Default no-args constructor.
     */
    public GetAccountHolderCredentialsStatusRequest() {
        // JAXB
    }

    /**
     * Init constructor.
     *
     * @param identity
     *            identity
     */
    public GetAccountHolderCredentialsStatusRequest(final IdentityValue identity) {
        // A null identity is accepted here and is only caught if a separate constraint on the
        // request requires it.
        this.identity = identity;
    }

    /**
     * Getter.
     *
     * @return identity
     */
    public IdentityValue getIdentity() {
        // Returns the stored IdentityValue reference; the request keeps no copy of it.
        return identity;
    }

    /**
     * Setter.
     *
     * @param identity
     *            identity
     */
    public void setIdentity(final IdentityValue identity) {
        // The setter allows replacing the identity, so the same request object can be reused for
        // another accountholder.
        this.identity = identity;
    }
}
