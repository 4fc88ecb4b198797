package com.ericsson.lwac.deployer;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

/**
 * Called for annotations the deployer itself doesn't recognise, letting extensions handle their
 * own.
 */
public interface AnnotationListener {

   /**
    * Callback for unknown annotations in beans (including services).
    * @param bean The class of the bean
    * @param beanMethod The method to be invoked on the bean
    * @param implementationMethod The method to be invoked on the POJO class of the bean (different for proxied beans)
    * @param annotation The annotation found on either of the methods
    */
   void onAnnotationFound(Class<?> bean, Method beanMethod, Method implementationMethod, Annotation annotation);
}
