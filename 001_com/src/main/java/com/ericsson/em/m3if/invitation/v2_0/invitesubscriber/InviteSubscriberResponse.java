package com.ericsson.em.m3if.invitation.v2_0.invitesubscriber;

import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.Loyalty;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.TokenValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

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
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/invitation/v2_0", name = "invitesubscriberresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/invitation/v2_0", name = "", propOrder = { "token", "fee", "loyalty" })
public class InviteSubscriberResponse implements Serializable
{
    // Changing this value breaks deserialization of instances that were serialized earlier.
    private static final long serialVersionUID = 1L;

    // Unlike version 1.0, the token is NotNull here, so a response without a token fails bean
    // validation.
    @Valid
    @NotNull
    @XmlElement(name = "token", required = true)
    private TokenValue token;

    @Valid
    @XmlElement(name = "fee", required = false)
    @IsPositiveAmount
    private MoneyDetails fee;

    @Valid
    @XmlElement(name = "loyalty", required = false)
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

    // This goes through setToken, so the string is wrapped in a TokenValue exactly as it is in the
    // setter.
    public InviteSubscriberResponse(String token)
    {
        setToken( token );
    }

    public String getToken()
    {
        // A null wrapper gives null, so a response built with the default constructor reads back a
        // null token.
        return (null == token) ? null : token.getValueAsString();
    }

    public void setToken( final String token )
    {
        this.token = TokenValue.fromString( token );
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
