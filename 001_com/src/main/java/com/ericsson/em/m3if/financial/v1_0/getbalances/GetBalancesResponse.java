package com.ericsson.em.m3if.financial.v1_0.getbalances;

import com.ericsson.em.m3if.v1_0.common.Balances;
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

/**
 * Response part of getBalances service, which is composed by a list of Balances e.g. ledger, type of funds and currency amount
 *
 *
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "getbalancesresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0",
         name = "",
         propOrder = {
             "balances"
         })
public class GetBalancesResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // At least one balance is required and none may be null; each is validated in turn. On the
    // wire every entry is a balance element inside a required balances wrapper.
    @Valid
    @NotNull
    @NotEmpty
    @NoNullElements
    @XmlElementWrapper(name = "balances", required = true)
    @XmlElements({ @XmlElement(name = "balance", type = Balances.class, required = true) })
    private List<Balances> balances = new ArrayList<Balances>();

    /**
     * Constructs the object
     */
    public GetBalancesResponse() {
        // Passes an empty list, as the initializer does, so a freshly built response fails NotEmpty
        // until balances are added or set.
        this(new ArrayList<Balances>());
    }

    /**
     * Constructs the object based on given list of balances
     *
     * @param balances
     */
    public GetBalancesResponse(final List<Balances> balances) {
        // The given list is stored by reference, not copied.
        this.balances = balances;
    }

    /**
     * @return the balances
     */
    public List<Balances> getBalances() {
        return this.balances;
    }

    /**
     * @param balances the balances to set
     */
    public void setBalances(final List<Balances> balances) {
        this.balances = balances;
    }
}
