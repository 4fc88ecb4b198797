/*
 * Holds an account holder's contact channels: an email address, three phone-style numbers, a telex
 * address and a URL. Each is a plain string bound to its own XML element through JAXB field
 * access. The field annotations only take effect when the object is validated, and the setters
 * store whatever they are given, including null.
 */
package com.ericsson.em.m3if.v1_0.common;

import com.ericsson.em.validators.IsEmail;
import com.ericsson.em.validators.IsIsoPhoneNumber;
import com.ericsson.em.validators.IsMultiWordString;
import com.ericsson.em.validators.IsURL;
import com.ericsson.em.validators.Length;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder uses the Java field names, while the XML elements use lower-case forms; for example
 * phoneNumber is written as phonenumber, second after email.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    namespace = "http://www.ericsson.com/em/emm/v1_0/common",
    name = "accountholdercontactdetails",
    propOrder = {
                 "email",
                 "phoneNumber",
                 "faxNumber",
                 "mobileNumber",
                 "telexAddress",
                 "url"
    }
)
public class AccountHolderContactDetails implements Serializable {
    private static final long serialVersionUID = 1L;

    @IsEmail
    @XmlElement(name = "email")
    private String email;

    // phoneNumber, faxNumber and mobileNumber share the @IsIsoPhoneNumber constraint, so a change
    // to that rule affects all three at once.
    @IsIsoPhoneNumber
    @XmlElement(name = "phonenumber")
    private String phoneNumber;

    @IsIsoPhoneNumber
    @XmlElement(name = "faxnumber")
    private String faxNumber;

    @IsIsoPhoneNumber
    @XmlElement(name = "mobilenumber")
    private String mobileNumber;

    // The telex address must pass both @IsMultiWordString and a length cap of 64.
    @IsMultiWordString
    @Length(max = 64)
    @XmlElement(name = "telexaddress")
    private String telexAddress;

    // The URL allows up to 256, four times the telex cap, and must also pass @IsURL.
    @IsURL
    @Length(max = 256)
    @XmlElement(name = "url")
    private String url;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getFaxNumber() {
        return faxNumber;
    }

    public void setFaxNumber(String faxNumber) {
        this.faxNumber = faxNumber;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getTelexAddress() {
        return telexAddress;
    }

    public void setTelexAddress(String telexAddress) {
        this.telexAddress = telexAddress;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String URL) {
        this.url = URL;
    }
}
