/*
 * Wraps an account holder role as a raw string, so XML binding and validation work on text while
 * enumValue turns it into AccountHolderRole on demand.
 */
package com.ericsson.em.m3if.transientfinancialresource.v1_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;
import com.ericsson.em.m3if.operations.annotations.MappedEnumType;
import com.ericsson.em.validators.IsEnum;

import jakarta.validation.Valid;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;
import jakarta.xml.bind.annotation.XmlValue;

import java.util.Optional;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/transientfinancialresource/v1_0/common", name = "accountholderrolevalue")
public final class AccountHolderRoleValue extends AbstractValueObject {

    private static final long serialVersionUID = 1L;

    @XmlValue
    @Valid
    @IsEnum(type = AccountHolderRole.class)
    @MappedEnumType(typeName = "Transient financial resource account holder role")
    private final String value;

    public AccountHolderRoleValue() {
        value = null;
    }

    public AccountHolderRoleValue(String value) {
        this.value = value;
    }

    /**
     * Enum.valueOf throws IllegalArgumentException for a string that names no constant, such as
     * "sponsor" in lower case, and NullPointerException when value is null, as after the no-arg
     * constructor.
     */
    public AccountHolderRole enumValue() {
        return AccountHolderRole.valueOf(value);
    }

    public static AccountHolderRoleValue fromEnum(AccountHolderRole value) {
        // A null role maps to null rather than to a wrapper; otherwise SPONSOR becomes a wrapper
        // holding "SPONSOR" through getValueAsString and fromString.
        return fromString(Optional.ofNullable(value).map(AccountHolderRole::getValueAsString).orElse(null));
    }

    public static AccountHolderRoleValue fromString(String value) {
        if (value == null) {
            return null;
        }
        return new AccountHolderRoleValue(value);
    }

    @Override
    public String getValueAsString() {
        return this.value;
    }
}
