/*
 * Carries the four inputs of a card link request as a deprecated JAXB root element: the account
 * holder identity, the account's financial resource identifier, the provider and the card tracking
 * number. All four are plain strings that JAXB reads and writes through the private fields, in the
 * propOrder sequence shown, under lower-case element names. Each field is both required in the XML
 * binding and @NotNull for bean validation. JAXB does not enforce required when unmarshalling
 * without a schema, so a missing element reaches the object as null and is caught by the
 * validation step.
 */
package com.ericsson.em.m3if.card.v1_0.backend.client.linkcard;

import com.ericsson.em.validators.IsCardTrackingNumber;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsUsername;
import com.ericsson.em.validators.Length;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 */
@XmlRootElement(name = "linkcardrequest", namespace = "http://www.ericsson.com/em/emm/card/v1_0/backend/client")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/card/v1_0/backend/client", propOrder = {
        "accountHolderIdentity",
        "accountFri",
        "provider",
        "cardTrackingNumber"
})
@Deprecated
public class LinkCardRequest
        implements Serializable
{

    private static final long serialVersionUID = 1L;
    @NotNull
    @IsIdentity
    @XmlElement(name = "accountholderidentity", required = true)
    private String accountHolderIdentity;
    @IsFinancialResourceIdentifier
    @NotNull
    @XmlElement(name = "accountfri", required = true)
    private String accountFri;
    @NotNull
    @Length(max = 64)
    @IsUsername
    @XmlElement(name = "provider", required = true)
    private String provider;
    @NotNull
    @IsCardTrackingNumber
    @XmlElement(name = "cardtrackingnumber", required = true)
    private String cardTrackingNumber;

    // The class has only the implicit no-argument constructor, so it is built empty and filled
    // through these setters or by JAXB.
    public String getAccountHolderIdentity() {
        return accountHolderIdentity;
    }

    public void setAccountHolderIdentity(
            final String accountHolderIdentity) {
        this.accountHolderIdentity = accountHolderIdentity;
    }

    public String getAccountFri() {
        return accountFri;
    }

    public void setAccountFri(
            final String accountFri) {
        this.accountFri = accountFri;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(
            final String provider) {
        this.provider = provider;
    }

    public String getCardTrackingNumber() {
        return cardTrackingNumber;
    }

    public void setCardTrackingNumber(
            final String cardTrackingNumber) {
        this.cardTrackingNumber = cardTrackingNumber;
    }
}
