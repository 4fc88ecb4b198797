/*
 * Holds the reply to a rating-parameter update, which carries a single internal identity and is
 * bound to XML in the same v1_1 namespace as the request.
 */
package com.ericsson.em.m3if.provisioning.v1_1.updateaccountholderratingparameter;

import com.ericsson.em.m3if.v1_0.common.IdentityValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1",
                name = "updateaccountholderratingparameterresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "",
         propOrder = "internalIdentity")
public class UpdateAccountHolderRatingParameterResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    @Valid
    @NotNull
    @XmlElement(name = "internalidentity", required = true, type = IdentityValue.class)
    private IdentityValue internalIdentity;

    public IdentityValue getInternalIdentity() {
        return internalIdentity;
    }

    public void setInternalIdentity(IdentityValue internalIdentity) {
        this.internalIdentity = internalIdentity;
    }

}
