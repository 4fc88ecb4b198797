/*
 * A JAXB request for the float transfer receiver list that holds one optional identity element.
 * Its IdentityValue comes from the provisioning common package, not the one the financial receipt
 * request uses.
 */
package com.ericsson.em.m3if.financial.v1_1.getfloattransferreceivers;

import com.ericsson.em.m3if.provisioning.v1_0.common.IdentityValue;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/financial/v1_1", name = "getfloattransferreceiversrequest")
@XmlType(namespace = "http://www.vendor.example/em/emm/financial/v1_1", name = "", propOrder = { "identity" })
public class GetFloatTransferReceiversRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    // This field has no @NotNull and sets required = false, so a null identity passes validation
    // and is simply left out of the marshalled XML. @Valid checks the identity only when it is
    // present.
    @Valid
    @XmlElement(name = "identity", required = false)
    private IdentityValue identity;

    public GetFloatTransferReceiversRequest() {
        super();
    }

    public GetFloatTransferReceiversRequest(final IdentityValue identity) {
        super();
        this.identity = identity;
    }

    // Wraps the raw string in a new IdentityValue and delegates to the typed constructor. If
    // construction succeeds, the field is therefore never null.
    public GetFloatTransferReceiversRequest(final String identity) {
        this(new IdentityValue(identity));
    }

    public void setIdentity(final IdentityValue identity) {
        this.identity = identity;
    }

    public IdentityValue getIdentity() {
        return identity;
    }
}
