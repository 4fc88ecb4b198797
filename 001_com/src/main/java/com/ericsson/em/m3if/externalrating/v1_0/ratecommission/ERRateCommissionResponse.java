/*
 * Holds the rated commission returned for a commission rating request: a required amount plus any
 * unmapped extra elements, bound to XML by JAXB through its fields.
 */
package com.ericsson.em.m3if.externalrating.v1_0.ratecommission;

import com.ericsson.em.m3if.v1_0.common.MoneyDetails;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "ratecommissionresponse", namespace = "http://www.ericsson.com/em/emm/externalrating/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/externalrating/v1_0", propOrder = { "amount", "any" })
public class ERRateCommissionResponse {

    // Required by @NotNull once validation runs; JAXB itself accepts a reply without it, since
    // required = true only shapes a generated schema.
    @NotNull
    @Valid
    @XmlElement(name = "amount", required = true)
    private MoneyDetails amount;
    
    // Extra child elements, kept as known objects or as DOM nodes under lax handling.
    @Valid
    @XmlAnyElement(lax = true)
    private List<Object> any;

    public void setAmount(MoneyDetails amount) {
        this.amount = amount;
    }

    public MoneyDetails getAmount() {
        return amount;
    }

    public void setAny(List<Object> any) {
        this.any = any;
    }

    public List<Object> getAny() {
        return any;
    }
}
