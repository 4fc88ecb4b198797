package com.ericsson.em.emc.util;

/**
 * Selects whether rounding remainders are passed to a RoundingError.
 */
public enum RoundingMethod {
  /**
   * Do not generate error
   */
  NOT_INCLUDED,
  /**
   * Add to contributed error, the remainder
   */
  INCLUDED
}
