/*
 * JAXB maps this class to and from the verifyfinancialresourceinformationrequest root element,
 * which holds a financial resource identifier, a wrapped list of account holder identities and an
 * optional extension. Bean Validation annotations on the fields set what a valid request looks
 * like. Field access means JAXB reads and writes the fields directly, so during marshalling and
 * unmarshalling no setter code runs. The three-argument constructor fills the same fields through
 * the setters.
 */
package com.ericsson.em.m3if.serviceprovider.v1_1.backend.client.verifyfinancialresourceinformation;

import com.ericsson.em.m3if.v1_0.common.ExtensionType;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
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

/**
 * Java class for anonymous complex type.
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_1/backend/client",
name = "verifyfinancialresourceinformationrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_1/backend/client",
name = "",
propOrder = {"resource", "identities", "extension"})
public class VerifyFinancialResourceInformationRequest implements Serializable{

    private static final long serialVersionUID = 1L;

    // Required. A missing resource element leaves this null, which fails @NotNull, and the value
    // must also pass the IsFinancialResourceIdentifier constraint.
    @NotNull
    @IsFinancialResourceIdentifier
    @XmlElement(name = "resource", required = true)
    private String resource;


    // Marshalled as one accountholderids wrapper with an accountholderid child per entry. An empty
    // list fails @Size(min = 1), a null entry fails @NoNullElements, and @Valid runs validation on
    // each IdentityValue.
    @Valid
    @NoNullElements
    @Size(min = 1)
    @XmlElementWrapper(name = "accountholderids", required = true)
    @XmlElements(
    { @XmlElement(name = "accountholderid", type = IdentityValue.class) })
    private List<IdentityValue> identities = new LinkedList<IdentityValue>();

    @Valid
    @XmlElement(name = "extension")
    private ExtensionType extension;

    // JAXB needs this no-arg constructor to create the object before it fills the fields.
    public VerifyFinancialResourceInformationRequest() {

    }

    public VerifyFinancialResourceInformationRequest(final String resource,
            final List<IdentityValue> identities, final ExtensionType extension) {
        setResource(resource);
        setIdentities(identities);
        setExtension(extension);
    }

    /**
     * Gets the value of the resource property.
     */
    public String getResource() {
        return resource;
    }

    /**
     * Sets the value of the resource property.
     */
    public void setResource(final String value) {
        this.resource = value;
    }

    /**
     * Gets the value of the identities property.
     */
    public List<IdentityValue> getIdentities() {
        // Returns the stored list itself, so when a caller adds or removes entries the request
        // changes too.
        return identities;
    }

    /**
     * Sets the value of the identities property.
     */
    public void setIdentities(final List<IdentityValue> identities) {
        // Keeps the caller's list reference, so the caller and this request share one list.
        this.identities = identities;
    }

    /**
     * Gets the value of the extension property.
     */
    public ExtensionType getExtension() {
        return extension;
    }

    public void setExtension(final ExtensionType extension) {
        this.extension = extension;
    }

}
