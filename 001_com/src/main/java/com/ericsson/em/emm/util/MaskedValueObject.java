package com.ericsson.em.emm.util;

import java.util.regex.Pattern;

import javax.xml.bind.annotation.XmlTransient;

/**
 * Value object that provides masking feature.
 */
@XmlTransient
@jakarta.xml.bind.annotation.XmlTransient
interface MaskedValueObject {

	/**
	 * Regex pattern to mask the value object with.
	 * <p>
	 * If given pattern contains a group like <code>(regex)</code> then, <b>just</b> the group will be replaced by <i>*</i>.
	 * <p>
	 * Example: if given regex <code>(\d+)-\w{2}</code>, and the value object contains the value <code>123-UI</code>, then <code>***-UI</code> is the final masked value of the value object.
	 * <p>
	 * Multiple groups might exist in a pattern, all should be masked.
	 *
	 * @return pattern to mask the value object with
	 */
	Pattern getRegexToMaskWith();

}
