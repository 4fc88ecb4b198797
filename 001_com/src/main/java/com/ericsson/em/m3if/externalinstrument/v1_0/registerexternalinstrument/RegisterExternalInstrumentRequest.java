/*
 * Describes a request to register an external instrument: its type, name and provider name, a
 * client reference id, an optional quote id and an optional list of additional information. JAXB
 * binds each field directly and writes the elements in the propOrder sequence, which incoming XML
 * must also follow. Implementing QuoteRequest lets code written against that interface read and
 * set the quote id. The class is marked deprecated.
 */
package com.ericsson.em.m3if.externalinstrument.v1_0.registerexternalinstrument;

import com.ericsson.em.m3if.externalinstrument.v1_0.common.InstrumentNameValue;
import com.ericsson.em.m3if.externalinstrument.v1_0.common.InstrumentProviderNameValue;
import com.ericsson.em.m3if.externalinstrument.v1_0.common.InstrumentTypeValue;
import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.provisioning.v1_0.common.AdditionalInformation;
import com.ericsson.em.m3if.v1_0.common.ClientReferenceIdValue;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Size;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlType(name = "", namespace = "http://www.provider.example/em/emm/externalinstrument/v1_0", propOrder = {
        "instrumentType",
        "instrumentName",
        "providerName",
        "clientReferenceId",
        "quoteId",
        "additionalInformation"
})
@XmlRootElement(name = "registerexternalinstrumentrequest", namespace = "http://www.provider.example/em/emm/externalinstrument/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
public class RegisterExternalInstrumentRequest implements Serializable, QuoteRequest {

    private static final long serialVersionUID = 1L;

    // The first four fields are all mandatory. Each carries @NotNull, so a request missing any of
    // them fails validation, and @Valid checks each value's own constraints.
    @Valid
    @NotNull
    @XmlElement(name = "instrumenttype", type = InstrumentTypeValue.class, required = true)
    private InstrumentTypeValue instrumentType;

    @Valid
    @NotNull
    @XmlElement(name = "instrumentname", type = InstrumentNameValue.class, required = true)
    private InstrumentNameValue instrumentName;

    @Valid
    @NotNull
    @XmlElement(name = "providername", type = InstrumentProviderNameValue.class, required = true)
    private InstrumentProviderNameValue providerName;

    @Valid
    @NotNull
    @XmlElement(name = "clientreferenceid", type = ClientReferenceIdValue.class, required = true)
    private ClientReferenceIdValue clientReferenceId;

    // The quote id is optional: null passes validation and leaves the element out of the XML. When
    // it is set, its own constraints are checked. It is exposed through the QuoteRequest accessors
    // below.
    @Valid
    @XmlElement(name = "quoteid", type = QuoteId.class, required = false)
    private QuoteId quoteId;

    // Optional list: a null value passes validation because there is no @NotNull. When present, it
    // may hold at most 32 entries, so 32 pass and 33 fail @Size. Each entry is validated through
    // @Valid, with @NoNullElements also applied.
    @Valid
    @Size(max = 32)
    @NoNullElements
    @XmlElementWrapper(name = "additionalinformationlist")
    @XmlElements({
        @XmlElement(name = "additionalinformation", type = AdditionalInformation.class)
    })
    private List<AdditionalInformation> additionalInformation;

    public InstrumentTypeValue getInstrumentType() {
        return instrumentType;
    }

    public void setInstrumentType(InstrumentTypeValue instrumentType) {
        this.instrumentType = instrumentType;
    }

    public InstrumentProviderNameValue getProviderName() {
        return providerName;
    }

    public void setProviderName(InstrumentProviderNameValue providerName) {
        this.providerName = providerName;
    }

    public InstrumentNameValue getInstrumentName() {
        return instrumentName;
    }

    public void setInstrumentName(InstrumentNameValue instrumentName) {
        this.instrumentName = instrumentName;
    }

    public ClientReferenceIdValue getClientReferenceId() {
        return clientReferenceId;
    }

    public void setClientReferenceId(ClientReferenceIdValue clientReferenceId) {
        this.clientReferenceId = clientReferenceId;
    }

    // Implements QuoteRequest by returning the quote id field, which may be null since the quote
    // id is optional.
    @Override
    public QuoteId getQuoteId() {
        return quoteId;
    }

    @Override
    public void setQuoteId(QuoteId quoteId) {
        this.quoteId = quoteId;
    }

    public List<AdditionalInformation> getAdditionalInformation() {
        return additionalInformation;
    }

    public void setAdditionalInformation(List<AdditionalInformation> additionalInformation) {
        this.additionalInformation = additionalInformation;
    }

}
