/*
 * Checked exception for cluster failures; both constructors are package-private, so only this
 * package's code, such as ClusterService defaults, creates it.
 */
package com.ericsson.lwac.cluster;

/**
 * Exception class for cluster message handling.
 *
 */
public class ClusterException extends Exception {

   private static final long serialVersionUID = 1L;

   ClusterException(final String message, final Throwable cause) {
      super(message, cause);
   }

   ClusterException(final String message) {
      super(message);
   }
}
