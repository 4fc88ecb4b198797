/*
 * Returns a list of money sums for the unclaimed funds query, which JAXB writes inside a sumlist
 * wrapper with one sum element per MoneyDetails. The one-argument constructor copies its input
 * into a new LinkedList. The setter and getter share the list reference directly.
 */
package com.ericsson.em.m3if.financial.v1_0.getsumofunclaimedfunds;

import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * GetSumOfUnclaimedFundsResponse class.
 */
@XmlRootElement(name = "getsumofclosedaccountsresponse", namespace = "http://www.ericsson.com/em/emm/financial/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/financial/v1_0", propOrder = { "sumList" })
public class GetSumOfUnclaimedFundsResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "sumlist", required = true)
    @XmlElement(name = "sum", type = MoneyDetails.class)
    private List<MoneyDetails> sumList;

    // Leaves sumList null until it is set or filled during unmarshalling.
    public GetSumOfUnclaimedFundsResponse() {

    }

    // Copies the entries, so later changes to the caller's list do not reach this response;
    // passing null throws NullPointerException from addAll.
    public GetSumOfUnclaimedFundsResponse(final List<MoneyDetails> sumList) {
        this.sumList = new LinkedList<MoneyDetails>();
        this.sumList.addAll(sumList);
    }

    public List<MoneyDetails> getSumList() {
        return sumList;
    }

    public void setSumList(final List<MoneyDetails> sumList) {
        this.sumList = sumList;
    }

}
