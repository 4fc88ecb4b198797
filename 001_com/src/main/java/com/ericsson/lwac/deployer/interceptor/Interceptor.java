package com.ericsson.lwac.deployer.interceptor;

import java.lang.reflect.Method;
import java.util.Optional;

/**
 * Interceptor interaction interface for typical interceptor handling operations.
 *  
 *
 */
public interface Interceptor<T> {

    /**
     * Executed before a business method is triggered. 
     * 
     * @param method
     * @param arguments
     * @return
     * @throws InterceptorException
     */
    default Optional<T> before(Method method, Object... arguments) throws InterceptorException {
        // An empty result means the interceptor passes no data on; after, afterCall and
        // afterException then receive whatever the caller derives from it.
        return Optional.empty();
    }

    /**
     * Executed after a business method has executed.
     * This call is deprecated, the similar call afterCall should be used instead for returning void methods.
     * 
     * @param data
     * @param method
     * @param arguments
     * @throws InterceptorException
     */
    @Deprecated
    default void after(T data, Method method, Object... arguments) throws InterceptorException {}
    
    /**
     * Executed after a business method has executed.
     * 
     * @param data
     * @param method
     * @param returnValue
     * @param arguments
     * @throws InterceptorException
     */
    default void afterCall(T data, Method method, Object returnValue, Object... arguments) throws InterceptorException {
    	// Bridges to the deprecated after so interceptors that only override after keep working;
    	// overriding afterCall bypasses after unless it is called explicitly.
    	after(data, method, arguments);
    }

    /**
     * Executed when a business method has thrown an Exception. 
     * 
     * @param data
     * @param throwable
     * @param method
     * @param arguments
     * @throws InterceptorException
     */
    default void afterException(T data, Exception throwable, Method method, Object... arguments) throws InterceptorException {}

}
