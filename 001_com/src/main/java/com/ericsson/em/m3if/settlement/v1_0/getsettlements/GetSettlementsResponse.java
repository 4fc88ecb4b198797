/*
 * Reply to GetSettlementsRequest that carries a total count and a list of SettlementDetails, bound
 * as a getsettlementsresponse element with the count written before the list. JAXB uses the
 * no-argument constructor, and code builds a filled reply through the two-argument constructor.
 * There are no setters.
 */
package com.ericsson.em.m3if.settlement.v1_0.getsettlements;

import com.ericsson.em.m3if.settlement.v1_0.common.SettlementDetails;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response to the {@link GetSettlementsRequest} request.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "getsettlementsresponse",
                namespace = "http://www.ericsson.com/em/emm/settlement/v1_0")
@XmlType(name = "",
         namespace = "http://www.ericsson.com/em/emm/settlement/v1_0",
         propOrder = { "totalCount", "settlementList" })
public class GetSettlementsResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    // A boxed Integer, so it can be absent. It is set separately from the list, and nothing here
    // makes it equal the list size.
    @XmlElement(name = "totalcount")
    private Integer totalCount;

    // Wrapped in a nillable settlementlist element, with one entry child per item. When the list
    // is null, the wrapper is written as nil instead of being left out. Each non-null list must
    // hold no null entries, and each entry is validated.
    @Valid
    @NoNullElements
    @XmlElementWrapper(
                       name = "settlementlist",
                       nillable = true)
    @XmlElement(
                name = "entry",
                type = SettlementDetails.class)
    private List<SettlementDetails> settlementList;

    /**
     * JAXB just works like this, it needs an empty constructor
     */
    public GetSettlementsResponse() {

    }

    // Copies the entries into a new ArrayList, so later changes to the caller's list do not alter
    // this response. A null list makes addAll throw NullPointerException.
    public GetSettlementsResponse(final Integer totalCount, final List<SettlementDetails> settlementList) {
        this.totalCount = totalCount;
        this.settlementList = new ArrayList<>();
        this.settlementList.addAll(settlementList);
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public List<SettlementDetails> getSettlementList() {
        return settlementList;
    }

}
