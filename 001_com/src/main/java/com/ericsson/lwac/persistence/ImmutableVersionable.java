package com.ericsson.lwac.persistence;

/**
 * Mix-in interface for read-only objects with versions that remain the same for the life of
 * the object.
 */
public interface ImmutableVersionable {
    /**
     * @return immutable version number
     */
    long getVersion();

    /**
     * A convenience builder for classes implementing {@link ImmutableVersionable} interface.
     * @param <B> sub-class of this class
     */
    abstract class ImmutableVersionBuilder<B extends ImmutableVersionBuilder<B>> {

        // version defaults to 1
        private long version=1;

        /**
         * Final, so subclasses cannot change how the stored version is read.
         */
        public final long getVersion() {
            return version;
        }

        /**
         * The cast is unchecked but holds as long as each subclass declares itself as B, for
         * example class X extends ImmutableVersionBuilder<X>. This keeps chained calls typed as
         * the subclass.
         */
        @SuppressWarnings("unchecked")
        public B version(final long val) {
            version = val;
            return (B) this;
        }
    }
}
