package com.ericsson.em.emc.http;

import jakarta.ejb.Local;
import jakarta.ejb.Remote;

import java.util.List;

/**
 * HttpContextRetriever.
 * 
 */
@Local
@Remote
@Deprecated
public interface HttpContextRetriever {

    /**
     * Retrieve HTTP contexts to a resource reflecting the
     * configured ones.
     */
    List<String> getContexts();
}
