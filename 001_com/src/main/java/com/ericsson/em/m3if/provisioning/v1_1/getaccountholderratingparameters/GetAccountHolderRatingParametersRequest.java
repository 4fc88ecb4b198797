package com.ericsson.em.m3if.provisioning.v1_1.getaccountholderratingparameters;

import com.ericsson.em.m3if.v1_0.common.IdentityValue;

import jakarta.validation.Valid;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * <p>
 * Java class for getaccountholderratingparametersrequest complex type.
 * </p>
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "getaccountholderratingparametersrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "", propOrder = {
                                                                                                 "identity"
})
public class GetAccountHolderRatingParametersRequest implements Serializable {

    // The request has no version attribute, unlike the other v1_1 requests shown.
    private static final long serialVersionUID = 1L;

    // The identity is optional (required = false), yet Valid still checks its contents when it is
    // given; a null identity passes validation.
    @Valid
    @XmlElement(
                required = false,
                type = IdentityValue.class,
                name = "identity")
    private IdentityValue identity;

    /**
     * Instantiates a new get account holder rating parameters request.
     */
    public GetAccountHolderRatingParametersRequest() {
        super();
    }

    /**
     * Instantiates a new get account holder rating parameters request.
     *
     * @param identity
     *            the identity
     */
    public GetAccountHolderRatingParametersRequest(final IdentityValue identity) {
        super();
        this.identity = identity;
    }

    /**
     * Gets the identity.
     *
     * @return the identity
     */
    public IdentityValue getIdentity() {
        return identity;
    }

    /**
     * Sets the identity.
     *
     * @param identity
     *            the new identity
     */
    public void setIdentity(IdentityValue identity) {
        this.identity = identity;
    }

}
