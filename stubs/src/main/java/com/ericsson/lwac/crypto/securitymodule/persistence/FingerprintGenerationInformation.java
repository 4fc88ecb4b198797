// Stand-in for the application container's security-module API (the container is a host program,
// not in the tree): from which fingerprint version on the fingerprinted values are joined with a
// separator.
package com.ericsson.lwac.crypto.securitymodule.persistence;

import java.util.Map;
import java.util.TreeMap;

public final class FingerprintGenerationInformation {

    private final TreeMap<Integer, Boolean> separatorFromVersion;

    private FingerprintGenerationInformation(final TreeMap<Integer, Boolean> separatorFromVersion) {
        this.separatorFromVersion = separatorFromVersion;
    }

    public static Builder builder() {
        return new Builder();
    }

    public boolean usesSeparator(final int fingerprintVersion) {
        final Map.Entry<Integer, Boolean> entry = separatorFromVersion.floorEntry(fingerprintVersion);
        return entry != null && entry.getValue();
    }

    public static final class Builder {

        private final TreeMap<Integer, Boolean> separatorFromVersion = new TreeMap<>();
        private int version;

        private Builder() {
        }

        public Builder fromVersion(final int fromVersion) {
            this.version = fromVersion;
            return this;
        }

        public Builder withSeparator(final boolean separator) {
            separatorFromVersion.put(version, separator);
            return this;
        }

        public FingerprintGenerationInformation build() {
            return new FingerprintGenerationInformation(new TreeMap<>(separatorFromVersion));
        }
    }
}
