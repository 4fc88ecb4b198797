/*
 * Functional supplier that yields a collection of service settings on each get.
 */
package com.ericsson.lwac.settings;

import java.util.Collection;
import java.util.function.Supplier;

@FunctionalInterface
public interface ServiceSettingsSupplier extends Supplier<Collection<ServiceSettings>> {

}
