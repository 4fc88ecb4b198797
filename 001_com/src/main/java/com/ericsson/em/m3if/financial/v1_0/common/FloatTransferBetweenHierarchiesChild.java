package com.ericsson.em.m3if.financial.v1_0.common;

import com.ericsson.em.m3if.v1_3.common.AccountHolderBasicInfo;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElementWrapper;
import jakarta.xml.bind.annotation.XmlElements;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.List;

/**
 * Child relations for float transfer between hierarchies parent
 *
 *
 * <p>
 * Java class for FloatTransferBetweenHierarchiesChild complex type.
 *
 * <pre>
 * &lt;complexType name="floattransferbetweenhierarchieschild">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="child"/>
 *         &lt;element name="transferrules">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="transferrule" maxOccurs="unbounded" minOccurs="0"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */

@XmlAccessorType(XmlAccessType.FIELD)
@javax.xml.bind.annotation.XmlAccessorType(javax.xml.bind.annotation.XmlAccessType.FIELD)
@XmlType(name = "floattransferbetweenhierarchieschild", namespace = "http://www.ericsson.com/em/emm/financial/v1_0/common", propOrder = {
        "child",
        "transferRules"
})
@javax.xml.bind.annotation.XmlType(name = "floattransferbetweenhierarchieschild", namespace = "http://www.ericsson.com/em/emm/financial/v1_0/common", propOrder = {
        "child",
        "transferRules"
})
public class FloatTransferBetweenHierarchiesChild implements Serializable {

    // Fixed serial version keeps serialized instances compatible only while the field set stays
    // compatible with it.
    private static final long serialVersionUID = 1L;

    @Valid
    @NotNull
    @XmlElement(name = "child", required = true)
    @javax.xml.bind.annotation.XmlElement(name = "child", required = true)
    private AccountHolderBasicInfo child;

    // Rules need not be non-null for validation, but any list given may not contain null entries;
    // an empty list is allowed.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "transferrules", required = true)
    @javax.xml.bind.annotation.XmlElementWrapper(name = "transferrules", required = true)
    @XmlElements({
            // Each rule is written as a transferrule element inside the transferrules wrapper.
            @XmlElement(name = "transferrule", type = FloatTransferBetweenHierarchiesRule.class)
    })
    @javax.xml.bind.annotation.XmlElements({
            // Each rule is written as a transferrule element inside the transferrules wrapper.
            @javax.xml.bind.annotation.XmlElement(name = "transferrule", type = FloatTransferBetweenHierarchiesRule.class)
    })
    private List<FloatTransferBetweenHierarchiesRule> transferRules;

    // No-argument constructor is needed for JAXB unmarshalling and leaves both fields null.
    public FloatTransferBetweenHierarchiesChild() {

    }

    // Keeps the caller's list reference, so later changes to that list show through this object.
    public FloatTransferBetweenHierarchiesChild(AccountHolderBasicInfo child,
            List<FloatTransferBetweenHierarchiesRule> transferRules) {
        this.child = child;
        this.transferRules = transferRules;
    }

    /**
     * Gets the value of the child property.
     *
     * @return
     *         possible object is
     *         {@link AccountHolderBasicInfo }
     */
    public AccountHolderBasicInfo getChild() {
        return child;
    }

    /**
     * Sets the value of the child property.
     *
     * @param value
     *            allowed object is
     *            {@link AccountHolderBasicInfo }
     */
    public void setChild(AccountHolderBasicInfo value) {
        this.child = value;
    }

    /**
     * Gets the value of the transfer rules property.
     *
     * @return
     *         possible object is {@link FloatTransferBetweenHierarchiesRule}
     */
    public List<FloatTransferBetweenHierarchiesRule> getTransferRules() {
        // Returns the stored reference, which may be null when built with the no-argument
        // constructor.
        return transferRules;
    }

    /**
     * Sets the value of the transfer rules property.
     *
     * @param transferRules
     *            allowed object is {@link FloatTransferBetweenHierarchiesRule}
     */
    public void setTransferRules(List<FloatTransferBetweenHierarchiesRule> transferRules) {
        this.transferRules = transferRules;
    }
}
