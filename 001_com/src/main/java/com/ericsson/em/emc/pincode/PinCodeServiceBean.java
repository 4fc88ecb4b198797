/*
 * Checks PIN codes against configurable quality policies and checks whether a stored PIN code has
 * expired. Each policy lives in a nullable field or a list set through the public setters, and a
 * null field or empty list turns that policy off. validateProperties runs after construction and
 * rejects out-of-range settings with a RuntimeException. validatePinCode runs the policy checks in
 * a fixed order and throws a user exception built from a CoreUserErrorCode at the first broken
 * rule. Owner-dependent checks draw data from the CredentialOwner, the PinCodePolicyCallback,
 * CredentialManager and CredentialHistoryDAO, and compare against hashes computed by HashManager.
 */
package com.ericsson.em.emc.pincode;

import com.ericsson.em.emc.CoreUserErrorCode;
import com.ericsson.em.emc.UserExceptionBuilder;
import com.ericsson.em.emc.credential.CredentialManager;
import com.ericsson.em.emc.credential.CredentialOwner;
import com.ericsson.em.emc.credential.hash.HashManager;
import com.ericsson.em.emc.credential.persistence.Credential;
import com.ericsson.em.emc.credential.persistence.CredentialHistory;
import com.ericsson.em.emc.credential.persistence.CredentialHistoryDAO;
import com.ericsson.em.emc.credential.persistence.CredentialType;
import com.ericsson.lwac.deployer.service.Service;
import com.ericsson.lwac.security.HashVersion;

import jakarta.annotation.PostConstruct;
import jakarta.ejb.EJB;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Pattern;

import org.joda.time.LocalDate;

/**
 * 
 * Service used to validate consumer's PIN codes according to the configured quality policies.
 * 
 */
@Service
public class PinCodeServiceBean implements PinCodeService {

    // Static minimum and maximum bounds, defined by the implementation
    private static final int MIN_ALLOWED_PINCODE_LENGTH = 4;
    /**
     * With the minimum above, any configured minimum or maximum length must lie between 4 and 10
     * inclusive; these bound the configuration, not the PIN directly.
     */
    private static final int MAX_ALLOWED_PINCODE_LENGTH = 10;
    private static final int MIN_ALLOWED_CONSECUTIVE_DIGITS = 2;
    private static final int MIN_ALLOWED_REPEATED_DIGITS = 2;
    private static final int MIN_ALLOWED_LAST_DIGITS_OF_MSISDN = 1;
    private static final int MIN_ALLOWED_FIRST_DIGITS_OF_IDENTIFICATION_NUMBER = 1;
    private static final int MIN_ALLOWED_LAST_DIGITS_OF_IDENTIFICATION_NUMBER = 1;
    private static final int MIN_ALLOWED_PREVIOUS_PIN_CODES_TO_MATCH = 1;
    private static final int MIN_ALLOWED_DAYS_BEFORE_CHANGING_PIN_CODE = 1;
    /**
     * A configured expiry period must lie between 1 and 365 days inclusive.
     */
    private static final int MAX_ALLOWED_DAYS_BEFORE_CHANGING_PIN_CODE = 365;

    /**
     * Used by the history check to load the owner's current PIN code credential and the PIN code
     * credential type.
     */
    @EJB
    private CredentialManager credentialManager;

    /**
     * Supplies the owner's older PIN code hashes for the history check.
     */
    @EJB
    private CredentialHistoryDAO credentialHistoryDAO;

    /**
     * Recomputes the candidate PIN's hash for a given owner id and hash version, so it can be
     * compared byte for byte with stored hashes.
     */
    @EJB
    private HashManager hashManager;

    // Configurable properties
    private Integer minPinCodeLength; // Optional
    /**
     * A null bound means no limit in that direction, and the matching getter then returns null.
     */
    private Integer maxPinCodeLength; // Optional

    // Quality parameters
    private Integer maxNumberOfConsecutiveDigits; // Optional
    /**
     * Counts a run of one identical character, so 111 is a run of three.
     */
    private Integer maxNumberOfRepeatedDigits; // Optional
    /**
     * Patterns are compiled once in the setter. The copy-on-write list lets validation iterate
     * while a setter replaces the contents, without a ConcurrentModificationException.
     */
    private final List<Pattern> denyByRegularExpressions = new CopyOnWriteArrayList<>(); // Optional, empty as default
    private Integer numberOfLastDigitsOfMsisdn; // Optional
    /**
     * Each entry is a date pattern made of y, M and d letters. The owner's birth date formatted
     * with it must not equal the PIN.
     */
    private final List<String> denyByBirthDate = new CopyOnWriteArrayList<>(); // Optional, empty as default
    private Integer numberOfFirstDigitsOfIdentificationNumber; // Optional
    private Integer numberOfLastDigitsOfIdentificationNumber; // Optional
    /**
     * This count includes the current credential, so 1 compares only against the current PIN and
     * larger values add history entries.
     */
    private Integer numberOfPreviousPinCodesToMatch; // Optional, history quality policy off as default
    /**
     * The number of days a PIN code stays valid after its credential was created; only
     * validatePinCodeExpiry reads it.
     */
    private Integer numberOfDaysBeforeChangingPinCode; // Optional, expiry quality policy off as default

    /**
     * When non-null, this date replaces today's date in the expiry check.
     */
    private LocalDate testDate;

    /**
     * The setters take an int and box it, so once a policy is set it stays on until
     * clearProperties resets it.
     */
    public void setMinimumPinCodeLength(int value) {
        minPinCodeLength = value;
    }

    @Override
    public Integer getMinimumPinCodeLength() {
        return minPinCodeLength;
    }

    public void setMaximumPinCodeLength(int value) {
        maxPinCodeLength = value;
    }

    @Override
    public Integer getMaximumPinCodeLength() {
        return maxPinCodeLength;
    }

    public void setMaximumNumberOfConsecutiveDigits(int value) {
        maxNumberOfConsecutiveDigits = value;
    }

    public void setMaximumNumberOfRepeatedDigits(int value) {
        maxNumberOfRepeatedDigits = value;
    }

    /**
     * The setter replaces the list rather than appending to it, and a null argument just clears
     * it, which turns the policy off. An invalid expression makes Pattern.compile throw
     * PatternSyntaxException from this setter, and the patterns added before it stay in the list.
     */
    public void setDenyByRegularExpressions(List<String> values) {
        this.denyByRegularExpressions.clear();
        if (values != null) {
            for (String value : values) {
                this.denyByRegularExpressions.add(Pattern.compile(value));
            }
        }
    }

    public void setNumberOfLastDigitsOfMsisdn(int value) {
        numberOfLastDigitsOfMsisdn = value;
    }

    /**
     * Replaces the list. The strings are not checked here but in validateProperties.
     */
    public void setDenyByBirthDate(List<String> values) {
        this.denyByBirthDate.clear();
        if (values != null) {
            this.denyByBirthDate.addAll(values);
        }
    }

    public void setNumberOfFirstDigitsOfIdentificationNumber(int value) {
        numberOfFirstDigitsOfIdentificationNumber = value;
    }

    public void setNumberOfLastDigitsOfIdentificationNumber(int value) {
        numberOfLastDigitsOfIdentificationNumber = value;
    }

    public void setNumberOfPreviousPinCodesToMatch(int value) {
        numberOfPreviousPinCodesToMatch = value;
    }

    public void setNumberOfDaysBeforeChangingPinCode(int value) {
        numberOfDaysBeforeChangingPinCode = value;
    }

    /**
     * The configuration is checked once after construction. Values changed later through the
     * setters are rechecked only if validateProperties is called again.
     */
    @PostConstruct
    public void postConstruct() {
        validateProperties();
    }

    /**
     * Validates the supplied properties, and throws an exception if a supplied property has been misconfigured.
     */
    public void validateProperties() {

        // Length
        if (minPinCodeLength != null
                && (minPinCodeLength < MIN_ALLOWED_PINCODE_LENGTH || minPinCodeLength > MAX_ALLOWED_PINCODE_LENGTH)) {
            // Reached for a minimum outside 4..10, for example 3 or 12.
            throw new RuntimeException(String.format(
                    "Invalid PIN code configuration. Minimum supported PIN code length is %d digits.",
                    MIN_ALLOWED_PINCODE_LENGTH));
        }

        // A configured maximum must also lie in 4..10, so 11 is rejected here.
        if (maxPinCodeLength != null
                && (maxPinCodeLength > MAX_ALLOWED_PINCODE_LENGTH || maxPinCodeLength < MIN_ALLOWED_PINCODE_LENGTH)) {
            throw new RuntimeException(String.format(
                    "Invalid PIN code configuration. Maximum supported PIN code length is %d digits.",
                    MAX_ALLOWED_PINCODE_LENGTH));
        }

        // Cross-checked only when both bounds are set. A minimum of 6 with a maximum of 5 fails,
        // while 6 and 6 allow exactly six characters.
        if (minPinCodeLength != null && maxPinCodeLength != null && maxPinCodeLength < minPinCodeLength) {
            throw new RuntimeException("Invalid PIN code configuration. "
                    + "Maximum PIN code length cannot be less than the minimum length.");
        }

        // Consecutive digits
        if (maxNumberOfConsecutiveDigits != null && maxNumberOfConsecutiveDigits < MIN_ALLOWED_CONSECUTIVE_DIGITS) {
            // A limit of 1 would reject any PIN with two ascending neighbours, so 2 is the
            // smallest accepted value.
            throw new RuntimeException(String.format(
                    "Invalid PIN code configuration. Maximum number of consecutive digits cannot be less than %d.",
                    MIN_ALLOWED_CONSECUTIVE_DIGITS));
        }

        // Repeated digits
        if (maxNumberOfRepeatedDigits != null && maxNumberOfRepeatedDigits < MIN_ALLOWED_REPEATED_DIGITS) {
            // A limit of 1 would reject any two equal adjacent characters, so 2 is the smallest
            // accepted value.
            throw new RuntimeException(String.format(
                    "Invalid PIN code configuration. Maximum number of repeated digits cannot be less than %d.",
                    MIN_ALLOWED_REPEATED_DIGITS));
        }

        // Last digits of msisdn
        if (numberOfLastDigitsOfMsisdn != null && numberOfLastDigitsOfMsisdn < MIN_ALLOWED_LAST_DIGITS_OF_MSISDN) {
            // Only the lower bound is checked here. A count longer than a particular owner's
            // MSISDN is caught later, in validateNumberOfLastDigitsOfMsisdn.
            throw new RuntimeException(String.format(
                    "Invalid PIN code configuration. The number of last digits of MSISDN cannot be less than %d.",
                    MIN_ALLOWED_LAST_DIGITS_OF_MSISDN));
        }

        // Birth dates
        if (!denyByBirthDate.isEmpty()) {

            // Each entry may hold only the letters y, M and d, so an entry such as 'ddMM-yy' is
            // refused before any parsing.
            final Pattern datePattern = Pattern.compile("[yMd]+");
            // One SimpleDateFormat serves only as a syntax check: applyPattern throws
            // IllegalArgumentException for a pattern it cannot parse. The formatting at validation
            // time uses Joda's LocalDate.toString instead.
            final SimpleDateFormat sdf = new SimpleDateFormat();
            for (final String s : denyByBirthDate) {
                if (!datePattern.matcher(s).matches()) {
                    throw new RuntimeException(String.format("Invalid PIN code configuration. A birth date string can "
                            + "only contain the characters 'y', 'M', and 'd'. Current string is: %s", s));
                }
                try {
                    sdf.applyPattern(s);
                } catch (final IllegalArgumentException e) {
                    throw new RuntimeException(String
                            .format("Invalid PIN code configuration. The following birth date syntax is not valid: %s",
                                    s));
                }
            }
        }

        // First digits of IdentificationNumber
        if (numberOfFirstDigitsOfIdentificationNumber != null
                && numberOfFirstDigitsOfIdentificationNumber < MIN_ALLOWED_FIRST_DIGITS_OF_IDENTIFICATION_NUMBER) {
            throw new RuntimeException(String.format("Invalid PIN code configuration. "
                    + "The number of first digits of identification number cannot be less than %d.",
                    MIN_ALLOWED_FIRST_DIGITS_OF_IDENTIFICATION_NUMBER));
        }

        // Last digits of IdentificationNumber
        if (numberOfLastDigitsOfIdentificationNumber != null
                && numberOfLastDigitsOfIdentificationNumber < MIN_ALLOWED_LAST_DIGITS_OF_IDENTIFICATION_NUMBER) {
            throw new RuntimeException(String.format("Invalid PIN code configuration. "
                    + "The number of last digits of identification number cannot be less than %d.",
                    MIN_ALLOWED_LAST_DIGITS_OF_IDENTIFICATION_NUMBER));
        }

        // Previous PIN codes to match
        if (numberOfPreviousPinCodesToMatch != null
                && numberOfPreviousPinCodesToMatch < MIN_ALLOWED_PREVIOUS_PIN_CODES_TO_MATCH) {
            // At least 1 is required, which means the current credential is always part of the
            // history check.
            throw new RuntimeException(String.format("Invalid PIN code configuration. "
                    + "The number of previous PIN codes to match cannot be less than %d.",
                    MIN_ALLOWED_PREVIOUS_PIN_CODES_TO_MATCH));
        }

        // Number of days before changing PIN code
        if (numberOfDaysBeforeChangingPinCode != null
                && (numberOfDaysBeforeChangingPinCode < MIN_ALLOWED_DAYS_BEFORE_CHANGING_PIN_CODE
                        || numberOfDaysBeforeChangingPinCode > MAX_ALLOWED_DAYS_BEFORE_CHANGING_PIN_CODE)) {
            // The range is 1..365 inclusive, so 0 and 366 are both rejected.
            throw new RuntimeException(String.format("Invalid PIN code configuration. "
                    + "The number of days before the PIN code must be changed cannot be less than %d or "
                    + "more than %d.", MIN_ALLOWED_DAYS_BEFORE_CHANGING_PIN_CODE,
                    MAX_ALLOWED_DAYS_BEFORE_CHANGING_PIN_CODE));
        }
    }

    /**
     * Only pinCode is checked up front. The MSISDN, birth date and identification number checks
     * demand an owner, and where needed a callback, only when their policy is on, and then throw
     * IllegalArgumentException if it is missing.
     */
    @Override
    public void validatePinCode(final CredentialOwner credentialOwner, final String pinCode,
            final PinCodePolicyCallback callback) {

        if (pinCode == null) {
            throw new IllegalArgumentException("Parameter 'pinCode' cannot be null.");
        }

        // Checks that need only the string run first, and checks that need the owner, the database
        // or the callback follow. The first failure ends validation, so a PIN that is both too
        // short and already used reports only the length error.
        validateMinimumPinCodeLength(pinCode);
        validateMaximumPinCodeLength(pinCode);
        validateMaximumNumberOfConsecutiveDigits(pinCode);
        validateMaximumNumberOfRepeatedDigits(pinCode);
        validateRegularExpressions(pinCode);
        validateNumberOfLastDigitsOfMsisdn(credentialOwner, pinCode);
        validatePasswordHistory(credentialOwner, pinCode);
        validateBirthDate(credentialOwner, pinCode, callback);
        validateNumberOfFirstDigitsOfIdentificationNumber(credentialOwner, pinCode, callback);
        validateNumberOfLastDigitsOfIdentificationNumber(credentialOwner, pinCode, callback);
    }

    private void validateMinimumPinCodeLength(final String pinCode) {
        // Length counts Java chars. With a minimum of 4, a 3-character PIN fails and the
        // configured bound is passed to the error as 'min'.
        if (minPinCodeLength != null && pinCode.length() < minPinCodeLength) {
            throw new UserExceptionBuilder(CoreUserErrorCode.PINCODE_TOO_SHORT).add("min", minPinCodeLength).create();
        }
    }

    private void validateMaximumPinCodeLength(final String pinCode) {
        if (maxPinCodeLength != null && pinCode.length() > maxPinCodeLength) {
            throw new UserExceptionBuilder(CoreUserErrorCode.PINCODE_TOO_LONG).add("max", maxPinCodeLength).create();
        }
    }

    /**
     * Counts ascending runs from every position, with 9 wrapping to 0. With a limit of 3, '7890'
     * forms the run 7,8,9,0 of length 4 and is rejected, while '7865' passes. Descending runs such
     * as '4321' are not counted.
     */
    private void validateMaximumNumberOfConsecutiveDigits(final String pinCode) {

        if (maxNumberOfConsecutiveDigits != null) {

            final int len = pinCode.length();
            for (int i = 0; i < len; i++) {
                char c = pinCode.charAt(i);
                int n = 1;
                for (int j = i + 1; j < len; j++) {
                    // The expected next character is the previous one plus one, and anything past
                    // '9' becomes '0', so 8,9,0 continues a run.
                    c++;
                    if (c > '9') {
                        c = '0';
                    }
                    if (pinCode.charAt(j) != c) {
                        break;
                    }
                    n++;
                    // Throws as soon as a run exceeds the limit, so the remaining positions are
                    // not scanned.
                    if (n > maxNumberOfConsecutiveDigits) {
                        throw new UserExceptionBuilder(CoreUserErrorCode.TOO_MANY_CONSECUTIVE_DIGITS_IN_PINCODE)
                                .add("max", maxNumberOfConsecutiveDigits).create();
                    }
                }
            }
        }
    }

    /**
     * Looks for runs of one repeated character, digits or not. With a limit of 2, '1123' passes,
     * and '1112' fails when the third '1' makes the run 3.
     */
    private void validateMaximumNumberOfRepeatedDigits(final String pinCode) {

        if (maxNumberOfRepeatedDigits != null) {

            final int len = pinCode.length();
            int j;
            for (int i = 0; i < len; i++) {
                char c = pinCode.charAt(i);
                int n = 1;
                for (j = i + 1; j < len; j++) {
                    if (pinCode.charAt(j) != c) {
                        break;
                    }
                    n++;
                    if (n > maxNumberOfRepeatedDigits) {
                        throw new UserExceptionBuilder(CoreUserErrorCode.TOO_MANY_REPEATED_DIGITS_IN_PINCODE)
                                .add("max", maxNumberOfRepeatedDigits).create();
                    }
                }
            }
        }
    }

    /**
     * matches() must cover the whole PIN, so the pattern '12.*' rejects '1234' but not '0123'. The
     * first matching pattern ends the check.
     */
    private void validateRegularExpressions(final String pinCode) {

        if (denyByRegularExpressions != null && !denyByRegularExpressions.isEmpty()) {

            for (final Pattern p : denyByRegularExpressions) {
                if (p.matcher(pinCode).matches()) {
                    throw new UserExceptionBuilder(CoreUserErrorCode.PINCODE_DENIED_BY_MATCHING_REGULAR_EXPRESSION)
                            .create();
                }
            }
        }
    }

    private void validateNumberOfLastDigitsOfMsisdn(final CredentialOwner credentialOwner, final String pinCode) {

        if (numberOfLastDigitsOfMsisdn != null) {

            if (credentialOwner == null) {
                throw new IllegalArgumentException("Parameter 'credentialOwner' cannot be null.");
            }

            final String msisdn = credentialOwner.getMsisdn();
            if (msisdn == null) {

                // We know nothing, just continue
                return;
            }

            // Takes the last N characters of the MSISDN. A 10-digit MSISDN ending in 6789 with N =
            // 4 gives startIndex 6 and suffix '6789', so the PIN '06789' contains it and is
            // rejected.
            final int startIndex = msisdn.length() - numberOfLastDigitsOfMsisdn;
            // An MSISDN shorter than the configured count is treated as a configuration error
            // (RuntimeException), not as a user error.
            if (startIndex < 0) {
                throw new RuntimeException(String.format("Invalid PIN code configuration. The number of last digits "
                        + "(%d) of MSISDN is greater than actual MSISDN: %s", numberOfLastDigitsOfMsisdn, msisdn));
            }

            final String msisdnToMatch = msisdn.substring(startIndex);
            if (pinCode.contains(msisdnToMatch)) {
                throw new UserExceptionBuilder(CoreUserErrorCode.PINCODE_DENIED_BY_MATCHING_MSISDN).create();
            }
        }
    }

    private void validateBirthDate(final CredentialOwner credentialOwner, final String pinCode,
            final PinCodePolicyCallback callback) {

        if (!denyByBirthDate.isEmpty()) {

            if (credentialOwner == null) {
                throw new IllegalArgumentException("Parameter 'credentialOwner' cannot be null.");
            }
            if (callback == null) {
                throw new IllegalArgumentException("Parameter 'callback' cannot be null.");
            }

            // The birth date comes from the provider-specific callback, not from the owner object.
            final LocalDate birthDate = callback.getBirthDate(credentialOwner);
            if (birthDate == null) {

                // We know nothing, just continue
                return;
            }

            for (final String birthDatePattern : denyByBirthDate) {
                // Unlike the MSISDN and identification checks, this one tests equality, not
                // containment. The pattern 'ddMM' turns the 7th day of month 3 into '0703', so the
                // PIN '0703' fails but '07031' does not.
                if (pinCode.equals(birthDate.toString(birthDatePattern))) {
                    throw new UserExceptionBuilder(CoreUserErrorCode.PINCODE_DENIED_BY_MATCHING_BIRTH_DATE).create();
                }
            }
        }
    }

    private void validateNumberOfFirstDigitsOfIdentificationNumber(final CredentialOwner credentialOwner,
            final String pinCode, final PinCodePolicyCallback callback) {

        if (numberOfFirstDigitsOfIdentificationNumber != null) {

            if (credentialOwner == null) {
                throw new IllegalArgumentException("Parameter 'credentialOwner' cannot be null.");
            }
            if (callback == null) {
                throw new IllegalArgumentException("Parameter 'callback' cannot be null.");
            }

            // Each identification check fetches the list from the callback itself, so with both
            // the first-digit and last-digit policies on, the callback is asked twice per
            // validation.
            final List<String> identificationNumbers = callback.getIdentificationNumbers(credentialOwner);
            if (identificationNumbers == null || identificationNumbers.isEmpty()) {

                // We know nothing, just continue
                return;
            }

            for (final String identificationNumber : identificationNumbers) {

                // Identification numbers shorter than the configured count are skipped instead of
                // failing the check.
                if (identificationNumber.length() >= numberOfFirstDigitsOfIdentificationNumber) {
                    // With N = 3, 'AB123456' gives 'AB1'. The PIN 'ab12' upper-cases to 'AB12',
                    // which contains 'AB1', so it is rejected.
                    final String identificationNumberToMatch = identificationNumber.substring(0,
                            numberOfFirstDigitsOfIdentificationNumber);

                    // String matching should ignore case since PIN code can be alphanumeric
                    if (pinCode.toUpperCase().contains(identificationNumberToMatch.toUpperCase())) {
                        throw new UserExceptionBuilder(
                                CoreUserErrorCode.PINCODE_DENIED_BY_MATCHING_IDENTIFICATION_NUMBER).create();
                    }
                }
            }
        }
    }

    private void validateNumberOfLastDigitsOfIdentificationNumber(final CredentialOwner credentialOwner,
            final String pinCode, final PinCodePolicyCallback callback) {
        if (numberOfLastDigitsOfIdentificationNumber != null) {

            if (credentialOwner == null) {
                throw new IllegalArgumentException("Parameter 'credentialOwner' cannot be null.");
            }
            if (callback == null) {
                throw new IllegalArgumentException("Parameter 'callback' cannot be null.");
            }

            final List<String> identificationNumbers = callback.getIdentificationNumbers(credentialOwner);
            if (identificationNumbers == null || identificationNumbers.isEmpty()) {

                // We know nothing, just continue
                return;
            }

            for (final String identificationNumber : identificationNumbers) {

                if (identificationNumber.length() >= numberOfLastDigitsOfIdentificationNumber) {
                    // With N = 4, 'X1234567' gives the suffix '4567'. The same case-insensitive
                    // containment test as for the first digits follows.
                    final String identificationNumberToMatch = identificationNumber
                            .substring(identificationNumber.length() - numberOfLastDigitsOfIdentificationNumber);

                    // String matching should ignore case since PIN code can be alphanumeric
                    if (pinCode.toUpperCase().contains(identificationNumberToMatch.toUpperCase())) {
                        throw new UserExceptionBuilder(
                                CoreUserErrorCode.PINCODE_DENIED_BY_MATCHING_IDENTIFICATION_NUMBER).create();
                    }
                }
            }
        }
    }

    /**
     * The owner must be non-null whenever the history policy is on, because its reference id is
     * read before any check. That id is passed to HashManager with the PIN and each hash version.
     */
    private void validatePasswordHistory(final CredentialOwner credentialOwner, final String pinCode) {

        // Get hashed PIN code and hash version from the Credential table
        if (numberOfPreviousPinCodesToMatch != null) {

            // Save owner DB id in local variable for later use, we will need it a few times
            final Long saltId = credentialOwner.getCredentialOwnerReference().getId();

            // Map caching the PIN code hash for each hash version met during this check.
            // It will be populated by getCredentialHashForHashVersion method.
            final Map<HashVersion, byte[]> differentVersionHashes = new HashMap<>();

            // The current 'pincode' credential is always compared first. If it is absent there is
            // nothing to compare against, so the older history is not consulted either.
            final Credential credential = credentialManager.getCredentialByOwnerAndCredentialType(credentialOwner,
                    "pincode");
            if (credential == null) {

                // We don't really know anything, just continue
                return;
            }

            // Compare PIN code with the latest PIN code from the Credential table.
            byte[] hashedPinCode = getCredentialHashForHashVersion(saltId, pinCode, credential.getHashVersion(),
                    differentVersionHashes);
            // Stored hashes may use different hash versions, so the candidate is hashed with the
            // version of the stored hash before the byte-wise comparison.
            if (Arrays.equals(hashedPinCode, credential.getHashedCredential())) {
                throw new UserExceptionBuilder(CoreUserErrorCode.PINCODE_ALREADY_USED_BEFORE).create();
            }

            // Compare PIN with the history oriented by the quality policy.
            if (numberOfPreviousPinCodesToMatch > 1) {

                final CredentialType credentialType = credentialManager.getCredentialType("pincode");

                // The current credential already counts as one, so only N-1 history entries are
                // loaded. With N = 3, the PIN is compared with the current PIN and the two latest
                // older ones.
                final List<CredentialHistory> history = credentialHistoryDAO
                        .findLatestByCredentialOwnerAndCredentialType(credentialOwner, credentialType,
                                numberOfPreviousPinCodesToMatch - 1);
                // Each history entry may carry its own hash version. The differentVersionHashes
                // map ensures each version is hashed at most once per call.
                for (final CredentialHistory ch : history) {
                    hashedPinCode = getCredentialHashForHashVersion(saltId, pinCode, ch.getHashVersion(),
                            differentVersionHashes);
                    if (Arrays.equals(hashedPinCode, ch.getHashedPassword())) {
                        throw new UserExceptionBuilder(CoreUserErrorCode.PINCODE_ALREADY_USED_BEFORE).create();
                    }
                }
            }
        }
    }

    /**
     * Will cache the different pin code hash version in byte arrays
     * 
     * @param databaseId
     *            The database id of the pincode user
     * @param credential
     *            The pin code
     * @param hashVersion
     *            The hash version
     * @param map
     *            The map with the cached hashes
     * @return the credential hash
     */
    private byte[] getCredentialHashForHashVersion(final Long databaseId, final String credential,
            final HashVersion hashVersion, final Map<HashVersion, byte[]> map) {

        // The cache map is created inside each validatePasswordHistory call, so hashes are reused
        // only within one validation and never across validations.
        byte[] hash = map.get(hashVersion);
        if (hash == null) { // Only calculate and map the ones needed
            hash = hashManager.getHashedCredential(databaseId, credential, hashVersion);
            map.put(hashVersion, hash);
        }
        return hash;
    }

    @Override
    public void validatePinCodeExpiry(final Credential credential, final CredentialOwner credentialOwner) {

        if (numberOfDaysBeforeChangingPinCode != null) {

            // A missing credential means there is nothing to expire. With the policy off, the
            // credential is not looked at at all.
            if (credential == null) {
                return;
            }

            // The expiry date is the creation day plus the configured days, and isBefore keeps
            // that last day valid. A credential created on day 0 with 30 days passes on day 30 and
            // fails from day 31.
            final LocalDate expiryDate = new LocalDate(credential.getCreated())
                    .plusDays(numberOfDaysBeforeChangingPinCode);
            if (expiryDate.isBefore(getCurrentDate())) {
                throw new UserExceptionBuilder(CoreUserErrorCode.PINCODE_HAS_EXPIRED).create();
            }
        }
    }

    /**
     * Resets all configured properties.
     */
    public void clearProperties() {
        // Turns every policy off: nullable fields become null and lists are emptied, a state that
        // validateProperties accepts and in which validatePinCode passes any non-null PIN.
        minPinCodeLength = null;
        maxPinCodeLength = null;
        maxNumberOfConsecutiveDigits = null;
        maxNumberOfRepeatedDigits = null;
        denyByRegularExpressions.clear();
        numberOfLastDigitsOfMsisdn = null;
        denyByBirthDate.clear();
        numberOfFirstDigitsOfIdentificationNumber = null;
        numberOfLastDigitsOfIdentificationNumber = null;
        numberOfPreviousPinCodesToMatch = null;
        numberOfDaysBeforeChangingPinCode = null;
    }

    @Override
    public void setTestDate(LocalDate date) {
        // Affects only validatePinCodeExpiry, through getCurrentDate.
        this.testDate = date;
    }

    /**
     * Returns the test date if one is set, otherwise today's date in the default time zone.
     */
    private LocalDate getCurrentDate() {
        if (testDate == null) {
            return LocalDate.now();
        } else {
            return testDate;
        }
    }

}
