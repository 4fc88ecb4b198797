package com.ericsson.em.emc.util;

/**
 * Accumulates rounding remainders so they can be accounted for later. It does not round on the caller's behalf.
 */
public class RoundingError {
  private Amount error = Amount.ZERO;

  public Amount toAmount() {
    return error;
  }

  /**
   * Callers pass the signed remainder; accumulation is a plain sum with no rounding.
   */
  public void addRemainder(Amount remainder) {
    error = error.add(remainder);
  }

  /**
   * Returns the accumulated error and resets it to zero
   */
  public Amount getAndClear() {
    // Reads and resets without synchronisation, so concurrent use can lose or double-count
    // remainders.
    Amount retVal = error;
    error = Amount.ZERO;
    return retVal;
  }
}
