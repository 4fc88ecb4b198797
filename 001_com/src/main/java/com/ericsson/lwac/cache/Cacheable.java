package com.ericsson.lwac.cache;

import com.ericsson.lwac.persistence.DeepCloneable;
import com.ericsson.lwac.persistence.Versionable;

/**
 * A versionable, deep-cloneable cacheable object to allow the cache to function safely with existing lifecycle modules.
 * <p>
 * When versioning cacheable objects, the object should be considered each as a single object regardless of the number of records associated with
 * it by secondary caches (a common case is for secondary-cached objects to be a mapping to a list of related objects).
 */
public interface Cacheable<T> extends Versionable, DeepCloneable<T>, BaseCacheable {

}
