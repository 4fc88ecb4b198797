package com.ericsson.lwac.deployer.service;

/**
 * ServiceLifecycle should only be implemented on services which has logic to start and stop. The start method, stop method, preStop method and postStart method are default implemented and
 * we will only trigger the lifecycle methods if the service given implements ServiceLifecycle.
 */
public interface ServiceLifecycle {

    /**
     * The start method is invoked on service start.
     * 
     * @throws ServiceStartException
     */
    default void start() throws ServiceStartException {
        /* do nothing */
    }

    /**
     * The post start method is invoked on service start.
     * 
     * @throws ServiceStartException
     */
    default void postStart() throws ServiceStartException {
        /* do nothing */
    }

    /**
     * The preStop method is invoked on service stop.
     * 
     * @throws ServicePreStopException 
     */
    default void preStop() throws ServicePreStopException {
        /* do nothing */
    }

    /**
     * The stop method is invoked on service stop.
     * 
     * @throws ServiceStopException
     */
    default void stop() throws ServiceStopException {
        /* do nothing */
    }

}
