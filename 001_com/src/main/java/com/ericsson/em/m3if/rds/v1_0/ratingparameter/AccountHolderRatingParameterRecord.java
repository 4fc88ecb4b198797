/*
 * Immutable record that pairs a rating-parameter definition key with a value and an optional
 * expiry time. create builds it through the package-private constructor and returns what
 * Validation.validate gives back, so the field rules apply: the key must be non-null, and the
 * value must be a non-null restricted string of 1 to 128 characters.
 */
package com.ericsson.em.m3if.rds.v1_0.ratingparameter;

import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.validation.Validation;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.Length;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.Objects;

public class AccountHolderRatingParameterRecord implements Serializable {
    private static final long serialVersionUID = -3617397873322945678L;
  
    @Valid
    @NotNull
    private final Long fkRatingParameterDefinition;
  
    @NotNull
    @Length(min = 1, max = 128)
    @IsRestrictedString
    private final String value;

    @Valid
    private final Iso8601DateTime expiryTime;

    /**
     * The argument order is value, key, then expiry, which differs from the field declaration
     * order.
     */
    AccountHolderRatingParameterRecord(final String value, final Long fkRatingParameterDefinition, final Iso8601DateTime expiryTime) {
        this.value = value;
        this.fkRatingParameterDefinition = fkRatingParameterDefinition;
        this.expiryTime = expiryTime;
    }

    /**
     * fkNameId becomes fkRatingParameterDefinition. A null expiryTime is accepted.
     */
    public static AccountHolderRatingParameterRecord create(final String value, final Long fkNameId, final Iso8601DateTime expiryTime) {
        return Validation.validate(new AccountHolderRatingParameterRecord(value, fkNameId, expiryTime));
    }

    /**
    * @return The value of the field.
    */
    public Long getFkRatingParameterDefinition() {
        return fkRatingParameterDefinition;
    }
    
    /**
    * @return The value of the field.
    */
    public String getValue() {
        return value;
    }
    
    /**
    * @return The value of the field.
    */
    public Iso8601DateTime getExpiryTime() {
        return expiryTime;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final AccountHolderRatingParameterRecord that = (AccountHolderRatingParameterRecord) o;
        // This compares only the key and the value, so two records that differ only in expiryTime
        // are equal. It calls equals on this object's own fields, so those fields must be
        // non-null, as create's validation requires.
        return fkRatingParameterDefinition.equals(that.fkRatingParameterDefinition) && value.equals(that.value);
    }

    @Override
    public int hashCode() {
        // The hash uses the same two fields as equals, which keeps the two methods consistent.
        return Objects.hash(fkRatingParameterDefinition, value);
    }

    @Override
    public String toString() {
        // The value is printed inside single quotes. expiryTime appears here even though equality
        // ignores it.
        return "AccountHolderRatingParameterRecord{" + "fkRatingParameterDefinition=" + fkRatingParameterDefinition + ", value='" + value + "'"
                        + ", expiryTime=" + expiryTime + '}';
    }

}
