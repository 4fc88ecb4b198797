/*
 * Deprecated request body naming a child identity, an optional parent identity and a distribution
 * factor, bound to XML in the provisioning namespace with elements in the order parentidentity,
 * childidentity, distributionfactor. It has no explicit constructor, so callers build it empty and
 * fill it through the setters. Every limit on the values is declared as a validation annotation on
 * the fields, and the setters store whatever they are given without checking it.
 */
package com.ericsson.em.m3if.provisioning.v1_0.setcommissiondistributionfactor;

import com.ericsson.em.validators.IsIdentity;

import jakarta.validation.constraints.DecimalMax;
import jakarta.validation.constraints.DecimalMin;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "setcommissiondistributionfactorrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = {"parentIdentity", "childIdentity", "distributionFactor"})
@Deprecated
public class SetCommissionDistributionFactorRequest implements Serializable {

    /** serialVersionUID used for classes implementing Serializable. */
    private static final long serialVersionUID = 1L;

    // Static and shared by all instances, so it cannot vary per request; the annotation marks it
    // for output as an XML attribute rather than an element.
    @XmlAttribute
    public final static String version = "1.0";

    // The only field without @NotNull and marked required = false, so a request may leave out the
    // parent and still name a child.
    @IsIdentity
    @XmlElement(name = "parentidentity", required = false)
    private String parentIdentity;

    @NotNull
    @IsIdentity
    @XmlElement(name = "childidentity", required = true)
    private String childIdentity;

    // Both bounds are inclusive and compared by numeric value, so 0, 0.25, 1 and 1.000 pass, while
    // -0.1 and 1.01 fail.
    @NotNull
    @DecimalMin(value = "0")
    @DecimalMax(value = "1")
    @XmlElement(name = "distributionfactor", required = true)
    private BigDecimal distributionFactor;

    /**
     * Gets the parentIdentity.
     *
     * @return parentIdentity
     */
    public String getParentIdentity() {
        return parentIdentity;
    }

    /**
     * Sets the parentIdentity.
     *
     * @param parentIdentity
     *            the parentIdentity to set
     */
    public void setParentIdentity(String parentIdentity) {
        this.parentIdentity = parentIdentity;
    }

    /**
     * Gets the childIdentity.
     *
     * @return childIdentity
     */
    public String getChildIdentity() {
        return childIdentity;
    }

    /**
     * Sets the childIdentity.
     *
     * @param childIdentity
     *            the childIdentity to set
     */
    public void setChildIdentity(String childIdentity) {
        this.childIdentity = childIdentity;
    }

    /**
     * Gets the distributionFactor.
     *
     * @return distributionFactor
     */
    public BigDecimal getDistributionFactor() {
        return distributionFactor;
    }

    /**
     * Sets the distributionFactor.
     *
     * @param distributionFactor
     *            the distributionFactor to set
     */
    public void setDistributionFactor(BigDecimal distributionFactor) {
        this.distributionFactor = distributionFactor;
    }
}
