/*
 * Request body for linking a card to an account, bound by JAXB field access to the linkcardrequest
 * element in the v1_1 backend client namespace. Its five elements are marshalled in the propOrder
 * sequence. Four of them are required and checked with @NotNull, and @Valid runs Bean Validation
 * on each nested value object. Only initiatingidentity may be left out. The accessors read and
 * write the fields directly, with no conversion.
 */
package com.ericsson.em.m3if.card.v1_1.backend.client.linkcard;

import com.ericsson.em.m3if.card.v1_0.common.CardProviderNameValue;
import com.ericsson.em.m3if.card.v1_0.common.CardTrackingNumberValue;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Code that still compiles against this class gets deprecation warnings, but the XML mapping
 * itself works as declared.
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/card/v1_1/backend/client", name = "linkcardrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/card/v1_1/backend/client", name = "", propOrder =
    {
        "accountHolderIdentity",
        "accountFri",
        "provider",
        "cardTrackingNumber",
        "initiatingIdentity"
    })
public class LinkCardRequest implements Serializable
{
    private static final long serialVersionUID = 1L;

    // Validation fails when the holder identity is missing, and @Valid also checks the
    // IdentityValue's own constraints.
    @Valid
    @NotNull
    @XmlElement(name = "accountholderidentity", type = IdentityValue.class, required = true)
    private IdentityValue accountHolderIdentity;

    @Valid
    @NotNull
    @XmlElement(name = "accountfri", type = FRIValue.class, required = true)
    private FRIValue accountFri;

    @Valid
    @NotNull
    @XmlElement(name = "provider", type = CardProviderNameValue.class, required = true)
    private CardProviderNameValue provider;

    // Like provider, the tracking number is required and is validated inside its own value type.
    @Valid
    @NotNull
    @XmlElement(name = "cardtrackingnumber", type = CardTrackingNumberValue.class, required = true)
    private CardTrackingNumberValue cardTrackingNumber;

    // This field may be null, and JAXB then writes no element for it. When it is present, @Valid
    // still checks its contents.
    @Valid
    @XmlElement(name = "initiatingidentity", type = IdentityValue.class, required = false)
    private IdentityValue initiatingIdentity;

    // Returns the stored object itself, so changes made through the returned reference change this
    // request.
    public IdentityValue getAccountHolderIdentity()
    {
        return this.accountHolderIdentity;
    }

    // Setters accept null without any checks. A missing required field is only reported when Bean
    // Validation is run on the request.
    public void setAccountHolderIdentity(IdentityValue value)
    {
        this.accountHolderIdentity = value;
    }

    public FRIValue getAccountFri()
    {
        return this.accountFri;
    }

    public void setAccountFri(FRIValue value)
    {
        this.accountFri = value;
    }

    public CardProviderNameValue getProvider()
    {
        return this.provider;
    }

    public void setProvider(CardProviderNameValue value)
    {
        this.provider = value;
    }

    public CardTrackingNumberValue getCardTrackingNumber()
    {
        return this.cardTrackingNumber;
    }

    public void setCardTrackingNumber(CardTrackingNumberValue value)
    {
        this.cardTrackingNumber = value;
    }

    public IdentityValue getInitiatingIdentity()
    {
        return this.initiatingIdentity;
    }

    public void setInitiatingIdentity(IdentityValue value)
    {
        this.initiatingIdentity = value;
    }

}
