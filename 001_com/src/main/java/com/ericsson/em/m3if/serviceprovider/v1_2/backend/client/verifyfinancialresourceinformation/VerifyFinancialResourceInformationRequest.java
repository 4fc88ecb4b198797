/*
 * Defines the request that asks whether a financial resource is valid for a set of account holder
 * identities, mapped to XML through JAXB field access and checked with Bean Validation. The
 * resource and a non-empty identity list are required; the OTP flag and extension are optional.
 * The full constructor goes through the setters, so a bean built either way ends up with the same
 * field state.
 */
package com.ericsson.em.m3if.serviceprovider.v1_2.backend.client.verifyfinancialresourceinformation;

import com.ericsson.em.m3if.v1_0.common.ExtensionType;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Size;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.provider.example/em/emm/serviceprovider/v1_2/backend/client", name = "verifyfinancialresourceinformationrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.provider.example/em/emm/serviceprovider/v1_2/backend/client", name = "", propOrder = {
        "resource", "identities", "otpVerificationPerformed", "extension" })
public class VerifyFinancialResourceInformationRequest implements Serializable
{
    // Fixed serialization version; changing it makes previously serialized instances fail to
    // deserialize.
    private static final long serialVersionUID = 1L;

    // Required twice over: required=true marks the XML element as mandatory, and @NotNull rejects
    // a null value at validation time, while @Valid cascades into the FRIValue's own constraints.
    @Valid
    @XmlElement(name = "resource", required = true)
    @NotNull
    private FRIValue resource;

    // Marshalled as one accountholderids wrapper holding an accountholderid element per entry. It
    // starts as an empty list, so a bean built with the no-arg constructor fails @Size(min = 1)
    // until an identity is added, whereas a null list passes @Size because Bean Validation treats
    // null as valid there.
    @Valid
    @NoNullElements
    @Size(min = 1)
    @XmlElementWrapper(name = "accountholderids", required = true)
    @XmlElements(@XmlElement(name = "accountholderid", type = IdentityValue.class))
    private List<IdentityValue> identities = new LinkedList<>();

    // A Boolean wrapper with no constraint, so an absent element stays null, which is distinct
    // from false.
    @XmlElement(name = "otpverificationperformed")
    private Boolean otpVerificationPerformed;

    @Valid
    @XmlElement(name = "extension")
    private ExtensionType extension;

    public VerifyFinancialResourceInformationRequest()
    {
    }

    // Passing null for identities replaces the default empty list with null.
    public VerifyFinancialResourceInformationRequest(FRIValue resource, List<IdentityValue> identities,
                                                     Boolean otpVerificationPerformed, ExtensionType extension)
    {
        setResource(resource);
        setIdentities(identities);
        setOtpVerificationPerformed(otpVerificationPerformed);
        setExtension(extension);
    }

    public FRIValue getResource()
    {
        return resource;
    }

    public void setResource(FRIValue resource)
    {
        this.resource = resource;
    }

    // Returns the stored list itself, so adding to it changes this request.
    public List<IdentityValue> getIdentities()
    {
        return identities;
    }

    // Keeps the caller's list reference without copying it.
    public void setIdentities(List<IdentityValue> identities)
    {
        this.identities = identities;
    }

    public ExtensionType getExtension()
    {
        return extension;
    }

    public void setExtension(ExtensionType extension)
    {
        this.extension = extension;
    }

    public Boolean getOtpVerificationPerformed()
    {
        return otpVerificationPerformed;
    }

    public void setOtpVerificationPerformed(Boolean otpVerificationPerformed)
    {
        this.otpVerificationPerformed = otpVerificationPerformed;
    }

}
