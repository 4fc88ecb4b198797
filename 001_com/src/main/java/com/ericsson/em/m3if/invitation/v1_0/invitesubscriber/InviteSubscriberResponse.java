package com.ericsson.em.m3if.invitation.v1_0.invitesubscriber;

import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.Loyalty;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.validators.IsASCIIToken;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * <code>InviteSubscriberResponse</code> is the payload of a SOAP web_services request or the request entity of a REST resources resource
 * parameter as a response to invite a subscriber to become a subscriber of another user.
 * </p>
 *
 * A token is associated with the invitation for the purpose of uniquely identifying it.
 *
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/invitation/v1_0", name = "invitesubscriberresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/invitation/v1_0", name = "", propOrder = {"token", "fee", "loyalty" })
public class InviteSubscriberResponse implements Serializable
{
    // Changing this value breaks deserialization of instances that were serialized earlier.
    private static final long serialVersionUID = 1L;

    // The token is required in the XML schema but has no NotNull, so bean validation accepts a
    // missing token in this version.
    @IsASCIIToken
    @XmlElement(name = "token", required = true)
    private String token;

    // The fee is optional; when present it must pass MoneyDetails' own constraints, and
    // IsPositiveAmount also applies.
    @Valid
    @XmlElement(name = "fee")
    @IsPositiveAmount
    private MoneyDetails fee;

    @Valid
    @XmlElement(name = "loyalty")
    private Loyalty loyalty;

    public MoneyDetails getFee()
    {
        return fee;
    }

    public void setFee( final MoneyDetails fee )
    {
        this.fee = fee;
    }

    /**
     * Default constructor
     */
    public InviteSubscriberResponse()
    {
    }

    // This goes through setToken, so any later logic added to the setter also applies to tokens
    // given at construction.
    public InviteSubscriberResponse(String token)
    {
        setToken(token);
    }

    public String getToken()
    {
        return token;
    }

    public void setToken( final String token )
    {
        this.token = token;
    }

    public Loyalty getLoyalty()
    {
        return loyalty;
    }

    public void setLoyalty( Loyalty loyalty )
    {
        this.loyalty = loyalty;
    }
}
