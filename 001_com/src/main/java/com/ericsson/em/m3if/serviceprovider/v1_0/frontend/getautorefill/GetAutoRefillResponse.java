/*
 * Returns the auto-refill settings: the balance threshold and the amount, in that XML order. Both
 * carry the same not-null, cascading and IsPositiveAmount constraints as in the enable request. It
 * has no extension element, unlike the other auto-refill messages shown.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.frontend.getautorefill;

import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend", name = "getautorefillresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend", name = "", propOrder =
        {
                "balanceThreshold",
                "amount"
        }
        )

public class GetAutoRefillResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    // required only affects a generated schema. A response built with a null threshold still
    // marshals, with the element left out, but it fails validation.
    @XmlElement(name = "balancethreshold", type = MoneyDetails.class, required = true)
    @Valid
    @NotNull
    @IsPositiveAmount
    private MoneyDetails balanceThreshold;

    @XmlElement(name = "amount", type = MoneyDetails.class, required = true)
    @Valid
    @NotNull
    @IsPositiveAmount
    private MoneyDetails amount;

    // Assigns the fields directly rather than through the setters, unlike the request
    // constructors, and does not check its arguments.
    public GetAutoRefillResponse(MoneyDetails balanceThreshold, MoneyDetails amount) {
        this.balanceThreshold = balanceThreshold;
        this.amount = amount;
    }

    // JAXB calls this when unmarshalling. It leaves both amounts null, so validation fails until
    // both are set.
    public GetAutoRefillResponse() {

    }

    public MoneyDetails getBalanceThreshold() {
        return balanceThreshold;
    }

    public void setBalanceThreshold(MoneyDetails balanceThreshold) {
        this.balanceThreshold = balanceThreshold;
    }

    public MoneyDetails getAmount() {
        return amount;
    }

    public void setAmount(MoneyDetails amount) {
        this.amount = amount;
    }
}
