/*
 * Carries the single identity that a default notification email lookup is keyed on, bound to an
 * XML root element through JAXB field access and constrained by Jakarta Bean Validation
 * annotations. Unmarshalling creates the object with the no-argument constructor and writes the
 * field directly. Code building one by hand can use the one-argument constructor or the setter,
 * and both only store the reference.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getaccountholderdefaultnotificationemail;

import com.ericsson.em.m3if.v1_0.common.IdentityValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name =
                "getaccountholderdefaultnotificationemailrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = { "identity" })
public class GetAccountHolderDefaultNotificationEmailRequest implements Serializable
{
    private static final long serialVersionUID = 1L;

    // Marked required in the schema and @NotNull for validation; @Valid makes a validator also
    // check the constraints declared inside IdentityValue.
    @XmlElement(name = "identity", type = IdentityValue.class, required = true)
    @Valid
    @NotNull
    private IdentityValue identity;

    public GetAccountHolderDefaultNotificationEmailRequest()
    {

    }

    public GetAccountHolderDefaultNotificationEmailRequest(final IdentityValue id)
    {
        identity = id;
    }

    public IdentityValue getIdentity()
    {
        return identity;
    }

    public void setIdentity(final IdentityValue id)
    {
        this.identity = id;
    }
}
