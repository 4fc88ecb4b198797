/*
 * Requests deletion of an account holder logo, identifying the holder by a single IdentityValue
 * element that JAXB binds straight to the field.
 */
package com.ericsson.em.m3if.notification.v1_0.deleteaccountholderlogo;

import com.ericsson.em.m3if.v1_0.common.IdentityValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class is used to expose The data definition of
 * {@link DeleteAccountHolderLogoRequest}.
 */
@XmlRootElement(name = "deleteaccountholderlogorequest",
                namespace = "http://www.provider.example/em/emm/notification/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "",
         namespace = "http://www.provider.example/em/emm/notification/v1_0",
         propOrder = "identity")
public class DeleteAccountHolderLogoRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "identity",
                required = true)
    @NotNull
    @Valid
    private IdentityValue identity;

    /**
     * @return the identity
     */
    public IdentityValue getIdentity() {
        return identity;
    }

    /**
     * @param identity the identity to set
     */
    public void setIdentity(final IdentityValue identity) {
        this.identity = identity;
    }
}
