package com.ericsson.lwac.deployer.ejb;

/**
 *
 *
 * A Session Bean is a component that directly implements business tasks, such as calculating interest or processing an order.
 * A Session Bean can be used to encapsulate workflows between other Lightweight Application Container components.
 */
public interface SessionBean {

    /**
     * Get the wrapped Session Bean
     *
     * @return wrapped class
     */
    Class<?> getWrappedClass();

    /**
     * Get all Session Bean names
     *
     * @return all Session Bean names
     */
    String[] getAllSessionBeanNames();
}
