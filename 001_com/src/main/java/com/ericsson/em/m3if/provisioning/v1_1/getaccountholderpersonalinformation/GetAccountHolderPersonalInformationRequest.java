package com.ericsson.em.m3if.provisioning.v1_1.getaccountholderpersonalinformation;

import com.ericsson.em.validators.IsIdentity;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request parameters to the GetAccountHolderPersonalInformation Provisioning
 * service method.
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "getaccountholderpersonalinformationrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(propOrder = { "identity" }, namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "")
public class GetAccountHolderPersonalInformationRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    // Emitted as a version attribute on the root element, fixed at 1.1 for this request.
    @XmlAttribute
    public static final String version = "1.1";

    // Not required by the XML mapping; IsIdentity checks the format of the value.
    @XmlElement(name = "identity")
    @IsIdentity
    private String identity;

    // No-arg constructor needed so JAXB can instantiate the class when unmarshalling.
    public GetAccountHolderPersonalInformationRequest() {

    }

    public GetAccountHolderPersonalInformationRequest(String identity) {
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
