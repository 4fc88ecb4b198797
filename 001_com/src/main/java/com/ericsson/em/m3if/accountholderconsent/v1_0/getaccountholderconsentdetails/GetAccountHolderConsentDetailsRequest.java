/*
 * Carries the single authorization request id used to ask for one consent's details, as the XML
 * root element getaccountholderconsentdetailsrequest. JAXB binds the field directly, and bean
 * validation rejects the request when authReqId is null and cascades into the AuthReqId value
 * itself.
 */
package com.ericsson.em.m3if.accountholderconsent.v1_0.getaccountholderconsentdetails;

import com.ericsson.em.m3if.accountholderconsent.v1_0.common.AuthReqId;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(namespace = "http://www.mobilemoney.example/em/emm/accountholderconsent/v1_0", name = "getaccountholderconsentdetailsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.mobilemoney.example/em/emm/accountholderconsent/v1_0", name = "", propOrder = { "authReqId" })
public class GetAccountHolderConsentDetailsRequest implements Serializable {
    // Required both in the XML schema and by validation; the setter accepts null, so a missing id
    // shows up only when the object is validated.
    @Valid
    @NotNull
    @XmlElement(name = "authreqid", required = true)
    private AuthReqId authReqId;

    /**
     * Authorization request id of the consent.
     *
     * @return id
     */
    public AuthReqId getAuthReqId() {
        return authReqId;
    }

    /**
     * Authorization request id of the consent.
     *
     * @param authReqId
     */
    public void setAuthReqId(AuthReqId authReqId) {
        this.authReqId = authReqId;
    }
}
