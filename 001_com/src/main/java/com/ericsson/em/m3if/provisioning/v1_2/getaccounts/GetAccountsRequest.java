/*
 * Request message for listing the accounts of one account holder. The holder is given as an
 * identity string, bound to a single identity element under the getaccountsrequest root.
 */
package com.ericsson.em.m3if.provisioning.v1_2.getaccounts;

import com.ericsson.em.validators.IsIdentity;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_2", name = "getaccountsrequest")
@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_2", name = "", propOrder = { "identity" })
public class GetAccountsRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // Only a Bean Validation pass checks this value against @IsIdentity. Marshalling and
    // unmarshalling leave it unchecked.
    @XmlElement(name = "identity")
    @IsIdentity
    private String identity;

    public GetAccountsRequest() {
        
    }

    public GetAccountsRequest(String identity) {
        this.identity = identity;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

}
