package com.ericsson.lwac.cache;

import com.ericsson.lwac.persistence.ImmutableVersionable;

/**
 * A cacheable interface for immutable (versioned) objects. This type replaces the {@link Cacheable} type when there is no need to perform
 * deep cloning operations on the implementing class. When versioning cacheable objects, the object should be considered each as a single
 * object regardless of the number of records associated with it by secondary caches (a common case is for secondary-cached objects to point
 * to a list of related objects).
 * <p>
 * This type <em>should</em> be used on objects that easily support immutability be - cacheable objects will be placed into the cache multiple
 * times <em>by reference</em>.
 */
public interface ImmutableCacheable extends ImmutableVersionable, BaseCacheable {
}
