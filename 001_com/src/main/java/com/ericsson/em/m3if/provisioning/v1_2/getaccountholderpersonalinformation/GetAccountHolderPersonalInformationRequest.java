/*
 * Request message that identifies, by a single identity string, the account holder whose personal
 * information is requested. It has the same shape as the other identity-only requests but binds to
 * its own root element name.
 */
package com.ericsson.em.m3if.provisioning.v1_2.getaccountholderpersonalinformation;

import com.ericsson.em.validators.IsIdentity;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_2", name = "getaccountholderpersonalinformationrequest")
@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_2", name = "", propOrder = { "identity" })
public class GetAccountHolderPersonalInformationRequest implements Serializable {

    private static final long serialVersionUID = 1L;
    
    // @IsIdentity is enforced only when a validator runs. JAXB unmarshalling and the setter store
    // any string, null included, so callers that skip validation get the raw value.
    @XmlElement(name = "identity")
    @IsIdentity
    private String identity;

    public GetAccountHolderPersonalInformationRequest() {
        
    }

    public GetAccountHolderPersonalInformationRequest(String identity) {
        this.identity = identity;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }
}
