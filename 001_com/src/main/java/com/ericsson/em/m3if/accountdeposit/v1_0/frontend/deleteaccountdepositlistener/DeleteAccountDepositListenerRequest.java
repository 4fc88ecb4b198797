/*
 * Request body for deleting a deposit listener, with fri, currency and listenerId all optional in
 * the XML and marshalled in that order.
 */
package com.ericsson.em.m3if.accountdeposit.v1_0.frontend.deleteaccountdepositlistener;

import com.ericsson.em.m3if.v1_0.common.CurrencyCode;
import com.ericsson.em.m3if.v1_0.common.EntityId;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.validators.NotAllNull;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The class-level NotAllNull constraint names fri and listenerId; since no field has NotNull or
 * required=true, this is the only constraint spanning the fields, and it runs only when the whole
 * object is validated.
 */
@NotAllNull(properties = { "fri", "listenerId" })
@XmlRootElement(name = "deleteaccountdepositlistenerrequest", namespace = "http://www.ericsson.com/em/emm/accountdeposit/v1_0/frontend")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "fri", "currency", "listenerId" }, namespace = "http://www.ericsson.com/em/emm/accountdeposit/v1_0/frontend")
public class DeleteAccountDepositListenerRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    @Valid
    @XmlElement(type = FRIValue.class,
               required = false,
               name = "fri")
    private FRIValue fri;

    // Currency is not listed in NotAllNull, so its presence or absence plays no part in that
    // class-level check.
    @Valid
    @XmlElement(type = CurrencyCode.class,
                required = false,
                name = "currency")
    private CurrencyCode currency;

    // Uses the same listenerid element name and EntityId type as the create response.
    @Valid
    @XmlElement(type = EntityId.class,
                required = false,
                name = "listenerid")
    private EntityId listenerId;

    public FRIValue getFri() {
        return fri;
    }

    public void setFri(final FRIValue fri) {
        this.fri = fri;
    }

    public CurrencyCode getCurrency() {
        return currency;
    }

    public void setCurrency(final CurrencyCode currency) {
        this.currency = currency;
    }

    public EntityId getListenerId() {
        return listenerId;
    }

    public void setListenerId(final EntityId listenerId) {
        this.listenerId = listenerId;
    }
}
