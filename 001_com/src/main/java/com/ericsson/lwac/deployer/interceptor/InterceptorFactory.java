package com.ericsson.lwac.deployer.interceptor;

import java.util.List;

/**
 * Interceptor factory to create automatic and other programmatically implemented interceptors
 *
 */
public interface InterceptorFactory {
    /**
     * STATIC or DYNAMIC, as reported by getType for each factory.
     */
    public enum InterceptorType {STATIC, DYNAMIC}

    /**
     * Validation for session bean and other artifacts for  creating an interceptor
     *
     * @param clazz for which the interceptor will be created.
     * @return true when the interceptor can be created, otherwise false.
     */
    public boolean validate(Class<?> clazz, List<Class<?>> annotations);

    /**
     * Create interceptor instance
     *
     * @param clazz   for which the interceptor will be created.
     * @param helpers for creation
     * @return created interceptor for session bean.
     * @throws Exception
     */
    public Interceptor createInterceptor(Class<?> clazz, List<Class<?>> helpers) throws Exception;

    /**
     * Since interceptors can be configured to be either static or dynamic the type of interceptor needs to be specified
     *
     * @return type
     */
    public InterceptorType getType();

    /**
     * Return the weight for the interceptor that tells what priority this interceptor has for intercepting
     *
     * @return the weight, the higher the weight, the earlier in the intercept chain it will be executed
     */
    public Short getWeight();
}
