/*
 * Carries a request to generate an OTP for one credential type of an account holder via a point of
 * sale. JAXB marshals it with field access in the order identity, point-of-sale MSISDN, credential
 * type, notify flag. The identity, point-of-sale MSISDN and credential type are required in the
 * schema. The notify flag is optional and defaults to true. Unlike the other request roots here,
 * it declares no version attribute.
 */
package com.ericsson.em.m3if.pointofsale.v1_0.generateotpforcredentialwithpointofsale;

import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsMSISDN;
import com.ericsson.em.validators.IsSingleWordString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/pointofsale/v1_0", name = "generateotpforcredentialwithpointofsalerequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/pointofsale/v1_0", name = "", propOrder =
{ "identity", "pointOfSaleMsisdn", "credentialType", "notifyAccountHolder" })
public class GenerateOtpForCredentialWithPointOfSaleRequest implements Serializable
{

    private static final long serialVersionUID = 1L;

    @NotNull
    @IsIdentity
    @XmlElement(name = "identity", required = true)
    private String identity;

    @NotNull
    @IsMSISDN
    @XmlElement(name = "pointofsalemsisdn", required = true)
    private String pointOfSaleMsisdn;

    // Schema-required, but guarded by the custom NotBlank rather than by NotNull. It is also held
    // to IsSingleWordString and capped by Length at 64.
    @NotBlank
    @Length(max = 64)
    @IsSingleWordString
    @XmlElement(name = "credentialtype", required = true)
    private String credentialType;

    // A primitive boolean cannot be null. The initializer keeps it true when the element is absent
    // on unmarshalling, matching defaultValue, so a caller must send false explicitly to turn it
    // off.
    @XmlElement(name = "notifyaccountholder", required = false, defaultValue = "true")
    private boolean notifyAccountHolder = true;

    public void setCredentialType(String credentialType)
    {
        this.credentialType = credentialType;
    }

    public String getCredentialType()
    {
        return this.credentialType;
    }

    public void setIdentity(String identity)
    {
        this.identity = identity;
    }

    public String getIdentity()
    {
        return identity;
    }

    public String getPointOfSaleMsisdn()
    {
        return pointOfSaleMsisdn;
    }

    public void setPointOfSaleMsisdn(String pointOfSaleMsisdn)
    {
        this.pointOfSaleMsisdn = pointOfSaleMsisdn;
    }

    public boolean isNotifyAccountHolder()
    {
        return notifyAccountHolder;
    }

    public void setNotifyAccountHolder(boolean notifyAccountHolder)
    {
        this.notifyAccountHolder = notifyAccountHolder;
    }
}
