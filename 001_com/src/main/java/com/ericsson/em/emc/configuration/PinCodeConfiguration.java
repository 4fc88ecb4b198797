/*
 * Serializable value object holding PIN code rules: length bounds, history and repetition limits,
 * deny lists of patterns and birth-date strings, and digit counts taken from the MSISDN and
 * identification number. Its fluent with-methods fill it in, and equals and hashCode give it value
 * semantics over all eleven fields. It stores values only; it neither validates them nor applies
 * them to a PIN.
 */
package com.ericsson.em.emc.configuration;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

public class PinCodeConfiguration implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Numeric settings are boxed Integers, so each stays null until its with-method sets it;
     * nothing in this class checks ranges, such as whether the minimum stays at or below the
     * maximum.
     */
    private Integer minimumPinCodeLength;
    private Integer maximumPinCodeLength;
    private Integer numberOfPreviousPinCodesToMatch;
    private Integer maximumNumberOfConsecutiveDigits;
    private Integer maximumNumberOfRepeatedDigits;
    /**
     * Compiled patterns; Pattern keeps identity equality, so two lists match in equals only when
     * they hold the same Pattern objects, not merely the same expressions.
     */
    private List<Pattern> denyByRegularExpressions;
    private Integer numberOfLastDigitsOfMsisdn;
    /**
     * Plain strings; this class parses no date format.
     */
    private List<String> denyByBirthDate;
    private Integer numberOfFirstDigitsOfIdentificationNumber;
    private Integer numberOfLastDigitsOfIdentificationNumber;
    private Integer numberOfDaysBeforeChangingPinCode;

    public Integer getMinimumPinCodeLength() {
        return minimumPinCodeLength;
    }

    /**
     * Each with-method assigns its field and returns this, so calls chain, as in new
     * PinCodeConfiguration().withMinimumPinCodeLength(4).withMaximumPinCodeLength(6); list setters
     * keep the caller's list itself, so later changes to that list show through.
     */
    public PinCodeConfiguration withMinimumPinCodeLength(Integer minimumPinCodeLength) {
        this.minimumPinCodeLength = minimumPinCodeLength;
        return this;
    }

    public Integer getMaximumPinCodeLength() {
        return maximumPinCodeLength;
    }

    public PinCodeConfiguration withMaximumPinCodeLength(Integer maximumPinCodeLength) {
        this.maximumPinCodeLength = maximumPinCodeLength;
        return this;
    }

    public Integer getNumberOfPreviousPinCodesToMatch() {
        return numberOfPreviousPinCodesToMatch;
    }

    public PinCodeConfiguration withNumberOfPreviousPinCodesToMatch(Integer numberOfPreviousPinCodesToMatch) {
        this.numberOfPreviousPinCodesToMatch = numberOfPreviousPinCodesToMatch;
        return this;
    }

    public Integer getMaximumNumberOfConsecutiveDigits() {
        return maximumNumberOfConsecutiveDigits;
    }

    public PinCodeConfiguration withMaximumNumberOfConsecutiveDigits(Integer maximumNumberOfConsecutiveDigits) {
        this.maximumNumberOfConsecutiveDigits = maximumNumberOfConsecutiveDigits;
        return this;
    }

    public Integer getMaximumNumberOfRepeatedDigits() {
        return maximumNumberOfRepeatedDigits;
    }

    public PinCodeConfiguration withMaximumNumberOfRepeatedDigits(Integer maximumNumberOfRepeatedDigits) {
        this.maximumNumberOfRepeatedDigits = maximumNumberOfRepeatedDigits;
        return this;
    }

    public List<Pattern> getDenyByRegularExpressions() {
        return denyByRegularExpressions;
    }

    public PinCodeConfiguration withDenyByRegularExpressions(List<Pattern> denyByRegularExpressions) {
        this.denyByRegularExpressions = denyByRegularExpressions;
        return this;
    }

    public Integer getNumberOfLastDigitsOfMsisdn() {
        return numberOfLastDigitsOfMsisdn;
    }

    public PinCodeConfiguration withNumberOfLastDigitsOfMsisdn(Integer numberOfLastDigitsOfMsisdn) {
        this.numberOfLastDigitsOfMsisdn = numberOfLastDigitsOfMsisdn;
        return this;
    }

    public List<String> getDenyByBirthDate() {
        return denyByBirthDate;
    }

    public PinCodeConfiguration withDenyByBirthDate(List<String> denyByBirthDate) {
        this.denyByBirthDate = denyByBirthDate;
        return this;
    }

    public Integer getNumberOfFirstDigitsOfIdentificationNumber() {
        return numberOfFirstDigitsOfIdentificationNumber;
    }

    public PinCodeConfiguration withNumberOfFirstDigitsOfIdentificationNumber(Integer numberOfFirstDigitsOfIdentificationNumber) {
        this.numberOfFirstDigitsOfIdentificationNumber = numberOfFirstDigitsOfIdentificationNumber;
        return this;
    }

    public Integer getNumberOfLastDigitsOfIdentificationNumber() {
        return numberOfLastDigitsOfIdentificationNumber;
    }

    public PinCodeConfiguration withNumberOfLastDigitsOfIdentificationNumber(Integer numberOfLastDigitsOfIdentificationNumber) {
        this.numberOfLastDigitsOfIdentificationNumber = numberOfLastDigitsOfIdentificationNumber;
        return this;
    }

    public Integer getNumberOfDaysBeforeChangingPinCode() {
        return numberOfDaysBeforeChangingPinCode;
    }

    public PinCodeConfiguration withNumberOfDaysBeforeChangingPinCode(Integer numberOfDaysBeforeChangingPinCode) {
        this.numberOfDaysBeforeChangingPinCode = numberOfDaysBeforeChangingPinCode;
        return this;
    }

    /**
     * Compares all eleven fields with Objects.equals, so two nulls match while null against a
     * value does not; the getClass check means an instance of a subclass never equals a plain
     * PinCodeConfiguration.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PinCodeConfiguration that = (PinCodeConfiguration) o;
        return Objects.equals(minimumPinCodeLength, that.minimumPinCodeLength) &&
                Objects.equals(maximumPinCodeLength, that.maximumPinCodeLength) &&
                Objects.equals(numberOfPreviousPinCodesToMatch, that.numberOfPreviousPinCodesToMatch) &&
                Objects.equals(maximumNumberOfConsecutiveDigits, that.maximumNumberOfConsecutiveDigits) &&
                Objects.equals(maximumNumberOfRepeatedDigits, that.maximumNumberOfRepeatedDigits) &&
                Objects.equals(numberOfLastDigitsOfMsisdn, that.numberOfLastDigitsOfMsisdn) &&
                Objects.equals(numberOfFirstDigitsOfIdentificationNumber, that.numberOfFirstDigitsOfIdentificationNumber) &&
                Objects.equals(numberOfLastDigitsOfIdentificationNumber, that.numberOfLastDigitsOfIdentificationNumber) &&
                Objects.equals(numberOfDaysBeforeChangingPinCode, that.numberOfDaysBeforeChangingPinCode) &&
                Objects.equals(denyByRegularExpressions, that.denyByRegularExpressions) &&
                Objects.equals(denyByBirthDate, that.denyByBirthDate);
    }

    /**
     * Hashes the same eleven fields as equals, in a different order, which does not matter because
     * only the set of fields must match; equal objects therefore get equal hashes, and the pattern
     * list contributes identity-based hashes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(minimumPinCodeLength, maximumPinCodeLength, numberOfPreviousPinCodesToMatch, maximumNumberOfConsecutiveDigits,
                maximumNumberOfRepeatedDigits, denyByRegularExpressions, numberOfLastDigitsOfMsisdn, denyByBirthDate,
                numberOfFirstDigitsOfIdentificationNumber, numberOfLastDigitsOfIdentificationNumber, numberOfDaysBeforeChangingPinCode);
    }
}
