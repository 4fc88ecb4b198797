/*
 * Masks the wrapped value whenever it is printed. Subclasses supply the value and an optional
 * pattern, and they cannot override toString. If the pattern's first match has capturing groups,
 * only the captured text becomes asterisks; in every other case, each character is replaced.
 */
package com.ericsson.em.emm.util;

import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.bind.annotation.XmlTransient;

/**
 * Class wrapping a String that contains a sensitive value.
 */
@XmlTransient
@jakarta.xml.bind.annotation.XmlTransient
public abstract class SensitiveValueObject extends AbstractValueObject implements MaskedValueObject {

	private static final String MASKING_CHARACTER = "*";
	private static final Pattern MASK_ALL = Pattern.compile(".");

	@Override
	public abstract String getValueAsString();

	@Override
	public final String toString() {
		return maskValue(getValueAsString());
	}

	private String maskValue(final String value) {
		if (value == null || value.isEmpty()) {
			return "";
		}
		final Pattern regexToMaskWith = getRegexToMaskWith();
		if (Objects.isNull(regexToMaskWith)) {
			return getWholeValueMasked(value);
		}
		final Matcher matcher = regexToMaskWith.matcher(value);
		// Only the first match is used. A pattern that does not match, or that has no groups,
		// falls back to masking the whole value.
		if (matcher.find() && hasGroup(matcher)) {
			String maskedValue = value;
			for (int i = 1; i <= matcher.groupCount(); i++) {
				// Each replace covers every occurrence of the captured text, not only the matched
				// spot. For example, (\d+)-\w{2} applied to 123-UI captures 123 and gives ***-UI.
				maskedValue = maskedValue.replace(matcher.group(i), MASKING_CHARACTER.repeat(matcher.group(i).length()));
			}
			return maskedValue;
		}

		return getWholeValueMasked(value);
	}

	private static boolean hasGroup(final Matcher regexToMaskWith) {
		return regexToMaskWith.groupCount() > 0;
	}

	private static String getWholeValueMasked(final String value) {
		// The "." pattern does not match line terminators, so newlines stay in the masked result.
		return MASK_ALL.matcher(value).replaceAll(MASKING_CHARACTER);
	}

}
