/*
 * Composite key of an identification string and an OTP operation type, used to tell whether two
 * OTP operations are the same. equals and hashCode both accept null fields and agree with each
 * other, so the key can be used in hash-based maps. toStringKey gives a string form built from the
 * same two parts.
 */
package com.ericsson.em.emc.otp;

import com.ericsson.em.emc.operations.otp.OtpOperations;
import com.ericsson.em.emc.otp.persistence.Otp;

import java.io.Serializable;

/**
 * Two OTP operations are considered the same if they have the same identification and operation type.
 * 
 */
final class OtpHistoryKey implements Serializable {

  private final String identification;
  private final OtpOperations operationType;

  OtpHistoryKey(final String identification, final OtpOperations operationType) {
    this.identification = identification;
    this.operationType = operationType;
  }

  String getIdentification() {
    return identification;
  }

  OtpOperations getOperationType() {
    return operationType;
  }

  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj instanceof OtpHistoryKey) {
      final OtpHistoryKey pair = (OtpHistoryKey) obj;
      // Two nulls compare equal, and a null is never equal to a non-null value.
      if (identification != null ? !identification.equals(pair.identification) : pair.identification != null) {
        return false;
      }
      if (operationType != null ? !operationType.equals(pair.operationType) : pair.operationType != null) {
        return false;
      }
      return true;
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    // Uses the usual 31-based combination; a null field contributes 0.
    result = prime * result + (identification == null ? 0 : identification.hashCode());
    result = prime * result + (operationType == null ? 0 : operationType.hashCode());
    return result;
  }

  public static OtpHistoryKey valueOf(final String identification, final OtpOperations operationType) {
    return new OtpHistoryKey(identification, operationType);
  }

  public static OtpHistoryKey fromOtp(final Otp otp) {
    // otp must not be null, since both of its getters are called directly.
    return new OtpHistoryKey(otp.getIdentification(), otp.getOperationType());
  }

  public String toStringKey() {
    // Uses the enum ordinal, so identification "abc" with the third constant yields "abc:2".
    // Reordering the OtpOperations constants changes every key. Unlike equals, this needs a
    // non-null operationType.
    return identification + ":" + operationType.ordinal();
  }
}
