package com.ericsson.em.m3if.financial.v1_2.listscheduledtransactions;

import com.ericsson.em.m3if.financial.v1_0.common.SearchCriteria;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Implementation of API ListScheduledTransactions in the v1.2 namespace of the financial interface.
 *
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_2", name = "listscheduledtransactionsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_2", name = "", propOrder = {
    "searchCriteria"
})
@Deprecated
public class ListScheduledTransactionsRequest implements Serializable {

	// Fixed serial version; changing the field set without bumping it can break deserialization of
	// previously serialized instances.
	private static final long serialVersionUID = 1L;

    // Optional on the wire; when present, @Valid makes bean validation cascade into the nested
    // SearchCriteria constraints.
    @Valid
    @XmlElement(name = "searchcriteria", type = SearchCriteria.class, required = false)
    private SearchCriteria searchCriteria;

    /**
     * Gets the search criteria.
     *
     * @return search criteria of type SearchCriteria.
     */
    public SearchCriteria getSearchCriteria() {
        return searchCriteria;
    }

    /**
     * Sets the search criteria.
     *
     * @param searchCriteria of type SearchCriteria.
     */
	public void setSearchCriteria(SearchCriteria searchCriteria) {
		this.searchCriteria = searchCriteria;
	}

}
