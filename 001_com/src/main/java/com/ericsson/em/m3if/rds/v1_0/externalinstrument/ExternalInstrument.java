/*
 * Holds the data of an instrument linked to an owner: its resource identifier, an external
 * reference, provider name and username, type, subtype and status, display details such as a
 * masked number, issuer and brand, a reason, the last update time and a list of
 * AdditionalInformation entries. Fields are final and set only through the nested Builder. The
 * builder starts either empty from newBuilder() or seeded from an existing instance by
 * builderFrom(), so a few fields can be changed on a copy. build() constructs the object and hands
 * it to Validation.validate. equals and hashCode cover the same fourteen fields, so instruments
 * with identical values match in hash-based collections.
 */
package com.ericsson.em.m3if.rds.v1_0.externalinstrument;

import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.validation.Validation;
import com.ericsson.em.validators.IsExternalReferenceString;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsMultiWordString;
import com.ericsson.em.validators.IsMultilineRestrictedString;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.IsSingleWordString;
import com.ericsson.em.validators.IsUsername;
import com.ericsson.em.validators.NoNullElements;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Size;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ExternalInstrument implements Serializable {

    /**
     * Required: must be non-null and pass the custom NotBlank and IsIdentity checks.
     */
    @IsIdentity
    @NotNull
    @NotBlank
    private final String instrumentOwner;

    /**
     * Required, at most 256 characters, and must pass the IsFinancialResourceIdentifier format
     * check.
     */
    @IsFinancialResourceIdentifier
    @Size(max = 256)
    @NotNull
    @NotBlank
    private final String instrumentFri;

    /**
     * Optional: it has no NotNull, but when present it is limited to 128 characters and must pass
     * IsExternalReferenceString.
     */
    @IsExternalReferenceString
    @Size(max = 128)
    private final String instrumentReference;

    /**
     * The provider name, provider username, type and status are all required, each with its own
     * length cap and word-format check.
     */
    @IsMultiWordString
    @Size(max = 64)
    @NotNull
    @NotBlank
    private final String providerName;

    @IsUsername
    @Size(max = 64)
    @NotNull
    @NotBlank
    private final String providerUsername;

    @IsSingleWordString
    @Size(max = 64)
    @NotNull
    @NotBlank
    private final String instrumentType;

    /**
     * Status is a free single-word string of at most 32 characters rather than an enum, so any
     * value passing IsSingleWordString is accepted.
     */
    @IsSingleWordString
    @Size(max = 32)
    @NotNull
    @NotBlank
    private final String status;

    /**
     * From here down to reason, every field lacks NotNull and may be null; equals compares these
     * with Objects.equals for that reason.
     */
    @IsSingleWordString
    @Size(max = 64)
    private final String instrumentSubtype;

    @IsRestrictedString
    @Size(max = 64)
    private final String maskedInstrumentNumber;

    @IsMultiWordString
    @Size(max = 64)
    private final String instrumentIssuer;

    @IsMultiWordString
    @Size(max = 64)
    private final String instrumentBrand;

    /**
     * Unlike the other optional strings, the reason may span several lines, up to 256 characters
     * in total.
     */
    @IsMultilineRestrictedString
    @Size(max = 256)
    private final String reason;

    @Valid
    @NotNull
    private final Iso8601DateTime lastUpdatedTimestamp;

    /**
     * Required list: NoNullElements rejects null entries and Valid checks each entry's
     * constraints. The list is stored as given, not copied, and the getter returns that same list.
     */
    @Valid
    @NotNull
    @NoNullElements
    private final List<AdditionalInformation> additionalInformation;

    /**
     * Package-private; copies each builder value by reference, so the list held by the builder
     * becomes the instance's list.
     */
    ExternalInstrument(final Builder builder) {
        instrumentOwner         = builder.instrumentOwner;
        instrumentFri           = builder.instrumentFri;
        instrumentReference     = builder.instrumentReference;
        providerName            = builder.providerName;
        providerUsername        = builder.providerUsername;
        instrumentType          = builder.instrumentType;
        instrumentSubtype       = builder.instrumentSubtype;
        status                  = builder.status;
        maskedInstrumentNumber  = builder.maskedInstrumentNumber;
        instrumentIssuer        = builder.instrumentIssuer;
        instrumentBrand         = builder.instrumentBrand;
        reason                  = builder.reason;
        lastUpdatedTimestamp    = builder.lastUpdatedTimestamp;
        additionalInformation   = builder.additionalInformation;
    }

    public String getInstrumentOwner() {
        return instrumentOwner;
    }

    public String getInstrumentFri() {
        return instrumentFri;
    }

    public String getInstrumentReference() {
        return instrumentReference;
    }

    public String getProviderName() {
        return providerName;
    }

    public String getProviderUsername() {
        return providerUsername;
    }

    public String getInstrumentType() {
        return instrumentType;
    }

    public String getStatus() {
        return status;
    }

    public String getInstrumentSubtype() {
        return instrumentSubtype;
    }

    public String getMaskedInstrumentNumber() {
        return maskedInstrumentNumber;
    }

    public String getInstrumentIssuer() {
        return instrumentIssuer;
    }

    public String getInstrumentBrand() {
        return instrumentBrand;
    }

    public String getReason() {
        return reason;
    }

    public Iso8601DateTime getLastUpdatedTimestamp() {
        return lastUpdatedTimestamp;
    }

    public List<AdditionalInformation> getAdditionalInformation() {
        return additionalInformation;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Starts a builder holding all of this instance's values, so a caller can change only a few
     * fields and build a new, revalidated instance.
     */
    public static Builder builderFrom(ExternalInstrument externalInstrument) {
        return new Builder(externalInstrument);
    }


    public static final class Builder {
        private String instrumentOwner;
        private String instrumentFri;
        private String instrumentReference;
        private String providerName;
        private String providerUsername;
        private String instrumentType;
        private String instrumentSubtype;
        private String status;
        private String maskedInstrumentNumber;
        private String instrumentIssuer;
        private String instrumentBrand;
        private String reason;
        private Iso8601DateTime lastUpdatedTimestamp;
        /**
         * Defaults to an empty list, so a build that never calls additionalInformation(...) still
         * satisfies NotNull.
         */
        private List<AdditionalInformation> additionalInformation = new ArrayList<>();

        Builder() {}

        /**
         * Seeds every field from an existing instance. The additionalInformation list is shared,
         * not copied, so the original and the copy refer to the same list until
         * additionalInformation(...) replaces it.
         */
        Builder(ExternalInstrument externalInstrument) {
            instrumentOwner         = externalInstrument.instrumentOwner;
            instrumentFri           = externalInstrument.instrumentFri;
            instrumentReference     = externalInstrument.instrumentReference;
            providerName            = externalInstrument.providerName;
            providerUsername        = externalInstrument.providerUsername;
            instrumentType          = externalInstrument.instrumentType;
            instrumentSubtype       = externalInstrument.instrumentSubtype;
            status                  = externalInstrument.status;
            maskedInstrumentNumber  = externalInstrument.maskedInstrumentNumber;
            instrumentIssuer        = externalInstrument.instrumentIssuer;
            instrumentBrand         = externalInstrument.instrumentBrand;
            reason                  = externalInstrument.reason;
            lastUpdatedTimestamp    = externalInstrument.lastUpdatedTimestamp;
            additionalInformation   = externalInstrument.additionalInformation;
        }

        public Builder instrumentOwner(String val) {
            instrumentOwner = val;
            return this;
        }

        public Builder instrumentFri(String val) {
            instrumentFri = val;
            return this;
        }

        public Builder instrumentReference(String val) {
            instrumentReference = val;
            return this;
        }

        public Builder providerName(String val) {
            providerName = val;
            return this;
        }

        public Builder providerUsername(String val) {
            providerUsername = val;
            return this;
        }

        public Builder instrumentType(String val) {
            instrumentType = val;
            return this;
        }

        public Builder instrumentSubtype(String val) {
            instrumentSubtype = val;
            return this;
        }

        public Builder status(String val) {
            status = val;
            return this;
        }

        public Builder maskedInstrumentNumber(String val) {
            maskedInstrumentNumber = val;
            return this;
        }

        public Builder instrumentIssuer(String val) {
            instrumentIssuer = val;
            return this;
        }

        public Builder instrumentBrand(String val) {
            instrumentBrand = val;
            return this;
        }

        public Builder reason(String val) {
            reason = val;
            return this;
        }

        public Builder lastUpdatedTimestamp(Iso8601DateTime val) {
            lastUpdatedTimestamp = val;
            return this;
        }

        /**
         * Replaces the list reference outright; passing null breaks the NotNull constraint on the
         * built object.
         */
        public Builder additionalInformation(List<AdditionalInformation> val) {
            additionalInformation = val;
            return this;
        }

        public ExternalInstrument build() {
            // The object is constructed before validation, so every constraint is checked against
            // the final combination of builder values.
            return Validation.validate(new ExternalInstrument(this));
        }
    }

    /**
     * Requires an exact class match, so an instance of a subclass is never equal to this one.
     * Required fields are compared with equals directly, which depends on validation having kept
     * them non-null. Optional fields use Objects.equals, so two instruments whose reason is null
     * on both sides stay equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ExternalInstrument that = (ExternalInstrument) o;
        return instrumentOwner.equals(that.instrumentOwner)
            && instrumentFri.equals(that.instrumentFri)
            && Objects.equals(instrumentReference, that.instrumentReference)
            && providerName.equals(that.providerName)
            && providerUsername.equals(that.providerUsername)
            && instrumentType.equals(that.instrumentType)
            && status.equals(that.status)
            && Objects.equals(instrumentSubtype, that.instrumentSubtype)
            && Objects.equals(maskedInstrumentNumber, that.maskedInstrumentNumber)
            && Objects.equals(instrumentIssuer, that.instrumentIssuer) && Objects.equals(instrumentBrand, that.instrumentBrand)
            && Objects.equals(reason, that.reason)
            && lastUpdatedTimestamp.equals(that.lastUpdatedTimestamp)
            && additionalInformation.equals(that.additionalInformation);
    }

    @Override
    public int hashCode() {
        // Hashes the same fourteen fields that equals compares, so equal instruments get equal
        // hash codes; Objects.hash accepts the null optional fields.
        return Objects.hash(instrumentOwner, instrumentFri, instrumentReference, providerName, providerUsername,
            instrumentType, status, instrumentSubtype, maskedInstrumentNumber, instrumentIssuer, instrumentBrand,
            reason, lastUpdatedTimestamp, additionalInformation);
    }
}
