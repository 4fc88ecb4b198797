package com.ericsson.lwac.inject;

/**
 * Marker interface which indicates that this object should have the
 * properties annotated with {@link InjectedProperty} injected.
 */
public interface PropertyInjectable
{

}
