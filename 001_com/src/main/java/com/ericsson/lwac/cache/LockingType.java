package com.ericsson.lwac.cache;

/**
 * Type of locking on update/load to execute. See {@link Cache#update(Object, BaseCacheable, SecondaryCache[], String[], LockingType)} for details.
 */
public enum LockingType {
  /**
   * Load the value without checking whether the secondary cache objects indicate that the new object is newer than the old object value.
   */
  optimistic,
  /**
   * Attempt to load the object only if the existing cached secondary caches objects are older than the new object being added. This check ensures
   * that all existing proxies know that the object being updated is newer.
   */
  pessimistic
}
