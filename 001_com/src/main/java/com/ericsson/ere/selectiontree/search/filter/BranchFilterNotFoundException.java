package com.ericsson.ere.selectiontree.search.filter;

/**
 * BranchFilterNotFoundException is thrown when a filter is not found in the model.
 */
public class BranchFilterNotFoundException extends Exception {
   /**
    * The filter text is inserted as given, so a null argument shows up as "null".
    */
   public BranchFilterNotFoundException(final String filter) {
      super("Filter not found in model: " + filter);
   }
}
