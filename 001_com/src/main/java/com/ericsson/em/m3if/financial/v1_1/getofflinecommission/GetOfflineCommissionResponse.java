/*
 * Returns offline commission amounts as a list of MoneyDetails. The list is marshalled under a
 * commissions wrapper element, with one commission element per entry, and validation cascades into
 * each entry.
 */
package com.ericsson.em.m3if.financial.v1_1.getofflinecommission;

import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_1", name = "getofflinecommisionresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_1", name = "", propOrder = "commissions")
public class GetOfflineCommissionResponse implements Serializable
{
    private static final long serialVersionUID = 1L;
    /**
     * Initialised to an empty ArrayList, so the getter never returns null unless
     * setCommissions(null) is called. Callers can add commissions straight into the list the
     * getter returns.
     */
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "commissions", required = true)
    @XmlElement(name = "commission", type = MoneyDetails.class)
    private List<MoneyDetails> commissions = new ArrayList<MoneyDetails>();

    public List<MoneyDetails> getCommissions()
    {
        return commissions;
    }

    public void setCommissions(List<MoneyDetails> commissions)
    {
        this.commissions = commissions;
    }

}
