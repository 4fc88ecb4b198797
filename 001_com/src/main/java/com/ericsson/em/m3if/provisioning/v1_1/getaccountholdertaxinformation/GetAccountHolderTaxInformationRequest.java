package com.ericsson.em.m3if.provisioning.v1_1.getaccountholdertaxinformation;

import com.ericsson.em.validators.IsIdentity;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request parameters to the GetAccountHolderTaxInformation Provisioning service
 * method.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "getaccountholdertaxinformationrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(propOrder = { "identity" }, namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "")
public class GetAccountHolderTaxInformationRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    // No XmlAttribute version here, unlike the deprecated requests, so this root element carries
    // no version attribute.
    @XmlElement(name = "identity")
    @IsIdentity
    private String identity;

    // No-arg constructor needed so JAXB can instantiate the class when unmarshalling.
    public GetAccountHolderTaxInformationRequest() {

    }

    public GetAccountHolderTaxInformationRequest(String identity) {
        this.identity = identity;
    }

    /**
     * The identity specifying the account holder to be retrieved.
     *
     * @return the identity
     */
    public String getIdentity() {
        return identity;
    }

    /**
     * The identity specifying the account holder to be retrieved.
     *
     * @param identity the identity to set
     */
    public void setIdentity(String identity) {
        this.identity = identity;
    }
}
