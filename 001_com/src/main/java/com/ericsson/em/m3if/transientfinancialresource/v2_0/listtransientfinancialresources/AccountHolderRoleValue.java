package com.ericsson.em.m3if.transientfinancialresource.v2_0.listtransientfinancialresources;

import com.ericsson.em.emm.util.AbstractValueObject;
import com.ericsson.em.m3if.operations.annotations.MappedEnumType;
import com.ericsson.em.validators.IsEnum;

import jakarta.validation.Valid;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;
import jakarta.xml.bind.annotation.XmlValue;

import java.util.Optional;

@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/transientfinancialresource/v2_0", name = "accountholderrolevalue")
public class AccountHolderRoleValue extends AbstractValueObject {

    private static final long serialVersionUID = 1L;

    /** The string representation of the value */
    @Valid
    @XmlValue
    @IsEnum(type = AccountHolderRole.class)
    @MappedEnumType(typeName = "Account holder role")
    private final String value;

    /**
     * Constructs a new instance of the {@link AccountHolderRoleValue} class.
     * 
     */
    public AccountHolderRoleValue() {
        // Used for binding only. The value stays null, and the final field is populated by the
        // JAXB reflection.
        this.value = null;
    }

    /**
     * Constructs a new instance of the {@link AccountHolderRoleValue} class using the specified value.
     * 
     * @param value
     *            The value
     * 
     */
    public AccountHolderRoleValue(String value) {
        super();
        this.value = value;
    }

    /**
     * Creates an instance from an Enum value.
     * 
     * @param value
     * @return An instance of this class
     */
    public static AccountHolderRoleValue fromEnum(AccountHolderRole value) {
        // A null enum gives a null result rather than a wrapper holding null.
        return fromString(Optional.ofNullable(value).map(AccountHolderRole::getValueAsString).orElse(null));
    }

    /**
     * Creates an instance from a string.
     * 
     * @param value
     * @return An instance of this class
     */
    public static AccountHolderRoleValue fromString(String value) {
        // Null input gives null rather than an empty wrapper, so an absent role is omitted from
        // the XML instead of being emitted as empty.
        if (value == null) {
            return null;
        }
        return new AccountHolderRoleValue(value);
    }

    /**
     * Gets the value of the {@link AccountHolderRoleValue#value} property
     * 
     * @return a string representation of the value
     * 
     */
    @Override
    public String getValueAsString() {
        return this.value;
    }
}
