package com.ericsson.em.m3if.callback.v1_1.pinreset;

import com.ericsson.em.m3if.callback.v1_0.common.InitiatedForType;
import com.ericsson.em.validators.IsASCIIToken;
import com.ericsson.em.validators.IsIdentity;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request object for the PIN Reset service.
 *
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/callback/v1_1", name = "pinresetrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/callback/v1_1", name = "", propOrder = {"accountholderId", "otp", "initiatedForType"})
public class PinResetRequest implements Serializable
{
    // Fixed serial version; changing any field's type or removing a field breaks deserialization
    // of instances written by this class unless this value is revised with intent.
    private static final long serialVersionUID = 1L;

    /**
     * The accountholder identifier. Mandatory.
     */
    @XmlElement(name = "accountholderid", required = true)
    @IsIdentity
    @NotNull
    private String accountholderId;

    /**
     * The one time password. Mandatory. ASCII token.
     */
    @XmlElement(name = "otp", required = true)
    @IsASCIIToken
    @NotNull
    private String otp;

    /**
     * The type the request is initiated for. Mandatory.
     */
    @XmlElement(name = "initiatedfortype", required = true, type = InitiatedForType.class)
    @NotNull
    private InitiatedForType initiatedForType;

    /**
     * Creates an empty request.
     */
    public PinResetRequest()
    {
    }

    /**
     * Initializing needed values to create object of this class.
     *
     * @param anAccountholderId  the accountholder identifier
     */
    public PinResetRequest(String anAccountholderId)
    {
        // Only the identifier is set here; otp and initiatedForType stay null and fail the
        // @NotNull checks until their setters are called.
        this.accountholderId = anAccountholderId;
    }

    /**
     * Return accountholder id value
     * @return
     */
    public String getAccountholderId()
    {
        return accountholderId;
    }

    /**
     * Sets the accountholder Id value
     * @param anAccountholderId
     */
    public void setAccountholderId(String anAccountholderId)
    {
        // No check happens on set; @IsIdentity and @NotNull apply only when a Bean Validation
        // validator is run on the object.
        this.accountholderId = anAccountholderId;
    }

    /**
     * Returns otp
     * @return
     */
    public String getOtp()
    {
        return otp;
    }

    /**
     * Setter for otp
     * @param anOtp
     */
    public void setOtp(String anOtp)
    {
        // The otp must pass @IsASCIIToken at validation time; this setter stores whatever it is
        // given, including null.
        this.otp = anOtp;
    }

    /**
     * getter for initiatedFortype
     * @return
     */
    public InitiatedForType getInitiatedForType()
    {
        return initiatedForType;
    }

    /**
     * Setter for initiated fortype
     * @param anInitiatedForType
     */
    public void setInitiatedForType(InitiatedForType anInitiatedForType)
    {
        // Marshalled as initiatedfortype, last in propOrder, so it always follows accountholderid
        // and otp in the XML.
        this.initiatedForType = anInitiatedForType;
    }
}
