package com.ericsson.em.emc.hierarchies.persistence;

import jakarta.ejb.Local;

/**
 * The interface is used by those who would like to be notified when a property is changed.
 *
 *
 */
@Local
public interface PropertyListener
{
    /**
     * Notification method called by the property DAO when a new property is created.
     *
     * @param property
     *            the newly created property.
     */
    void onPropertyCreated(Property property);

    /**
     * Notification method called when a property is updated.
     *
     * @param property
     *            the updated property.
     */
    void onPropertyUpdated(Property property);

    /**
     * Notification method called when a property is deleted.
     *
     * @param property
     *            the deleted property.
     */
    void onPropertyDeleted(Property property);
}
