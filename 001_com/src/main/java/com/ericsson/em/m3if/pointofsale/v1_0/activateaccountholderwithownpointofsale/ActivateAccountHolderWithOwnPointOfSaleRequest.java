package com.ericsson.em.m3if.pointofsale.v1_0.activateaccountholderwithownpointofsale;

import com.ericsson.em.m3if.pointofsale.v1_0.common.PointOfSaleNameValue;
import com.ericsson.em.m3if.v1_0.common.ActivationCredential;
import com.ericsson.em.m3if.v1_0.common.BankDomainNameValue;
import com.ericsson.em.m3if.v1_0.common.CurrencyCode;
import com.ericsson.em.m3if.v1_0.common.InvitationTokenValue;
import com.ericsson.em.m3if.v1_0.common.MsisdnValue;
import com.ericsson.em.m3if.v1_0.common.OtpValue;
import com.ericsson.em.m3if.v1_0.common.PersonalIdentificationNumberValue;
import com.ericsson.em.m3if.v1_0.common.SecretTextValue;
import com.ericsson.em.validators.NoNullElements;

import iso.std.iso._20022.tech.xsd.PersonIdentificationType1Code;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The propOrder must list every bound field. Renaming a field or dropping it from this list makes
 * the JAXB context fail to build.
 */
@XmlRootElement(name = "activateaccountholderwithownpointofsalerequest",
                namespace = "http://www.ericsson.com/em/emm/pointofsale/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "",
         namespace = "http://www.ericsson.com/em/emm/pointofsale/v1_0",
         propOrder = { "pointOfSaleMsisdn", "pointOfSaleName", "credentials", "identificationType",
                 "identificationNumber", "securityQuestionAnswer", "bankDomainName", "currency", "invitationToken",
                 "otp" })
public class ActivateAccountHolderWithOwnPointOfSaleRequest
    implements Serializable
{

    private static final long serialVersionUID = 1L;

    // Required, and nested constraints are checked via @Valid.
    @XmlElement(name = "pointofsalemsisdn", required = true, type = MsisdnValue.class)
    @Valid
    @NotNull
    private MsisdnValue pointOfSaleMsisdn;

    @XmlElement(name = "pointofsalename", required = true, type = PointOfSaleNameValue.class)
    @Valid
    @NotNull
    private PointOfSaleNameValue pointOfSaleName;

    // Optional wrapper, but @NoNullElements rejects null entries. It defaults to an empty list, so
    // an absent wrapper still yields an empty list rather than null.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "credentials")
    @XmlElement(name = "credential", type = ActivationCredential.class)
    private List<ActivationCredential> credentials = new LinkedList<>();

    // Required ISO 20022 identification type code.
    @XmlElement(name = "identificationtype", required = true, type = PersonIdentificationType1Code.class)
    @NotNull
    @Valid
    private PersonIdentificationType1Code identificationType;

    // Required, and it is validated together with the identification type.
    @XmlElement(name = "identificationnumber", required = true, type = PersonalIdentificationNumberValue.class)
    @NotNull
    @Valid
    private PersonalIdentificationNumberValue identificationNumber;

    // Optional, so a null value passes validation. If present, its own constraints are checked.
    @XmlElement(name = "securityquestionanswer", required = false, type = SecretTextValue.class)
    @Valid
    private SecretTextValue securityQuestionAnswer;

    // Optional. It is validated only when present.
    @XmlElement(name = "bankdomainname", required = false, type = BankDomainNameValue.class)
    @Valid
    private BankDomainNameValue bankDomainName;

    // Optional. It is validated only when present.
    @XmlElement(name = "currency", required = false, type = CurrencyCode.class)
    @Valid
    private CurrencyCode currency;

    // Optional. It is validated only when present.
    @XmlElement(name = "invitationtoken", required = false, type = InvitationTokenValue.class)
    @Valid
    private InvitationTokenValue invitationToken;

    // Required for this request, unlike the optional fields above.
    @XmlElement(name = "otp", required = true, type = OtpValue.class)
    @Valid
    @NotNull
    private OtpValue otp;

    /**
     * Gets the point of sale MSISDN.
     * <p>
     * Required field
     * 
     * @return Point of sale MSISDN.
     */
    public MsisdnValue getPointOfSaleMsisdn() {
        return pointOfSaleMsisdn;
    }

    /**
     * Sets the point of sale MSISDN.
     * 
     * @param pointOfSaleMsisdn
     *            Point of sale MSISDN.
     */
    public void setPointOfSaleMsisdn(MsisdnValue pointOfSaleMsisdn) {
        this.pointOfSaleMsisdn = pointOfSaleMsisdn;
    }

    /**
     * Gets the point of sale name.
     * <p>
     * Required field
     * 
     * @return Point of sale name.
     */
    public PointOfSaleNameValue getPointOfSaleName() {
        return pointOfSaleName;
    }

    /**
     * Sets the point of sale name.
     * 
     * @param pointOfSaleName
     *            Point of sale name.
     */
    public void setPointOfSaleName(PointOfSaleNameValue pointOfSaleName) {
        this.pointOfSaleName = pointOfSaleName;
    }

    /**
     * Gets the list of activation credentials.
     * <p>
     * Optional field
     * 
     * @return List of activation credentials.
     */
    public List<ActivationCredential> getCredentials() {
        // Returns the live list, so changes made by the caller modify this request directly.
        return credentials;
    }

    /**
     * Sets the list of activation credentials.
     * 
     * @param credentials
     *            List of activation credentials.
     */
    public void setCredentials(List<ActivationCredential> credentials) {
        // Stores the reference without copying it. Passing null replaces the default empty list.
        this.credentials = credentials;
    }

    /**
     * Gets the point of sale identification type.
     * <p>
     * Required field
     * 
     * @return Point of sale identification type.
     */
    public PersonIdentificationType1Code getIdentificationType() {
        return identificationType;
    }

    /**
     * Sets the point of sale identification type.
     * 
     * @param identificationType
     *            Point of sale identification type.
     */
    public void setIdentificationType(PersonIdentificationType1Code identificationType) {
        this.identificationType = identificationType;
    }

    /**
     * Gets the point of sale identification number.
     * <p>
     * Required field
     * 
     * @return Point of sale identification number.
     */
    public PersonalIdentificationNumberValue getIdentificationNumber() {
        return identificationNumber;
    }

    /**
     * Sets the point of sale identification number.
     * 
     * @param identificationNumber
     *            Point of sale identification number.
     */
    public void setIdentificationNumber(PersonalIdentificationNumberValue identificationNumber) {
        this.identificationNumber = identificationNumber;
    }

    /**
     * Gets the answer to the security question.
     * <p>
     * Optional field
     * 
     * @return Answer to the security question.
     */
    public SecretTextValue getSecurityQuestionAnswer() {
        return securityQuestionAnswer;
    }

    /**
     * Sets the answer to the security question.
     * 
     * @param securityQuestionAnswer
     *            Answer to the security question.
     */
    public void setSecurityQuestionAnswer(SecretTextValue securityQuestionAnswer) {
        this.securityQuestionAnswer = securityQuestionAnswer;
    }

    /**
     * Gets the bank domain name.
     * <p>
     * Optional field
     * 
     * @return Bank domain name.
     */
    public BankDomainNameValue getBankDomainName() {
        return bankDomainName;
    }

    /**
     * Sets the bank domain name.
     * 
     * @param bankDomainName
     *            Bank domain name.
     */
    public void setBankDomainName(BankDomainNameValue bankDomainName) {
        this.bankDomainName = bankDomainName;
    }

    /**
     * Gets the currency.
     * <p>
     * Optional field
     * 
     * @return Currency.
     */
    public CurrencyCode getCurrency() {
        return currency;
    }

    /**
     * Sets the currency.
     * 
     * @param currency
     *            Currency.
     */
    public void setCurrency(CurrencyCode currency) {
        this.currency = currency;
    }

    /**
     * Gets the invitation token.
     * <p>
     * Optional field
     * 
     * @return Invitation token.
     */
    public InvitationTokenValue getInvitationToken() {
        return invitationToken;
    }

    /**
     * Sets the invitation token.
     * 
     * @param invitationToken
     *            Invitation token.
     */
    public void setInvitationToken(InvitationTokenValue invitationToken) {
        this.invitationToken = invitationToken;
    }

    /**
     * Gets the OTP.
     * <p>
     * Required field
     * 
     * @return OTP.
     */
    public OtpValue getOtp() {
        return otp;
    }

    /**
     * Sets the OTP.
     * 
     * @param otp
     *            OTP.
     */
    public void setOtp(OtpValue otp) {
        this.otp = otp;
    }
}
