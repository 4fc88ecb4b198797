package com.ericsson.ere.selectiontree.search.filter;

import com.ericsson.ere.selectiontree.search.predicate.BranchPredicate;

import java.beans.VetoableChangeListener;
import java.io.IOException;
import java.io.OutputStream;

/**
 * BranchFilter represents a single filter that can be used to prevent a solution
 * tree branch from being considered in a search.
 *
 * <p>A BranchFilter has a name and holds a filter expression. The filter expression
 * can be obtained through {@link #createPredicate()}.</p>
 *
 * @see BranchPredicate
 */
public interface BranchFilter {
   /**
    * Property name used for rename events. The old and new values in the event are the two names.
    */
   String PROP_NAME = "name";
   /**
    * Property name used for content changes. Its values carry no data and only signal that
    * something changed.
    */
   String PROP_DATA = "data";

   /**
    * Get name of the filter.
    *
    * @return filter name.
    */
   String getName();

   /**
    * Set name for the filter.
    *
    * @param newName new name; must not be null.
    */
   void setName(String newName);

   /**
    * Create a BranchPredicate based on this filter. The returned
    * BranchPredicate object is independent of this filter.
    *
    * @return a new BranchPredicate.
    */
   BranchPredicate createPredicate();

   /**
    * Add a property listener. Changes are reported for the PROP_NAME and
    * PROP_DATA properties.
    *
    * The listener may throw a PropertyVetoException to prevent a change.
    *
    * @param listener the listener to add.
    */
   void addPropertyListener(VetoableChangeListener listener);

   /**
    * Removes a property listener.
    *
    * @param listener the listener to remove.
    */
   void removePropertyListener(VetoableChangeListener listener);

   /**
    * Save the filter content to an OutputStream.
    *
    * The caller must close the stream after invoking this method.
    *
    * @param out output stream to write to.
    *
    * @throws IOException the stream writing failed.
    */
   void save(OutputStream out) throws IOException;
}
