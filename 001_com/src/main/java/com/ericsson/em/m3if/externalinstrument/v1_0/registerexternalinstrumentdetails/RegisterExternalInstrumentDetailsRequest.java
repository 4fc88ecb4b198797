package com.ericsson.em.m3if.externalinstrument.v1_0.registerexternalinstrumentdetails;

import com.ericsson.em.m3if.externalinstrument.v1_0.common.InstrumentBrandValue;
import com.ericsson.em.m3if.externalinstrument.v1_0.common.InstrumentDetail;
import com.ericsson.em.m3if.externalinstrument.v1_0.common.InstrumentIssuerValue;
import com.ericsson.em.m3if.externalinstrument.v1_0.common.InstrumentNameValue;
import com.ericsson.em.m3if.externalinstrument.v1_0.common.InstrumentSubTypeValue;
import com.ericsson.em.m3if.externalinstrument.v1_0.common.InstrumentTypeValue;
import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.operations.annotations.SensitiveValue;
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
 * <p>
 * Java class for RegisterExternalInstrumentDetailsRequest complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * 
 * <pre>
 * &lt;complexType name="RegisterExternalInstrumentDetailsRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *           &lt;element name="instrumenttype" type="InstrumentTypeValue"/>
 *           &lt;element name="instrumentsubtype" type="InstrumentSubTypeValue" minOccurs="0" maxOccurs="1"/>
 *           &lt;element name="instrumentname" type="InstrumentNameValue"/>
 *                     &lt;element name="instrumentissuer" type="InstrumentIssuerValue" minOccurs="0"/>
 *                     &lt;element name="instrumentbrand" type="InstrumentBrandValue" minOccurs="0"/>
 *           &lt;element name="instrumentdetails" type="InstrumentDetails"/>
 *           &lt;element name="additionalinformationlist" type="AdditionalInformationList" minOccurs="0" maxOccurs="1"/>
 *           &lt;element name="clientreferenceid" type="ClientReferenceIdValue"/>
 *           &lt;element name="quoteid" type="QuoteId" minOccurs="0" maxOccurs="1"/>           
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlRootElement(namespace = "http://www.provider.example/em/emm/externalinstrument/v1_0", name = "registerexternalinstrumentdetailsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.provider.example/em/emm/externalinstrument/v1_0", name = "", propOrder = {"instrumentType", "instrumentSubtype",
                                                                                                        "instrumentName", "instrumentIssuer",
                                                                                                        "instrumentBrand", "instrumentDetails",
                                                                                                        "additionalInformation",
                                                                                                        "clientReferenceId", "quoteId" })
public class RegisterExternalInstrumentDetailsRequest implements Serializable, QuoteRequest {
    /**
     * The default and only serial version UID
     */
    private static final long serialVersionUID = 1L;

    /**
     * instrument type
     */
    @Valid
    @NotNull
    @XmlElement(name = "instrumenttype", type = InstrumentTypeValue.class, required = true)
    private InstrumentTypeValue instrumentType;
    /**
     * optional instrument sub type
     */
    @Valid
    @XmlElement(name = "instrumentsubtype", type = InstrumentSubTypeValue.class)
    private InstrumentSubTypeValue instrumentSubtype;
    /**
     * instrument name
     */
    @Valid
    @NotNull
    @XmlElement(name = "instrumentname", type = InstrumentNameValue.class, required = true)
    private InstrumentNameValue instrumentName;
    /**
     * Instrument Issuer
     */
    @Valid
    @XmlElement(name = "instrumentissuer", type = InstrumentIssuerValue.class)
    private InstrumentIssuerValue instrumentIssuer;
    /**
     * Instrument Brand
     */
    @Valid
    @XmlElement(name = "instrumentbrand", type = InstrumentBrandValue.class)
    private InstrumentBrandValue instrumentBrand;
    /**
     * Instrument Details
     */
    @SensitiveValue
    @Size(max = 128)
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "instrumentdetails", required = true)
    @XmlElements({ @XmlElement(name = "instrumentdetail", type = InstrumentDetail.class) })
    private List<InstrumentDetail> instrumentDetails;

    /**
     * Optional list of additional information
     */
    @Valid
    @Size(max = 32)
    @NoNullElements
    @XmlElementWrapper(name = "additionalinformationlist")
    @XmlElements({ @XmlElement(name = "additionalinformation", type = AdditionalInformation.class) })
    private List<AdditionalInformation> additionalInformation;

    /**
     * The Client Reference ID
     */
    @Valid
    @NotNull
    @XmlElement(name = "clientreferenceid", type = ClientReferenceIdValue.class, required = true)
    private ClientReferenceIdValue clientReferenceId;

    /**
     * the quote id
     */
    @Valid
    @XmlElement(name = "quoteid", type = QuoteId.class)
    private QuoteId quoteId;

    /**
     * @return The instrument type.
     */
    public InstrumentTypeValue getInstrumentType() {
        // Returns whatever was bound or set, including null; @NotNull only takes effect when a
        // Bean Validation validator is run on this object, never at binding or in the setter.
        return instrumentType;
    }

    /**
     * Set the instrument type
     * 
     * @param instrumentType
     *            the instrument type to set
     */
    public void setInstrumentType(InstrumentTypeValue instrumentType) {
        // No check happens here, so a null type is accepted until validation runs; the XML element
        // is marked required, but the schema is only enforced if the unmarshaller is given one.
        this.instrumentType = instrumentType;
    }

    /**
     * @return The instrument subtype.
     */
    public InstrumentSubTypeValue getInstrumentSubtype() {
        // Null when the optional instrumentsubtype element was absent; callers must treat null as
        // "no subtype".
        return instrumentSubtype;
    }

    /**
     * Set the instrument subtype
     * 
     * @param instrumentSubtype
     *            the instrument subtype to set
     */
    public void setInstrumentSubtype(InstrumentSubTypeValue instrumentSubtype) {
        this.instrumentSubtype = instrumentSubtype;
    }

    /**
     * @return The instrument name.
     */
    public InstrumentNameValue getInstrumentName() {
        // Required by both @NotNull and the required XML element, yet this getter can still return
        // null before validation.
        return instrumentName;
    }

    /**
     * Set the instrument name
     * 
     * @param instrumentName
     *            the instrument name to set
     */
    public void setInstrumentName(InstrumentNameValue instrumentName) {
        this.instrumentName = instrumentName;
    }

    /**
     * @return the instrument issuer
     */
    public InstrumentIssuerValue getInstrumentIssuer() {
        // Null when instrumentissuer is absent; the element is optional in both the schema
        // fragment and the annotations.
        return instrumentIssuer;
    }

    /**
     * Set the instrument issuer
     * 
     * @param instrumentIssuer
     *            The instrument issuer to set
     */
    public void setInstrumentIssuer(InstrumentIssuerValue instrumentIssuer) {
        this.instrumentIssuer = instrumentIssuer;
    }

    /**
     * @return the instrument brand
     */
    public InstrumentBrandValue getInstrumentBrand() {
        // Null when instrumentbrand is absent; it is optional like the issuer.
        return instrumentBrand;
    }

    /**
     * Set the instrument brand
     *
     * @param instrumentBrand
     *            The instrument brand to set
     */
    public void setInstrumentBrand(InstrumentBrandValue instrumentBrand) {
        this.instrumentBrand = instrumentBrand;
    }

    /**
     * @return The instruments details.
     */
    public List<InstrumentDetail> getInstrumentDetails() {
        // Returns the live list held by this request, so changes made by a caller are seen here
        // too. Valid content holds at most 128 entries, none of them null, and carries
        // @SensitiveValue.
        return instrumentDetails;
    }

    /**
     * Set the instrument detail
     * 
     * @param instrumentDetails
     *            the instrument detail list
     */
    public void setInstrumentDetails(List<InstrumentDetail> instrumentDetails) {
        // The list is stored as passed, without copying. Validation later rejects a null list,
        // more than 128 entries or a null element; an empty list still passes @Size and @NotNull.
        this.instrumentDetails = instrumentDetails;
    }

    /**
     * @return The additional information.
     */
    public List<AdditionalInformation> getAdditionalInformation() {
        // Null when the additionalinformationlist wrapper is absent. Otherwise it holds up to 32
        // non-null entries, and each one is validated through @Valid.
        return additionalInformation;
    }

    /**
     * Set the additional information
     *
     * @param additionalInformation
     *            the additional information
     */
    public void setAdditionalInformation(List<AdditionalInformation> additionalInformation) {
        // The list is stored as passed. Null is allowed because the field has no @NotNull; the
        // limit of 32 entries and the no-null-elements rule are checked only at validation.
        this.additionalInformation = additionalInformation;
    }

    /**
     * @return the client reference ID.
     */
    public ClientReferenceIdValue getClientReferenceId() {
        // Required, though it can still be null until validation runs.
        return clientReferenceId;
    }

    /**
     * Set the client reference ID
     * 
     * @param clientReferenceId
     *            the client reference ID
     */
    public void setClientReferenceId(ClientReferenceIdValue clientReferenceId) {
        this.clientReferenceId = clientReferenceId;
    }

	/**
     * @return the quote id
     */
    @Override
    public QuoteId getQuoteId() {
        // Implements QuoteRequest; null when the optional quoteid element is absent, meaning no
        // quote is linked to this request.
        return this.quoteId;
    }

    /**
     * set quote id
     *
     * @param quoteId
     *            the quote id
     */
    @Override
    public void setQuoteId(QuoteId quoteId) {
        // Part of the QuoteRequest contract, so code that only knows the interface can attach a
        // quote id after binding.
        this.quoteId = quoteId;
    }

}
