/*
 * JAXB-bound request body for listing scheduled transactions in the v1_3 financial namespace,
 * carrying a single search-criteria element that is marshalled and unmarshalled by field access.
 */
package com.ericsson.em.m3if.financial.v1_3.listscheduledtransactions;

import com.ericsson.em.m3if.financial.v1_0.common.SearchCriteria;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_3", name = "listscheduledtransactionsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_3", name = "", propOrder = {"searchCriteria"})
public class ListScheduledTransactionsRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // @Valid cascades bean validation into the criteria object when one is present; a null value
    // is not rejected here because there is no @NotNull.
    @Valid
    @XmlElement(name = "searchcriteria", type = SearchCriteria.class)
    private SearchCriteria searchCriteria;

    public SearchCriteria getSearchCriteria() {
        return searchCriteria;
    }

    public void setSearchCriteria(SearchCriteria searchCriteria) {
        this.searchCriteria = searchCriteria;
    }

}
