/*
 * Request body for a deprecated call that carries one parent identity string. JAXB binds it to XML
 * through its fields, filling parentIdentity from the parentidentity element, and Bean Validation
 * checks that value with @IsIdentity.
 */
package com.ericsson.em.m3if.provisioning.v1_1.getdefaultcommissiondistributionfactor;

import com.ericsson.em.validators.IsIdentity;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "getdefaultcommissiondistributionfactorrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "", propOrder = {
        "parentIdentity" })
@Deprecated
public class GetDefaultCommissionDistributionFactorRequest implements Serializable {

    private static final long serialVersionUID = 1L;
    // A static final constant marked as an XML attribute, so every instance reports the same value
    // and no setter can change it.
    @XmlAttribute
    public static final String version = "1.1";

    @XmlElement(name = "parentidentity")
    @IsIdentity
    private String parentIdentity;

    public String getParentIdentity() {
        return parentIdentity;
    }

    public void setParentIdentity(String parentIdentity) {
        this.parentIdentity = parentIdentity;
    }
}
