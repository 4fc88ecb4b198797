package com.ericsson.em.m3if.serviceprovider.v1_0.frontend.getfinancialresourceinformation;

import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.v1_0.common.CurrencyCode;
import com.ericsson.em.m3if.v1_0.common.ExtensionType;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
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

/**
 * The request for GetFinancialResourceInformation.
 */

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend", name = "getfinancialresourceinformationrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend", name = "", propOrder = { "resource",
        "currency", "accountHolderId", "quoteId", "extension" })
public class GetFinancialResourceInformationRequest implements Serializable, QuoteRequest {
    // The explicit value keeps the serialized form stable while the fields stay compatible.
    private static final long serialVersionUID = 1L;

    // Static constant marshalled as the version attribute of the root element. Because it is
    // final, it cannot vary per instance.
    @XmlAttribute
    public static final String version = "1.0"; //NOSONAR

    /**
     * The resource.
     */
    @NotEmpty
    @IsFinancialResourceIdentifier
    @XmlElement(name = "resource", required = true)
    private String resource;

    /**
     * The currency.
     */
    @Valid
    @XmlElement(name = "currency", required = false)
    private CurrencyCode currency;

    /**
     * The accountHolderId.
     */
    @IsIdentity
    @XmlElement(name = "accountholderid", required = false)
    private String accountHolderId;

    /**
     * The ID of the quote.
     */
    @Valid
    @XmlElement(name = "quoteid")
    private QuoteId quoteId;

    /**
     * A place for client specific information.
     */
    @Valid
    @XmlElement(name = "extension")
    private ExtensionType extension;

    // Leaves every field null. The resource must be set before the request is validated, since it
    // must not be empty.
    public GetFinancialResourceInformationRequest() {
        /* Public constructor is required by the JAXB framework. */
    }

    /**
     * Construction for GetFinancialResourceInformationRequest.
     *
     * @param resource the resource ({@link #setResource(String)})
     * @param accountHolderId the accountHolderId ({@link #setAccountHolderId(String)})
     */
    public GetFinancialResourceInformationRequest(final String resource, final String accountHolderId) {
        /* No currency as default */
        setResource(resource);
        // The currency and the quote ID stay null in this constructor. The account holder ID may
        // be null because it is optional.
        setAccountHolderId(accountHolderId);
    }

    /**
     * Construction for GetFinancialResourceInformationRequest.
     *
     * @param resource the resource ({@link #setResource(String)})
     * @param accountHolderId the accountHolderId ({@link #setAccountHolderId(String)})
     * @param extension the extension ({@link #setExtension(ExtensionType)})
     */
    public GetFinancialResourceInformationRequest(final String resource, final String accountHolderId,
            final ExtensionType extension) {
        // Delegates so that both constructors set the resource and the account holder ID the same
        // way. The extension is then added and may be null.
        this(resource, accountHolderId);
        // No currency as default
        setExtension(extension);
    }

    /**
     * Gets the resource.
     *
     * @return the resource
     */
    public String getResource() {
        // Must be non-empty and a valid financial resource identifier for the request to pass
        // validation.
        return resource;
    }

    /**
     * Sets the resource.
     *
     * @param resource the resource to set
     */
    public void setResource(final String resource) {
        // The identifier format is not checked here; it is checked only during validation.
        this.resource = resource;
    }

    /**
     * Gets the currency.
     *
     * @return the currency
     */
    public CurrencyCode getCurrency() {
        // Null means no currency was requested.
        return currency;
    }

    /**
     * Sets the currency.
     *
     * @param currency the currency to set
     */
    public void setCurrency(final CurrencyCode currency) {
        this.currency = currency;
    }

    /**
     * Gets the accountHolderId.
     *
     * @return the accountHolderId
     */
    public String getAccountHolderId() {
        // Optional; when it is present it must pass the identity check.
        return accountHolderId;
    }

    /**
     * Sets the accountHolderId.
     *
     * @param accountHolderId the accountHolderId to set
     */
    public void setAccountHolderId(final String accountHolderId) {
        this.accountHolderId = accountHolderId;
    }

    /**
     * Gets the optional extra data sent by the client.
     *
     * @return the extension
     */
    public ExtensionType getExtension() {
        return extension;
    }

    /**
     * Sets the optional extra data sent by the client.
     *
     * @param extension the extension to set
     */
    public void setExtension(final ExtensionType extension) {
        this.extension = extension;
    }

    // Implements the quote request contract. The quote ID is never set by any constructor, so it
    // is null unless it is assigned.
    @Override
    public QuoteId getQuoteId() {
        return quoteId;
    }

    // Called through the quote request contract to attach a quote to this request.
    @Override
    public void setQuoteId(final QuoteId quoteId) {
        this.quoteId = quoteId;
    }

}
