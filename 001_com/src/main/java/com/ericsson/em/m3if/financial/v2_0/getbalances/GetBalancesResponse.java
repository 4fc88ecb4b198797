/*
 * Binds the answer to a multi-FRI balance query as a list of Balances. The list is written as a
 * balances wrapper holding one balance element per entry. The list must be present, non-empty and
 * free of nulls, and each entry is validated through @Valid.
 */
package com.ericsson.em.m3if.financial.v2_0.getbalances;

import com.ericsson.em.m3if.v1_2.common.Balances;
import com.ericsson.em.validators.NoNullElements;
import com.ericsson.em.validators.NotEmpty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v2_0", name = "getbalancesresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v2_0", name = "", propOrder = {
    "balances"
})
public class GetBalancesResponse implements Serializable {

    private static final long serialVersionUID = 1L;
    @XmlElementWrapper(name = "balances", required = true)
    @XmlElements({
        @XmlElement(name = "balance", type = Balances.class, required = true)
    })
    @Valid
    @NotNull
    @NotEmpty
    @NoNullElements
    private List<Balances> balances = new ArrayList<Balances>();

    public GetBalancesResponse() {
        // Delegating with an empty list keeps the initializer's value, so an unfilled instance fails
        // NotEmpty validation.
        this(new ArrayList<Balances>());
    }

    // The given list is stored by reference with no copy. A null list is accepted here but fails
    // NotNull during validation.
    public GetBalancesResponse(List<Balances> balances) {
        this.balances = balances;
    }

    public List<Balances> getBalances() {
        // This returns the live list, so adding to it fills the response in place.
        return balances;
    }

    public void setBalances(List<Balances> balances) {
        this.balances = balances;
    }

}
