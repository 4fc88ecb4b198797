/*
 * Request body for creating a deposit listener on an account, bound to XML in the frontend
 * namespace with fri before currency, as propOrder sets.
 */
package com.ericsson.em.m3if.accountdeposit.v1_0.frontend.createaccountdepositlistener;

import com.ericsson.em.m3if.v1_0.common.CurrencyCode;
import com.ericsson.em.m3if.v1_0.common.FRIValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Class representing the create account deposit listener request parameter of the CreateAccountDepositListener interface operation.
 */
@XmlRootElement(name = "createaccountdepositlistenerrequest", namespace = "http://www.ericsson.com/em/emm/accountdeposit/v1_0/frontend")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "fri", "currency" }, namespace = "http://www.ericsson.com/em/emm/accountdeposit/v1_0/frontend")
public class CreateAccountDepositListenerRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // The account FRI is mandatory both in the schema (required) and under validation (NotNull).
    @Valid
    @NotNull
    @XmlElement(type = FRIValue.class,
                required = true,
                name = "fri")
    private FRIValue fri;

    // Currency has neither required nor NotNull, so it may be absent; when present, @Valid
    // cascades validation into it.
    @Valid
    @XmlElement(type = CurrencyCode.class,
                name = "currency")
    private CurrencyCode currency;

    public FRIValue getFri() {
        return fri;
    }

    // Setters assign without checks; the constraints apply only when a validator runs on the
    // object.
    public void setFri(final FRIValue fri) {
        this.fri = fri;
    }

    public CurrencyCode getCurrency() {
        return currency;
    }

    public void setCurrency(final CurrencyCode currency) {
        this.currency = currency;
    }
}
