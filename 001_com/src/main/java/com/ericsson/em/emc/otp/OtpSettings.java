/*
 * Holds the OTP configuration (validity, tries, window, quarantine, failure limit, OTP length and
 * character set, allowed notification channels, generic-error flag, security-question count) and
 * owns the TokenGenerator that produces OTP strings. The package-private constructor reads
 * "Name:value" strings, overrides the defaults with any it finds, pushes the length and
 * character-set choices into the generator, and only then starts it. The public constructor keeps
 * the defaults and does not start the generator. The setters change only the stored fields; the
 * generator keeps whatever the list constructor gave it.
 */
package com.ericsson.em.emc.otp;

import com.ericsson.em.emc.notificationclient.NotificationChannelType;
import com.ericsson.lwac.utilities.TokenGenerator;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public final class OtpSettings {

	/**
	 * Upper bound enforced by setNumberOfSecurityQuestionsForReset; larger configured values are
	 * cut down to it.
	 */
	private static final int MAX_NUMBER_OF_SECURITY_QUESTIONS_FOR_RESET = 5;

	/**
	 * One generator per settings object; it is configured and started only by the list
	 * constructor.
	 */
	private final TokenGenerator tokenGenerator = new TokenGenerator();

	private int otpValidityMinutes = 10;

	private int numberOfTries = 3;

	private int otpWindowSize = 10;

	private int otpWindowAge = 600;

	private int otpQuarantineTime = 3600;

	private int otpFailureLimit = 20;

	private int otpLength = 4;

	private boolean useLetters = false;

	private boolean useDigits = true;

	private String excludedLetters = "loi";

	private String excludedDigits = "";

	/**
	 * Defaults to every NotificationChannelType; Arrays.asList gives a fixed-size list, so add or
	 * remove on it throws UnsupportedOperationException.
	 */
	private List<NotificationChannelType> allowedNotificationChannels = Arrays.asList(NotificationChannelType.values());

	private boolean genericErrorOnFailure = false;
	private int numberOfSecurityQuestionsForReset = 0;

	public OtpSettings() {
		// defaults only; the token generator is not started
	}

	/**
	 * With a null list every default is kept, the generator gets none of its setters, and it is
	 * still started at the end. With a list, "OtpLength:6" gives otpLength 6 and a token length of
	 * 6, while an absent key still pushes the default 4 into the generator.
	 */
	OtpSettings(List<String> settings) {
		if (settings != null) {
			this.otpValidityMinutes = getIntegerProperty(this.otpValidityMinutes, "OtpValidityMinutes:", settings);
			this.numberOfTries = getIntegerProperty(this.numberOfTries, "NumberOfTries:", settings);
			this.otpWindowSize = getIntegerProperty(this.otpWindowSize, "OtpWindowSize:", settings);
			this.otpWindowAge = getIntegerProperty(this.otpWindowAge, "OtpWindowAge:", settings);
			this.otpQuarantineTime = getIntegerProperty(this.otpQuarantineTime, "OtpQuarantineTime:", settings);
			this.otpFailureLimit = getIntegerProperty(this.otpFailureLimit, "OtpFailureLimit:", settings);
			this.otpLength = getIntegerProperty(this.otpLength, "OtpLength:", settings);
			// Each generator setter runs right after its field is parsed, so the generator sees
			// the same value the getters report.
			this.tokenGenerator.setTokenLength(this.otpLength);
			this.useLetters = getBooleanProperty(this.useLetters, "UseLetters:", settings);
			this.tokenGenerator.setUseLetters(this.useLetters);
			this.useDigits = getBooleanProperty(this.useDigits, "UseDigits:", settings);
			this.tokenGenerator.setUseDigits(this.useDigits);
			this.excludedLetters = getStringProperty(this.excludedLetters, "ExcludedLetters:", settings);
			this.tokenGenerator.setExcludedLetters(this.excludedLetters);
			this.excludedDigits = getStringProperty(this.excludedDigits, "ExcludedDigits:", settings);
			this.tokenGenerator.setExcludedDigits(this.excludedDigits);
			this.allowedNotificationChannels = getAllowedNotificationChannelsProperty(this.allowedNotificationChannels, settings);
			this.genericErrorOnFailure = getBooleanProperty(this.genericErrorOnFailure, "OtpGenericErrorOnFailure:", settings);
			// Goes through the setter so the cap applies: "NumberOfSecurityQuestionsForReset:8"
			// stores 5.
			this.setNumberOfSecurityQuestionsForReset(
				getIntegerProperty(this.numberOfSecurityQuestionsForReset, "NumberOfSecurityQuestionsForReset:", settings));
		}
		// Started last so it begins with the length and character set already applied.
		this.tokenGenerator.start();
	}

	/**
	 * The first entry that starts with the exact, case-sensitive name wins, and the rest of it is
	 * parsed: "NumberOfTries:5" gives 5. Integer.parseInt does not trim, so "NumberOfTries: 5"
	 * throws NumberFormatException, which escapes the constructor.
	 */
	private static int getIntegerProperty(int defaultValue, String propertyName, List<String> settings) {
		for (String property : settings) {
			if (property.startsWith(propertyName)) {
				return Integer.parseInt(property.replaceFirst(propertyName, ""));
			}
		}

		return defaultValue;
	}

	/**
	 * Boolean.parseBoolean yields true only for "true" in any letter case; any other value, such
	 * as "yes", quietly gives false rather than failing.
	 */
	private static boolean getBooleanProperty(boolean defaultValue, String propertyName, List<String> settings) {
		for (String property : settings) {
			if (property.startsWith(propertyName)) {
				return Boolean.parseBoolean(property.replaceFirst(propertyName, ""));
			}
		}

		return defaultValue;
	}

	/**
	 * The remainder after the name is returned untrimmed, so spaces after the colon become part of
	 * the value.
	 */
	private static String getStringProperty(String defaultValue, String propertyName, List<String> settings) {
		for (String property : settings) {
			if (property.startsWith(propertyName)) {
				return property.replaceFirst(propertyName, "");
			}
		}

		return defaultValue;
	}

	/**
	 * The value is split on commas and each piece must match a NotificationChannelType constant
	 * name exactly; a space, an unknown name or an empty value makes valueOf throw
	 * IllegalArgumentException.
	 */
	private static List<NotificationChannelType> getAllowedNotificationChannelsProperty(
		List<NotificationChannelType> defaultValue, List<String> settings) {

		String propertyName = "AllowedNotificationChannels:";
		for (String property : settings) {
			if (property.startsWith(propertyName)) {
				String stringList = property.replaceFirst(propertyName, "");
				return Arrays
					.stream(stringList.split(","))
					.map(NotificationChannelType::valueOf)
					.collect(Collectors.toList());
			}
		}

		return defaultValue;
	}

	public int getOtpValidityMinutes() {
		return otpValidityMinutes;
	}

	public void setOtpValidityMinutes(int otpValidityMinutes) {
		this.otpValidityMinutes = otpValidityMinutes;
	}

	public int getNumberOfTries() {
		return numberOfTries;
	}

	public void setNumberOfTries(int numberOfTries) {
		this.numberOfTries = numberOfTries;
	}

	public int getOtpWindowSize() {
		return otpWindowSize;
	}

	public void setOtpWindowSize(int otpWindowSize) {
		this.otpWindowSize = otpWindowSize;
	}

	public int getOtpWindowAge() {
		return otpWindowAge;
	}

	public void setOtpWindowAge(int otpWindowAge) {
		this.otpWindowAge = otpWindowAge;
	}

	public int getOtpQuarantineTime() {
		return otpQuarantineTime;
	}

	public void setOtpQuarantineTime(int otpQuarantineTime) {
		this.otpQuarantineTime = otpQuarantineTime;
	}

	public int getOtpFailureLimit() {
		return otpFailureLimit;
	}

	public void setOtpFailureLimit(int otpFailureLimit) {
		this.otpFailureLimit = otpFailureLimit;
	}

	public int getOtpLength() {
		return otpLength;
	}

	/**
	 * Like the character-set setters below, this changes only the field; the generator keeps the
	 * length it was given at construction.
	 */
	public void setOtpLength(int otpLength) {
		this.otpLength = otpLength;
	}

	public boolean isUseLetters() {
		return useLetters;
	}

	public void setUseLetters(boolean useLetters) {
		this.useLetters = useLetters;
	}

	public boolean isUseDigits() {
		return useDigits;
	}

	public void setUseDigits(boolean useDigits) {
		this.useDigits = useDigits;
	}

	public String getExcludedLetters() {
		return excludedLetters;
	}

	public void setExcludedLetters(String excludedLetters) {
		this.excludedLetters = excludedLetters;
	}

	public String getExcludedDigits() {
		return excludedDigits;
	}

	public void setExcludedDigits(String excludedDigits) {
		this.excludedDigits = excludedDigits;
	}

	/**
	 * Exposes the same generator instance that createToken uses.
	 */
	public TokenGenerator getTokenGenerator() {
		return tokenGenerator;
	}

	public List<NotificationChannelType> getAllowedNotificationChannels() {
		return this.allowedNotificationChannels;
	}

	public void setAllowedNotificationChannels(List<NotificationChannelType> allowedNotificationChannels) {
		this.allowedNotificationChannels = allowedNotificationChannels;
	}

	public boolean hasGenericErrorOnFailure() {
		return genericErrorOnFailure;
	}

	public void setGenericErrorOnFailure(boolean genericErrorOnFailure) {
		this.genericErrorOnFailure = genericErrorOnFailure;
	}

	/**
	 * Delegates to the shared generator, which the list constructor configures and starts.
	 */
	public String createToken() {
		return this.tokenGenerator.createToken();
	}

	public int getNumberOfSecurityQuestionsForReset() {
		return this.numberOfSecurityQuestionsForReset;
	}

	/**
	 * Only values above 5 are clamped: 7 stores 5, 3 stores 3, and negative values are stored
	 * unchanged.
	 */
	public void setNumberOfSecurityQuestionsForReset(int numberOfSecurityQuestionsForReset) {
		if (numberOfSecurityQuestionsForReset > MAX_NUMBER_OF_SECURITY_QUESTIONS_FOR_RESET) {
			this.numberOfSecurityQuestionsForReset = MAX_NUMBER_OF_SECURITY_QUESTIONS_FOR_RESET;
		} else {
			this.numberOfSecurityQuestionsForReset = numberOfSecurityQuestionsForReset;
		}
	}
}
