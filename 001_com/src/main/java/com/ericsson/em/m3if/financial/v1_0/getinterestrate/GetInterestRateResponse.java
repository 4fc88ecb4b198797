/*
 * Returns an interest rate and an expiry date, and either one may be missing. JAXB accesses the
 * two nullable fields directly, while the getters wrap them in Optional for Java callers, so the
 * Optional wrapping never reaches the XML. propOrder writes "rate" before "expirydate".
 */
package com.ericsson.em.m3if.financial.v1_0.getinterestrate;

import com.ericsson.em.m3if.v1_0.common.InterestRate;
import com.ericsson.em.m3if.v1_0.common.Iso8601Date;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.Optional;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

//@formatter:off
@XmlRootElement(name = "getinterestrateresponse", namespace = "http://www.vendor.example/em/emm/financial/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/financial/v1_0", name = "", propOrder = { "rate", "expiryDate" })
public class GetInterestRateResponse implements Serializable
{
    /**
     * Serial Version UID
     */
    private static final long serialVersionUID = 1L;

    // The rate is not required, so a null rate leaves out the "rate" element, which a caller sees
    // as an empty Optional.
    @Valid
    @XmlElement(name = "rate", type = InterestRate.class)
    private InterestRate rate;

    @Valid
    @XmlElement(name = "expirydate", type = Iso8601Date.class)
    private Iso8601Date expiryDate;

    public GetInterestRateResponse()
    {
    }

    // Sets only the rate. The expiry date stays null until setExpiryDate is called.
    public GetInterestRateResponse(InterestRate rate)
    {
        this.rate = rate;
    }

    // Optional.ofNullable turns a null field into Optional.empty() and never throws. The setter,
    // however, still accepts a raw null.
    public Optional<InterestRate> getRate()
    {
        return Optional.ofNullable(rate);
    }

    public void setRate(InterestRate rate)
    {
        this.rate = rate;
    }

    public Optional<Iso8601Date> getExpiryDate()
    {
        return Optional.ofNullable(expiryDate);
    }

    public void setExpiryDate(Iso8601Date expiryDate)
    {
        this.expiryDate = expiryDate;
    }
}
//@formatter:on
