/*
 * Returns the balance rules found for a balance thresholds request as a JAXB root element. Each
 * rule is marshalled as a balanceruleinformation element inside a balanceruleinformationlist
 * wrapper, and Bean Validation cascades into every listed rule.
 */
package com.ericsson.em.m3if.financial.v1_0.listbalancethresholds;

import com.ericsson.em.m3if.financial.v1_0.common.BalanceRuleInformation;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElementWrapper;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.List;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "listbalancethresholdsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(propOrder =
{ "balanceRuleInformationList" }, namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "")
public class ListBalanceThresholdsResponse
{
    private static final long serialVersionUID = 1L;

    /**
     * Information about balance rules.
     */
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "balanceruleinformationlist", required = true)
    @XmlElement(name = "balanceruleinformation", type = BalanceRuleInformation.class, required = false)
    private List<BalanceRuleInformation> balanceRuleInformationList;

    /**
     * @return the balanceRuleInformationList
     */
    public List<BalanceRuleInformation> getBalanceRuleInformationList()
    {
        // This field has no default list, so it stays null until the setter or unmarshalling
        // assigns it. Callers must check for null before iterating.
        return balanceRuleInformationList;
    }

    /**
     * @param balanceRuleInformationList
     *            the balanceRuleInformationList to set
     */
    public void setBalanceRuleInformationList(List<BalanceRuleInformation> balanceRuleInformationList)
    {
        // Stores the given list without copying. A null list leaves the wrapper element out when
        // marshalling, while an empty one writes the wrapper with no children.
        this.balanceRuleInformationList = balanceRuleInformationList;
    }
}
