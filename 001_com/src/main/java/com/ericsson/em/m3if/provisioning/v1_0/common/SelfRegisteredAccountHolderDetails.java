/*
 * Serializable bean for an account holder's basic self-registration data, mapped by JAXB to the
 * selfregisteredaccountholderdetailstype XML type. It uses field access and javax.xml.bind
 * annotations only. Identity and account holder status are the two NotNull, required elements.
 * Names, MSISDN, email, bank domain name and profile name are optional wrapper values, each
 * cascaded with Valid. The two-argument constructor fills exactly the required pair, and the
 * accessors store and return the given references without conversion.
 */
package com.ericsson.em.m3if.provisioning.v1_0.common;

import com.ericsson.em.m3if.bankdomain.v1_0.common.BankDomainName;
import com.ericsson.em.m3if.v1_0.common.AccountHolderStatus;
import com.ericsson.em.m3if.v1_0.common.EmailAddress;
import com.ericsson.em.m3if.v1_0.common.FirstnameValue;
import com.ericsson.em.m3if.v1_0.common.MsisdnValue;
import com.ericsson.em.m3if.v1_0.common.ProfileName;
import com.ericsson.em.m3if.v1_0.common.SurnameValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * SelfRegisteredAccountHolderDetails holds basic account holder information
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0/common", name = "selfregisteredaccountholderdetailstype", propOrder = {"identity", "firstName", "surName", "accountHolderStatus", "msisdn",
        "email", "bankDomainName", "profileName"})
public class SelfRegisteredAccountHolderDetails implements Serializable{
    private static final long serialVersionUID = 1L;

    // Uses the fully qualified IdentityValue type from the shared common package; it comes first
    // in propOrder, so it is written first in the XML.
    @Valid
    @NotNull
    @XmlElement(name = "identity", type = com.ericsson.em.m3if.v1_0.common.IdentityValue.class, required = true)
    private com.ericsson.em.m3if.v1_0.common.IdentityValue identity;

    @Valid
    @XmlElement(name = "firstname", type = FirstnameValue.class, required = false)
    private FirstnameValue firstName;

    @Valid
    @XmlElement(name = "surname", type = SurnameValue.class, required = false)
    private SurnameValue surName;

    // This XmlElement has no type attribute, so JAXB binds the field's declared
    // AccountHolderStatus type.
    @Valid
    @NotNull
    @XmlElement(name = "accountholderstatus", required = true)
    private AccountHolderStatus accountHolderStatus;

    @Valid
    @XmlElement(name = "msisdn", type = MsisdnValue.class, required = false)
    private MsisdnValue msisdn;

    @Valid
    @XmlElement(name = "email", type = EmailAddress.class, required = false)
    private EmailAddress email;
    
    // bankDomainName and profileName come last in propOrder, so they appear after email in the XML
    // output.
    @Valid
    @XmlElement(name = "bankdomainname", type = BankDomainName.class, required = false)
    private BankDomainName bankDomainName;

    @Valid
    @XmlElement(name = "profilename", type = ProfileName.class, required = false)
    private ProfileName profileName;

    // JAXB needs this no-argument constructor; it leaves identity and accountHolderStatus null, so
    // such an instance fails validation until both are set.
    public SelfRegisteredAccountHolderDetails() {
    }

    public SelfRegisteredAccountHolderDetails(com.ericsson.em.m3if.v1_0.common.IdentityValue identity, AccountHolderStatus accountHolderStatus) {
        // super() only runs Object's constructor; neither argument is checked for null here, so a
        // null shows up only when the object is validated.
        super();
        this.identity = identity;
        this.accountHolderStatus = accountHolderStatus;
    }

    public com.ericsson.em.m3if.v1_0.common.IdentityValue getIdentity() {
        return identity;
    }

    public void setIdentity(com.ericsson.em.m3if.v1_0.common.IdentityValue identity) {
        this.identity = identity;
    }

    public FirstnameValue getFirstName() {
        return firstName;
    }

    public void setFirstName(FirstnameValue firstName) {
        this.firstName = firstName;
    }

    public SurnameValue getSurName() {
        return surName;
    }

    public void setSurName(SurnameValue surName) {
        this.surName = surName;
    }

    public AccountHolderStatus getAccountHolderStatus() {
        return accountHolderStatus;
    }

    public void setAccountHolderStatus(AccountHolderStatus accountHolderStatus) {
        this.accountHolderStatus = accountHolderStatus;
    }

    public MsisdnValue getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(MsisdnValue msisdn) {
        this.msisdn = msisdn;
    }

    public EmailAddress getEmail() {
        return email;
    }

    public void setEmail(EmailAddress email) {
        this.email = email;
    }
    
    public BankDomainName getBankDomainName() {
		return bankDomainName;
	}

    public void setBankDomainName(BankDomainName bankDomainName) {
		this.bankDomainName = bankDomainName;
	}

    public ProfileName getProfileName() {
        return this.profileName;
    }

    public void setProfileName(ProfileName profileName) {
        this.profileName = profileName;
    }

}
