package com.ericsson.em.m3if.provisioning.v1_2.registrationallowduplicateidentification;

import com.ericsson.em.m3if.provisioning.v1_2.common.AccountHolderRegistrationDetails;
import com.ericsson.em.validators.IsMultiWordString;
import com.ericsson.em.validators.Length;

import iso.std.iso._20022.tech.xsd.IndividualPerson10;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The request information in the message part of the
 * registrationallowduplicateidentification SOAP message is a
 * RegistrationAllowDuplicateIdentificationRequest element.
 *
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_2", name = "registrationallowduplicateidentificationrequest")
@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_2", name = "", propOrder = { "accountHolderRegistrationDetails", "accountHolder", "taxNumber", "acceptedTCVersion" })
public class RegistrationAllowDuplicateIdentificationRequest implements Serializable {

    // Bump this whenever the serialized field set changes, so that older serialized instances are
    // rejected instead of misread.
    private static final long serialVersionUID = 3L;

    // A static field is not bound by field access, so this attribute is a fixed constant. It is
    // shared by every instance and cannot be set per request.
    @XmlAttribute
    public static final String version = "1.2";

    /** Contains account registration parameters	*/
    @Valid
    @XmlElement(name = "accountholderregistrationdetails")
    private AccountHolderRegistrationDetails accountHolderRegistrationDetails;
    
    /** 
     * Information about the individual acting on behalf of the account holder
     */
    @Valid
    @XmlElement(name = "accountholder")
    private IndividualPerson10 accountHolder;

    /**
     * The tax number of the account holder	
     */
    @Length(max = 64)
    @IsMultiWordString
    @XmlElement(name = "taxnumber")
    private String taxNumber;
    
    /** 
     * Information about the accepted terms and conditions
     */
    @Length(max = 16)
    @IsMultiWordString
    @XmlElement(name = "acceptedtcversion")
    private String acceptedTCVersion;

    // JAXB needs the no-argument constructor to unmarshal the SOAP body. With it, every field
    // starts null.
    public RegistrationAllowDuplicateIdentificationRequest() {
    }
    
    /**
     * Constructor for RegistrationAllowDuplicateIdentificationRequest
     * 
     * @param msisdn The identifier to be registered.
     */
    public RegistrationAllowDuplicateIdentificationRequest(String msisdn) {
        // Only the registration details are filled in here. The account holder, tax number and
        // accepted terms version stay null until their setters are called.
        this.accountHolderRegistrationDetails = new AccountHolderRegistrationDetails(msisdn);
    }

    /**
     * @return the accountHolderRegistrationDetails
     */
    public AccountHolderRegistrationDetails getAccountHolderRegistrationDetails() {
        // This may return null when the instance was built with the no-argument constructor and
        // the element was absent from the message.
        return accountHolderRegistrationDetails;
    }

    /**
     * @param accountHolderRegistrationDetails the accountHolderRegistrationDetails to set
     */
    public void setAccountHolderRegistrationDetails(AccountHolderRegistrationDetails accountHolderRegistrationDetails) {
        // Passing null drops the element from the marshalled XML. The @Valid cascade then has
        // nothing to check.
        this.accountHolderRegistrationDetails = accountHolderRegistrationDetails;
    }

    /**
     * @return the accountHolder
     */
    public IndividualPerson10 getAccountHolder() {
        return accountHolder;
    }

    /**
     * @param accountHolder the accountHolder to set
     */
    public void setAccountHolder(IndividualPerson10 accountHolder) {
        // The value is validated through @Valid only when it is not null. A null account holder
        // passes validation.
        this.accountHolder = accountHolder;
    }

    /**
     * @return the taxNumber
     */
    public String getTaxNumber() {
        return taxNumber;
    }

    /**
     * @param taxNumber the taxNumber to set
     */
    public void setTaxNumber(String taxNumber) {
        // The value is checked against a 64-character limit and the multi-word string rule. Null
        // is not rejected here because there is no @NotNull.
        this.taxNumber = taxNumber;
    }
    
    /**
     * Sets the accepted Terms and Conditions version in the RegistrationAllowDuplicateIdentificationRequest.
     */
    public void setAcceptedTCVersion(String acceptedTCVersion) {
        // The value is limited to 16 characters and must satisfy the multi-word string rule. Null
        // is accepted and leaves the element out.
        this.acceptedTCVersion = acceptedTCVersion;
    }
    
    /**
     * Returns the accepted Terms and Conditions version in the RegistrationAllowDuplicateIdentificationRequest.
     */
    public String getAcceptedTCVersion() {
        return this.acceptedTCVersion;
    }

}
