/*
 * Defines the root request element for the provisioning v1_0 namespace. Its only content is an
 * optional account holder identity. With FIELD access, JAXB reads and writes the private field
 * directly rather than through the accessors, and @Valid passes the nested IdentityValue on to
 * bean validation when one is present.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getfrialiaslist;

import com.ericsson.em.m3if.v1_0.common.IdentityValue;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "getfrialiaslistrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0",
         name = "",
         propOrder = { "accountHolderIdentity" })
public class GetFriAliasListRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // The value is static final, so every instance reports "1.0" and no setter can change it. Java
    // serialization does not store it.
    @XmlAttribute
    public final static String version = "1.0";

    /*
     * The field is non-mandatory in the interface.
     */
    @Valid
    @XmlElement(name = "accountholderidentity", type = IdentityValue.class)
    private IdentityValue accountHolderIdentity;

    public IdentityValue getAccountHolderIdentity() {
        return accountHolderIdentity;
    }

    // Null is accepted because the field is optional. With a null value, JAXB writes no
    // accountholderidentity element.
    public void setAccountHolderIdentity(IdentityValue accountHolderIdentity) {
        this.accountHolderIdentity = accountHolderIdentity;
    }

}
