/*
 * Declares the accessors that a pre-reserve request provides: the sending and receiving FRIs, the
 * amount, and a set of optional details. Each optional detail has a getter that returns an
 * Optional and a setter that accepts null, while the FRIs and the amount are plain values.
 * Implementations decide how the values are stored.
 */
package com.ericsson.em.m3if.financial.v1_0.prereservation;

import com.ericsson.em.m3if.v1_0.common.ClientReferenceIdValue;
import com.ericsson.em.m3if.v1_0.common.ExternalTransactionIdValue;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.MessageValue;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v2_1.common.TransferType;

import jakarta.annotation.Nullable;

import java.util.Optional;

public interface PreReserveRequest {

  FRIValue getFromFRI();

  void setFromFRI(FRIValue fromFRI);

  FRIValue getToFRI();

  void setToFRI(FRIValue toFRI);

  MoneyDetails getAmount();

  void setAmount(MoneyDetails amount);

  Optional<ClientReferenceIdValue> getReferenceId();

  void setReferenceId(@Nullable ClientReferenceIdValue referenceId);

  /**
   * A Long with no unit or range stated here; an empty Optional means no validity period was
   * supplied.
   */
  Optional<Long> getPreReservationValidityDays();

  void setPreReservationValidityDays(@Nullable Long preReservationValidityDays);

  Optional<MessageValue> getPreReservationMessageToPayer();

  void setPreReservationMessageToPayer(@Nullable MessageValue preReservationMessageToPayer);

  Optional<ExternalTransactionIdValue> getExternalTransactionId();

  void setExternalTransactionId(ExternalTransactionIdValue externalTransactionId);

  /**
   * Optional here, unlike the response, where the pre-reservation id is required.
   */
  Optional<Long> getPreReservationId();

  void setPreReservationId(@Nullable Long preReservationId);

  Optional<TransferType> getTransferType();

  void setTransferType(@Nullable TransferType transferType);
}
