/*
 * Returns the authorization details for an external instrument transaction. These are the echoed
 * financial transaction identifier, an optional provider-side transaction identifier, an optional
 * authorization URL and message, and a list of authorization information entries. JAXB reads and
 * writes the fields directly in the order fixed by propOrder, so the getters and setters serve
 * Java callers only. Bean Validation enforces the non-null rules when the object is validated.
 */
package com.ericsson.em.m3if.externalinstrument.v1_0.getexternalinstrumentauthorizationinformation;

import com.ericsson.em.m3if.v1_0.common.AuthorizationInformation;
import com.ericsson.em.m3if.v1_0.common.AuthorizationMessageValue;
import com.ericsson.em.m3if.v1_0.common.ExternalTransactionIdValue;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.UrlWithQueryValue;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response class for the GetExternalInstrumentAuthorizationInformation service.
 */
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/externalinstrument/v1_0",
                        name = "getexternalinstrumentauthorizationinformationresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/externalinstrument/v1_0", name = "",
                        propOrder = { "financialTransactionId", "instrumentProviderTransactionId",
                                                "authorizationUrl", "authorizationMessage", "authorizationInformation" })
public class GetExternalInstrumentAuthorizationInformationResponse implements Serializable {

    // Changing this value makes instances serialized under the old value fail to deserialize with
    // an InvalidClassException.
    private static final long serialVersionUID = 1L;

    // Mandatory both in the XML mapping and under @NotNull, and @Valid cascades into the
    // identifier's own constraints.
    @XmlElement(name = "financialtransactionid", type = FinancialTransactionId.class, required = true)
    @NotNull
    @Valid
    private FinancialTransactionId financialTransactionId;
    // This and the next two elements are optional: a null field is left out of the XML, and @Valid
    // checks each one only when it is present.
    @XmlElement(name = "instrumentprovidertransactionid", type = ExternalTransactionIdValue.class)
    @Valid
    private ExternalTransactionIdValue instrumentProviderTransactionId;
    @XmlElement(name = "authorizationurl", type = UrlWithQueryValue.class)
    @Valid
    private UrlWithQueryValue authorizationUrl;
    @XmlElement(name = "authorizationmessage", type = AuthorizationMessageValue.class)
    @Valid
    private AuthorizationMessageValue authorizationMessage;
    // Entries are nested inside one authorizationinformationlist wrapper element, each written as
    // an authorizationinformationentity child. For example, two entries produce one wrapper
    // holding two child elements, and an empty list still writes the wrapper.
    @XmlElementWrapper(name = "authorizationinformationlist", required = true)
    @XmlElements({
            @XmlElement(name = "authorizationinformationentity", type = AuthorizationInformation.class)})
    @Valid
    @NotNull
    @NoNullElements
    private List<AuthorizationInformation> authorizationInformation = new ArrayList<>();

    public FinancialTransactionId getFinancialTransactionId() {
        return financialTransactionId;
    }

    public void setFinancialTransactionId(FinancialTransactionId financialTransactionId) {
        this.financialTransactionId = financialTransactionId;
    }

    public ExternalTransactionIdValue getInstrumentProviderTransactionId() {
        return instrumentProviderTransactionId;
    }

    public void setInstrumentProviderTransactionId(ExternalTransactionIdValue instrumentProviderTransactionId) {
        this.instrumentProviderTransactionId = instrumentProviderTransactionId;
    }

    public UrlWithQueryValue getAuthorizationUrl() {
        return authorizationUrl;
    }

    public void setAuthorizationUrl(UrlWithQueryValue authorizationUrl) {
        this.authorizationUrl = authorizationUrl;
    }

    public AuthorizationMessageValue getAuthorizationMessage() {
        return authorizationMessage;
    }

    public void setAuthorizationMessage(AuthorizationMessageValue authorizationMessage) {
        this.authorizationMessage = authorizationMessage;
    }

    // Returns the live list rather than a copy, so callers add entries to it directly. The field
    // starts as an empty ArrayList, so an object built in code yields an empty list until
    // something replaces it.
    public List<AuthorizationInformation> getAuthorizationInformation() {
        return authorizationInformation;
    }

    // Stores the given reference as is. Passing null is accepted here but fails the @NotNull check
    // when the object is validated.
    public void setAuthorizationInformation(List<AuthorizationInformation> authorizationInformation) {
        this.authorizationInformation = authorizationInformation;
    }
}
