package com.ericsson.em.m3if.financial.v2_1.getbalances;

import com.ericsson.em.m3if.v1_3.common.Balances;
import com.ericsson.em.validators.NoNullElements;
import com.ericsson.em.validators.NotEmpty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElementWrapper;
import jakarta.xml.bind.annotation.XmlElements;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Get Balances is used to retrieve the current balance status for specific
 * service subscriptions.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v2_1", name = "getbalancesresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v2_1", name = "", propOrder = { "balances" })
public class GetBalancesResponse implements Serializable {

    /**
     * Serialization ID.
     */
    private static final long serialVersionUID = 1L;

    // A response must carry at least one balance entry, with no nulls, each validated. Entries are
    // written as balance children inside a required balances wrapper.
    @Valid
    @NotNull
    // Bean Validation Annotation
    @NotEmpty
    // Bean Validation Annotation
    @NoNullElements
    // Bean Validation Annotation
    @XmlElementWrapper(name = "balances", required = true)
    @XmlElements({ @XmlElement(name = "balance", type = Balances.class, required = true) })
    private List<Balances> balances = new ArrayList<Balances>();

    // Delegates with an empty list, so a response built this way is invalid until balances are
    // added or set.
    public GetBalancesResponse() {
        this(new ArrayList<Balances>());
    }

    // The list reference is kept as given; the caller still shares it.
    public GetBalancesResponse(final List<Balances> balances) {
        this.balances = balances;
    }

    public List<Balances> getBalances() {
        return balances;
    }

    public void setBalances(final List<Balances> balances) {
        this.balances = balances;
    }
}
