package com.ericsson.lwac.deployer.interceptor;

/**
 * Interceptor introspective interface. When declaring an interceptor the implemented
 * interfaces of this interface is intended to be implemented.
 *  
 *
 */
public interface InterceptorInspector {

    /**
     * Return the wrapped session bean from the interceptor.
     * 
     * @param type
     * @return wrapped Session Bean object
     */
    <T> T getWrappedInstance(Class<T> type);

    /**
     * Returns the original session bean instance
     *
     * @return instance session bean
     * @throws UnsupportedOperationException
     */
    default Object getInstance() {
        // Interceptors that do not override this fail at call time rather than returning null.
        throw new UnsupportedOperationException("This has not been implemented by the interceptor");
    }
}
