/*
 * Holds a secondary cache name fixed at creation, and valueOf is the only way to build one.
 */
package com.ericsson.lwac.cache;

/**
 * Secondary cache implementation.
 */
public class SecondaryCacheImpl implements SecondaryCache {

  private final String name;

  private SecondaryCacheImpl(final String name) {
    this.name = name;
  }

  /**
   * Each call returns a new instance, so two results for the same name are different objects.
   */
  public static SecondaryCache valueOf(final String name) {
    return new SecondaryCacheImpl(name);
  }

  @Override
  public String getName() {
    return name;
  }

}
