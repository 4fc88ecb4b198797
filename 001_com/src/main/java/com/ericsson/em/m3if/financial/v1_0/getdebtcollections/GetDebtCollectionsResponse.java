/*
 * Returns the list of debt collections for a getdebtcollections request, marshalled by JAXB as
 * debtcollection elements inside a debtcollections wrapper. The list starts empty and mutable
 * through its field initializer, and either constructor or the setter may replace it with a
 * caller's list, shared without copying. Validation rejects null entries and cascades into each
 * collection.
 */
package com.ericsson.em.m3if.financial.v1_0.getdebtcollections;

import com.ericsson.em.m3if.financial.v1_0.common.DebtCollection;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Financial Service API - operation getdebtcollections
 * This operation is used to retrieve a list of debt collections.
 *
 */
@XmlRootElement(name = "getdebtcollectionsresponse", namespace = "http://www.ericsson.com/em/emm/financial/v1_0")
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/financial/v1_0", propOrder = { "debtCollections" })
@XmlAccessorType(XmlAccessType.FIELD)
public class GetDebtCollectionsResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // The wrapper is marked required, so with the default empty list an empty debtcollections
    // element is still written.
    @XmlElementWrapper(name = "debtcollections", required = true)
    @NoNullElements
    @XmlElements({ @XmlElement(name = "debtcollection", type = DebtCollection.class) })
    @Valid
    private List<DebtCollection> debtCollections = new LinkedList<>();

    // Relies on the field initializer, leaving an empty list for callers to fill through
    // getDebtCollections.
    public GetDebtCollectionsResponse() {
    }

    // Replaces the default list with the given reference, which may be null.
    public GetDebtCollectionsResponse(List<DebtCollection> debtCollections) {
        this.debtCollections = debtCollections;
    }

    public List<DebtCollection> getDebtCollections() {
        return debtCollections;
    }

    public void setDebtCollections(List<DebtCollection> debtCollections) {
        this.debtCollections = debtCollections;
    }

}
