/*
 * Carries the XML request body for removing an account holder's default notification MSISDN.
 * Unlike the email variant, the identity here is a plain string rather than a nested value object,
 * and it is bound as the single required element.
 */
package com.ericsson.em.m3if.provisioning.v1_0.removeaccountholderdefaultnotificationmsisdn;

import com.ericsson.em.validators.IsIdentity;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "removeaccountholderdefaultnotificationmsisdnrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = { "identity" })
public class RemoveAccountHolderDefaultNotificationMsisdnRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // A null identity fails @NotNull; a non-null string must also pass the project's IsIdentity
    // constraint, and required=true affects only the XML binding, not bean validation.
    @NotNull
    @IsIdentity
    @XmlElement(name = "identity", required = true)
    private String identity;

    public RemoveAccountHolderDefaultNotificationMsisdnRequest() {

    }

    public RemoveAccountHolderDefaultNotificationMsisdnRequest(String identity) {
        this.identity = identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getIdentity() {
        return identity;
    }
}
