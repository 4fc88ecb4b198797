/*
 * Holds a request that allows or forbids float transfer between hierarchies for one identity, with
 * an optional exemption rule. The identity and the allowed flag must be non-null. The exemption
 * rule is validated only when present. Elements are written in the order identity, flag, exemption
 * rule. The two-argument constructor never sets the identity, so setIdentity must be called on
 * such an instance before validation can pass.
 */
package com.ericsson.em.m3if.financial.v1_0.setfloattransferbetweenhierarchiesrules;

import com.ericsson.em.m3if.financial.v1_0.common.FloatTransferBetweenHierarchiesExemptionPairDetails;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Sets Rules for transferring float between Hierarchies.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "setfloattransferbetweenhierarchiesrulesrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "", propOrder = { "identity", "floatTransferBetweenHierarchiesAllowed",
        "exemptionRule" } )
public class SetFloatTransferBetweenHierarchiesRulesRequest implements Serializable
{

    private static final long serialVersionUID = 1L;

    @NotNull
    @Valid
    @XmlElement( name = "identity", required = true )
    private IdentityValue identity;

    // A boxed Boolean lets a missing element stay null so that @NotNull can report it, whereas a
    // primitive would silently default to false.
    @NotNull
    @XmlElement( name = "floattransferbetweenhierarchiesallowed", required = true )
    private Boolean floatTransferBetweenHierarchiesAllowed;

    @Valid
    @XmlElement( name = "exemptionrule" )
    private FloatTransferBetweenHierarchiesExemptionPairDetails exemptionRule;

    public SetFloatTransferBetweenHierarchiesRulesRequest()
    {
    }

    // Leaves identity null, and both arguments are stored as given, including null.
    public SetFloatTransferBetweenHierarchiesRulesRequest(
            Boolean floatTransferBetweenHierarchiesAllowed,
            FloatTransferBetweenHierarchiesExemptionPairDetails exemptionRule )
    {
        super();
        this.floatTransferBetweenHierarchiesAllowed = floatTransferBetweenHierarchiesAllowed;
        this.exemptionRule = exemptionRule;
    }

    public void setIdentity( IdentityValue identityIn )
    {
        this.identity = identityIn;
    }

    public IdentityValue getIdentity()
    {
        return identity;
    }

    // Returns the same field as getFloatTransferBetweenHierarchiesAllowed and can return null if
    // the flag was never set.
    public Boolean isFloatTransferBetweenHierarchiesAllowed()
    {
        return floatTransferBetweenHierarchiesAllowed;
    }

    public Boolean getFloatTransferBetweenHierarchiesAllowed()
    {
        return floatTransferBetweenHierarchiesAllowed;
    }

    public void setFloatTransferBetweenHierarchiesAllowed(
            Boolean floatTransferBetweenHierarchiesAllowedIn )
    {
        this.floatTransferBetweenHierarchiesAllowed = floatTransferBetweenHierarchiesAllowedIn;
    }

    // Returns null when no exemption rule was sent.
    public FloatTransferBetweenHierarchiesExemptionPairDetails getExemptionRule()
    {
        return exemptionRule;
    }

    public void setExemptionRule(
            FloatTransferBetweenHierarchiesExemptionPairDetails exemptionRuleIn )
    {
        this.exemptionRule = exemptionRuleIn;
    }

}
