/*
 * Carries the link-card request in the card v1_2 backend client namespace. Values are typed value
 * objects rather than plain strings, and @Valid on each field runs that type's own constraints.
 * Account holder identity, account FRI, provider and card tracking number are mandatory.
 * Initiating identity, sub type and card reference number are optional. JAXB writes the elements
 * in the propOrder sequence, which must list every bound field.
 */
package com.ericsson.em.m3if.card.v1_2.backend.client.linkcard;

import com.ericsson.em.m3if.card.v1_0.common.CardProviderNameValue;
import com.ericsson.em.m3if.card.v1_0.common.CardReferenceNumberValue;
import com.ericsson.em.m3if.card.v1_0.common.CardSubTypeValue;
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

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/card/v1_2/backend/client", name = "linkcardrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/card/v1_2/backend/client", name = "",
    propOrder = {"accountHolderIdentity", "accountFri", "provider", "cardTrackingNumber", "initiatingIdentity",
        "subType", "cardReferenceNumber"})
public class LinkCardRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    // @NotNull and @Valid are paired because cascading validation skips null references. Without
    // @NotNull a missing wrapper object would pass. Without @Valid a wrapper holding a bad value
    // would pass.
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

    @Valid
    @NotNull
    @XmlElement(name = "cardtrackingnumber", type = CardTrackingNumberValue.class, required = true)
    private CardTrackingNumberValue cardTrackingNumber;

    // Optional because it has no @NotNull and required = false. A null value passes validation and
    // is omitted when marshalled.
    @Valid
    @XmlElement(name = "initiatingidentity", type = IdentityValue.class, required = false)
    private IdentityValue initiatingIdentity;

    // The required attribute is left at JAXB's default of false, so the sub type is optional. Its
    // contents are validated only when present.
    @Valid
    @XmlElement(name = "subtype", type = CardSubTypeValue.class)
    private CardSubTypeValue subType;

    // Optional in the request, unlike the card reference number in LinkCardResponse, which carries
    // @NotNull.
    @Valid
    @XmlElement(name = "cardreferencenumber", type = CardReferenceNumberValue.class)
    private CardReferenceNumberValue cardReferenceNumber;

    public IdentityValue getAccountHolderIdentity() {
        return this.accountHolderIdentity;
    }

    // Setters store the reference unchecked. The constraints above apply only when a validator is
    // run on the whole object.
    public void setAccountHolderIdentity(IdentityValue accountHolderIdentity) {
        this.accountHolderIdentity = accountHolderIdentity;
    }

    public FRIValue getAccountFri() {
        return this.accountFri;
    }

    public void setAccountFri(FRIValue accountFri) {
        this.accountFri = accountFri;
    }

    public CardProviderNameValue getProvider() {
        return this.provider;
    }

    public void setProvider(CardProviderNameValue provider) {
        this.provider = provider;
    }

    public CardTrackingNumberValue getCardTrackingNumber() {
        return this.cardTrackingNumber;
    }

    public void setCardTrackingNumber(CardTrackingNumberValue cardTrackingNumber) {
        this.cardTrackingNumber = cardTrackingNumber;
    }

    public IdentityValue getInitiatingIdentity() {
        return this.initiatingIdentity;
    }

    public void setInitiatingIdentity(IdentityValue initiatingIdentity) {
        this.initiatingIdentity = initiatingIdentity;
    }

    public CardSubTypeValue getSubType() {
        return this.subType;
    }

    public void setSubType(CardSubTypeValue subType) {
        this.subType = subType;
    }

    public CardReferenceNumberValue getCardReferenceNumber() {
        return this.cardReferenceNumber;
    }

    public void setCardReferenceNumber(CardReferenceNumberValue cardReferenceNumber) {
        this.cardReferenceNumber = cardReferenceNumber;
    }
}
