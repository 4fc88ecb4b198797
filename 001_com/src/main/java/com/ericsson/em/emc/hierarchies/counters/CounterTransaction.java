package com.ericsson.em.emc.hierarchies.counters;

import java.util.Optional;

/**
 * CounterTransaction models a transaction for updating counter, in the hierarchical counter
 * domain.
 */
public class CounterTransaction {

  private Long id;

  private int numberOfReservations;

  private Long subTransactionId;

  private boolean hasChangedAfterSubTransaction;

  /**
   * Constructor.
   */
  public CounterTransaction() {
    this.id = null;
    this.numberOfReservations = 0;
    this.subTransactionId = null;
    this.hasChangedAfterSubTransaction = false;
  }

  /**
   * Constructor.
   *
   * @param id - transaction id.
   */
  public CounterTransaction(Long id) {
    this.id = id;
    this.numberOfReservations = 0;
    this.subTransactionId = null;
    this.hasChangedAfterSubTransaction = false;
  }

  /**
   * Constructor - to avoid sharing objects by copying.
   *
   * @param other - counter transaction.
   */
  public CounterTransaction(CounterTransaction other) {
    this.id = other.id;
    this.numberOfReservations = other.numberOfReservations;
    // The copy carries the sub-transaction state along with id and the reservation count.
    this.subTransactionId = other.subTransactionId;
    this.hasChangedAfterSubTransaction = other.hasChangedAfterSubTransaction;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public Long getId() {
    return id;
  }

  public void increaseNumberOfReservations() {
    // The changed flag is set only by reservations made after a sub-transaction id is set. It is
    // never cleared.
    if (subTransactionId != null) {
      hasChangedAfterSubTransaction = true;
    }
    numberOfReservations++;
  }

  public int getNumberOfReservations() {
    return numberOfReservations;
  }

  public boolean isSubTransactionCreated() {
    return subTransactionId != null;
  }

  public void setSubTransactionId(Long id) {
    this.subTransactionId = id;
  }

  public Optional<Long> getSubTransactionId() {
    return Optional.ofNullable(subTransactionId);
  }

  public boolean hasChangedAfterSubTransaction() {
    return hasChangedAfterSubTransaction;
  }
}
