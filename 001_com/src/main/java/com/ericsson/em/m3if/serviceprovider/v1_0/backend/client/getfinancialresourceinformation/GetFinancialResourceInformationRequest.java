/*
 * Asks the backend for information about a financial resource held by an account holder, bound by
 * JAXB as a root element with children resource, accountholderid and an optional extension in that
 * order. The two-argument and three-argument constructors fill the fields through the setters, and
 * the no-argument constructor lets JAXB create the object during unmarshalling. @SignedElements
 * names resource and accountholderid by their XML element names, not their Java field names.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.backend.client.getfinancialresourceinformation;

import com.ericsson.em.m3if.operations.annotations.SignedElements;
import com.ericsson.em.m3if.v1_0.common.ExtensionType;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.NotEmpty;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@SuppressWarnings("common-java:DuplicatedBlocks")
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/backend/client",
                name = "getfinancialresourceinformationrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/backend/client", name = "",
         propOrder = { "resource", "accountHolderId", "extension" })
@SignedElements({ "resource", "accountholderid" })
public class GetFinancialResourceInformationRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    // A constant shared by every instance, annotated as an XML attribute holding the value 1.0.
    @XmlAttribute
    public static final String version = "1.0";

    // Must pass the custom @NotEmpty and @IsFinancialResourceIdentifier checks when validated;
    // required=true marks the element as mandatory in the schema.
    @IsFinancialResourceIdentifier
    @NotEmpty
    @XmlElement(name = "resource", required = true)
    private String resource;

    // Validated by the custom @IsIdentity and @NotEmpty checks and marked mandatory in the schema,
    // like resource.
    @IsIdentity
    @NotEmpty
    @XmlElement(name = "accountholderid", required = true)
    private String accountHolderId;

    // Optional extension; when null it passes validation and no extension element is written.
    @Valid
    @XmlElement(name = "extension")
    private ExtensionType extension;

    public GetFinancialResourceInformationRequest() {

    }

    public GetFinancialResourceInformationRequest(final String resource, final String accountHolderId) {
        this.setResource(resource);
        this.setAccountHolderId(accountHolderId);
    }

    // Reuses the two-argument constructor for resource and account holder, then sets the
    // extension.
    public GetFinancialResourceInformationRequest(final String resource, final String accountHolderId,
            final ExtensionType extension) {
        this(resource, accountHolderId);
        this.setExtension(extension);
    }

    public String getResource() {
        return resource;
    }

    public void setResource(final String resource) {
        this.resource = resource;
    }

    public String getAccountHolderId() {
        return accountHolderId;
    }

    public void setAccountHolderId(final String accountHolderId) {
        this.accountHolderId = accountHolderId;
    }

    public ExtensionType getExtension() {
        return this.extension;
    }

    public void setExtension(final ExtensionType extension) {
        this.extension = extension;
    }

}
