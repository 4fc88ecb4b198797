/*
 * Asks for the interest tiers of one currency as a JAXB root element with field access. Its only
 * child element is a required "currency".
 */
package com.ericsson.em.m3if.financial.v1_0.getinteresttiers;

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
@XmlRootElement(name = "getinteresttiersrequest", namespace = "http://www.vendor.example/em/emm/financial/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/financial/v1_0", name = "", propOrder = { "currency" })
public class GetInterestTiersRequest implements Serializable
{
    /**
     * Serial Version UID
     */
    private static final long serialVersionUID = 1L;

    // The XmlElement has no type attribute, so JAXB maps the declared CurrencyCode type. @NotNull
    // makes a missing currency fail validation.
    @NotNull
    @Valid
    @XmlElement(name = "currency", required=true)
    private CurrencyCode currency;

    public GetInterestTiersRequest()
    {
    }

    // This convenience constructor sets the currency directly. The no-argument constructor above
    // exists for JAXB.
    public GetInterestTiersRequest(CurrencyCode currency)
    {
        this.currency = currency;
    }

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
