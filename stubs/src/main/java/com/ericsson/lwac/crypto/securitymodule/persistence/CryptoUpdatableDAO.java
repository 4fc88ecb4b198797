// Stand-in for the application container's security-module API (the container is a host program,
// not in the tree): a DAO whose rows' fingerprints can be rewritten with the current version.
package com.ericsson.lwac.crypto.securitymodule.persistence;

public interface CryptoUpdatableDAO<T> {

    T update(T entity);

    T updateDefaultFingerprint(T entity);

    long updateDefaultFingerprintUsingResultSetProcessor(long batchSize, FingerprintUpdateResultSetProcessor fpResultSetProcessor);
}
