/*
 * Asks for the interest rate of a single currency, sent as a JAXB root element that holds one
 * required "currency" child.
 */
package com.ericsson.em.m3if.financial.v1_0.getinterestrate;

import com.ericsson.em.m3if.v1_0.common.CurrencyCode;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

//@formatter:off
@XmlRootElement(name = "getinterestraterequest", namespace = "http://www.vendor.example/em/emm/financial/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/financial/v1_0", name = "", propOrder = { "currency" })
public class GetInterestRateRequest implements Serializable
{
    /**
     * Serial Version UID
     */
    private static final long serialVersionUID = 1L;
    
    // Both @NotNull and required=true must hold, so a request with no currency fails validation.
    // @Valid then checks the CurrencyCode's own constraints.
    @Valid
    @NotNull
    @XmlElement(name = "currency", type=CurrencyCode.class, required=true)
    private CurrencyCode currency;
    
    public CurrencyCode getCurrency()
    {
        return currency;
    }

    public void setCurrency(CurrencyCode currency)
    {
        this.currency = currency;
    }
}
//@formatter:on
