/*
 * Holds a request to start one of two STK actions for an account holder, bound by JAXB as a root
 * element in the stk v1_0 namespace. Access is FIELD, so JAXB reads and writes the fields
 * directly, and the getters and setters serve Java callers only. The NotNull and IsIdentity rules
 * are checked only when a validator is run over the object, not by the constructors or setters.
 */
package com.ericsson.em.m3if.stk.v1_0.initiatestkaction;

import com.ericsson.em.validators.IsIdentity;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.vendor.example/em/emm/stk/v1_0", name = "initiatestkactionrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/stk/v1_0", name = "", propOrder = { "actionId", "accountholderId" })
public class InitiateStkActionRequest implements Serializable
{
    private static final long serialVersionUID = 1L;

    // The value is a static constant shared by every instance, and it has no setter.
    @XmlAttribute
    public static final String version = "1.0";

    @XmlType(namespace = "http://www.vendor.example/em/emm/stk/v1_0", name = "stkactionid")
    public enum StkActionId
    {
        /**
         * JAXB writes enum values as the constant names, so renaming a constant changes the value
         * sent and accepted.
         */
        ACTIVATE_ACTIVATION_MENU, ACTIVATE_TRANSACTION_MENU
    }

    @XmlElement(name = "actionid", required = true)
    @NotNull
    private StkActionId actionId;

    @XmlElement(name = "accountholderid", required = true)
    @NotNull
    @IsIdentity
    private String accountholderId;

    public InitiateStkActionRequest()
    {
    }

    public InitiateStkActionRequest(StkActionId actionId, String accountHolderId)
    {
        this.actionId = actionId;
        this.accountholderId = accountHolderId;
    }

    public StkActionId getActionId()
    {
        return actionId;
    }

    public void setActionId(StkActionId actionId)
    {
        this.actionId = actionId;
    }

    public String getAccountholderId()
    {
        return accountholderId;
    }

    public void setAccountholderId(String accountholderId)
    {
        this.accountholderId = accountholderId;
    }
}
