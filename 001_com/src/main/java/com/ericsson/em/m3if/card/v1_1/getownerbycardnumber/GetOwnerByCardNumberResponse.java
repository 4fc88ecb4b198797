/*
 * Reply to the owner lookup, holding one optional identity element marshalled by field access.
 * Both constructors only set that field.
 */
package com.ericsson.em.m3if.card.v1_1.getownerbycardnumber;

import com.ericsson.em.m3if.v1_0.common.IdentityValue;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.telco.example/em/emm/card/v1_1", name = "getownerbycardnumberresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.telco.example/em/emm/card/v1_1", name = "", propOrder = { "identity" })
public class GetOwnerByCardNumberResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // Marked not required and without @NotNull, so a reply with no owner found can carry null here
    // and marshals without an identity element; a present identity is checked through @Valid.
    @Valid
    @XmlElement(name = "identity", type = IdentityValue.class, required = false)
    private IdentityValue identity;

    public GetOwnerByCardNumberResponse() {
        // no implementation required
    }

    public GetOwnerByCardNumberResponse(IdentityValue identity) {
        this.identity = identity;
    }

    public IdentityValue getIdentity() {
        return identity;
    }

    public void setIdentity(IdentityValue identity) {
        this.identity = identity;
    }
}
