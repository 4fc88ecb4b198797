/*
 * Describes a message receiver as a mutable, serializable bean that binds to XML as a required
 * financial resource identifier followed by name, MSISDN, a wrapped list of e-mail addresses and a
 * language, in that order. Each string field is checked by its own format validator, and the
 * e-mail list is validated element by element and must hold no nulls. The type is deprecated.
 */
package com.ericsson.em.m3if.v1_0.common;

import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsLanguage;
import com.ericsson.em.validators.IsMSISDN;
import com.ericsson.em.validators.IsPersonalName;
import com.ericsson.em.validators.NoNullElements;
import com.ericsson.em.validators.NotEmpty;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/v1_0/common", name = "receiverinfo", propOrder = {"fri", "name", "msisdn", "email",
    "language" })
public class ReceiverInfo implements Serializable
{
    private static final long serialVersionUID = 1L;

    @XmlElement(name = "fri", required = true)
    @IsFinancialResourceIdentifier
    @NotEmpty
    private String fri;

    @XmlElement(name = "name")
    @IsPersonalName
    private String name;

    @XmlElement(name = "msisdn")
    @NotEmpty
    @IsMSISDN
    private String msisdn;

    // The list is wrapped in an emailadresses element with one email child per address; there is
    // no setter, so code fills the list through getEmail or addEmail.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "emailadresses")
    @XmlElement(name = "email", type = EmailAddress.class)
    private List<EmailAddress> email;

    @XmlElement(name = "language")
    @IsLanguage
    private String language;

    /**
     * @return the fri
     */
    public String getFri()
    {
        return fri;
    }

    /**
     * @param fri the fri to set
     */
    public void setFri(String fri)
    {
        this.fri = fri;
    }

    /**
     * @return the name
     */
    public String getName()
    {
        return name;
    }

    /**
     * @param name the name to set
     */
    public void setName(String name)
    {
        this.name = name;
    }

    /**
     * @return the msisdn
     */
    public String getMsisdn()
    {
        return msisdn;
    }

    /**
     * @param msisdn the msisdn to set
     */
    public void setMsisdn(String msisdn)
    {
        this.msisdn = msisdn;
    }

    /**
     * @return the email
     */
    public List<EmailAddress> getEmail()
    {
        // The list is created on first access, so this getter never returns null; it returns the
        // live list, and changes made to it change this object.
        if (email == null)
        {
            email = new ArrayList<>();
        }
        return email;
    }

    /**
     * @param address the e-mail address to add; ignored if null
     */
    public void addEmail(String address)
    {
        if (address != null)
        {
            // Goes through getEmail so the list exists before the add, and wraps the string with
            // EmailAddress.fromString without checking its format here.
            getEmail().add(EmailAddress.fromString(address));
        }
    }

    /**
     * @return the language
     */
    public String getLanguage()
    {
        return language;
    }

    /**
     * @param language the language to set
     */
    public void setLanguage(String language)
    {
        this.language = language;
    }

}
