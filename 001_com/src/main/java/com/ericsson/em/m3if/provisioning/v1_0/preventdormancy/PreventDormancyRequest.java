/*
 * Wraps the single account holder identity of a prevent-dormancy request for XML. JAXB reads and
 * writes the field directly rather than through the accessors.
 */
package com.ericsson.em.m3if.provisioning.v1_0.preventdormancy;

import com.ericsson.em.m3if.v1_0.common.IdentityValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "preventdormancyrequest")

@XmlAccessorType(XmlAccessType.FIELD)

@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = {"accountHolderId"})

public class PreventDormancyRequest implements Serializable
{
    // @Valid cascades validation into the IdentityValue, so that type's own constraints are
    // checked as well. @NotNull rejects a request with no accountholderid element, which the
    // cascade alone would skip.
    @Valid
    @NotNull
    @XmlElement(name = "accountholderid", type = IdentityValue.class, required = true)
    private IdentityValue accountHolderId;

    public IdentityValue getAccountHolderId()
    {
        return accountHolderId;
    }

    public void setAccountHolderId(IdentityValue accountHolderId)
    {
        this.accountHolderId = accountHolderId;
    }
}
