package com.ericsson.em.m3if.notification.v1_0.getaccountholderlogo;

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
 * Class GetAccountHolderLogoRequest declaration
 *
 */
@XmlRootElement(name = "getaccountholderlogorequest", namespace = "http://www.ericsson.com/em/emm/notification/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "identity" }, namespace = "http://www.ericsson.com/em/emm/notification/v1_0")
public class GetAccountHolderLogoRequest implements Serializable {

    // Kept at 1 so serialized instances stay compatible while the field layout is unchanged.
    private static final long serialVersionUID = 1L;

    // Marked required for the XML schema and @NotNull for bean validation; @Valid cascades
    // validation into the identity's own constraints, so both layers reject a request without one.
    @XmlElement(name = "identity", required = true)
    @Valid @NotNull
    private IdentityValue identity;

    /**
     * Gets the identity value of this request.
     * @return the identity
     */
    public IdentityValue getIdentity() {
        return identity;
    }

    /**
     * Sets the identity value of this request.
     * @param identity the identity to set
     */
    public void setIdentity(IdentityValue identity) {
        this.identity = identity;
    }

}
