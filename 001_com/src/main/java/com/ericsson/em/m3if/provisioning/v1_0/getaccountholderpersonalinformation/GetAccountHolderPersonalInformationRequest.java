/*
 * Request that carries one identity string for looking up an account holder's personal
 * information; the class is marked deprecated. JAXB binds the string as an identity element under
 * the request root, and a version attribute is declared as a constant. The identity is checked by
 * the IsIdentity constraint but has no NotNull, unlike the provider-category request.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getaccountholderpersonalinformation;

import com.ericsson.em.validators.IsIdentity;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "getaccountholderpersonalinformationrequest", namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = {"identity"})
@Deprecated
public class GetAccountHolderPersonalInformationRequest implements Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;

    // Only IsIdentity is placed here, so whether a missing identity passes validation rests on
    // that constraint alone.
    @IsIdentity
    @XmlElement(name = "identity")
    private String identity;

    @XmlAttribute
    public static final String version = "1.0";

    // JAXB needs this no-argument constructor to create the object before it fills the field from
    // XML.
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
