package com.ericsson.lwac.deployer.service;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * An annotation (@Service) can be used to declare a service interface.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Service {

    /**
     * The Service interface class
     *
     * @return the class for the Service.
     */
    Class<?> serviceInterface() default Service.class;

    /**
     * The declared service has a protocol.
     *
     * @return true if the service has a protocol
     */
    boolean protocol() default false;

    /**
     * The unique name of the Service. Default name is the Service interface class name.
     * The service must have a unique name to being able  to retrieve the service.
     *
     * @return service name
     */
    String[] names() default {};
}
