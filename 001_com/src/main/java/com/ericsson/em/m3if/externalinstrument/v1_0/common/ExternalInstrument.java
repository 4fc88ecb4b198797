package com.ericsson.em.m3if.externalinstrument.v1_0.common;

import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.ReasonValue;
import com.ericsson.em.validators.IsMultiWordString;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.IsSingleWordString;
import com.ericsson.em.validators.IsUsername;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Size;

import java.io.Serializable;
import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Describes the external instrument data.
 *
 */
@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/externalinstrument/v1_0/common",
        name = "externalinstrument", propOrder = {
                                                  "instrumentFri",
                                                  "providerName",
                                                  "providerUsername",
                                                  "instrumentType",
                                                  "instrumentSubType",
                                                  "instrumentName",
                                                  "maskedInstrumentNumber",
                                                  "instrumentIssuer",
                                                  "instrumentBrand",
                                                  "status",
                                                  "reason"
})
public class ExternalInstrument implements Serializable {

    // Changing this UID stops previously serialized instruments from deserializing.
    private static final long serialVersionUID = 1L;

    /** Instrument FRI. */
    @Valid
    @NotNull
    @XmlElement(name = "instrumentfri",
            required = true,
            type = FRIValue.class)
    private FRIValue instrumentFri;

    /** Name of the provider. */
    @IsSingleWordString
    @NotBlank
    @XmlElement(name = "providername",
            required = true,
            type = String.class)
    private String providerName;

    /** Username of the provider user. */
    @IsUsername
    @NotBlank
    @XmlElement(name = "providerusername",
            required = true,
            type = String.class)
    private String providerUsername;

    /** Instrument type. */
    @IsSingleWordString
    @Size(min = 1, max = 32)
    @NotBlank
    @XmlElement(name = "instrumenttype",
            required = true,
            type = String.class)
    private String instrumentType;

    /** Optional, instrument Sub type. */
    @IsSingleWordString
    @XmlElement(name = "instrumentsubtype",
            required = false,
            type = String.class)
    private String instrumentSubType;

    /** Instrument name. */
    @NotBlank
    @IsMultiWordString
    @XmlElement(name = "instrumentname",
            required = true,
            type = String.class)
    private String instrumentName;

    /** Instrument status. */
    @NotNull
    @XmlElement(name = "status",
            required = true,
            type = ExternalInstrumentStatus.class)
    private ExternalInstrumentStatus status;

    /** Instrument reason. */
    @Valid
    @XmlElement(name = "reason",
            required = false,
            type = ReasonValue.class)
    private ReasonValue reason;

    /** Masked Instrument number. */
    @IsRestrictedString
    @XmlElement(name = "maskedinstrumentnumber",
            required = false,
            type = String.class)
    private String maskedInstrumentNumber;

    /** Optional, Instrument Issuer. */
    @IsRestrictedString
    @XmlElement(name = "instrumentissuer",
            required = false,
            type = String.class)
    private String instrumentIssuer;

    /** Optional, Instrument Brand. */
    @IsRestrictedString
    @XmlElement(name = "instrumentbrand",
            required = false,
            type = String.class)
    private String instrumentBrand;

    /**
     * Get the Instrument FRI.
     *
     * @return the requested instrumentFri
     */
    public FRIValue getInstrumentFri() {
        return instrumentFri;
    }

    /**
     * Set the Instrument FRI value.
     *
     * @param instrumentFri
     *            the Instrument FRI
     */
    public void setInstrumentFri(FRIValue instrumentFri) {
        this.instrumentFri = instrumentFri;
    }

    /**
     * Get the Provider Name.
     *
     * @return the requested providerName
     */

    public String getProviderName() {
        return providerName;
    }

    /**
     * Set the Provider Name.
     *
     * @param providerName
     *            The providerName to set
     */
    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    /**
     * Get the Provider Username.
     *
     * @return the requested providerUsername
     */

    public String getProviderUsername() {
        return providerUsername;
    }

    /**
     * Set the Provider Username.
     *
     * @param providerUsername
     *            The providerUsername to set
     */
    public void setProviderUsername(String providerUsername) {
        this.providerUsername = providerUsername;
    }

    /**
     * Get the instrument type.
     *
     * @return the requested instrumentType
     */

    public String getInstrumentType() {
        return instrumentType;
    }

    /**
     * Set the Instrument type.
     *
     * @param instrumentType
     *            The instrumentType to set
     */
    public void setInstrumentType(String instrumentType) {
        this.instrumentType = instrumentType;
    }

    /**
     * Get the instrument subtype.
     *
     * @return the requested instrumentSubType
     */

    public String getInstrumentSubType() {
        return instrumentSubType;
    }

    /**
     * Set the Instrument subtype.
     *
     * @param instrumentSubType
     *            The instrumentSubType to set
     */
    public void setInstrumentSubType(String instrumentSubType) {
        this.instrumentSubType = instrumentSubType;
    }

    /**
     * Get the instrument name.
     *
     * @return the requested instrumentName
     */

    public String getInstrumentName() {
        return instrumentName;
    }

    /**
     * Set the Instrument name.
     *
     * @param instrumentName
     *            The instrumentName to set
     */
    public void setInstrumentName(String instrumentName) {
        this.instrumentName = instrumentName;
    }

    /**
     * Get the status.
     *
     * @return the requested status
     */

    public ExternalInstrumentStatus getStatus() {
        return status;
    }

    /**
     * Set the Instrument status.
     *
     * @param status
     *            The status to set
     */
    public void setStatus(ExternalInstrumentStatus status) {
        this.status = status;
    }

    /**
     * Get the reason.
     *
     * @return the requested reason
     */

    public ReasonValue getReason() {
        return reason;
    }

    /**
     * Set the Instrument reason.
     *
     * @param reason
     *            The reason to set
     */
    public void setReason(ReasonValue reason) {
        this.reason = reason;
    }

    /**
     * Get the Instrument masked instrument number.
     *
     * @return the requested maskedInstrumentNumber
     */

    public String getMaskedInstrumentNumber() {
        return maskedInstrumentNumber;
    }

    /**
     * Set the Instrument masked instrument number.
     *
     * @param maskedInstrumentNumber
     *            The MaskedInstrumentNumber to set
     */

    public void setMaskedInstrumentNumber(String maskedInstrumentNumber) {
        this.maskedInstrumentNumber = maskedInstrumentNumber;
    }

    /**
     * Get the Instrument issuer.
     *
     * @return the requested instrumentIssuer
     */

    public String getInstrumentIssuer() {
        return instrumentIssuer;
    }

    /**
     * Set the Instrument issuer.
     *
     * @param instrumentIssuer
     *            The instrumentIssuer to set
     */
    public void setInstrumentIssuer(String instrumentIssuer) {
        this.instrumentIssuer = instrumentIssuer;
    }

    /**
     * Get the Instrument brand.
     *
     * @return the requested instrumentBrand
     */

    public String getInstrumentBrand() {
        return instrumentBrand;
    }

    /**
     * Set the Instrument brand.
     *
     * @param instrumentBrand
     *            The instrumentBrand to set
     */
    public void setInstrumentBrand(String instrumentBrand) {
        this.instrumentBrand = instrumentBrand;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is used rather than instanceof, so a subclass instance never equals an
        // ExternalInstrument.
        if (o == null || getClass() != o.getClass()) return false;
        ExternalInstrument that = (ExternalInstrument) o;
        // Compares all eleven fields, nulls included, so two instruments that differ only in
        // reason or masked number are not equal. Status is an enum, so == is enough for it.
        return Objects.equals(instrumentFri, that.instrumentFri) && Objects.equals(providerName, that.providerName) && Objects.equals(providerUsername, that.providerUsername) && Objects.equals(instrumentType, that.instrumentType) && Objects.equals(instrumentSubType, that.instrumentSubType) && Objects.equals(instrumentName, that.instrumentName) && status == that.status && Objects.equals(reason, that.reason) && Objects.equals(maskedInstrumentNumber, that.maskedInstrumentNumber) && Objects.equals(instrumentIssuer, that.instrumentIssuer) && Objects.equals(instrumentBrand, that.instrumentBrand);
    }

    @Override
    public int hashCode() {
        // Must hash the same fields that equals compares; add any new field to both, or equal
        // objects may hash differently.
        return Objects.hash(instrumentFri, providerName, providerUsername, instrumentType, instrumentSubType, instrumentName, status, reason, maskedInstrumentNumber, instrumentIssuer, instrumentBrand);
    }
}
