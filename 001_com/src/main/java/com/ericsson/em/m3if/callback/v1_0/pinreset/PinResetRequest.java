/*
 * Carries a PIN reset callback request as a JAXB-bound bean. On unmarshalling, fields are filled
 * directly through field access. On marshalling, the accountholderid and otp elements are written
 * in that order along with a version attribute. The Bean Validation annotations on the fields are
 * checked only when a validator is run on the object.
 */
package com.ericsson.em.m3if.callback.v1_0.pinreset;

import com.ericsson.em.validators.IsASCIIToken;
import com.ericsson.em.validators.IsIdentity;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * M3IF PinResetRequest
 * 
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/callback/v1_0", name = "pinresetrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/callback/v1_0", name = "",
        propOrder = { "accountholderId", "otp" })
@Deprecated
public class PinResetRequest implements Serializable
{

    private static final long serialVersionUID = 1L;

    // Because this is static final, every instance shares the same value and input cannot change
    // it. It is also not part of the object's Java serialized state.
    @XmlAttribute
    public static final String version = "1.0";

    @XmlElement(name = "accountholderid", required = true)
    @NotNull
    @IsIdentity
    private String accountholderId;

    @XmlElement(name = "otp", required = true)
    @NotNull
    @IsASCIIToken
    private String otp;

    /**
     * Public constructor for XmlMarshalling
     */
    public PinResetRequest()
    {
        super();
    }

    // Leaves otp null, so the object fails its NotNull check until setOtp is called.
    public PinResetRequest(final String accountholderId)
    {
        super();
        this.accountholderId = accountholderId;
    }

    public String getAccountholderId()
    {
        return accountholderId;
    }

    public void setAccountholderId(final String accountholderId)
    {
        this.accountholderId = accountholderId;
    }

    public String getOtp()
    {
        return otp;
    }

    public void setOtp(final String otp)
    {
        this.otp = otp;
    }
}
