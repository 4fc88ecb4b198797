/*
 * JAXB-bound request naming a parent identity and a child identity whose commission distribution
 * factor is to be reset. Neither element is marked required or @NotNull. A request may therefore
 * arrive with one or both missing, and @IsIdentity is the only constraint on each value. The
 * accessors add no checks of their own.
 */
package com.ericsson.em.m3if.provisioning.v1_0.resetcommissiondistributionfactor;

import com.ericsson.em.validators.IsIdentity;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "resetcommissiondistributionfactorrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = { "parentIdentity", "childIdentity" })
public class ResetCommissionDistributionFactorRequest implements Serializable {

	
	private static final long serialVersionUID = 1L;
   
	// Static constant, so it is the same for every request instance.
	@XmlAttribute
	public static final String version = "1.0";
	

	// XML element names are lowercase (parentidentity, childidentity), while propOrder refers to
	// the Java field names; renaming a field requires updating propOrder too.
	@XmlElement(name = "parentidentity")
    @IsIdentity
	private String parentIdentity;

	@XmlElement(name = "childidentity")
    @IsIdentity
	private String childIdentity;



    public String getParentIdentity() {
        return parentIdentity;
    }

    public void setParentIdentity(String parentIdentity) {
        this.parentIdentity = parentIdentity;
    }

    public String getChildIdentity() {
        return childIdentity;
    }

    public void setChildIdentity(String childIdentity) {
        this.childIdentity = childIdentity;
    }

}
