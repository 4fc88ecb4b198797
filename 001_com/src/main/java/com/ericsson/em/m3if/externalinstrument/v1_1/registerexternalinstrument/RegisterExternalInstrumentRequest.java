/*
 * Carries a request to register an external instrument as a JAXB-bound, bean-validated value
 * object. JAXB reads and writes the fields directly because access is FIELD, so the getters and
 * setters serve only application code. Instrument type, instrument name, provider name and client
 * reference are required. The quote id is optional, and so is an additional-information list of up
 * to 32 entries. Through its quote id accessors the class also fills the QuoteRequest contract, so
 * generic quote handling can read or attach a quote id here.
 */
package com.ericsson.em.m3if.externalinstrument.v1_1.registerexternalinstrument;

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

/**
 * propOrder fixes the XML element order (instrument type, then name, then provider name) whatever
 * order the fields or accessors are declared in. Because the list is non-empty, every bound field
 * must appear in it, so a new field needs an entry here or JAXB rejects the class.
 */
@XmlType(namespace = "http://www.ericsson.com/em/emm/externalinstrument/v1_1", name = "", propOrder = { "instrumentType", "instrumentName", "providerName", "clientReferenceId", "quoteId", "additionalInformation" })
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/externalinstrument/v1_1", name = "registerexternalinstrumentrequest")
@XmlAccessorType(XmlAccessType.FIELD)
public class RegisterExternalInstrumentRequest implements Serializable, QuoteRequest {
    // Pinned to 1 so Java serialization does not derive an id from the class shape, which would
    // change when fields change. Incompatible field changes are therefore not detected by the id.
    private static final long serialVersionUID = 1L;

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

    // This is the only optional single-valued field, with no @NotNull and required=false, so a
    // null quote id is omitted from the XML. @Valid still checks its contents when one is set.
    @Valid
    @XmlElement(name = "quoteid", type = QuoteId.class, required = false)
    private QuoteId quoteId;

    // @Size and @NoNullElements apply only to a non-null list: a null list passes validation and
    // marshals with no wrapper element. A list of 33 entries, or one holding a null entry, fails
    // validation. Entries travel as additionalinformation elements inside the
    // additionalinformationlist wrapper.
    @Valid
    @Size(max = 32)
    @NoNullElements
    @XmlElementWrapper(name = "additionalinformationlist")
    @XmlElements(@XmlElement(name = "additionalinformation", type = AdditionalInformation.class))
    private List<AdditionalInformation> additionalInformation; // NOSONAR
                                                               // Justification:
                                                               // Nullable
                                                               // element

    public InstrumentTypeValue getInstrumentType() {
        return instrumentType;
    }

    public void setInstrumentType(InstrumentTypeValue value) {
        instrumentType = value;
    }

    public InstrumentProviderNameValue getProviderName() {
        return providerName;
    }

    public void setProviderName(InstrumentProviderNameValue value) {
        providerName = value;
    }

    public InstrumentNameValue getInstrumentName() {
        return instrumentName;
    }

    public void setInstrumentName(InstrumentNameValue value) {
        instrumentName = value;
    }

    public ClientReferenceIdValue getClientReferenceId() {
        return clientReferenceId;
    }

    public void setClientReferenceId(ClientReferenceIdValue value) {
        clientReferenceId = value;
    }

    // The quote id getter and setter implement QuoteRequest, so code that works on any quote
    // request can set the id here after the request is built.
    @Override
    public QuoteId getQuoteId() {
        return quoteId;
    }

    @Override
    public void setQuoteId(QuoteId value) {
        quoteId = value;
    }

    // Returns the stored list itself, so callers who change it change this request.
    public List<AdditionalInformation> getAdditionalInformation() {
        return additionalInformation;
    }

    public void setAdditionalInformation(List<AdditionalInformation> value) {
        additionalInformation = value;
    }
}
