/*
 * Carries the data of an order-personal-card request as a JAXB root element bound by field, so
 * marshalling reads and writes the four private fields directly and propOrder fixes the order of
 * their elements. Bean-validation annotations on each field declare the rules checked outside this
 * class. The getters and setters only copy references and neither validate nor convert anything.
 */
package com.ericsson.em.m3if.card.v1_0.backend.client.orderpersonalcard;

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
 * Order personal card operation request data
 */
@Deprecated
@XmlRootElement(name = "orderpersonalcardrequest", namespace = "http://www.ericsson.com/em/emm/card/v1_0/backend/client")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/card/v1_0/backend/client", propOrder = {
    "accountHolderIdentity",
    "accountFri",
    "provider",
    "expressOrder" })
public class OrderPersonalCardRequest implements Serializable {
    // Fixed at 1 rather than computed, so the serialized form is identified by this constant alone
    // and keeping old data readable depends on the field types staying compatible.
    private static final long serialVersionUID = 1L;

    // required = true only marks the element in the generated schema, and JAXB unmarshalling does
    // not reject a missing element, so the @NotNull constraint is what catches an absent identity.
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
    // Boxed Boolean, so an absent element stays null and can fail @NotNull instead of quietly
    // defaulting to false as a primitive would.
    @NotNull
    @XmlElement(name = "expressorder", required = true)
    private Boolean expressOrder;

    public String getAccountHolderIdentity() {
        return accountHolderIdentity;
    }

    public void setAccountHolderIdentity(String accountHolderIdentity) {
        this.accountHolderIdentity = accountHolderIdentity;
    }

    public String getAccountFri() {
        return accountFri;
    }

    public void setAccountFri(String accountFri) {
        this.accountFri = accountFri;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public Boolean getExpressOrder() {
        return expressOrder;
    }

    public void setExpressOrder(Boolean expressOrder) {
        this.expressOrder = expressOrder;
    }

}
