/*
 * Stores, validates and reads back the PIN code policy of the M3 configuration, keeping each
 * setting as a separate named string value under the PIN_CODE handler id through the injected
 * ConfigurationManager. validate checks every rule on its own and gathers all breaches into one
 * list instead of stopping at the first. doApply writes all eleven settings one by one, and the
 * typed getters read them back, parsing numbers and JSON lists and falling back to a default or to
 * null when a value is absent. getValue and getValueAsJson build the whole policy from those same
 * getters, so they show the same defaults. The handler registers itself with the schema service
 * once injection has finished.
 */
package com.ericsson.em.emc.configuration;

import com.ericsson.em.config.configurationhandler.AbstractConfigurationHandler;
import com.ericsson.em.config.domain.ConfigurationValidationResult;
import com.ericsson.em.config.domain.ConfigurationValue;
import com.ericsson.em.config.exception.ConfigurationError;
import com.ericsson.em.config.manager.ConfigurationManager;
import com.ericsson.em.config.schema.ConfigurationSchemaService;
import com.ericsson.em.emc.config.M3ConfigurationHandlerId;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import jakarta.annotation.PostConstruct;
import jakarta.annotation.Resource;
import jakarta.ejb.EJB;
import jakarta.ejb.Singleton;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Implements M3 PIN code configuration handler.
 *
 */
@Singleton
@SuppressWarnings({ "PMD.UnnecessaryConstructor", "PMD.ImmutableField", "PMD.BeanMembersShouldSerialize" })
public class PinCodeConfigurationHandlerBean
        extends AbstractConfigurationHandler<M3ConfigurationHandlerId, PinCodeConfiguration>
        implements PinCodeConfigurationHandler {

    // Identifier passed to the superclass and used as the first key in every ConfigurationManager
    // lookup and write, so all values of this handler share it.
    private static final M3ConfigurationHandlerId HANDLER_ID = M3ConfigurationHandlerId.PIN_CODE;

    // Handler key given to the superclass and used as the prefix of every error key below, for
    // example "pinCode.maximumPinCodeLength".
    private static final String HANDLER_KEY = "pinCode";

    private static final String MAXIMUM_NUMBER_OF_CONSECUTIVE_DIGITS_ERROR_KEY =
            HANDLER_KEY + ".maximumNumberOfConsecutiveDigits";

    private static final String MAXIMUM_NUMBER_OF_REPEATED_DIGITS_ERROR_KEY =
            HANDLER_KEY + ".maximumNumberOfRepeatedDigits";

    private static final String NUMBER_OF_LAST_DIGITS_OF_MSISDN_ERROR_KEY =
            HANDLER_KEY + ".numberOfLastDigitsOfMsisdn";

    private static final String NUMBER_OF_FIRST_DIGITS_OF_IDENTIFICATION_NUMBER_ERROR_KEY =
            HANDLER_KEY + ".numberOfFirstDigitsOfIdentificationNumber";
    private static final String NUMBER_OF_LAST_DIGITS_OF_IDENTIFICATION_NUMBER_ERROR_KEY =
            HANDLER_KEY + ".numberOfLastDigitsOfIdentificationNumber";

    private static final String NUMBER_OF_DAYS_BEFORE_CHANGING_PIN_CODE_ERROR_KEY =
            HANDLER_KEY + ".numberOfDaysBeforeChangingPinCode";

    private static final String MAXIMUM_PIN_CODE_LENGTH_ERROR_KEY =
            HANDLER_KEY + ".maximumPinCodeLength";

    // Filled in with the index of the offending list entry, so a bad third birth date pattern gets
    // the key "pinCode.denyByBirthDate[2]".
    private static final String DENY_BY_BIRTH_DATE_ERROR_KEY =
            HANDLER_KEY + ".denyByBirthDate[%s]";

    // Stored value names: each one is the name that doApply writes, the name its getter reads and
    // the property name in getValueAsJson, so renaming one leaves values already stored under the
    // old name unreadable.
    private static final String DENY_BY_BIRTH_DATE = "denyByBirthDate";
    private static final String DENY_BY_REGULAR_EXPRESSIONS = "denyByRegularExpressions";
    private static final String MAXIMUM_NUMBER_OF_CONSECUTIVE_DIGITS = "maximumNumberOfConsecutiveDigits";
    private static final String MAXIMUM_NUMBER_OF_REPEATED_DIGITS = "maximumNumberOfRepeatedDigits";
    private static final String MAXIMUM_PIN_CODE_LENGTH = "maximumPinCodeLength";
    private static final String MINIMUM_PIN_CODE_LENGTH = "minimumPinCodeLength";
    private static final String NUMBER_OF_DAYS_BEFORE_CHANGING_PIN_CODE = "numberOfDaysBeforeChangingPinCode";
    private static final String NUMBER_OF_FIRST_DIGITS_OF_IDENTIFICATION_NUMBER =
            "numberOfFirstDigitsOfIdentificationNumber";
    private static final String NUMBER_OF_LAST_DIGITS_OF_IDENTIFICATION_NUMBER =
            "numberOfLastDigitsOfIdentificationNumber";
    private static final String NUMBER_OF_LAST_DIGITS_OF_MSISDN = "numberOfLastDigitsOfMsisdn";
    private static final String NUMBER_OF_PREVIOUS_PIN_CODES_TO_MATCH = "numberOfPreviousPinCodesToMatch";
    // TypeToken keeps the generic element type at runtime, which Gson needs to rebuild a List of
    // String or of Pattern rather than a raw list.
    private static final Type LIST_STRING_TYPE = new TypeToken<List<String>>() {}.getType();
    private static final Type LIST_PATTERN_TYPE = new TypeToken<List<Pattern>>() {}.getType();
    // Defaults returned when a stored value is absent; only these three numbers and the two lists
    // have one, and every other numeric setting reads back as null.
    private static final Integer DEFAULT_MINIMUM_PIN_CODE_LENGTH = 8;
    private static final Integer DEFAULT_MAXIMUM_PIN_CODE_LENGTH = 10;
    private static final Integer DEFAULT_NUMBER_OF_PREVIOUS_PIN_CODES_TO_MATCH = 4;
    private static final List<Pattern> DEFAULT_DENY_BY_REGULAR_EXPRESSIONS = List.of();
    private static final List<String> DEFAULT_DENY_BY_BIRTH_DATE = List.of();

    // Lower bounds enforced by validate; a null setting skips its check entirely.
    private static final int MIN_ALLOWED_CONSECUTIVE_DIGITS = 2;
    private static final int MIN_ALLOWED_REPEATED_DIGITS = 2;
    private static final int MIN_ALLOWED_LAST_DIGITS_OF_MSISDN = 1;
    private static final int MIN_ALLOWED_FIRST_DIGITS_OF_IDENTIFICATION_NUMBER = 1;
    private static final int MIN_ALLOWED_LAST_DIGITS_OF_IDENTIFICATION_NUMBER = 1;

    // Inclusive range for the days setting: 1 and 365 pass, while 0 and 366 are rejected.
    private static final int MIN_ALLOWED_DAYS_BEFORE_CHANGING_PIN_CODE = 1;
    private static final int MAX_ALLOWED_DAYS_BEFORE_CHANGING_PIN_CODE = 365;

    // Holds every setting; doApply and all getters go through it on each call, and this bean keeps
    // no copy of the values.
    @EJB
    private ConfigurationManager configurationManager;

    // Looked up by the given JNDI name and used only in postConstruct to register this handler.
    @Resource(mappedName = "java:/PinCodeConfigurationSchemaService")
    private ConfigurationSchemaService configurationSchemaService;

    // Hands id, key and configuration class to the superclass; nothing else is set up here.
    public PinCodeConfigurationHandlerBean() {
        super(HANDLER_ID, HANDLER_KEY, PinCodeConfiguration.class);
    }

    /**
     * Register the handler with the Schema Service.
     */
    @PostConstruct
    public void postConstruct() {
        // Runs after injection, because configurationSchemaService is still null while the
        // constructor runs.
        configurationSchemaService.registerHandler(this);
    }

    // Each rule is checked independently and adds one error per breach, so a configuration with
    // both a consecutive-digit limit of 1 and a bad birth date pattern returns two errors.
    @Override
    public ConfigurationValidationResult validate(final PinCodeConfiguration config) {

        // Gathers every error; newValidationResult receives the whole list at the end, and the
        // list stays empty when all checks pass.
        final List<ConfigurationError> errorMessages = new ArrayList<>();

        final Integer maxConsecutive = config.getMaximumNumberOfConsecutiveDigits();
        // A value of 1 is rejected, while 2 or higher passes, and so does null.
        if (maxConsecutive != null && maxConsecutive < MIN_ALLOWED_CONSECUTIVE_DIGITS) {
            errorMessages.add(ConfigurationError.newBuilder()
                    .errorKey(MAXIMUM_NUMBER_OF_CONSECUTIVE_DIGITS_ERROR_KEY).message(
                            String.format("Invalid PIN code configuration. Maximum number of consecutive digits cannot"
                                    + " be less than %d.", MIN_ALLOWED_CONSECUTIVE_DIGITS)).create());
        }

        final Integer maxRepeated = config.getMaximumNumberOfRepeatedDigits();
        if (maxRepeated != null && maxRepeated < MIN_ALLOWED_REPEATED_DIGITS) {
            errorMessages.add(ConfigurationError.newBuilder().errorKey(MAXIMUM_NUMBER_OF_REPEATED_DIGITS_ERROR_KEY)
                    .message(String.format("Invalid PIN code configuration. Maximum number of repeated digits cannot be"
                            + " less than %d.", MIN_ALLOWED_REPEATED_DIGITS)).create());
        }

        final Integer lastDigitsMsisdn = config.getNumberOfLastDigitsOfMsisdn();
        if (lastDigitsMsisdn != null && lastDigitsMsisdn < MIN_ALLOWED_LAST_DIGITS_OF_MSISDN) {
            errorMessages.add(ConfigurationError.newBuilder().errorKey(NUMBER_OF_LAST_DIGITS_OF_MSISDN_ERROR_KEY)
                    .message(String.format("Invalid PIN code configuration. The number of last digits of MSISDN cannot"
                            + " be less than %d.", MIN_ALLOWED_LAST_DIGITS_OF_MSISDN)).create());
        }

        // The identification number settings only have a lower bound of 1; they are not checked
        // against each other or against the PIN code length.
        final Integer firstDigitsId = config.getNumberOfFirstDigitsOfIdentificationNumber();
        if (firstDigitsId != null && firstDigitsId < MIN_ALLOWED_FIRST_DIGITS_OF_IDENTIFICATION_NUMBER) {
            errorMessages.add(ConfigurationError.newBuilder()
                    .errorKey(NUMBER_OF_FIRST_DIGITS_OF_IDENTIFICATION_NUMBER_ERROR_KEY)
                    .message(String.format("Invalid PIN code configuration. The number of first digits of identification"
                            + " number cannot be less than %d.", MIN_ALLOWED_FIRST_DIGITS_OF_IDENTIFICATION_NUMBER))
                    .create());
        }

        final Integer lastDigitsId = config.getNumberOfLastDigitsOfIdentificationNumber();
        if (lastDigitsId != null && lastDigitsId < MIN_ALLOWED_LAST_DIGITS_OF_IDENTIFICATION_NUMBER) {
            errorMessages.add(ConfigurationError.newBuilder()
                    .errorKey(NUMBER_OF_LAST_DIGITS_OF_IDENTIFICATION_NUMBER_ERROR_KEY)
                    .message(String.format("Invalid PIN code configuration. The number of last digits of identification"
                            + " number cannot be less than %d.", MIN_ALLOWED_LAST_DIGITS_OF_IDENTIFICATION_NUMBER))
                    .create());
        }

        final Integer daysBeforeChange = config.getNumberOfDaysBeforeChangingPinCode();
        // Null means this optional setting is unset, so no range check runs.
        if (daysBeforeChange != null && (daysBeforeChange < MIN_ALLOWED_DAYS_BEFORE_CHANGING_PIN_CODE
                || daysBeforeChange > MAX_ALLOWED_DAYS_BEFORE_CHANGING_PIN_CODE)) {
            errorMessages.add(ConfigurationError.newBuilder()
                    .errorKey(NUMBER_OF_DAYS_BEFORE_CHANGING_PIN_CODE_ERROR_KEY)
                    .message(String.format("Invalid PIN code configuration. The number of days before the PIN code"
                            + " must be changed cannot be less than %d or more than %d.",
                            MIN_ALLOWED_DAYS_BEFORE_CHANGING_PIN_CODE, MAX_ALLOWED_DAYS_BEFORE_CHANGING_PIN_CODE))
                    .create());
        }

        // Both lengths are compared only when both are set, like the null-checked fields above. The check
        // only rejects max < min, so equal lengths, such as 8 and 8, pass.
        final Integer minLength = config.getMinimumPinCodeLength();
        final Integer maxLength = config.getMaximumPinCodeLength();
        if (minLength != null && maxLength != null && maxLength < minLength) {
            errorMessages.add(ConfigurationError.newBuilder().errorKey(MAXIMUM_PIN_CODE_LENGTH_ERROR_KEY)
                    .message(PinCodeConfigurationHandlerErrorDefinition.INVALID_MAXIMUM_PIN_CODE_LENGTH.getErrorMessage())
                    .create());
        }

        final List<String> denyByBirthDate = config.getDenyByBirthDate();
        // A null or empty list adds no errors; each entry goes through two stages, first the
        // allowed letters, then the SimpleDateFormat syntax.
        if (denyByBirthDate != null && !denyByBirthDate.isEmpty()) {
            // The whole string must match, so "ddMMyyyy" passes, while "dd.MM.yyyy" and the empty
            // string fail at this first stage.
            final Pattern datePattern = Pattern.compile("[yMd]+");
            // One formatter is reused for all entries, since applyPattern is only used to see
            // whether the pattern parses and no date is ever formatted.
            final SimpleDateFormat sdf = new SimpleDateFormat();
            for (int i = 0; i < denyByBirthDate.size(); i++) {
                final String s = denyByBirthDate.get(i);
                // The list index, not the value, goes into the error key so the error points at
                // the exact list position; the value itself goes into the message.
                if (!datePattern.matcher(s).matches()) {
                    errorMessages.add(ConfigurationError.newBuilder().errorKey(String.format(DENY_BY_BIRTH_DATE_ERROR_KEY, i))
                            .message(String.format(
                                    PinCodeConfigurationHandlerErrorDefinition.INVALID_BIRTH_DATE_PATTERN.getErrorMessage(), s))
                            .create());
                } else {
                    try {
                        // applyPattern throws IllegalArgumentException for a pattern it cannot
                        // parse; the catch turns that into a syntax error for this entry, and
                        // validation moves on to the next entry.
                        sdf.applyPattern(s);
                    } catch (IllegalArgumentException e) {
                        errorMessages.add(ConfigurationError.newBuilder().errorKey(String.format(DENY_BY_BIRTH_DATE_ERROR_KEY, i))
                                .message(String.format(
                                        PinCodeConfigurationHandlerErrorDefinition.INVALID_BIRTH_DATE_SYNTAX.getErrorMessage(), s))
                                .create());
                    }
                }
            }
        }

        return newValidationResult(errorMessages);
    }

    // Writes each setting with its own createOrUpdate call; a null number is stored as a null
    // value, which its getter reads back as the default or null, because Optional.map turns a null
    // value into an empty result.
    @Override
    public ConfigurationValidationResult doApply(final PinCodeConfiguration config) {

        // Numbers are stored as decimal strings, so 8 becomes "8", and Integer.valueOf parses them
        // back in the getters.
        configurationManager.createOrUpdate(new ConfigurationValue(HANDLER_ID, MINIMUM_PIN_CODE_LENGTH,
                config.getMinimumPinCodeLength() != null
                        ? String.valueOf(config.getMinimumPinCodeLength()) : null));

        configurationManager.createOrUpdate(new ConfigurationValue(HANDLER_ID, MAXIMUM_PIN_CODE_LENGTH,
                config.getMaximumPinCodeLength() != null
                        ? String.valueOf(config.getMaximumPinCodeLength()) : null));

        configurationManager.createOrUpdate(new ConfigurationValue(HANDLER_ID, NUMBER_OF_PREVIOUS_PIN_CODES_TO_MATCH,
                config.getNumberOfPreviousPinCodesToMatch() != null
                        ? String.valueOf(config.getNumberOfPreviousPinCodesToMatch()) : null));

        configurationManager.createOrUpdate(new ConfigurationValue(HANDLER_ID, MAXIMUM_NUMBER_OF_CONSECUTIVE_DIGITS,
                config.getMaximumNumberOfConsecutiveDigits() != null
                        ? String.valueOf(config.getMaximumNumberOfConsecutiveDigits()) : null));

        configurationManager.createOrUpdate(new ConfigurationValue(HANDLER_ID, MAXIMUM_NUMBER_OF_REPEATED_DIGITS,
                config.getMaximumNumberOfRepeatedDigits() != null
                        ? String.valueOf(config.getMaximumNumberOfRepeatedDigits()) : null));

        // Lists are stored as JSON text produced by the inherited gson instance and parsed back by
        // getDenyByRegularExpressions using LIST_PATTERN_TYPE.
        configurationManager.createOrUpdate(new ConfigurationValue(HANDLER_ID, DENY_BY_REGULAR_EXPRESSIONS,
                gson.toJson(config.getDenyByRegularExpressions())));

        configurationManager.createOrUpdate(new ConfigurationValue(HANDLER_ID, NUMBER_OF_LAST_DIGITS_OF_MSISDN,
                config.getNumberOfLastDigitsOfMsisdn() != null
                        ? String.valueOf(config.getNumberOfLastDigitsOfMsisdn()) : null));

        configurationManager.createOrUpdate(new ConfigurationValue(HANDLER_ID, DENY_BY_BIRTH_DATE,
                gson.toJson(config.getDenyByBirthDate())));

        configurationManager.createOrUpdate(new ConfigurationValue(HANDLER_ID,
                NUMBER_OF_FIRST_DIGITS_OF_IDENTIFICATION_NUMBER, config.getNumberOfFirstDigitsOfIdentificationNumber() != null
                        ? String.valueOf(config.getNumberOfFirstDigitsOfIdentificationNumber()) : null));

        configurationManager.createOrUpdate(new ConfigurationValue(HANDLER_ID,
                NUMBER_OF_LAST_DIGITS_OF_IDENTIFICATION_NUMBER, config.getNumberOfLastDigitsOfIdentificationNumber() != null
                        ? String.valueOf(config.getNumberOfLastDigitsOfIdentificationNumber()) : null));

        configurationManager.createOrUpdate(new ConfigurationValue(HANDLER_ID, NUMBER_OF_DAYS_BEFORE_CHANGING_PIN_CODE,
                config.getNumberOfDaysBeforeChangingPinCode() != null
                        ? String.valueOf(config.getNumberOfDaysBeforeChangingPinCode()) : null));

        // doApply itself adds no errors to its result; rule checks live in validate.
        return newValidationResult();
    }

    @Override
    public PinCodeConfiguration getValue() {
        // Built from the getters rather than from raw stored values, so absent lengths appear as 8
        // and 10 and absent optional numbers as null; each getter does its own lookup.
        final PinCodeConfiguration config = new PinCodeConfiguration()
                .withMinimumPinCodeLength(getMinimumPinCodeLength())
                .withMaximumPinCodeLength(getMaximumPinCodeLength())
                .withNumberOfPreviousPinCodesToMatch(getNumberOfPreviousPinCodesToMatch())
                .withMaximumNumberOfConsecutiveDigits(getMaximumNumberOfConsecutiveDigits())
                .withMaximumNumberOfRepeatedDigits(getMaximumNumberOfRepeatedDigits())
                .withDenyByRegularExpressions(getDenyByRegularExpressions())
                .withNumberOfLastDigitsOfMsisdn(getNumberOfLastDigitsOfMsisdn())
                .withDenyByBirthDate(getDenyByBirthDate())
                .withNumberOfFirstDigitsOfIdentificationNumber(getNumberOfFirstDigitsOfIdentificationNumber())
                .withNumberOfLastDigitsOfIdentificationNumber(getNumberOfLastDigitsOfIdentificationNumber())
                .withNumberOfDaysBeforeChangingPinCode(getNumberOfDaysBeforeChangingPinCode());
        return config;
    }

    @Override
    public Integer getMinimumPinCodeLength() {
        // An absent setting falls back to 8; a stored value that is not a decimal integer makes
        // Integer.valueOf throw NumberFormatException.
        return configurationManager.findByName(HANDLER_ID, MINIMUM_PIN_CODE_LENGTH)
                .map(ConfigurationValue::getValue)
                .map(Integer::valueOf).orElse(DEFAULT_MINIMUM_PIN_CODE_LENGTH);
    }

    @Override
    public Integer getMaximumPinCodeLength() {
        // Same scheme as the minimum length, with a default of 10.
        return configurationManager.findByName(HANDLER_ID, MAXIMUM_PIN_CODE_LENGTH)
                .map(ConfigurationValue::getValue)
                .map(Integer::valueOf).orElse(DEFAULT_MAXIMUM_PIN_CODE_LENGTH);
    }

    @Override
    public Integer getNumberOfPreviousPinCodesToMatch() {
        // Same scheme, with a default of 4 previous PIN codes.
        return configurationManager.findByName(HANDLER_ID, NUMBER_OF_PREVIOUS_PIN_CODES_TO_MATCH)
                .map(ConfigurationValue::getValue)
                .map(Integer::valueOf).orElse(DEFAULT_NUMBER_OF_PREVIOUS_PIN_CODES_TO_MATCH);
    }

    @Override
    public Integer getMaximumNumberOfConsecutiveDigits() {
        // No default here: returns null when unset, which validate skips and getValueAsJson leaves
        // out.
        return configurationManager.findByName(HANDLER_ID, MAXIMUM_NUMBER_OF_CONSECUTIVE_DIGITS)
                .map(ConfigurationValue::getValue)
                .map(Integer::valueOf).orElse(null);
    }

    @Override
    public Integer getMaximumNumberOfRepeatedDigits() {
        return configurationManager.findByName(HANDLER_ID, MAXIMUM_NUMBER_OF_REPEATED_DIGITS)
                .map(ConfigurationValue::getValue)
                .map(Integer::valueOf).orElse(null);
    }

    @Override
    public List<Pattern> getDenyByRegularExpressions() {
        // Null and empty strings are filtered out before Gson parsing, so an unset value yields
        // the shared immutable empty list instead of a parse of empty text.
        return configurationManager.findByName(HANDLER_ID, DENY_BY_REGULAR_EXPRESSIONS)
                .map(ConfigurationValue::getValue)
                .filter(value -> value != null && !value.isEmpty())
                .map(value -> gson.<List<Pattern>>fromJson(value, LIST_PATTERN_TYPE))
                .orElse(DEFAULT_DENY_BY_REGULAR_EXPRESSIONS);
    }

    @Override
    public Integer getNumberOfLastDigitsOfMsisdn() {
        return configurationManager.findByName(HANDLER_ID, NUMBER_OF_LAST_DIGITS_OF_MSISDN)
                .map(ConfigurationValue::getValue)
                .map(Integer::valueOf).orElse(null);
    }

    @Override
    public List<String> getDenyByBirthDate() {
        // Same steps as the regular expression list, but the entries stay plain strings, the same
        // patterns that validate checked.
        return configurationManager.findByName(HANDLER_ID, DENY_BY_BIRTH_DATE)
                .map(ConfigurationValue::getValue)
                .filter(value -> value != null && !value.isEmpty())
                .map(value -> gson.<List<String>>fromJson(value, LIST_STRING_TYPE))
                .orElse(DEFAULT_DENY_BY_BIRTH_DATE);
    }

    @Override
    public Integer getNumberOfFirstDigitsOfIdentificationNumber() {
        return configurationManager.findByName(HANDLER_ID, NUMBER_OF_FIRST_DIGITS_OF_IDENTIFICATION_NUMBER)
                .map(ConfigurationValue::getValue).map(Integer::valueOf).orElse(null);
    }

    @Override
    public Integer getNumberOfLastDigitsOfIdentificationNumber() {
        return configurationManager.findByName(HANDLER_ID, NUMBER_OF_LAST_DIGITS_OF_IDENTIFICATION_NUMBER)
                .map(ConfigurationValue::getValue).map(Integer::valueOf).orElse(null);
    }

    @Override
    public Integer getNumberOfDaysBeforeChangingPinCode() {
        // Returns null when unset, the case the interface describes as optional.
        return configurationManager.findByName(HANDLER_ID, NUMBER_OF_DAYS_BEFORE_CHANGING_PIN_CODE)
                .map(ConfigurationValue::getValue).map(Integer::valueOf).orElse(null);
    }

    // The three settings that have defaults are always added; each other one is added only when
    // its getter returns non-null, so an unset days value leaves its property out. Each guarded
    // getter runs twice, once for the check and once for the value, which means two lookups per
    // setting.
    public JsonElement getValueAsJson() {

        final JsonObject json = new JsonObject();

        json.addProperty(MINIMUM_PIN_CODE_LENGTH, getMinimumPinCodeLength());
        json.addProperty(MAXIMUM_PIN_CODE_LENGTH, getMaximumPinCodeLength());
        json.addProperty(NUMBER_OF_PREVIOUS_PIN_CODES_TO_MATCH, getNumberOfPreviousPinCodesToMatch());

        if (getMaximumNumberOfConsecutiveDigits() != null) {
            json.addProperty(MAXIMUM_NUMBER_OF_CONSECUTIVE_DIGITS, getMaximumNumberOfConsecutiveDigits());
        }
        if (getMaximumNumberOfRepeatedDigits() != null) {
            json.addProperty(MAXIMUM_NUMBER_OF_REPEATED_DIGITS, getMaximumNumberOfRepeatedDigits());
        }
        // Lists go in as JSON trees built by the inherited gson, because addProperty takes only a
        // single primitive value.
        if (getDenyByRegularExpressions() != null) {
            json.add(DENY_BY_REGULAR_EXPRESSIONS, gson.toJsonTree(getDenyByRegularExpressions()));
        }
        if (getNumberOfLastDigitsOfMsisdn() != null) {
            json.addProperty(NUMBER_OF_LAST_DIGITS_OF_MSISDN, getNumberOfLastDigitsOfMsisdn());
        }
        if (getDenyByBirthDate() != null) {
            json.add(DENY_BY_BIRTH_DATE, gson.toJsonTree(getDenyByBirthDate()));
        }
        if (getNumberOfFirstDigitsOfIdentificationNumber() != null) {
            json.addProperty(NUMBER_OF_FIRST_DIGITS_OF_IDENTIFICATION_NUMBER, getNumberOfFirstDigitsOfIdentificationNumber());
        }
        if (getNumberOfLastDigitsOfIdentificationNumber() != null) {
            json.addProperty(NUMBER_OF_LAST_DIGITS_OF_IDENTIFICATION_NUMBER, getNumberOfLastDigitsOfIdentificationNumber());
        }
        if (getNumberOfDaysBeforeChangingPinCode() != null) {
            json.addProperty(NUMBER_OF_DAYS_BEFORE_CHANGING_PIN_CODE, getNumberOfDaysBeforeChangingPinCode());
        }

        return json;
    }

    /**
     * Holds error messages for methods in {@link PinCodeConfigurationHandlerBean} that return
     * {@link ConfigurationValidationResult} or uses {@link ConfigurationError} for error handling.
     */
    @SuppressWarnings("checkstyle:JavadocParagraph")
    enum PinCodeConfigurationHandlerErrorDefinition {

        /**
         * Messages used by validate; both birth date messages hold one %s, which validate fills
         * with the offending string.
         */
        INVALID_MAXIMUM_PIN_CODE_LENGTH("Invalid PIN code configuration. " +
                     "Maximum PIN code length cannot be less than the minimum length."),

        INVALID_BIRTH_DATE_PATTERN("Invalid PIN code configuration. " +
                    "A birth date string can only contain the characters 'y', 'M', and 'd'. Current string is: %s"),

        INVALID_BIRTH_DATE_SYNTAX("Invalid PIN code configuration. " +
                            "The following birth date syntax is not valid: %s");

        private final String errorMessage;

        PinCodeConfigurationHandlerErrorDefinition(final String errorMessage) {
            this.errorMessage = errorMessage;
        }

        /**
         * Returns the String error message.
         *
         * @return the error message
         */
        public String getErrorMessage() {
            return errorMessage;
        }

        /**
         * Formats the error message according to parameters and returns the String.
         * The format is the same as {@link String#format}.
         *
         * @return the formatted error message
         */
        public String getErrorMessage(final String... args) {
            // The cast to Object[] passes the strings to String.format as separate arguments
            // rather than as one array argument; validate itself uses the no-argument getter and
            // formats the message on its own.
            return String.format(errorMessage, (Object[]) args);
        }
    }
}
