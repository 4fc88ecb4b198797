/*
 * Binds the update-account-description request, which pairs an account's financial resource
 * identifier with its new description as nested value objects. JAXB fills the fields directly, in
 * the order fri then description. Bean Validation rejects a missing object and, through @Valid,
 * also applies each nested object's own constraints.
 */
package com.ericsson.em.m3if.provisioning.v1_0.updateaccountdescription;

import com.ericsson.em.m3if.v1_0.common.AccountDescriptionValue;
import com.ericsson.em.m3if.v1_0.common.FRIValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "updateaccountdescriptionrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = { "fri",
    "description" })
public class UpdateAccountDescriptionRequest implements Serializable
{

    private static final long serialVersionUID = 1L;

    // @Valid cascades into FRIValue's own rules; required=true only marks the element in a
    // generated schema, so the null rejection comes from @NotNull.
    @Valid
    @XmlElement(name = "fri", required = true, type = FRIValue.class)
    @NotNull
    private FRIValue fri;

    @Valid
    @XmlElement(name = "description", required = true, type = AccountDescriptionValue.class)
    @NotNull
    private AccountDescriptionValue description;

    public UpdateAccountDescriptionRequest()
    {
    }

    // Stores both references without checking them; passing null leaves the request invalid until
    // a setter supplies a value.
    public UpdateAccountDescriptionRequest( final FRIValue newFri, AccountDescriptionValue description )
    {
        this.fri = newFri;
        this.description = description;
    }

    public FRIValue getFri()
    {
        return fri;
    }

    public void setFri( FRIValue fri )
    {
        this.fri = fri;
    }

    public AccountDescriptionValue getDescription()
    {
        return description;
    }

    public void setDescription( AccountDescriptionValue description )
    {
        this.description = description;
    }

}
