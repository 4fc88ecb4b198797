/*
 * Defines the reply to the financial resource verification: a mandatory valid flag plus an
 * optional extension, bound to XML by field and constrained by Bean Validation. It can be built
 * empty and filled through the setters, or built in one step through the two-argument constructor.
 */
package com.ericsson.em.m3if.serviceprovider.v1_2.backend.client.verifyfinancialresourceinformation;

import com.ericsson.em.m3if.v1_0.common.ExtensionType;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.provider.example/em/emm/serviceprovider/v1_2/backend/client", name = "verifyfinancialresourceinformationresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.provider.example/em/emm/serviceprovider/v1_2/backend/client", name = "", propOrder = {
        "valid", "extension" })
public class VerifyFinancialResourceInformationResponse implements Serializable
{
    private static final long serialVersionUID = 1L;

    // A Boolean wrapper, so null is possible in the Java object, but @NotNull and required=true
    // reject that, leaving true or false as the only accepted answers.
    @NotNull
    @XmlElement(name = "valid", required = true)
    private Boolean valid;
    @Valid
    @XmlElement(name = "extension")
    private ExtensionType extension;

    public VerifyFinancialResourceInformationResponse()
    {
    }

    // Delegates to the setters, so it sets the same state as the no-arg constructor followed by
    // both setters.
    public VerifyFinancialResourceInformationResponse(Boolean valid, ExtensionType extension)
    {
        setValid(valid);
        setExtension(extension);
    }

    public ExtensionType getExtension()
    {
        return extension;
    }

    public void setExtension(ExtensionType extension)
    {
        this.extension = extension;
    }

    public Boolean getValid()
    {
        return valid;
    }

    public void setValid(Boolean valid)
    {
        this.valid = valid;
    }

}
