package com.ericsson.em.privacy;

import static com.ericsson.em.privacy.PersonalData.PersonalDataTypeCategory.*;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Runtime retention and field-only target, so the classification is read reflectively per field.
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface PersonalData {
    
    /**
     * No default value is given, so every use must list at least the array, possibly empty.
     */
    PersonalDataType[] type();
    
    /*
     * Basic (Personally Identifiable Information): IP address, MSISDN, IMSI, IMEI, Multiple Subscriber Identifiers (GPSI, PEI, SUPI),
     * User ID, Name, Email, Credentials, Address, Account details, Date of birth, Geographical Location, Credit Card Number, etc.
     * Other Basic: Bank Code and Account, Certificate Number, landline phone number, Fax number, URL, ID
     * number/type, alias, occupation, tax number, title, prefix, suffix, birth country/province/city,
     * residential status/country, employer, business function, next of kin, guardian, manager, business owner,
     * director.
     * Special Categories Personal Data: Race, Political Opinion, Religious Belief, Trade Union Membership, Sex Life
     * or practices, Health, Criminal record
     * Other Special: Social security number, employee ID, language code, security question, security answer
     * Sensitive: Call/email/connection events, User/Application/Subscription identifier including permanent
     * identifier, Call Location, GPS data, User Activity/Metadata, Event Monitoring, communication content, App
     * usage, connection details, location details, Latitude, Longitude, LAC, Cell ID, TAI, TAC, subscribed
     * services
     * Other Sensitive: Home Charging Region ID
     * Monetary Transactions: CC number/type/expiration date, Banking transaction details, Billing details,
     * Charging details, Payment details, PIN
     * Other: Credit Score
     */
    
    enum PersonalDataType {
        /**
         * Each constant carries exactly one category, fixed at construction; the block comment
         * above lists what each category covers.
         */
        IP_ADDRESS (BASIC),
        MSISDN (BASIC),
        IMSI (BASIC),
        IMEI_CODE (BASIC),
        GPSI (BASIC),
        PEI (BASIC),
        SUPI (BASIC),
        MOBILE_NUMBER (BASIC),
        FIRST_NAME (BASIC),
        MIDDLE_NAME (BASIC),
        LAST_NAME (BASIC),
        USER_ID (BASIC),
        SIP_URI (BASIC),
        IMPI (BASIC),
        IMPU (BASIC),
        EMAIL_ADDRESS (BASIC),
        MOBILE_DEVICE_SERIAL_NUMBER (BASIC),
        PASSWORD (BASIC),
        DATE_OF_BIRTH (BASIC),
        COUNTRY(BASIC),
        US_STATE_POSTAL_CODE_PROVINCE(BASIC),
        PHYSICAL_ADDRESS (BASIC),
        LOGIN_DETAILS (BASIC),
        CUSTOMER_REFERENCE (BASIC),
        IS_MINOR (BASIC),
        /**
         * Everything from here to DIRECTOR is OTHER_BASIC, the second-tier identifiers from the
         * comment above.
         */
        EXTERNAL_ID (OTHER_BASIC),
        BANK_CODE (OTHER_BASIC),
        BANK_ACCOUNT (OTHER_BASIC),
        CERTIFICATE(OTHER_BASIC),
        BUILDING_NUMBER(OTHER_BASIC),
        NATIONALITY(OTHER_BASIC),
        LANDLINE_PHONE_NUMBER(OTHER_BASIC),
        FAX_NUMBER(OTHER_BASIC),
        TELEX(OTHER_BASIC),
        URL(OTHER_BASIC),
        ID_NUMBER_AND_TYPE(OTHER_BASIC),
        ALIAS(OTHER_BASIC),
        OCCUPATION(OTHER_BASIC),
        TAX_NUMBER(OTHER_BASIC),
        TAX_REGION(OTHER_BASIC),
        TAX_COUNTRY(OTHER_BASIC),
        NAME_PREFIX(OTHER_BASIC),
        NAME_SUFFIX(OTHER_BASIC),
        GENDER(OTHER_BASIC),
        COUNTRY_OF_BIRTH(OTHER_BASIC),
        PROVINCE_OF_BIRTH(OTHER_BASIC),
        CITY_OF_BIRTH(OTHER_BASIC),
        RESIDENTIAL_COUNTRY(OTHER_BASIC),
        RESIDENTIAL_STATUS(OTHER_BASIC),
        EMPLOYING_COMPANY(OTHER_BASIC),
        BUSINESS_FUNCTION(OTHER_BASIC),
        NEXT_OF_KIN(OTHER_BASIC),
        GUARDIAN(OTHER_BASIC),
        MANAGER(OTHER_BASIC),
        BUSINESS_OWNER(OTHER_BASIC),
        DIRECTOR(OTHER_BASIC),
        /**
         * The SPECIAL group starts here; these match the special categories listed above, plus the
         * blocked-details entry.
         */
        RACIAL_OR_ETHNIC_ORIGIN (SPECIAL),
        POLITICAL_OPINION (SPECIAL),
        RELIGIOUS_BELIEF (SPECIAL),
        TRADE_UNION_MEMBERSHIP (SPECIAL),
        SEX_LIFE (SPECIAL),
        HEALTH_CONDITION (SPECIAL),
        CRIMINAL_RECORDS (SPECIAL),
        /**
         * Classed as SPECIAL even though it is not one of the listed special categories.
         */
        SENDER_RECEIVER_BLOCKED_DETAILS(SPECIAL),
        SOCIAL_SECURITY_NUMBER(OTHER_SPECIAL),
        EMPLOYEE_ID(OTHER_SPECIAL),
        LANGUAGE_CODE(OTHER_SPECIAL),
        SECURITY_QUESTION(OTHER_SPECIAL),
        SECURITY_ANSWER(OTHER_SPECIAL),
        
        /**
         * Constants are grouped by category, so appending a new one in the wrong place changes its
         * ordinal but not its category.
         */
        CALL_HISTORY (SENSITIVE),
        EMAIL_HISTORY (SENSITIVE),
        CONNECTION_HISTORY (SENSITIVE),
        USER_ACTIVITY_METADATA (SENSITIVE),
        EVENT_MONITORING (SENSITIVE),
        COMMUNICATION_CONTENT (SENSITIVE),
        CONNECTION_HISTORY_DETAILS(SENSITIVE),
        LOCATION_HISTORY(SENSITIVE),
        LOCATION_GPS(SENSITIVE),
        LOCATION_LAC_CELL_ID(SENSITIVE),
        LOCATION_TAI(SENSITIVE),
        LOCATION_TAC(SENSITIVE),
        SUBSCRIBED_SERVICE(SENSITIVE),
        /**
         * The only OTHER_SENSITIVE member.
         */
        HOME_CHARGING_REGION_ID(OTHER_SENSITIVE),
        
        CREDIT_CARD_NUMBER(MONETARY_TRANSACTION),
        CREDIT_CARD_TYPE(MONETARY_TRANSACTION),
        CREDIT_CARD_EXPIRATION_DATE(MONETARY_TRANSACTION),
        TRANSACTIONAL_INFORMATION(MONETARY_TRANSACTION),
        CREDIT_CARD_CHANGE_LOG(MONETARY_TRANSACTION),
        CARD_HOLDER_NAME(MONETARY_TRANSACTION),
        BANK_DOMAIN(MONETARY_TRANSACTION),
        TRANSACTION_MESSAGE(MONETARY_TRANSACTION),
        
        /**
         * CREDIT_SCORE is the only member in OTHER.
         */
        CREDIT_SCORE(OTHER);
        
        private final PersonalDataTypeCategory category;
        
        PersonalDataType(PersonalDataTypeCategory category){
            this.category = category;
        }
        
        /**
         * Lets callers group or filter fields by category rather than by individual type.
         */
        public PersonalDataTypeCategory category(){
            return category;
        }
        
    }

    /**
     * Declaration order here gives the ordinals used by any ordinal-based comparison or sort.
     */
    enum PersonalDataTypeCategory{
        BASIC,
        OTHER_BASIC,
        SPECIAL,
        OTHER_SPECIAL,
        SENSITIVE,
        OTHER_SENSITIVE,
        MONETARY_TRANSACTION,
        OTHER
    }
}
