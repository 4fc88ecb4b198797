/*
 * Describes a relative or guarantor of an account holder as an immutable object with identity,
 * contact, address and date details, and no field is required. A caller fills the nested Builder
 * through chained calls, and build() passes the new instance to Validation.validate, so the @Size
 * limits and the cascaded checks on the typed fields apply at that point. Free-text fields are
 * plain strings limited only by length. The email, alternate number, middle name, relation and
 * dates use their own value types.
 */
package com.ericsson.em.m3if.rds.v1_0.reference;

import com.ericsson.em.m3if.provisioning.v1_0.common.Relation;
import com.ericsson.em.m3if.v1_0.common.EmailAddress;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.m3if.v1_0.common.MiddlenameValue;
import com.ericsson.em.m3if.v1_0.common.PhoneNumber;
import com.ericsson.em.validation.Validation;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Size;

import java.io.Serializable;

/**
 * Defines information related to the Relative/Guarantor of accountholder
 * <li>id - Relative Id value
 * <li>firstname - First name of the Relative
 * <li>surname - Last name of the Relative
 * <li>idType - Id Type of the Relative
 * <li>phoneNumber - Phone Number of the Relative
 * <li>streetName - Street of the Relative
 * <li>addressLine1 - Address line1 of the Relative
 * <li>postalCode - Postal Code of the Relative
 * <li>city - City of the Relative
 * <li>province - Province of the Relative
 * <li>country - Country of the Relative
 * <li>email - Email of the Relative
 * <li>alternateNumber -Alternate Number of the Relative
 * <li>middleName - Middle Name of the Relative 
 * <li>relationType - Relation type of the Relative
 * <li>dateOfBirth - Date of Birth of the Relative
 * <li>idExpiryDate - idExpiry date of the Relative
 *
 */
public class AccountHolderRelativeInformation implements Serializable {

    /**
     * No size or range limit applies to the id, and a null id is accepted.
     */
    @Valid
    private final Long id;

    @Valid
    @Size( max = 64 )
    private final String firstname;

    @Valid
    @Size( max = 350 )
    private final String surname;

    @Valid
    @Size( max = 64 )
    private final String idType;

    @Valid
    @Size( max = 32 )
    private final String phoneNumber;

    @Valid
    @Size( max = 128 )
    private final String streetName;

    @Valid
    @Size( max = 128 )
    private final String addressLine1;

    @Valid
    @Size( max = 64 )
    private final String postalCode;

    @Valid
    @Size( max = 64 )
    private final String city;

    @Valid
    @Size( max = 64 )
    private final String province;

    @Valid
    @Size( max = 64 )
    private final String country;

    @Valid
    private final EmailAddress email;

    @Valid
    private final PhoneNumber alternateNumber;

    @Valid
    private final MiddlenameValue middleName;

    @Valid
    private final Relation relation;

    /**
     * Date of birth is held as a full date-time, the same type as the ID expiry date.
     */
    @Valid
    private final Iso8601DateTime dateOfBirth;

    @Valid
    private final Iso8601DateTime idExpiryDate;

    /**
     * Copies each builder field as it stands and performs no checks. The constraints are enforced
     * in Builder.build(), so calling this constructor directly skips them.
     */
    public AccountHolderRelativeInformation( Builder builder ) {
        this.id = builder.id;
        this.firstname = builder.firstname;
        this.surname = builder.surname;
        this.idType = builder.idType;
        this.phoneNumber = builder.phoneNumber;
        this.streetName = builder.streetName;
        this.addressLine1 = builder.addressLine1;
        this.postalCode = builder.postalCode;
        this.city = builder.city;
        this.province = builder.province;
        this.country = builder.country;
        this.email = builder.email;
        this.alternateNumber = builder.alternateNumber;
        this.middleName = builder.middleName;
        this.relation = builder.relation;
        this.dateOfBirth = builder.dateOfBirth;
        this.idExpiryDate = builder.idExpiryDate;
    }

    /**
     * Every getter returns the stored reference, and the object offers no setters, so its fields
     * stay as built.
     */
    public Long getId() {
        return id;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getSurname() {
        return surname;
    }

    public String getIdType() {
        return idType;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getStreetName() {
        return streetName;
    }

    public String getAddressLine1() {
        return addressLine1;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getCity() {
        return city;
    }

    public String getProvince() {
        return province;
    }

    public String getCountry() {
        return country;
    }

    public EmailAddress getEmail() {
        return email;
    }

    public PhoneNumber getAlternateNumber() {
        return alternateNumber;
    }

    public MiddlenameValue getMiddleName() {
        return middleName;
    }

    public Relation getRelation() {
        return relation;
    }

    public Iso8601DateTime getDateOfBirth() {
        return dateOfBirth;
    }

    public Iso8601DateTime getIdExpiryDate() {
        return idExpiryDate;
    }

    /**
     * Starts an empty builder with every field null.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Mutable staging area: each setter overwrites its field and returns the same builder, so
     * calls can be chained and repeated, and the last value wins.
     */
    public static final class Builder {

        private Long id;
        private String firstname;
        private String surname;
        private String idType;
        private String phoneNumber;
        private String streetName;
        private String addressLine1;
        private String postalCode;
        private String city;
        private String province;
        private String country;
        private EmailAddress email;
        private PhoneNumber alternateNumber;
        private MiddlenameValue middleName;
        private Relation relation;
        private Iso8601DateTime dateOfBirth;
        private Iso8601DateTime idExpiryDate;

        /**
         * Stores the value without checks; a too-long string is only rejected when build()
         * validates the result.
         */
        public Builder id( Long id ) {
            this.id = id;
            return this;
        }

        public Builder firstname( String firstname ) {
            this.firstname = firstname;
            return this;
        }

        public Builder surname( String surname ) {
            this.surname = surname;
            return this;
        }

        public Builder idType( String idType ) {
            this.idType = idType;
            return this;
        }

        public Builder phoneNumber( String phoneNumber ) {
            this.phoneNumber = phoneNumber;
            return this;
        }

        public Builder streetName( String streetName ) {
            this.streetName = streetName;
            return this;
        }

        public Builder addressLine1( String addressLine1 ) {
            this.addressLine1 = addressLine1;
            return this;
        }

        public Builder postalCode( String postalCode ) {
            this.postalCode = postalCode;
            return this;
        }

        public Builder city( String city ) {
            this.city = city;
            return this;
        }

        public Builder province( String province ) {
            this.province = province;
            return this;
        }

        public Builder country( String country ) {
            this.country = country;
            return this;
        }

        /**
         * Takes an EmailAddress instance rather than a raw string, unlike the free-text fields
         * above.
         */
        public Builder email( EmailAddress email ) {
            this.email = email;
            return this;
        }

        public Builder alternateNumber( PhoneNumber alternateNumber ) {
            this.alternateNumber = alternateNumber;
            return this;
        }

        public Builder middleName( MiddlenameValue middleName ) {
            this.middleName = middleName;
            return this;
        }

        /**
         * Named relationType, but it fills the relation field that getRelation() reads back.
         */
        public Builder relationType( Relation relation ) {
            this.relation = relation;
            return this;
        }

        public Builder dateOfBirth( Iso8601DateTime dateOfBirth ) {
            this.dateOfBirth = dateOfBirth;
            return this;
        }

        /**
         * The expiry date is not compared with the date of birth or any other date.
         */
        public Builder idExpiryDate( Iso8601DateTime idExpiryDate ) {
            this.idExpiryDate = idExpiryDate;
            return this;
        }

        /**
         * Creates a new instance from the current state and returns whatever Validation.validate
         * returns for it. The builder stays usable, so calling build() again yields a separate
         * object.
         */
        public AccountHolderRelativeInformation build() {
            return Validation.validate(new AccountHolderRelativeInformation(this));
        }
    }
}
