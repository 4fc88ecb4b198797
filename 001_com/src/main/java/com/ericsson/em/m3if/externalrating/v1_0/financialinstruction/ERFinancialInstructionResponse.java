/*
 * Carries the external rating reply to a financial instruction: an optional balance before the
 * instruction plus any unmapped elements, bound to XML by JAXB through its fields.
 */
package com.ericsson.em.m3if.externalrating.v1_0.financialinstruction;

import com.ericsson.em.m3if.v1_0.common.MoneyDetails;

import jakarta.validation.Valid;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "financialinstructionresponse", namespace = "http://www.ericsson.com/em/emm/externalrating/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/externalrating/v1_0", propOrder = { "balanceBefore", "any" })
public class ERFinancialInstructionResponse {

    // Nullable and optional; @Valid checks its contents only when a balance is supplied.
    @Valid
    @XmlElement(name = "balancebefore", required = false)
    private MoneyDetails balanceBefore;

    // Holds unmapped child elements, turned into known objects where JAXB recognises them and kept
    // as DOM elements otherwise.
    @Valid
    @XmlAnyElement(lax = true)
    private List<Object> any;

    public void setAny(List<Object> any) {
        this.any = any;
    }

    public List<Object> getAny() {
        return any;
    }

    public MoneyDetails getBalanceBefore() {
        return balanceBefore;
    }

    public void setBalanceBefore(MoneyDetails balanceBefore) {
        this.balanceBefore = balanceBefore;
    }

}
