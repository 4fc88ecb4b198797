/*
 * Request message that names, as a plain string, the account holder whose information is looked
 * up. JAXB binds it to the root element with a single identity child.
 */
package com.ericsson.em.m3if.provisioning.v1_2.getaccountholderinfo;

import com.ericsson.em.validators.IsIdentity;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_2", name = "getaccountholderinforequest")
@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_2", name = "", propOrder = { "identity" })
public class GetAccountHolderInfoRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // The string's format is checked only when the object goes through Bean Validation with the
    // @IsIdentity constraint. The constructor and setter accept any value, null included.
    @XmlElement(name = "identity")
    @IsIdentity
    private String identity;

    public GetAccountHolderInfoRequest() {
        
    }

    public GetAccountHolderInfoRequest(String identity) {
        this.identity = identity;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

}
