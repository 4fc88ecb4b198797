/*
 * Response body for listener creation, returning one listener identifier as the single listenerid
 * element in the frontend namespace.
 */
package com.ericsson.em.m3if.accountdeposit.v1_0.frontend.createaccountdepositlistener;

import com.ericsson.em.m3if.v1_0.common.EntityId;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Class representing the create account deposit listener response parameter of the CreateAccountDepositListener interface operation.
 */
@XmlRootElement(name = "createaccountdepositlistenerresponse", namespace = "http://www.ericsson.com/em/emm/accountdeposit/v1_0/frontend")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = "listenerId", namespace = "http://www.ericsson.com/em/emm/accountdeposit/v1_0/frontend")
public class CreateAccountDepositListenerResponse implements Serializable {

    /**
     * Required in both the XML schema and validation; a response built without calling
     * setListenerId keeps null here and fails the NotNull check when validated.
     */
    @Valid
    @NotNull
    @XmlElement(type = EntityId.class,
                required = true,
                name = "listenerid")
    private EntityId listenerId;

    public EntityId getListenerId() {
        return listenerId;
    }

    public void setListenerId(final EntityId listenerId) {
        this.listenerId = listenerId;
    }

}
