package com.ericsson.lwac.domain;

import java.io.Serializable;

/**
 * Timer identifier wrapping a single string value.
 */
public final class TimerId extends SingleStringDomainObject implements Serializable {

    private static final long serialVersionUID = 1L;

    private TimerId(String id) {
        super(id);
    }
    
    /** 
     * Retrieve id for timer instance.
     * 
     * @return timer id
     */
    public String getId() {
        return getValue();
    }

    /**
     * Creates an identifiable object
     * 
     * @param id the unique id
     * @return instance of TimerId
     */
    public static TimerId create(String id) {
        // Creates the id as given, without any checks on the value.
        return new TimerId(id);
    }
}
