/*
 * Remote EJB interface for storing, deleting and listing named secret string values.
 */
package com.ericsson.em.emc.securestorage;

import jakarta.ejb.Remote;

import java.util.List;

@Remote
public interface SecureStorageManagerWrite {

    void setSecretDataString(String name, String value);

    void deleteSecretData(String name);

    List<String> getNames();
}
