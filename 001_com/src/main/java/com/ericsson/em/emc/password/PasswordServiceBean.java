/*
 * Enforces configurable password rules and generates passwords that satisfy them. Setters store
 * integer limits that all start at -1, meaning "not defined". postConstruct checks that the stored
 * limits are in range and consistent, then compiles the special-character pattern that
 * checkSubRules depends on. validatePassword runs the strength checks (ASCII only, length,
 * consecutive runs, character-class sub-rules), then rejects passwords containing the username,
 * reversed username, first name or surname, and passwords whose hash matches the current or a
 * recent stored credential. Every failed check throws an exception built by UserExceptionBuilder
 * from an error code, sometimes with a "min" or "max" parameter.
 */
package com.ericsson.em.emc.password;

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

import java.nio.charset.CharsetEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Container-managed service bean. The rule limits are plain instance fields with no
 * synchronization, so they are shared by every caller of this instance.
 */
@Service
public class PasswordServiceBean implements PasswordService {

    /**
     * Characters the generator draws from for the special-character sub-rule. The same set, turned
     * into a regex, defines what checkSubRules counts as special.
     */
    private static final String SPECIAL_CHARACTERS_FOR_PASSWORD_GENERATION = ".,()!?/+*=@_-";
    /**
     * Escapes '+' and '-' with backslashes so that each is read as a literal inside the character
     * class built by compilePatterns.
     */
    private static final String SPECIAL_CHARACTERS_PATTERN = SPECIAL_CHARACTERS_FOR_PASSWORD_GENERATION.replace("+", "\\+").replace("-", "\\-");
    private static final String LOWER_CASE_ALPHA = "abcdefghijklmnopqrstuvwxyz";
    private static final String UPPER_CASE_ALPHA = LOWER_CASE_ALPHA.toUpperCase();
    /**
     * All 52 ASCII letters, used for the combined-letter sub-rule and for padding generated
     * passwords up to the minimum length.
     */
    private static final String ALL_ALPHA = LOWER_CASE_ALPHA + UPPER_CASE_ALPHA;

    @EJB
    private CredentialManager credentialManager;

    @EJB
    private CredentialHistoryDAO credentialHistoryDAO;

    @EJB
    private HashManager hashManager;

    /**
     * Sentinel meaning a rule is switched off. validateProperties accepts it but rejects every
     * other negative value.
     */
    private static final int NOT_DEFINED = -1;
    /**
     * Upper bound for every count property except minNumOfSubRulesToBeFulfilled, which is bounded
     * by NUM_OF_SUB_RULES instead.
     */
    private static final int MAX_VALUE = 32;
    /**
     * The five sub-rules: letters of either case, lowercase, uppercase, digits and special
     * characters.
     */
    private static final int NUM_OF_SUB_RULES = 5;

    /**
     * The length, run and history checks treat any value <= 0 as off. The sub-rule checks compare
     * only against NOT_DEFINED, so a defined minimum of 0 counts as always fulfilled.
     */
    private int minPasswordLen = NOT_DEFINED;
    private int maxNumOfIdenticalConsecutiveChars = NOT_DEFINED;
    private int maxNumOfPreviousPasswordsToMatch = NOT_DEFINED;
    private int minNumOfSubRulesToBeFulfilled = NOT_DEFINED;
    private int subRuleMinNumOfUpperCaseOrLowercaseAlphaChars = NOT_DEFINED;
    private int subRuleMinNumOfLowercaseAlphaChars = NOT_DEFINED;
    private int subRuleMinNumOfUppercaseAlphaChars = NOT_DEFINED;
    private int subRuleMinNumOfNumericDigits = NOT_DEFINED;
    private int subRuleMinNumOfSpecialChars = NOT_DEFINED;

    /**
     * Stays null until compilePatterns runs in postConstruct, and checkSubRules dereferences it
     * when the special-character rule is defined.
     */
    private Pattern specialCharsPattern;

    /**
     * Replaced only through setNotificationChannel, which accepts nothing but an exact enum name.
     */
    private NotificationChannel notificationChannel = NotificationChannel.SMS;

    /**
     * Validation runs before pattern compilation, so an out-of-range configuration fails bean
     * initialization with REQUIRED_PASSWORD_CRITERIA_NOT_MATCH.
     */
    @PostConstruct
    public void postConstruct() {

        validateProperties();

        compilePatterns();

    }

    /**
     * None of the setters validates its value; ranges and combinations are checked only when
     * validateProperties runs.
     */
    @Override
    public void setMinimumPasswordLength(final int value) {
        minPasswordLen = value;
    }

    @Override
    public void setMaximumNumberOfIdenticalConsecutiveCharacters(final int value) {
        maxNumOfIdenticalConsecutiveChars = value;
    }

    @Override
    public void setMaximumNumberOfPreviousPasswordsToMatch(final int value) {
        maxNumOfPreviousPasswordsToMatch = value;
    }

    @Override
    public void setMinimumNumberOfSubRulesToBeFulfilled(final int value) {
        minNumOfSubRulesToBeFulfilled = value;
    }

    @Override
    public void setSubRuleMinimumNumberOfUpperCaseOrLowercaseAlphabeticCharacters(final int value) {
        subRuleMinNumOfUpperCaseOrLowercaseAlphaChars = value;
    }

    @Override
    public void setSubRuleMinimumNumberOfLowercaseAlphabeticCharacters(final int value) {
        subRuleMinNumOfLowercaseAlphaChars = value;
    }

    @Override
    public void setSubRuleMinimumNumberOfUpperCaseAlphabeticCharacters(final int value) {
        subRuleMinNumOfUppercaseAlphaChars = value;
    }

    @Override
    public void setSubRuleMinimumNumberOfNumericalDigits(final int value) {
        subRuleMinNumOfNumericDigits = value;
    }

    @Override
    public void setSubRuleMinimumNumberOfSpecialCharacters(final int value) {
        subRuleMinNumOfSpecialChars = value;
    }

    /**
     * Strength checks run first so that a null password is rejected before the name checks call
     * toLowerCase on it. A null owner skips both the username check and the history check.
     */
    @Override
    public void validatePassword(CredentialOwner credentialOwner, String firstName, String surName, String password) {

        // Validate that the password meets the password rules
        validatePasswordStrength(password);

        // Validate that the password does not contain the userId
        if (credentialOwner != null && credentialOwner.getUsername() != null) {
            checkUserIdInPassword(credentialOwner.getUsername(), password);
        }

        // Validate that the password does not contain the first name
        if (firstName != null) {
            checkFirstNameInPassword(firstName, password);
        }

        // Validate that the password does not contain the surname
        if (surName != null) {
            checkSurnameInPassword(surName, password);
        }

        // Validate that the password in not used before
        if (credentialOwner != null) {
            // Needs the owner's reference id, which the history check passes to the hash manager
            // along with the password.
            checkPasswordHistory(credentialOwner, password);
        }

    }

    /**
     * Checks run in a fixed order: null, ASCII, length, consecutive runs, sub-rules. The first
     * failure throws, so the caller only ever sees one error code.
     */
    @Override
    public void validatePasswordStrength(String password) {

        if (password == null) {
            // A null password is reported as too short, carrying the configured minimum, which can
            // be -1 when no length is defined.
            throw new UserExceptionBuilder(CoreUserErrorCode.PASSWORD_TOO_SHORT).add("min", minPasswordLen).create();
        }

        // Validate that the password only contains ascii characters
        CharsetEncoder asciiEncoder = StandardCharsets.US_ASCII.newEncoder();
        // Rejecting non-ASCII here means the later per-character counting only ever sees ASCII
        // characters.
        if (!asciiEncoder.canEncode(password)) {
            throw new UserExceptionBuilder(CoreUserErrorCode.NONASCII_CHARACTERS_IN_PASSWORD).create();
        }

        // Validate that the password meets the minimum length requirement
        checkPasswordLength(password);

        // Validate the maximum number of identical consecutive characters in the password
        checkIdenticalConsecutiveCharactersInPassword(password);

        // Validate that the subrule has been met
        checkSubRules(password);
    }

    /**
     * Case-insensitive check for the username, forward and backward. For example, username "Bob1"
     * becomes "bob1" and is reversed to "1bob", so the password "X1BOBy" (lowercased "x1boby")
     * fails with the reversed-username code.
     */
    private void checkUserIdInPassword(String userId, String password) {

        final String uid = userId.toLowerCase();
        final String pwd = password.toLowerCase();

        if (pwd.contains(uid)) {
            throw new UserExceptionBuilder(CoreUserErrorCode.USER_ID_NOT_ALLOWED_IN_PASSWORD).create();
        }

        StringBuffer buffer = new StringBuffer(uid);
        buffer = buffer.reverse();
        String reversedUserId = buffer.toString();

        if (pwd.contains(reversedUserId)) {
            throw new UserExceptionBuilder(CoreUserErrorCode.REVERSED_USER_ID_NOT_ALLOWED_IN_PASSWORD).create();
        }

    }

    /**
     * An empty name is skipped because every string contains the empty string, so it would
     * otherwise reject every password.
     */
    private void checkFirstNameInPassword(String firstName, String password) {

        final String pwd = password.toLowerCase();

        if (!firstName.isEmpty() && pwd.contains(firstName.toLowerCase())) {
            throw new UserExceptionBuilder(CoreUserErrorCode.FIRST_NAME_NOT_ALLOWED_IN_PASSWORD).create();
        }
    }

    private void checkSurnameInPassword(String surname, String password) {

        final String pwd = password.toLowerCase();

        if (!surname.isEmpty() && pwd.contains(surname.toLowerCase())) {
            throw new UserExceptionBuilder(CoreUserErrorCode.SURNAME_NOT_ALLOWED_IN_PASSWORD).create();
        }
    }

    /**
     * A minimum of 0 or NOT_DEFINED disables the length check.
     */
    private void checkPasswordLength(String password) {

        if (minPasswordLen > 0 && password.length() < minPasswordLen) {
            throw new UserExceptionBuilder(CoreUserErrorCode.PASSWORD_TOO_SHORT).add("min", minPasswordLen).create();
        }
    }

    private void checkIdenticalConsecutiveCharactersInPassword(String password) {

        if (!verifyIdenticalConsecutiveCharactersInPassword(password)) {
            throw new UserExceptionBuilder(CoreUserErrorCode.TOO_MANY_IDENTICAL_CONSECUTIVE_CHARACTERS_IN_PASSWORD).add("max",
                    maxNumOfIdenticalConsecutiveChars).create();
        }
    }

    /**
     * Returns false as soon as any run of one character exceeds the limit, and true when the limit
     * is 0 or undefined. With a limit of 2 and "aaab": at i=0, j=1 gives n=2 and j=2 gives n=3,
     * which exceeds 2, so the method returns false. The generator reuses this method.
     */
    private boolean verifyIdenticalConsecutiveCharactersInPassword(String password) {

        if (maxNumOfIdenticalConsecutiveChars > 0) {

            int len = password.length();

            for (int i = 0; i < len; i++) {
                char c = password.charAt(i);
                int n = 1;
                for (int j = i + 1; j < len && password.charAt(j) == c; j++) {
                    if (++n > maxNumOfIdenticalConsecutiveChars) {
                        return false;
                    }
                }
            }
        }

        return true;
    }

    /**
     * Compares the candidate with the current password and then with up to
     * maxNumOfPreviousPasswordsToMatch - 1 history entries. Each stored hash carries its own hash
     * version, so the candidate is hashed once per distinct version and the result is kept in
     * differentVersionHashes.
     */
    private void checkPasswordHistory(CredentialOwner credentialOwner, String password) {

        Long saltId = credentialOwner.getCredentialOwnerReference().getId();

        Map<HashVersion, byte[]> differentVersionHashes = new HashMap<>();
        // A limit of 0 or NOT_DEFINED skips the whole check, including the comparison with the
        // current password.
        if (maxNumOfPreviousPasswordsToMatch > 0) {

            // Verify that the new password is different from the current one
            Credential credential = credentialManager.getCredentialByOwnerAndCredentialType(credentialOwner, "password");
            if (credential == null) { // Unlikely; inconsistent system config.
                return;
            }

            // Hashes the candidate with the version the current credential was stored with, so the
            // byte arrays can be compared directly.
            byte[] hashedPassword = getCredentialHashForHashVersion(saltId, password, credential.getHashVersion(), differentVersionHashes);

            if (Arrays.equals(hashedPassword, credential.getHashedCredential())) {
                throw new UserExceptionBuilder(CoreUserErrorCode.PASSWORD_ALREADY_USED_BEFORE).create();
            }

            // If more previous passwords should be compared...
            if (maxNumOfPreviousPasswordsToMatch > 1) {

                // The credential type object is looked up by name because the history query takes
                // the type, not its name.
                CredentialType credentialType = credentialManager.getCredentialType("password");

                // Asks for one entry fewer than the limit because the current credential already
                // covered one. With a limit of 3, the current password plus the 2 latest history
                // entries are checked.
                List<CredentialHistory> history = credentialHistoryDAO.findLatestByCredentialOwnerAndCredentialType(credentialOwner, credentialType,
                        maxNumOfPreviousPasswordsToMatch - 1);

                for (CredentialHistory ch : history) {
                    hashedPassword = getCredentialHashForHashVersion(saltId, password, ch.getHashVersion(), differentVersionHashes);

                    if (Arrays.equals(hashedPassword, ch.getHashedPassword())) {
                        throw new UserExceptionBuilder(CoreUserErrorCode.PASSWORD_ALREADY_USED_BEFORE).create();
                    }
                }
            }
        }
    }

    /**
     * Memoizes hashes per hash version in the caller's map, which lives for one
     * checkPasswordHistory call. The first lookup for a version calls hashManager; later lookups
     * for that version reuse the same array.
     */
    private byte[] getCredentialHashForHashVersion(Long databaseId, String credential, HashVersion hashVersion, Map<HashVersion, byte[]> map) {
        byte[] hash = map.get(hashVersion);
        if (hash == null) {
            hash = hashManager.getHashedCredential(databaseId, credential, hashVersion);
            map.put(hashVersion, hash);
        }
        return hash;
    }

    /**
     * Counts ASCII letters and digits in one pass and special characters with the regex.
     * Characters in neither set, such as a space or '#', count toward no rule. For example, with 2
     * rules required and minimums of 1 lowercase, 1 digit and 1 special, "abc!" meets the
     * lowercase and special rules and passes, while "abcd" meets only 1 rule and fails with the
     * digit error.
     */
    private void checkSubRules(String password) {

        // No rules is defined
        if (minNumOfSubRulesToBeFulfilled <= 0) {
            // Requiring zero or NOT_DEFINED sub-rules disables all of them, even when individual
            // minimums are set.
            return;
        }

        boolean isMinNumOfUpperCaseOrLowercaseAlphaCharsValid = false;
        boolean isMinNumOfLowerCaseAlphaChars = false;
        boolean isMinNumOfUpperCaseAlphaChars = false;
        boolean isMinNumOfNumericDigits = false;
        boolean isMinNumOfSpecialChars = false;
        int numOfFulfilledSubRules = 0;

        int numOfCharacters = password.length();

        int numOfLowerCase = 0;
        int numOfUpperCase = 0;
        int numOfDigits = 0;

        for (int i = 0; i < numOfCharacters; i++) {
            char c = password.charAt(i);

            if ((c >= 'A') && (c <= 'Z')) {
                numOfUpperCase++;
            } else if ((c >= 'a') && (c <= 'z')) {
                numOfLowerCase++;
            } else if ((c >= '0') && (c <= '9')) {
                numOfDigits++;
            }
        }

        // An undefined rule is never counted as fulfilled, so it cannot help reach the required
        // number.
        if (subRuleMinNumOfUpperCaseOrLowercaseAlphaChars != NOT_DEFINED && (numOfLowerCase + numOfUpperCase) >= subRuleMinNumOfUpperCaseOrLowercaseAlphaChars) {
            isMinNumOfUpperCaseOrLowercaseAlphaCharsValid = true;
            numOfFulfilledSubRules++;
        }

        if (subRuleMinNumOfLowercaseAlphaChars != NOT_DEFINED && numOfLowerCase >= subRuleMinNumOfLowercaseAlphaChars) {
            isMinNumOfLowerCaseAlphaChars = true;
            numOfFulfilledSubRules++;
        }

        if (subRuleMinNumOfUppercaseAlphaChars != NOT_DEFINED && numOfUpperCase >= subRuleMinNumOfUppercaseAlphaChars) {
            isMinNumOfUpperCaseAlphaChars = true;
            numOfFulfilledSubRules++;
        }

        if (subRuleMinNumOfNumericDigits != NOT_DEFINED && numOfDigits >= subRuleMinNumOfNumericDigits) {
            isMinNumOfNumericDigits = true;
            numOfFulfilledSubRules++;
        }

        // The regex scan runs only when the special rule is defined. Each find matches exactly one
        // character from the set.
        if (subRuleMinNumOfSpecialChars != NOT_DEFINED) {

            int numOfSpecial = 0;

            Matcher m = specialCharsPattern.matcher(password);
            while (m.find()) {
                ++numOfSpecial;
            }

            if (numOfSpecial >= subRuleMinNumOfSpecialChars) {
                isMinNumOfSpecialChars = true;
                numOfFulfilledSubRules++;
            }
        }

        // Too few sub-rules have been fulfilled
        if (numOfFulfilledSubRules < minNumOfSubRulesToBeFulfilled) {

            // When too few rules are met, only one error is raised: the first defined, unmet rule
            // in this fixed order, which is letters of either case, lowercase, uppercase, digits,
            // special.
            if (subRuleMinNumOfUpperCaseOrLowercaseAlphaChars != NOT_DEFINED && !isMinNumOfUpperCaseOrLowercaseAlphaCharsValid) {
                throw new UserExceptionBuilder(CoreUserErrorCode.TOO_FEW_UPPERCASE_OR_LOWERCASE_ALPHABETIC_CHARACTERS_IN_PASSWORD)
                        .add("min", subRuleMinNumOfUpperCaseOrLowercaseAlphaChars).create();
            } else if (subRuleMinNumOfLowercaseAlphaChars != NOT_DEFINED && !isMinNumOfLowerCaseAlphaChars) {
                throw new UserExceptionBuilder(CoreUserErrorCode.TOO_FEW_LOWERCASE_ALPHABETIC_CHARACTERS_IN_PASSWORD)
                        .add("min", subRuleMinNumOfLowercaseAlphaChars).create();
            } else if (subRuleMinNumOfUppercaseAlphaChars != NOT_DEFINED && !isMinNumOfUpperCaseAlphaChars) {
                throw new UserExceptionBuilder(CoreUserErrorCode.TOO_FEW_UPPERCASE_ALPHABETIC_CHARACTERS_IN_PASSWORD)
                        .add("min", subRuleMinNumOfUppercaseAlphaChars).create();
            } else if (subRuleMinNumOfNumericDigits != NOT_DEFINED && !isMinNumOfNumericDigits) {
                throw new UserExceptionBuilder(CoreUserErrorCode.TOO_FEW_NUMERICAL_DIGITS_IN_PASSWORD).add("min", subRuleMinNumOfNumericDigits).create();
            } else if (subRuleMinNumOfSpecialChars != NOT_DEFINED && !isMinNumOfSpecialChars) {
                throw new UserExceptionBuilder(CoreUserErrorCode.TOO_FEW_SPECIAL_CHARACTERS_IN_PASSWORD).add("min", subRuleMinNumOfSpecialChars).create();
            }
            // Too few, but none of the specific rules (above) was set
            else {
                throw new UserExceptionBuilder(CoreUserErrorCode.REQUIRED_PASSWORD_CRITERIA_NOT_MATCH).create();
            }
        }
    }

    /**
     * Each defined count must lie in 0..32 and the required sub-rule count in 0..5. Every failure
     * uses the same generic code, so the exception does not say which property was wrong.
     */
    @Override
    public void validateProperties() {

        // Minimum number of password characters
        if (minPasswordLen != NOT_DEFINED && (minPasswordLen < 0 || minPasswordLen > MAX_VALUE)) {
            throw new UserExceptionBuilder(CoreUserErrorCode.REQUIRED_PASSWORD_CRITERIA_NOT_MATCH).create();
        }

        // Maximum number of identical consecutive characters in password
        if (maxNumOfIdenticalConsecutiveChars != NOT_DEFINED && (maxNumOfIdenticalConsecutiveChars < 0 || maxNumOfIdenticalConsecutiveChars > MAX_VALUE)) {
            throw new UserExceptionBuilder(CoreUserErrorCode.REQUIRED_PASSWORD_CRITERIA_NOT_MATCH).create();
        }

        // Maximum number of previous passwords to check for resue
        if (maxNumOfPreviousPasswordsToMatch != NOT_DEFINED && (maxNumOfPreviousPasswordsToMatch < 0 || maxNumOfPreviousPasswordsToMatch > MAX_VALUE)) {
            throw new UserExceptionBuilder(CoreUserErrorCode.REQUIRED_PASSWORD_CRITERIA_NOT_MATCH).create();
        }

        // Minimum number of sub rules to be fulfilled
        if (minNumOfSubRulesToBeFulfilled != NOT_DEFINED && (minNumOfSubRulesToBeFulfilled < 0 || minNumOfSubRulesToBeFulfilled > NUM_OF_SUB_RULES)) {
            throw new UserExceptionBuilder(CoreUserErrorCode.REQUIRED_PASSWORD_CRITERIA_NOT_MATCH).create();
        }

        // Minimum number of uppercaseOrLowercase alphabetic characters
        if (subRuleMinNumOfUpperCaseOrLowercaseAlphaChars != NOT_DEFINED
                && (subRuleMinNumOfUpperCaseOrLowercaseAlphaChars < 0 || subRuleMinNumOfUpperCaseOrLowercaseAlphaChars > MAX_VALUE)) {
            throw new UserExceptionBuilder(CoreUserErrorCode.REQUIRED_PASSWORD_CRITERIA_NOT_MATCH).create();
        }

        // Minimum number of lowercase alphabetic characters
        if (subRuleMinNumOfLowercaseAlphaChars != NOT_DEFINED && (subRuleMinNumOfLowercaseAlphaChars < 0 || subRuleMinNumOfLowercaseAlphaChars > MAX_VALUE)) {
            throw new UserExceptionBuilder(CoreUserErrorCode.REQUIRED_PASSWORD_CRITERIA_NOT_MATCH).create();
        }

        // Minimum number of uppercase alphabetic characters
        if (subRuleMinNumOfUppercaseAlphaChars != NOT_DEFINED && (subRuleMinNumOfUppercaseAlphaChars < 0 || subRuleMinNumOfUppercaseAlphaChars > MAX_VALUE)) {
            throw new UserExceptionBuilder(CoreUserErrorCode.REQUIRED_PASSWORD_CRITERIA_NOT_MATCH).create();
        }

        // Minimum number of digits
        if (subRuleMinNumOfNumericDigits != NOT_DEFINED && (subRuleMinNumOfNumericDigits < 0 || subRuleMinNumOfNumericDigits > MAX_VALUE)) {
            throw new UserExceptionBuilder(CoreUserErrorCode.REQUIRED_PASSWORD_CRITERIA_NOT_MATCH).create();
        }

        // Minimum number of special characters
        if (subRuleMinNumOfSpecialChars != NOT_DEFINED && (subRuleMinNumOfSpecialChars < 0 || subRuleMinNumOfSpecialChars > MAX_VALUE)) {
            throw new UserExceptionBuilder(CoreUserErrorCode.REQUIRED_PASSWORD_CRITERIA_NOT_MATCH).create();
        }

        // The required number of sub-rules must not exceed the number defined. For example,
        // requiring 3 with only lowercase and digits defined gives 3 > 2 and throws.
        if (minNumOfSubRulesToBeFulfilled != NOT_DEFINED) {
            int numOfUsedSubRules = 0;
            numOfUsedSubRules += ((subRuleMinNumOfUpperCaseOrLowercaseAlphaChars == NOT_DEFINED) ? 0 : 1);
            numOfUsedSubRules += ((subRuleMinNumOfLowercaseAlphaChars == NOT_DEFINED) ? 0 : 1);
            numOfUsedSubRules += ((subRuleMinNumOfUppercaseAlphaChars == NOT_DEFINED) ? 0 : 1);
            numOfUsedSubRules += ((subRuleMinNumOfNumericDigits == NOT_DEFINED) ? 0 : 1);
            numOfUsedSubRules += ((subRuleMinNumOfSpecialChars == NOT_DEFINED) ? 0 : 1);

            if (minNumOfSubRulesToBeFulfilled > numOfUsedSubRules) {
                throw new UserExceptionBuilder(CoreUserErrorCode.REQUIRED_PASSWORD_CRITERIA_NOT_MATCH).create();
            }
        }
    }

    private void compilePatterns() {
        // A single-character class inside a group, so each match consumes one special character
        // and the match count equals the character count.
        specialCharsPattern = Pattern.compile("([" + SPECIAL_CHARACTERS_PATTERN + "])");
    }

    /**
     * Appends the minimum count for each class (a NOT_DEFINED minimum of -1 makes its loop run
     * zero times), pads with letters up to minPasswordLen, shuffles, and keeps the first attempt
     * whose runs are within the limit. With 1 lowercase, 1 uppercase, 2 digits, 1 special and a
     * minimum length of 8, it builds 5 characters plus 3 padding letters. The result is not
     * checked against names or history.
     */
    @Override
    public String generateRandomPassword() {

        // Inefficient implementation but works in most cases, there is always the chance of
        // a failure, though that chance it low.
        for (int k = 0; k < 10; k++) {

            SecureRandom random = new SecureRandom();
            StringBuilder builder = new StringBuilder();

            for (int i = 0; i < subRuleMinNumOfLowercaseAlphaChars; i++) {
                builder.append(randomChar(LOWER_CASE_ALPHA, random));
            }
            for (int i = 0; i < subRuleMinNumOfUppercaseAlphaChars; i++) {
                builder.append(randomChar(UPPER_CASE_ALPHA, random));
            }
            for (int i = 0; i < subRuleMinNumOfNumericDigits; i++) {
                // Appending the int from nextInt(10) adds exactly one character, '0' through '9'.
                builder.append(random.nextInt(10)); // digits
            }
            for (int i = 0; i < subRuleMinNumOfSpecialChars; i++) {
                builder.append(randomChar(SPECIAL_CHARACTERS_FOR_PASSWORD_GENERATION, random));
            }
            // These letters come on top of the separate lowercase and uppercase minimums, so the
            // password can be longer than strictly needed.
            for (int i = 0; i < subRuleMinNumOfUpperCaseOrLowercaseAlphaChars; i++) {
                builder.append(randomChar(ALL_ALPHA, random));
            }
            // Negative when the class minimums already exceed the minimum length, in which case no
            // padding is added.
            int diff = minPasswordLen - builder.length();
            for (int i = 0; i < diff; i++) {
                builder.append(randomChar(ALL_ALPHA, random));
            }

            // Shuffling stops the classes from always appearing in the fixed order in which they
            // were appended.
            String password = permutate(builder);

            // Verify that the password does not have too many identical consecutive characters
            if (verifyIdenticalConsecutiveCharactersInPassword(password)) {
                return password;
            }
        }

        throw new IllegalArgumentException("Password could not be generated");
    }

    /**
     * Picks a uniformly random character from the given string.
     */
    private static char randomChar(final String string, SecureRandom random) {
        return string.charAt(random.nextInt(string.length()));
    }

    /**
     * Swaps every position with a random index anywhere in the builder. It changes the caller's
     * builder in place and returns its contents. An empty builder gives "" because the loop, and
     * so nextInt(0), never runs.
     */
    protected static String permutate(final StringBuilder builder) {

        SecureRandom random = new SecureRandom();

        int length = builder.length();
        for (int i = 0; i < length; i++) {
            int swapIndex = random.nextInt(length);

            char temp = builder.charAt(i);
            builder.setCharAt(i, builder.charAt(swapIndex));
            builder.setCharAt(swapIndex, temp);
        }

        return builder.toString();
    }

    public void setNotificationChannel(String channel) {
        try {
            // valueOf needs the exact, case-sensitive constant name, so "sms" is rejected while
            // "SMS" is accepted.
            notificationChannel = NotificationChannel.valueOf(channel);
        } catch (IllegalArgumentException e) {
            // The original exception is kept as the cause, and the message lists the names, for
            // example "SMS, EMAIL".
            throw new IllegalArgumentException("Illegal channel, allowed values are: " + formatAllowedChannels(), e);
        }
    }

    /**
     * Joins the constant names in declaration order with ", " between them and no separator after
     * the last.
     */
    private String formatAllowedChannels() {
        StringBuilder builder = new StringBuilder();
        int i = 0;
        for (NotificationChannel channel : NotificationChannel.values()) {
            builder.append(channel.name());
            ++i;
            if (i < NotificationChannel.values().length) {
                builder.append(", ");
            }
        }
        return builder.toString();
    }

    @Override
    public NotificationChannel getNotificationChannel() {
        return notificationChannel;
    }

    @Override
    public void setNotificationChannelString(String channel) {
        // The interface entry point, which applies the same parsing and error message as
        // setNotificationChannel.
        setNotificationChannel(channel);
    }
}
