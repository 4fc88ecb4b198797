/*
 * Returns the balances found by a multi-balance query as getbalancesresponse, a balances wrapper
 * holding one balance element per Balances entry. Validation requires the list to be non-null,
 * non-empty and free of null entries, and it cascades into each entry. The no-argument constructor
 * passes a new empty list to the list constructor, so a new instance fails @NotEmpty until entries
 * are added.
 */
package com.ericsson.em.m3if.financial.v1_1.getbalances;

import com.ericsson.em.m3if.v1_1.common.Balances;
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

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_1", name = "getbalancesresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_1", name = "", propOrder = "balances")
public class GetBalancesResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    @Valid
    @NotNull
    @NotEmpty
    @NoNullElements
    @XmlElementWrapper(name = "balances", required = true)
    @XmlElements({ @XmlElement(name = "balance", type = Balances.class, required = true) })
    private List<Balances> balances = new ArrayList<Balances>();

    public GetBalancesResponse() {
        this(new ArrayList<Balances>());
    }

    /**
     * Constructor with list of balances.
     * 
     * @param balances represents information about the result of the operation
     */
    public GetBalancesResponse(final List<Balances> balances) {
        // The list is stored as passed, not copied, and a null argument makes the object fail
        // @NotNull.
        this.balances = balances;
    }
}
