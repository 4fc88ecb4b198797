/*
 * A JAXB request for float transfer rules that carries one optional identity from the provisioning
 * common package. It has the same shape as the receivers request but is marshalled under its own
 * getfloattransferrulesrequest root element.
 */
package com.ericsson.em.m3if.financial.v1_1.getfloattransferrules;

import com.ericsson.em.m3if.provisioning.v1_0.common.IdentityValue;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/financial/v1_1", name = "getfloattransferrulesrequest")
@XmlType(namespace = "http://www.vendor.example/em/emm/financial/v1_1", name = "", propOrder = { "identity" })
public class GetFloatTransferRulesRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    // The field is optional because it has no @NotNull and sets required = false. Leaving it null
    // omits the identity element and still passes validation.
    @Valid
    @XmlElement(name = "identity", required = false)
    private IdentityValue identity;

    public GetFloatTransferRulesRequest() {
        super();
    }

    public GetFloatTransferRulesRequest(final IdentityValue identity) {
        super();
        this.identity = identity;
    }

    // Wraps the string in a new IdentityValue before delegating, so callers need not build the
    // wrapper themselves.
    public GetFloatTransferRulesRequest(final String identity) {
        this(new IdentityValue(identity));
    }

    public void setIdentity(final IdentityValue identity) {
        this.identity = identity;
    }

    public IdentityValue getIdentity() {
        return identity;
    }

}
