/*
 * Root element that wraps a list of BankDomainAttributes. JAXB writes the list inside a
 * bankdomainslist element, with one bankdomainattributes child per entry, and validation cascades
 * into each entry.
 */
package com.ericsson.em.m3if.bankdomain.v1_1.getbankdomains;

import com.ericsson.em.m3if.bankdomain.v1_1.common.BankDomainAttributes;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/bankdomain/v1_1", name = "getbankdomainsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/bankdomain/v1_1", name = "", propOrder = { "bankDomains" })
public class GetBankDomainsResponse implements Serializable
{
    private static final long serialVersionUID = 1L;

    // Valid makes a validator check each entry's own name and description constraints, and
    // NoNullElements applies to the list's contents.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "bankdomainslist")
    @XmlElements({ @XmlElement(name = "bankdomainattributes", type = BankDomainAttributes.class) })
    private List<BankDomainAttributes> bankDomains;

    // Starts with an empty list, so callers can add entries without a null check.
    public GetBankDomainsResponse() {
        bankDomains = new LinkedList<BankDomainAttributes>();
    }

    // Keeps the caller's list reference, so later changes to that list show here, and a null
    // argument leaves the field null.
    public GetBankDomainsResponse(List<BankDomainAttributes> bankDomains) {
        this.bankDomains = bankDomains;
    }


    public List<BankDomainAttributes> getBankDomains() {
        return bankDomains;
    }

    public void setBankDomains(List<BankDomainAttributes> bankDomains) {
        this.bankDomains = bankDomains;
    }
}
