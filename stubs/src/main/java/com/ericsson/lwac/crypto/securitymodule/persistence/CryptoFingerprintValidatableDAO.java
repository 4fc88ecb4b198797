// Stand-in for the application container's security-module API (the container is a host program,
// not in the tree): a DAO whose rows carry a fingerprint checked on read.
package com.ericsson.lwac.crypto.securitymodule.persistence;

public interface CryptoFingerprintValidatableDAO<T> {

    T find(long id);
}
