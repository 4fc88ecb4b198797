// Stand-in for the application container's fingerprint API (the container is a host program, not in the tree):
// where a table stands in the fingerprinting of its legacy rows.
package com.ericsson.lwac.crypto.fingerprint.persistence;

public enum FingerprintStatus {
    NOT_FINGERPRINTED, FINGERPRINT_ONHOLD
}
