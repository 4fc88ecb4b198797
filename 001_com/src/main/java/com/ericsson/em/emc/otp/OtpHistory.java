/*
 * Tracks, for one OTP operation, the OTPs that were issued and are not yet used or expired,
 * together with failed-attempt counters and an optional quarantine end date. Every changing method
 * returns a new OtpHistory built through the private constructor, which copies the OTP list, so
 * callers must keep the returned value and the receiver stays as it was.
 * isOTPGenerationAllowedByCounter and isInQuarantineAt answer policy questions against a
 * caller-supplied time. clearHistoryExpiredOTPs prunes OTPs and may lift the quarantine, and
 * isExpired reports when nothing is left worth keeping.
 */
package com.ericsson.em.emc.otp;

import com.ericsson.em.emc.operations.otp.OtpOperations;
import com.ericsson.em.emc.otp.persistence.Otp;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.stream.Collectors;

import org.joda.time.DateTime;

public class OtpHistory implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * Pairs an issued Otp with the time after which clearHistoryExpiredOTPs drops it from the
   * history.
   */
  public static class OtpGenerationInformation implements Serializable {

    private static final long serialVersionUID = 1L;

    private final DateTime expiryDate;
    private final Otp otp;

    public OtpGenerationInformation(final Otp otp, final DateTime expiryDate) {
      this.otp = otp;
      this.expiryDate = expiryDate;
    }

    public Otp getOtp() {
      return otp;
    }

    public DateTime getHistoryExpiryDate() {
      return expiryDate;
    }

  };

  /**
   * Never changed in place: the public constructor stores an immutable empty list, and every
   * change builds a fresh list for a new instance.
   */
  private final List<OtpGenerationInformation> issuedOTPs;
  private DateTime latestFail;
  /**
   * Counts failures since the last reset; clearHistoryExpiredOTPs zeroes it when the quarantine or
   * failure delay has passed, while totalFailures is only zeroed by resetFailCounter.
   */
  private int recentFailures;
  private DateTime quarantineEndDate;
  private int totalFailures;

  private final OtpOperations otpOperation;

  /**
   * Starts with no OTPs, both counters at zero and no latest fail or quarantine date.
   */
  public OtpHistory(final OtpOperations otpOperation) {
    this.issuedOTPs = Collections.emptyList();
    this.otpOperation = otpOperation;
  }

  private OtpHistory(final List<OtpGenerationInformation> issuedOtps, final DateTime latestFail, final int failCounter,
      final DateTime quarantineEndDate, final int totalFailures, final OtpOperations otpOperation) {
    // Copies the list so the new instance never shares a list with the instance it was derived
    // from.
    this.issuedOTPs = new ArrayList<>(issuedOtps);
    this.latestFail = latestFail;
    this.quarantineEndDate = quarantineEndDate;
    this.recentFailures = failCounter;
    this.totalFailures = totalFailures;
    this.otpOperation = otpOperation;
  }

  public OtpHistory addFailedOTPAttempt(final DateTime failDate) {
    // Raises both the recent and total counters by one and records failDate as the latest fail;
    // the quarantine is left as it is.
    return new OtpHistory(issuedOTPs, failDate, recentFailures + 1, quarantineEndDate, totalFailures + 1, otpOperation);
  }

  public DateTime getQuaratineDate() {
    return quarantineEndDate;
  }

  public OtpHistory setQuarantineEndDate(final DateTime quarantineEndDate) {
    return new OtpHistory(issuedOTPs, latestFail, recentFailures, quarantineEndDate, totalFailures, otpOperation);
  }

  public boolean isInQuarantine() {
    // Ignores the current time, so a quarantine whose end has passed still counts until
    // clearHistoryExpiredOTPs sets it to null.
    return quarantineEndDate != null;
  }

  public boolean isInQuarantineAt(final DateTime now) {
    return quarantineEndDate != null && quarantineEndDate.isAfter(now);
  }

  public int getRecentFailureCount() {
    return this.recentFailures;
  }

  public int getTotalFailureCount() {
    return this.totalFailures;
  }

  public OtpHistory resetFailCounter() {
    // Clears the latest fail and both counters but keeps any quarantine end date.
    return new OtpHistory(issuedOTPs, null, 0, quarantineEndDate, 0, otpOperation);
  }

  public DateTime getLatestFail() {
    return latestFail;
  }

  public OtpOperations getOtpOperation() {
    return otpOperation;
  }

  /**
   * The otpOperations argument replaces the stored operation in the returned history, even if it
   * differs from the current one.
   */
  public OtpHistory add(final Otp otp, final OtpOperations otpOperations, final DateTime expiryDate) {
    OtpGenerationInformation ogi = new OtpGenerationInformation(otp, expiryDate);

    List<OtpGenerationInformation> list = new ArrayList<>(issuedOTPs.size() + 1);
    list.addAll(issuedOTPs);
    list.add(ogi);

    return new OtpHistory(list, latestFail, recentFailures, quarantineEndDate, totalFailures, otpOperations);
  }

  public int countOutstandingOTPs() {
    return issuedOTPs.size();
  }

  public boolean isOTPGenerationAllowedByCounter(final DateTime now, final int timeToPass, final int failCounterLimit) {
    // Blocks only when the recent count has reached the limit and a fail time is known. Example:
    // timeToPass 300 and latestFail at 10:00:00 allow generation only strictly after 10:05:00. The
    // seconds are multiplied by 1000L so the millisecond sum is computed in long.
    if (recentFailures >= failCounterLimit && latestFail != null) {
      // We have reached the failure limit. Is the timeToPass time space elapsed?
      // If so grant the lock again and ignore the failCounterLimit.

      if (now.isAfter(new DateTime(latestFail.getMillis() + timeToPass * 1000L))) {
        // Enough time has passed, allow new otp generation again
        return true;
      } else {
        return false;
      }
    }

    return true;
  }

  public OtpHistory clearHistoryExpiredOTPs(final DateTime now) {
    // A delay of 0 disables the latest-fail branch of the overload, so only an ended quarantine
    // resets the recent counter.
    return clearHistoryExpiredOTPs(now, 0);
  }

  public OtpHistory clearHistoryExpiredOTPs(final DateTime now, final int delayInSeconds) {

    DateTime newQuarantineDate = quarantineEndDate;
    int recentFailures = this.recentFailures;

    // Resets when the quarantine ended before now, or when there is no quarantine and the delay
    // has run since the last fail. Example: delay 600 with latestFail 10:00 and now 10:11 sets
    // recentFailures to 0. latestFail and totalFailures are kept.
    if ((quarantineEndDate != null && quarantineEndDate.isBefore(now))
        || (quarantineEndDate == null && delayInSeconds != 0 && latestFail != null
            && latestFail.plusSeconds(delayInSeconds).isBefore(now))) {
      newQuarantineDate = null;
      recentFailures = 0;
    }

    // Keeps only OTPs whose history expiry is strictly after now; an expiry equal to now is
    // dropped.
    List<OtpGenerationInformation> newIssuedOTPs = issuedOTPs.stream()
        .filter(ogi -> ogi.getHistoryExpiryDate().isAfter(now)).collect(Collectors.toList());

    return new OtpHistory(newIssuedOTPs, latestFail, recentFailures, newQuarantineDate, totalFailures, otpOperation);
  }

  /**
   * Removes a successfully used {@link Otp} from the history.
   *
   *
   * @param otp
   *          - otp to be used.
   * @return the history without the given otp
   */
  public OtpHistory markCorrectlyUsedOtp(final Otp otp) {
    final List<OtpGenerationInformation> otherIssuedOTPs = new LinkedList<OtpGenerationInformation>();

    for (final OtpGenerationInformation ogi : issuedOTPs) {
      // Drops every entry equal to the given otp, duplicates included. equals is called on the
      // argument, so otp must not be null.
      if (!otp.equals(ogi.getOtp())) {
        otherIssuedOTPs.add(ogi);
      }
    }

    return new OtpHistory(otherIssuedOTPs, latestFail, recentFailures, quarantineEndDate, totalFailures, otpOperation);
  }

  public boolean isExpired(final DateTime now) {
    // Ignores totalFailures: a history with past failures still counts as expired once nothing is
    // outstanding, the recent count is zero and no quarantine is active at now.
    return countOutstandingOTPs() == 0 && recentFailures == 0 && !isInQuarantineAt(now);
  }
}
