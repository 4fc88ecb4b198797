package com.ericsson.lwac.cache;

/**
 * Every cached value must expose a version; the cache relies on it to reject writes older than the
 * value already held.
 */
public interface BaseCacheable {
  /**
   * Get the version of the object. The internal implementation will always ensure that the cached object's version is at least as high as the
   * version of the object being cached. When caching lists (or other similar objects) the version would normally be auto-calculated as the
   * maximum version of the children, i.e. any change to one of the child nodes will result in the parent cacheable reporting a new version.
   *
   * @return the version of the object
   */
  long getVersion();
}
