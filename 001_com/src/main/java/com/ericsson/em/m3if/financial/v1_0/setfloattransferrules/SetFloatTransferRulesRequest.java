/*
 * Holds a request that sets whether float may be transferred between child agents, together with
 * an optional list of exemption pairs. Only the Boolean flag is @NotNull. The identity may be
 * absent, but when present it must satisfy the IsIdentity constraint. The exemptions are wrapped
 * in an exemptions element with one exemption element per pair. Elements are written in the order
 * identity, flag, exemptions.
 */
package com.ericsson.em.m3if.financial.v1_0.setfloattransferrules;

import com.ericsson.em.m3if.financial.v1_0.common.FloatTransferExemptionPair;
import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "setfloattransferrulesrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "", propOrder = { "identity", "floatTransferBetweenChildAgents",
        "exemptionList" } )
public class SetFloatTransferRulesRequest implements Serializable
{

    private static final long serialVersionUID = 1L;

    // Static and final, so the value "1.0" is the same for every instance and cannot be changed
    // per request.
    @XmlAttribute
    public static final String version = "1.0";

    @XmlElement( name = "identity", required = false )
    @IsIdentity
    private String identity;

    @NotNull
    @XmlElement( name = "floattransferbetweenchildagents", required = true )
    private Boolean floatTransferBetweenChildAgents;

    // The list itself is not @NotNull, so a request without exemptions is allowed. @Valid cascades
    // into each pair only when the list is present.
    @Valid
    @NoNullElements
    @XmlElementWrapper( name = "exemptions" )
    @XmlElements( {
            @XmlElement( name = "exemption", type = FloatTransferExemptionPair.class ) } )
    private List<FloatTransferExemptionPair> exemptionList;

    public SetFloatTransferRulesRequest()
    {
    }

    public Boolean getFloatTransferBetweenChildAgents()
    {
        return floatTransferBetweenChildAgents;
    }

    // Stores the caller's list reference directly, so later changes to that list show up in this
    // request. Identity is left null.
    public SetFloatTransferRulesRequest(
            Boolean floatTransferBetweenChildAgents,
            List<FloatTransferExemptionPair> exemptionList )
    {
        super();
        this.floatTransferBetweenChildAgents = floatTransferBetweenChildAgents;
        this.exemptionList = exemptionList;
    }

    public void setFloatTransferBetweenChildAgents(
            Boolean floatTransferBetweenChildAgents )
    {
        this.floatTransferBetweenChildAgents = floatTransferBetweenChildAgents;
    }

    // Returns the same field as getFloatTransferBetweenChildAgents, including null when the flag
    // was never set.
    public Boolean isFloatTransferBetweenChildAgents()
    {
        return floatTransferBetweenChildAgents;
    }

    public void setIdentity( String identityIn )
    {
        this.identity = identityIn;
    }

    public String getIdentity()
    {
        return identity;
    }

    public List<FloatTransferExemptionPair> getExemptionList()
    {
        // Returns the stored list itself, or null when none was set.
        return exemptionList;
    }

    public void setExemptionList(
            List<FloatTransferExemptionPair> exemptionListIn )
    {
        this.exemptionList = exemptionListIn;
    }

}
