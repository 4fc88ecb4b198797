/*
 * Carries the fields of a request that activates an account holder through a point of sale. JAXB
 * binds it to and from XML, and constraint annotations check it. JAXB reads and writes the private
 * fields directly, in the element order fixed by propOrder, so the getters and setters serve only
 * Java callers. The point-of-sale MSISDN, identification type and identification number are the
 * mandatory values, and every other field is optional. The constraints take effect only when a
 * Bean Validation validator is run on an instance, and the setters store whatever they are given.
 */
package com.ericsson.em.m3if.pointofsale.v1_0.activateaccountholderwithpointofsale;

import com.ericsson.em.m3if.operations.annotations.SensitiveValue;
import com.ericsson.em.m3if.v1_0.common.ActivationCredential;
import com.ericsson.em.validators.IsASCIISimpleString;
import com.ericsson.em.validators.IsBankDomain;
import com.ericsson.em.validators.IsCurrencyCode;
import com.ericsson.em.validators.IsMSISDN;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.IsSecretString;
import com.ericsson.em.validators.IsSingleWordString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The namespace and element name must match what clients send. propOrder must name every bound
 * field exactly, or JAXB rejects the class when it builds its context, and reordering it changes
 * the element order of marshalled XML.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/pointofsale/v1_0", name = "activateaccountholderwithpointofsalerequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/pointofsale/v1_0", name = "", propOrder =
{ "pointOfSaleMsisdn", "credentials", "identificationType", "identificationNumber", "employeeId", "securityQuestionAnswer", "bankDomainName", "currency",
        "invitationToken" })
public class ActivateAccountHolderWithPointOfSaleRequest implements Serializable
{

    private static final long serialVersionUID = 1L;
    // A static constant declared as the version attribute of the root element, so it is the same
    // for every instance and cannot be set per request.
    @XmlAttribute
    public static final String version = "1.0";

    // Required twice over: by required = true in the schema and by NotNull when a validator runs.
    // IsMSISDN is applied on top.
    @NotNull
    @IsMSISDN
    @XmlElement(name = "pointofsalemsisdn", required = true)
    private String pointOfSaleMsisdn;

    // Marshalled as a credentials wrapper element holding one credential element per entry. Valid
    // cascades validation into each ActivationCredential, and NoNullElements is applied to the
    // list itself. The list starts empty, so a request built without credentials, or unmarshalled
    // without the wrapper, holds an empty list rather than null.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "credentials")
    @XmlElement(name = "credential", type = ActivationCredential.class)
    private List<ActivationCredential> credentials = new LinkedList<ActivationCredential>();

    // Both identification fields are schema-required and NotNull, and both carry
    // IsRestrictedString.
    @NotNull
    @IsRestrictedString
    @XmlElement(name = "identificationtype", required = true)
    private String identificationType;

    @NotNull
    @IsRestrictedString
    @XmlElement(name = "identificationnumber", required = true)
    private String identificationNumber;

    // Optional, with no NotNull, but when present it is held to IsASCIISimpleString and Length
    // with bounds 1 and 64.
    @IsASCIISimpleString
    @Length(min = 1, max = 64)
    @XmlElement(name = "employeeid", required = false)
    private String employeeId;

    // The security answer is flagged with SensitiveValue alongside IsSecretString. It is capped by
    // Length at 512 and may be omitted.
    @Length(max = 512)
    @IsSecretString
    @SensitiveValue
    @XmlElement(name = "securityquestionanswer", required = false)
    private String securityQuestionAnswer;

    // Bank domain, currency and invitation token are all optional and carry only format
    // constraints.
    @IsBankDomain
    @XmlElement(name = "bankdomainname", required = false)
    private String bankDomainName;

    @IsCurrencyCode
    @XmlElement(name = "currency", required = false)
    private String currency;

    // Besides IsSingleWordString, the token is limited by Length to 32.
    @Length(max = 32)
    @IsSingleWordString
    @XmlElement(name = "invitationtoken", required = false)
    private String invitationToken;

    public String getPointOfSaleMsisdn()
    {
        return this.pointOfSaleMsisdn;
    }

    public void setPointOfSaleMsisdn(String pointOfSaleMsisdn)
    {
        this.pointOfSaleMsisdn = pointOfSaleMsisdn;
    }

    // Returns the stored list itself, so changes made through it alter this request.
    public List<ActivationCredential> getCredentials()
    {
        return this.credentials;
    }

    // Replaces the list reference as given, and passing null replaces the empty default with null.
    public void setCredentials(List<ActivationCredential> credentials)
    {
        this.credentials = credentials;
    }

    public String getIdentificationType()
    {
        return this.identificationType;
    }

    public void setIdentificationType(String identificationType)
    {
        this.identificationType = identificationType;
    }

    public String getIdentificationNumber()
    {
        return this.identificationNumber;
    }

    public void setIdentificationNumber(String identificationNumber)
    {
        this.identificationNumber = identificationNumber;
    }

    public String getEmployeeId()
    {
        return this.employeeId;
    }

    public void setEmployeeId(String employeeId)
    {
        this.employeeId = employeeId;
    }

    public String getSecurityQuestionAnswer()
    {
        return this.securityQuestionAnswer;
    }

    public void setSecurityQuestionAnswer(String securityQuestionAnswer)
    {
        this.securityQuestionAnswer = securityQuestionAnswer;
    }

    public String getBankDomainName()
    {
        return this.bankDomainName;
    }

    public void setBankDomainName(String bankDomainName)
    {
        this.bankDomainName = bankDomainName;
    }

    public String getCurrency()
    {
        return currency;
    }

    public void setCurrency(String currency)
    {
        this.currency = currency;
    }

    public String getInvitationToken()
    {
        return invitationToken;
    }

    public void setInvitationToken(String invitationToken)
    {
        this.invitationToken = invitationToken;
    }
}
