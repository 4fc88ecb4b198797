package com.ericsson.em.emc.hierarchies.counters;

import com.ericsson.em.emc.hierarchies.limits.CounterType;

import jakarta.ejb.Local;

import java.util.Optional;

/**
 * CounterTypeRegistry models a registry for counter types, in the hierarchical counter domain. It
 * permits custom counter types to be registered, to extend the standard counter types.
 */
@Local
public interface CounterTypeRegistry {

  /**
   * Registers the counter types of the given enum class in the registry
   *
   * @param counterTypeClass - the counter type class to register
   * @param <T> - must extend CounterType
   */
  <T extends Enum<T> & CounterType> void registerCounterType(Class<T> counterTypeClass);

  /**
   * Gets the counter type identified by the counterTypeName
   *
   * @param counterTypeName - the counter type name
   * @return optional with the counter type. If there is no counter type for the name an
   *     empty optional will be returned.
   */
  Optional<CounterType> getCounterType(String counterTypeName);
}
