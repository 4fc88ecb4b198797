package com.ericsson.em.emm.ere;

import com.ericsson.ere.dataset.DefaultDataSet;

import ericsson.ere.management.Service;

/**
 * A data set for use with the selection tree engine. The data set has a
 * reference to an EReservice instance.
 *
 */
public class EreDataset extends DefaultDataSet {
    /**
     * Creates a new uninitialized data set.
     */
    public EreDataset() {
        // No service is set here; the base class decides what a data set without one does.
        super();
    }

    /**
     * Creates a new data set based on the specified EReservice instance.
     * 
     * @param service EReservice implementation.
     */
    public EreDataset(Service service) {
        // The service is passed straight to the base class, which holds the reference.
        super(service);
    }
}
