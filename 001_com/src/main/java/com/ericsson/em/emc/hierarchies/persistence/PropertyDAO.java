package com.ericsson.em.emc.hierarchies.persistence;

import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoFingerprintValidatableDAO;
import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoUpdatableDAO;

import jakarta.ejb.Local;

import java.util.List;
import java.util.Map;

/**
 * Interface to property data access object.
 */
@Local
public interface PropertyDAO extends CryptoFingerprintValidatableDAO<Property>, CryptoUpdatableDAO<Property> {

    /**
     * Updates the service property in the underlying data source.
     *
     * @param property the property to update.
     *
     * @return the updated service property.
     */
    @Override
    Property update(final Property property);

    /**
     * Creates the specified property in the underlying data source and adds it to the supplied service.
     *
     * @param property
     *            The property to create.
     * @param service
     *            The service to which the property is to be added.
     *
     * @return The managed entity.
     */
    Property create(final Property property, final ProfileService service);

    /**
     * Returns the properties belonging to the given service.
     */
    List<Property> findByService(ProfileService service);

    /**
     * Deletes the supplied managed entity from the data source.
     *
     * @param property
     *            The property to delete.
     */
    void delete(final Property property);

    /**
     * Deletes the properties of the service.
     *
     * @param service
     *            The service for which the properties are to be deleted.
     */
    void deleteByService(final ProfileService service);

    /**
     * Finds all properties for the specified profile.
     *
     * @param profile
     *            The profile whose properties are to be found.
     *
     * @return A map of lists with the service (by id) as the key and the list of properties as the value.
     */
    Map<Long, List<Property>> findAllProperties(final Profile profile);

    /**
     * Registers a listener for changes to properties.
     */
    void registerListener(final PropertyListener propertyListener);
}
