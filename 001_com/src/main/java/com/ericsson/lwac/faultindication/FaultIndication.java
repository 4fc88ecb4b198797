/*
 * Immutable fault report built through a nested builder, which starts either empty or seeded from
 * a FaultIndicationDescription's name, default description, severity and expiration. Building
 * requires a fault name and copies the additional-information map through a Gson JSON round trip.
 * buildUpon turns an indication back into a fresh builder for edited copies. Equality compares an
 * MD5 fingerprint of name, resource, description, expiration, severity and the extra map, so event
 * time never affects it. getUniqueId gives a coarser key built from name and resource only.
 */
package com.ericsson.lwac.faultindication;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

public final class FaultIndication {

    private final String faultName;
    private final String description;
    private final String faultyResource;
    private final FaultIndicationDescription.Severity severity;
    private final Long eventTime;
    private final Integer expiration;
    private final Map<String, Object> additionalInformation;

    /**
     * Throws NullPointerException when no fault name was set, as happens with the no-argument
     * builder unless faultName is called.
     */
    private FaultIndication(FaultIndication.Builder faultIndicationBuilder) {
        this.faultName = Objects.requireNonNull(faultIndicationBuilder.faultName, "faultName can not be null");
        this.faultyResource = faultIndicationBuilder.faultyResource;
        this.severity = faultIndicationBuilder.severity;
        this.description = faultIndicationBuilder.description;
        this.eventTime = faultIndicationBuilder.eventTime;
        this.expiration = faultIndicationBuilder.expiration;

        // The JSON round trip gives the indication its own map, so later puts on the builder's map
        // don't reach it; with Gson's defaults, numbers come back as Double, e.g. 5 becomes 5.0.
        this.additionalInformation = gson.fromJson(gson.toJson(faultIndicationBuilder.additionalInformation), additionalInformationType);
    }

    /**
     * Event time and expiration are copied only when present, because the builder setters take
     * primitives and unboxing a null would throw.
     */
    public FaultIndication.Builder buildUpon() {
        FaultIndication.Builder builder = Builder.newBuilder()
            .faultName(this.faultName)
            .faultyResource(this.faultyResource)
            .severity(this.severity)
            .description(this.description);

        this.getAdditionalInformation().ifPresent(e -> builder.additionalInformation(gson.fromJson(gson.toJson(e), additionalInformationType)));
        this.getEventTime().ifPresent(builder::eventTime);
        this.getExpiration().ifPresent(builder::expiration);
        return builder;
    }

    public String getFaultName() {
        return this.faultName;
    }

    public Optional<String> getDescription() {
        return Optional.ofNullable(this.description);
    }

    public Optional<FaultIndicationDescription.Severity> getSeverity() {
        return Optional.ofNullable(this.severity);
    }

    public Optional<String> getFaultyResource() {
        return Optional.ofNullable(this.faultyResource);
    }

    public Optional<Integer> getExpiration() {
        return Optional.ofNullable(this.expiration);
    }

    public Optional<Long> getEventTime() {
        return Optional.ofNullable(this.eventTime);
    }

    public Optional<Map<String, Object>> getAdditionalInformation() {
        return Optional.ofNullable(this.additionalInformation);
    }

    public static FaultIndication.Builder newBuilder(FaultIndicationDescription faultIndicationDescription) {
        return new Builder(faultIndicationDescription);
    }

    /**
     * Generic map type that Gson needs in order to read JSON back as Map<String, Object> rather
     * than a raw type.
     */
    private static final Type additionalInformationType = new TypeToken<Map<String, Object>>() {
    }.getType();
    private static final Gson gson = new Gson();

    public final static class Builder {
        private String faultName;
        private String faultyResource;
        private String description;
        private Long eventTime;
        private Integer expiration;
        private FaultIndicationDescription.Severity severity;
        private Map<String, Object> additionalInformation;

        private Builder() {
        }

        /**
         * Expiration is an int on the description, so a builder seeded this way always holds one.
         */
        private Builder(FaultIndicationDescription faultIndicationDescription) {
            this.faultName = faultIndicationDescription.getFaultName();
            this.description = faultIndicationDescription.getDefaultDescription();
            this.severity = faultIndicationDescription.getDefaultSeverity();
            this.expiration = faultIndicationDescription.getDefaultExpiration();
        }

        public static FaultIndication.Builder newBuilder() {
            return new Builder();
        }

        public FaultIndication.Builder faultName(String faultName) {
            this.faultName = faultName;
            return this;
        }

        public FaultIndication.Builder faultyResource(String faultyResource) {
            this.faultyResource = faultyResource;
            return this;
        }

        public FaultIndication.Builder severity(FaultIndicationDescription.Severity severity) {
            this.severity = severity;
            return this;
        }

        public FaultIndication.Builder description(String description) {
            this.description = description;
            return this;
        }

        public FaultIndication.Builder eventTime(long eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        public FaultIndication.Builder expiration(int expiration) {
            this.expiration = expiration;
            return this;
        }

        public FaultIndication.Builder additionalInformation(Map<String, Object> additionalInformation) {
            this.additionalInformation = additionalInformation;
            return this;
        }

        /**
         * Creates an insertion-ordered map on first use; otherwise it puts into the map already
         * held, including one passed to the other overload.
         */
        public FaultIndication.Builder additionalInformation(String key, Object value) {
            if (additionalInformation == null) {
                additionalInformation = new LinkedHashMap<>();
            }
            additionalInformation.put(key, value);
            return this;
        }

        /**
         * Each call makes a new indication from the builder's current values, so one builder can
         * produce several.
         */
        public FaultIndication build() {
            return new FaultIndication(this);
        }
    }

    /**
     * Two indications are equal when their fingerprints match, so a differing event time is
     * ignored.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FaultIndication that = (FaultIndication) o;
        return getFingerprint().equals(that.getFingerprint());
    }

    /**
     * Hashes the same fields the fingerprint uses, with a missing expiration hashed as -1.
     */
    @Override
    public int hashCode() {
        return Objects.hash(getFaultName(), getFaultyResource().orElse(null), getDescription().orElse(null), getExpiration().orElse(-1), getSeverity().isPresent() ? getSeverity().get() : null, getAdditionalInformation().orElse(null));
    }

    /**
     * Returns a fingerprint of the fault indication encoded to a Base64 string
     * @return fingerprint of the fault indication
     */
    public String getFingerprint() {
        // Present parts are appended with no separator, e.g. name Disk, resource node1, expiration
        // 60 and MAJOR give Disknode160Major.
        StringBuilder stringBuilder = new StringBuilder(getFaultName());
        getFaultyResource().ifPresent(stringBuilder::append);
        getDescription().ifPresent(stringBuilder::append);
        this.getExpiration().ifPresent( e -> stringBuilder.append(e.toString()));
        getSeverity().ifPresent(stringBuilder::append);
        this.getAdditionalInformation().ifPresent(e -> stringBuilder.append(e.toString()));
        String values = stringBuilder.toString();

        try {
            // The 16-byte MD5 digest encodes to a 24-character Base64 string; if MD5 is
            // unavailable, an empty string is returned instead.
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(values.getBytes(Charset.defaultCharset()));
            return Base64.getEncoder().encodeToString(messageDigest.digest());
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }

    /**
     * Joins name and resource with '|', e.g. Disk|node1, or Disk| when no resource is set.
     */
    public String getUniqueId() {
        StringBuilder stringBuilder = new StringBuilder(getFaultName());
        stringBuilder.append('|');
        getFaultyResource().ifPresent(stringBuilder::append);
        return stringBuilder.toString();
    }
}
