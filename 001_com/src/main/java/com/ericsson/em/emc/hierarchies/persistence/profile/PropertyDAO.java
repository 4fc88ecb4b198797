/*
 * Local EJB contract for Property persistence: fingerprint validation and update from the crypto
 * DAO interfaces, plus creation, lookup and deletion by service, a per-profile map of properties
 * keyed by service id, and listener registration.
 */
package com.ericsson.em.emc.hierarchies.persistence.profile;

import com.ericsson.em.emc.hierarchies.persistence.PropertyListener;
import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoFingerprintValidatableDAO;
import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoUpdatableDAO;

import jakarta.ejb.Local;

import java.util.List;
import java.util.Map;

@Local public interface PropertyDAO extends CryptoFingerprintValidatableDAO<Property>, CryptoUpdatableDAO<Property> {

  @Override Property update(Property pEntry);

  Property create(Property property);

  List<Property> findByService(ProfileService pService);

  void delete(Property prop);

  void deleteByService(ProfileService service);

  Map<Long, List<Property>> findAllProperties(Profile pProfile);

  void registerListener(PropertyListener pPropertyListener);
}
