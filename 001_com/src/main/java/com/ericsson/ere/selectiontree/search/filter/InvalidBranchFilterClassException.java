package com.ericsson.ere.selectiontree.search.filter;

/**
 * InvalidBranchFilterClassException is thrown when a branch filter of
 * unrecognized type is tried to be loaded.
 */
@SuppressWarnings("serial")
public class InvalidBranchFilterClassException extends Exception {
   /**
    * Thrown when loading meets a branch filter type that is not recognised.
    */
   public InvalidBranchFilterClassException(final String msg) {
      super(msg);
   }

   /**
    * This variant keeps the underlying failure as the cause.
    */
   public InvalidBranchFilterClassException(final String msg, final Throwable cause) {
      super(msg, cause);
   }
}
