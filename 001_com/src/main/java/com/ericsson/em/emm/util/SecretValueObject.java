package com.ericsson.em.emm.util;

import javax.xml.bind.annotation.XmlTransient;

/**
 * Value object that wraps secrets. Following aspects cannot be overridden:
 * <ul>
 * <li>{@link #toString()}</li>
 * </ul>
 */
@XmlTransient
@jakarta.xml.bind.annotation.XmlTransient
public abstract class SecretValueObject extends AbstractValueObject {

    private static final int FIXED_LENGTH = 6;
    private static final String MASKING_CHARACTER = "*";

    @Override
    public abstract String getValueAsString();

    @Override
    public final String toString() {
        // Always six asterisks whatever the secret, so neither the value nor its length shows in
        // logs.
        return MASKING_CHARACTER.repeat(FIXED_LENGTH);
    }

}
