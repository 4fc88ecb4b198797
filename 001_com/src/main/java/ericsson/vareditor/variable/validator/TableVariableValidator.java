package ericsson.vareditor.variable.validator;

import ericsson.vareditor.variable.TableVariableException;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.text.Document;

/**
 * Checks table entries that are single numbers or ranges "a-b", and whether an entry overlaps the
 * comma-separated entries already in a model.
 */
public class TableVariableValidator extends Validator {

	private Pattern myPattern;

	private Document myDocument;

	public TableVariableValidator(Pattern pattern, Document document) {
		this.myPattern = pattern;
		this.myDocument = document;
	}

	public boolean isInputValid(String input) {
		Matcher m = myPattern.matcher(input);
		if (m.matches())
			return true;
		return false;
	}

	/**
	 * The range checks run before the pattern, so a bad range fails with a message even when the
	 * pattern would also reject it.
	 */
	public boolean isInputValidWithInfo(String input)
			throws TableVariableException {
		if (input.contains("-")) {
			// Input "5-" splits into two parts, the second empty, so it fails as not a number below.
			String[] getInputValues = input.split("-", -1);
			try {
				// The input is a string with only one - is allowed
				if (getInputValues.length > 2) {
					throw new TableVariableException(
							"Only one hyphen is allowed. (" + input + ")");
				}
				// all the entries should be number
				long entry0 = Long.parseLong(getInputValues[0]);
				long entry1 = Long.parseLong(getInputValues[1]);
				// the range should not be too big
				if (entry1 - entry0 > 1000000L) {
					throw new TableVariableException("Range is too big. ("
							+ input + ")");
				}
				// the range should be valid
				if (entry0 > entry1) {
					throw new TableVariableException("Range not valid. ("
							+ input + ")");
				}
			} catch (NumberFormatException e) {
				throw new TableVariableException("The entry is not a number. ("
						+ input + ")");
			}
		}

		Matcher m = myPattern.matcher(input);
		if (m.matches())
			return true;
		return false;
	}

	/**
	 * Never returns true; an overlap is reported only by throwing.
	 */
	public boolean isValueInModelWithInfo(String input, String model)
			throws TableVariableException {
		if (!input.equals("")) {
			if (input.contains("-")) {
				String[] inputAsString = input.split("-");
				// Unlike the check above, equal ends such as "5-5" are rejected here.
				if (Long.parseLong(inputAsString[0]) >= Long.parseLong(inputAsString[1])) {
					throw new TableVariableException("Range not valid. ("
							+ input + ")");
				}
			}
		}
		if (!model.equals("")) {
			String[] modelAsString = model.split(",");
			for (int i = 0; i < modelAsString.length; i++) {
				if (isValueInModel(input, modelAsString[i]))
					throw new TableVariableException("The entry (" + input
							+ ") is already in the model ("
							+ modelAsString[i] + ").");
			}
		}

		return false;
	}

	/**
	 * Two entries clash when one is a prefix of the other, so "12" clashes with "123" and with
	 * itself.
	 */
	public boolean isValueInModel(String input, String model) {
		if (model.equals("")) {
			return false;
		}
		String[] modelAsString = model.split(",");
		for (int i = 0; i < modelAsString.length; i++) {

			// Case that both have Range(s)
			if (modelAsString[i].contains("-") && input.contains("-")) {
				if (handleInputAndModelRange(input, modelAsString[i])) {
					return true;
				}
			}
			// Case that model has Range
			else if (modelAsString[i].contains("-")) {
				if (handleRange(modelAsString[i], input)) {
					return true;
				}
			}
			// Case that the input has a range. The model is only a single value
			else if (input.contains("-")) {
				if (handleRange(input, modelAsString[i])) {
					return true;
				}
			}
			// Case that both have no Range
			else {
				// Prefix matching means an empty input matches every entry.
				if (modelAsString[i].startsWith(input)
						|| input.startsWith(modelAsString[i])) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Walks every value in the range, leading zeros included, and prefix-matches each against the
	 * other string; the cost is linear in the range width.
	 */
	private boolean handleRange(String rangeString, String inputString) {
		// create the range values
		String[] rangeValue = rangeString.split("-");
		long rangeValue0 = Long.parseLong(rangeValue[0]);
		long rangeValue1 = Long.parseLong(rangeValue[1]);
		// Counts the leading zeros, for example "007" gives 3 - 1 = 2 zeros.
		int prefixCount = rangeValue[0].length()
				- Long.toString(rangeValue0).length();
		String prefix = "";
		for (int k = 0; k < prefixCount; k++) {
			prefix += "0";
		}
		String inputWithPrefix = "";
		while (rangeValue0 <= rangeValue1) {
			/*
			 * Handle the case of e.g. 1000 (with the prefix 0000 it would lead
			 * to a prefix of 000 but we need 0000 to get the correct input
			 * value)
			 */
			double l = Math.log10(rangeValue0);
			double diff = l - Math.floor(l);
			// Drops one zero when the value gains a digit, so "0099-0100" yields 0099 and then
			// 0100, not 00100.
			if ((Math.abs(diff) <= Double.MIN_VALUE) && !prefix.equals("")
					&& rangeValue0 != Long.parseLong(rangeValue[0])) {
				prefix = prefix.substring(1);
			}
			inputWithPrefix = prefix + Long.toString(rangeValue0);

			if (inputWithPrefix.startsWith(inputString)
					|| inputString.startsWith(inputWithPrefix)) {
				return true;
			}
			rangeValue0++;
		}
		return false;
	}

	/**
	 * Expands the input range value by value, each with its leading zeros, and checks each one
	 * against the model entry.
	 */
	private boolean handleInputAndModelRange(String inputString,
			String modelString) {
		// create the input-range values
		String[] inputValue = inputString.split("-");
		long inputValue0 = Long.parseLong(inputValue[0]);
		long inputValue1 = Long.parseLong(inputValue[1]);
		int prefixCount = inputValue[0].length()
				- Long.toString(inputValue0).length();
		String prefix = "";
		for (int k = 0; k < prefixCount; k++) {
			prefix += "0";
		}
		String inputWithPrefix = "";
		while (inputValue0 <= inputValue1) {
			/*
			 * Handle the case of e.g. 1000 (with the prefix 0000 it would lead
			 * to a prefix of 000 but we need 0000 to get the correct input
			 * value)
			 */
			double l = Math.log10(inputValue0);
			double diff = l - Math.floor(l);
			if ((Math.abs(diff) <= Double.MIN_VALUE) && !prefix.equals("")
					&& inputValue0 != Long.parseLong(inputValue[0])) {
				prefix = prefix.substring(1);
			}
			inputWithPrefix = prefix + Long.toString(inputValue0);
			// The model entry is itself a range, so each value goes through the single-value range
			// case.
			if (isValueInModel(inputWithPrefix, modelString)) {
				return true;
			}
			inputValue0++;
		}
		return false;

	}

	public Document getDocument() {
		return myDocument;
	}

}
