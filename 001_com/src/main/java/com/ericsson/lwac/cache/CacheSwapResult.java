package com.ericsson.lwac.cache;

/**
 * The result of a swap function. For a swap, this object must carry the underlying object to be swapped (inc. secondary cache references), for
 * a miss, the same object should be returned but without the secondary cache meta data.
 *
 * @param <T> the type of cached object
 */
public class CacheSwapResult<T> {

  private T object;
  private SecondaryCache[] secondaryCaches;
  private String[] secondaryIds;

  /**
   * Private so that instances come only from Builder.build.
   */
  private CacheSwapResult() {
    // Instances are created through the Builder
  }

  /**
   * @return the object being returned from the swap-in operation
   */
  public T getObject() {
    return object;
  }

  /**
   * @return the secondary caches for the object (may be null for misses)
   */
  public SecondaryCache[] getSecondaryCaches() {
    return secondaryCaches;
  }

  /**
   * @return the secondary keys for the object (may be null for misses)
   */
  public String[] getSecondaryIds() {
    return secondaryIds;
  }

  /**
   * @param objectType type of the object to be wrapped
   * @param <T> generic type
   * @return a new {@link Builder}.
   */
  public static <T> Builder<T> newBuilder(final Class<T> objectType) {
    // objectType is not used; it only lets the caller fix T without an explicit type witness.
    return new Builder<>();
  }

  /**
   * A builder for the swap result.
   *
   * @param <T> the type of wrapped object
   */
  public static final class Builder<T> {
    /**
     * Builder fields stay null unless set; for a miss the secondary caches and ids are expected to
     * be left null.
     */
    private T object;
    private SecondaryCache[] secondaryCaches;
    private String[] secondaryIds;

    private Builder() {
    }

    public Builder<T> object(final T object) {
      this.object = object;
      return this;
    }

    /**
     * The array reference is kept as given, so later changes by the caller to the array are
     * visible in the result.
     */
    public Builder<T> secondaryCaches(final SecondaryCache[] secondaryCaches) {
      this.secondaryCaches = secondaryCaches;
      return this;
    }

    public Builder<T> secondaryIds(final String[] secondaryIds) {
      this.secondaryIds = secondaryIds;
      return this;
    }

    /**
     * Build the underlying value.
     *
     * @return {@link CacheSwapResult}
     */
    public CacheSwapResult<T> build() {
      // Each build call makes a new result, but arrays are shared between results built from the
      // same builder.
      final CacheSwapResult<T> cacheSwapResult = new CacheSwapResult<T>();
      cacheSwapResult.secondaryIds = secondaryIds;
      cacheSwapResult.object = object;
      cacheSwapResult.secondaryCaches = secondaryCaches;
      return cacheSwapResult;
    }

  }
}
