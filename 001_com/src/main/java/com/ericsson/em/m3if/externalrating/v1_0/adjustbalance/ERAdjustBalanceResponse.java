package com.ericsson.em.m3if.externalrating.v1_0.adjustbalance;

import com.ericsson.em.m3if.v1_0.common.MoneyDetails;

import jakarta.validation.Valid;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for adjustBalanceResponse complex type.
 *
 */

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/externalrating/v1_0", name = "adjustbalanceresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/externalrating/v1_0", name = "",
         propOrder = {
                         "balanceBefore",
                         "any"
                     })
public class ERAdjustBalanceResponse
{
    // Optional element. A null balanceBefore is simply omitted when marshalled.
    @Valid
    @XmlElement(name = "balancebefore", required = false)
    private MoneyDetails balanceBefore;

    // Same lax catch-all as in the request. Any extra trailing elements land here, so the list may
    // be null when none are present.
    @Valid
    @XmlAnyElement(lax = true)
    private List<Object> any;

    /**
     * Sets the value of the property any. Objects of the following type(s) are allowed in the list {@link Object }
     */
    public void setAny(final List<Object> any)
    {
        this.any = any;
    }

    /**
     * Gets the value of the any property.
     *
     * @return possible object is {@link Object }
     *
     */
    public List<Object> getAny()
    {
        // Returns the stored list itself, or null when nothing was set or received.
        return any;
    }

    /**
     * Sets the value of the balanceBefore property.
     *
     * @param value
     *            allowed object is {@link MoneyDetails }
     *
     */
    public void setBalanceBefore(final MoneyDetails value)
    {
        this.balanceBefore = value;
    }

    /**
     * Gets the value of the balanceBefore property.
     *
     * @return possible object is {@link MoneyDetails }
     *
     */
    public MoneyDetails getBalanceBefore()
    {
        return balanceBefore;
    }

}
