package com.ericsson.lwac.deployer.service;

/**
 * Gives access to the service instance held behind a wrapper, asked for by type.
 */
public interface ServiceWrapper {

    /**
     * Retrieve the instance of a service wrapper instance
     * 
     * @param <T>
     * @param type
     * @return instance of service.
     */
    public <T> T getServiceInstance(Class<T> type);

}
