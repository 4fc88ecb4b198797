/*
 * Response stating whether float transfers between hierarchies are allowed, together with the
 * exemption pairs. JAXB marshals them in that order, as a boolean element followed by an
 * exemptionpairs wrapper. No constructor is declared, so both fields start null and must be set
 * before Bean Validation, which requires each.
 */
package com.ericsson.em.m3if.financial.v1_0.getfloattransferbetweenhierarchiesrules;

import com.ericsson.em.m3if.financial.v1_0.common.FloatTransferBetweenHierarchiesExemptionPairDetails;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0",
        name = "getfloattransferbetweenhierarchiesrulesresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0",
        name = "",
        propOrder = {"floatTransferBetweenHierarchiesAllowed", "exemptionPairDetailsList"})
public class GetFloatTransferBetweenHierarchiesRulesResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // This is a boxed Boolean, so null can be stored and is what validation rejects. Unboxing a
    // null into a primitive boolean at a call site throws NullPointerException.
    @NotNull
    @XmlElement(name = "floattransferbetweenhierarchiesallowed",
            required = true)
    private Boolean floatTransferBetweenHierarchiesAllowed;

    // This list is NotNull as well as NoNullElements, unlike the children response. An empty list
    // marshals as an empty exemptionpairs wrapper, while a null list fails NotNull.
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "exemptionpairs",
            required = true)
    @XmlElements(@XmlElement(name = "exemptionpair",
            type = FloatTransferBetweenHierarchiesExemptionPairDetails.class))
    @Valid
    private List<FloatTransferBetweenHierarchiesExemptionPairDetails> exemptionPairDetailsList;

    // Returns the same field as the get-prefixed accessor below. JAXB uses field access, so
    // neither accessor affects the XML.
    public Boolean isFloatTransferBetweenHierarchiesAllowed() {
        return floatTransferBetweenHierarchiesAllowed;
    }

    public Boolean getFloatTransferBetweenHierarchiesAllowed() {
        return floatTransferBetweenHierarchiesAllowed;
    }

    public void setFloatTransferBetweenHierarchiesAllowed(final Boolean floatTransferBetweenHierarchiesAllowed) {
        this.floatTransferBetweenHierarchiesAllowed = floatTransferBetweenHierarchiesAllowed;
    }

    public List<FloatTransferBetweenHierarchiesExemptionPairDetails> getExemptionPairDetailsList() {
        return exemptionPairDetailsList;
    }

    public void setExemptionPairDetailsList(final List<FloatTransferBetweenHierarchiesExemptionPairDetails> exemptionPairdetailsList) {
        this.exemptionPairDetailsList = exemptionPairdetailsList;
    }
}
