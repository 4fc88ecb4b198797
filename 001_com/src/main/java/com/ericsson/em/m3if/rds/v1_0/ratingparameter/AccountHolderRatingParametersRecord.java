/*
 * Immutable wrapper around a list of rating-parameter records. create passes the new instance to
 * Validation.validate and returns its result: the list must be non-null with no null elements, and
 * @Valid applies each element's own rules. Equality, hash and toString all delegate to the list.
 */
package com.ericsson.em.m3if.rds.v1_0.ratingparameter;

import com.ericsson.em.validation.Validation;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class AccountHolderRatingParametersRecord implements Serializable {
    private static final long serialVersionUID = 6700065433590140289L;

    @Valid
    @NotNull
    @NoNullElements
    private final List<AccountHolderRatingParameterRecord> accountHolderRatingParameterRecordList;

    /**
     * The given list reference is stored as is. Later changes to that list show through this
     * object and its getter.
     */
    AccountHolderRatingParametersRecord(final List<AccountHolderRatingParameterRecord> accountHolderRatingParameterRecordList) {
        this.accountHolderRatingParameterRecordList = accountHolderRatingParameterRecordList;
    }

    public static AccountHolderRatingParametersRecord create(final List<AccountHolderRatingParameterRecord> accountHolderRatingParameterRecordList) {
        return Validation.validate(new AccountHolderRatingParametersRecord(accountHolderRatingParameterRecordList));
    }

    /**
     * @return The value of the accountHolderRatingParameterRecordList field.
     */
    public List<AccountHolderRatingParameterRecord> getRatingParametersRecordList() {
        return accountHolderRatingParameterRecordList;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final AccountHolderRatingParametersRecord that = (AccountHolderRatingParametersRecord) o;
        // List equality depends on order, so two wrappers holding the same records in a different
        // order are not equal.
        return accountHolderRatingParameterRecordList.equals(that.accountHolderRatingParameterRecordList);
    }

    @Override
    public int hashCode() {
        return Objects.hash(accountHolderRatingParameterRecordList);
    }

    @Override
    public String toString() {
        // The output label is RatingParameterRecord, followed by the list's own toString.
        return "RatingParameterRecord{" + "ratingParameterRecordList=" + accountHolderRatingParameterRecordList + '}';
    }
}
