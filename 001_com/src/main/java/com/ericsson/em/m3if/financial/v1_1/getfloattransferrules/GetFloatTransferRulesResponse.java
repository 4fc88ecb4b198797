/*
 * A JAXB response that describes float transfer rules. It holds a required Boolean flag named
 * floattransferbetweenchildagents, followed by an optional wrapped list of exemption pairs, in
 * that element order. Neither field has a default, and the class relies on its implicit
 * constructor, so callers fill it through the setters. Validation is declarative and runs only
 * when a validator is invoked.
 */
package com.ericsson.em.m3if.financial.v1_1.getfloattransferrules;

import com.ericsson.em.m3if.financial.v1_1.common.FloatTransferExemptionPairDetails;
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

@XmlRootElement(namespace = "http://www.vendor.example/em/emm/financial/v1_1", name = "getfloattransferrulesresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/financial/v1_1", name = "", propOrder = { "floatTransferBetweenChildAgents", "exemptionPairDetailsList" })
public class GetFloatTransferRulesResponse implements Serializable {
    private static final long serialVersionUID = 1L;
    // A boxed Boolean lets a missing value be detected: @NotNull rejects a response whose flag was
    // never set. A primitive boolean would quietly default to false instead.
    @NotNull
    @XmlElement(name = "floattransferbetweenchildagents", required = true)
    private Boolean floatTransferBetweenChildAgents;

    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "exemptionpairs")
    @XmlElements(@XmlElement(name = "exemptionpair", type = FloatTransferExemptionPairDetails.class))
    private List<FloatTransferExemptionPairDetails> exemptionPairDetailsList;

    // Two accessors return the same field, and either may return null. Because the type is Boolean
    // rather than boolean, this is-prefixed method is not a standard JavaBeans getter, so
    // bean-based tooling finds getFloatTransferBetweenChildAgents instead.
    public Boolean isFloatTransferBetweenChildAgents() {
        return floatTransferBetweenChildAgents;
    }

    public Boolean getFloatTransferBetweenChildAgents() {
        return floatTransferBetweenChildAgents;
    }

    public void setFloatTransferBetweenChildAgents(final Boolean floatTransferBetweenChildAgents) {
        this.floatTransferBetweenChildAgents = floatTransferBetweenChildAgents;
    }

    // Returns the stored reference itself, which is null until a list is set.
    public List<FloatTransferExemptionPairDetails> getExemptionPairDetailsList() {
        return exemptionPairDetailsList;
    }

    // Keeps the given reference as it is. A null list omits the exemptionpairs wrapper when
    // marshalled, and an empty list writes an empty wrapper.
    public void setExemptionPairDetailsList(final List<FloatTransferExemptionPairDetails> exemptionPairdetailsList) {
        this.exemptionPairDetailsList = exemptionPairdetailsList;
    }

}
