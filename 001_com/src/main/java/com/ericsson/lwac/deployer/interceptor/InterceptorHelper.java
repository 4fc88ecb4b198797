package com.ericsson.lwac.deployer.interceptor;

import com.ericsson.lwac.deployer.AnnotationListener;
import com.ericsson.lwac.transaction.TransactionManager;

import java.lang.annotation.Annotation;
import java.util.List;

/**
 * Helper utility class for interceptor implementation constraints.
 *
 */
public interface InterceptorHelper {
    /**
     * Will create a transaction manager and return an instance that can be used to create and handle transactions.
     *
     * @return an instance to handle transactions
     */
    public TransactionManager getTransactionManager();

    /**
     * Process the annotations on the provided class.
     *
     * @param clazz      to extract the annotations from.
     * @param types      to validate the defined annotations on.
     * @param dispatcher for handling annotations on.
     */
    public void processAnnotations(Class<?> clazz, List<Class<?>> types, AnnotationListener dispatcher) throws NoSuchMethodException;

    /**
     * Returns if an specified annotation exists on the provided class
     * @param clazz for which the method validates annotation exist or not
     * @param annotation to check for
     * @return true or false depending on if the specified annotation is present in the class
     */
    public boolean isMethodAnnotationExisting(Class<?> clazz, Class<? extends Annotation> annotation);
}
