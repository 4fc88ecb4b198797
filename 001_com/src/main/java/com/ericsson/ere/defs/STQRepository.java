package com.ericsson.ere.defs;

import com.ericsson.ere.dataset.SelectionTreeQualifier;

import ericsson.ere.interfaces.ClassProfile;

/**
 * Reference-counts how many class profiles use each selection tree qualifier; each profile
 * references at most one qualifier.
 */
public interface STQRepository {

    /**
     * Adds one reference from the profile to the qualifier; a profile already holding a reference
     * is rejected.
     */
    public void registerSTQReference( SelectionTreeQualifier stq, ClassProfile referencingProfile );

    /**
     * Drops the profile's reference; a profile without a reference is ignored.
     */
    public void unregisterSTQReference( SelectionTreeQualifier stq, ClassProfile referencingProfile );

    /* Returns true if the given STQ is referenced at least once.
     */
    public boolean exists( SelectionTreeQualifier stq );

    /**
     * Derives how many times the given <code>SelectionTreeQualifier</code>
     * is referenced.
     *
     * @param stq STQ for which we want to know its reference count
     * @return reference count
     */
    public int getReferenceCountFor( SelectionTreeQualifier stq );

    /**
     * Get corresponding reference to <code>SelectionTreeQualifier</code>
     * object for the given <code>ClassProfile</code>. If this profile
     * isn't associated with any <code>SelectionTreeQualifier</code>
     * <code>null</code> is returned.
     *
     * @param classProfile a class profile for which the related
     *    <code>SelectionTreeQualifier</code> will be fetched for
     * @return corresponding <code>SelectionTreeQualifier</code> reference
     */
    public SelectionTreeQualifier getSTQFor( ClassProfile classProfile );

    /**
     * Is this <B>STQRepository</B> empty or does it contain
     *  <B>SelctionTreeQualifier</b> references
     *
     * @return <code>true</code> if there isn't any entity referencing
     *   any <B>SelectionTreeQualifier</B>, <code>false</code>
     *   otherwise
     */
    public boolean isRepositoryEmpty();

}
