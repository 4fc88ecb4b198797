/*
 * Asks for interest statistics for one payout in one currency. It is a JAXB root element with
 * field access, and propOrder puts the "id" element before "currency" in the XML. Both fields are
 * required in the schema and are @NotNull, so validation fails if either one is missing.
 */
package com.ericsson.em.m3if.financial.v1_0.getinterestprofilestatistics;

import com.ericsson.em.m3if.v1_0.common.CurrencyCode;
import com.ericsson.em.m3if.v1_0.common.InterestPayoutId;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

//@formatter:off
@XmlRootElement(name = "getinterestprofilestatisticsrequest", namespace = "http://www.vendor.example/em/emm/financial/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/financial/v1_0", name = "", propOrder = { "payoutId", "currency" })
public class GetInterestProfileStatisticsRequest implements Serializable
{
    /**
     * Serial Version UID
     */
    private static final long serialVersionUID = 1L;

    // The Java field is named payoutId, but it maps to the XML element "id". Renaming the field
    // would break propOrder, because propOrder uses field names.
    @Valid
    @NotNull
    @XmlElement(name = "id", type = InterestPayoutId.class, required = true)
    private InterestPayoutId payoutId;

    // @Valid cascades validation into the CurrencyCode, so an ill-formed code fails even when it
    // is non-null.
    @Valid
    @NotNull
    @XmlElement(name = "currency", type = CurrencyCode.class, required = true)
    private CurrencyCode currency;

    public InterestPayoutId getPayoutId()
    {
        return payoutId;
    }

    public void setPayoutId(InterestPayoutId payoutId)
    {
        this.payoutId = payoutId;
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
