package com.ericsson.em.m3if.provisioning.v1_1.getaccountholderinfo;

import com.ericsson.em.validators.IsIdentity;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request parameters to the GetAccountHolderInfo Provisioning service method.
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "getaccountholderinforequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(propOrder = { "identity" }, namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "")
public class GetAccountHolderInfoRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    // Serialized as a version attribute on the root element, so requests on the wire carry the
    // value 1.1.
    @XmlAttribute
    public static final String version = "1.1";

    // May be null, since no constraint here forbids it; IsIdentity checks its format when it is
    // set.
    @XmlElement(name = "identity")
    @IsIdentity
    private String identity;

    // No-arg constructor needed so JAXB can instantiate the class before filling the fields.
    public GetAccountHolderInfoRequest() {

    }

    public GetAccountHolderInfoRequest(String identity) {
        this.identity = identity;
    }

    /**
     * The identity specifying the account holder to be searched.
     *
     * @return the identity
     */
    public String getIdentity() {
        return identity;
    }

    /**
     * The identity specifying the account holder to be searched.
     *
     * @param identity the identity to set
     */
    public void setIdentity(String identity) {
        this.identity = identity;
    }
}
