/*
 * A deprecated, read-only JAXB response for a history lookup by external transaction id. It
 * carries a total count and a list of history entries, marshalled as "totalcount" followed by a
 * "historylist" wrapper of "entry" elements. Values are set either by the two-argument constructor
 * or by JAXB through field access when unmarshalling, since there are no setters.
 */
package com.ericsson.em.m3if.financial.v1_0.gettransactionhistorybyexternal;

import com.ericsson.em.m3if.v1_0.common.GetTransactionHistoryEntry;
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
 * The {@code GetTransactionHistoryByExternalResponse} class is the response class for getTransactionHistoryByExternal API. Class
 * representing the response message for gettransactionhistorybyexternal. The {@code GetTransactionHistoryByExternalResponse} class defines a
 * no-argument constructor and the getters for the attributes.
 *
 */
@Deprecated
@XmlRootElement(name = "gettransactionhistorybyexternalresponse",
                namespace = "http://www.ericsson.com/em/emm/financial/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/financial/v1_0",
         propOrder = {
                      "totalCount",
                      "historyList"
         })
public class GetTransactionHistoryByExternalResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // The constructor takes the count as given and does not derive it from historyList.size(), so
    // the two can differ.
    @XmlElement(name = "totalcount")
    private Integer totalCount;

    // With nillable set to true, a null list is marshalled as a wrapper element marked nil instead
    // of being left out.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "historylist",
                       nillable = true)
    @XmlElement(name = "entry",
                type = GetTransactionHistoryEntry.class)
    private List<GetTransactionHistoryEntry> historyList;

    // Used by JAXB. It leaves both fields null.
    public GetTransactionHistoryByExternalResponse() {
        super();
    }

    // A null historyList throws NullPointerException at addAll.
    public GetTransactionHistoryByExternalResponse(final Integer totalCount, final List<GetTransactionHistoryEntry> historyList) {
        super();
        this.totalCount = totalCount;
        // Copies the entries into a new ArrayList, so later changes to the caller's list do not
        // reach this response. For example, passing 3 entries stores a separate list of those same
        // 3 entry objects.
        this.historyList = new ArrayList<>();
        this.historyList.addAll(historyList);
    }

    public Integer getTotalCount() {
        return this.totalCount;
    }

    // Returns the internal list, so callers can change it in place.
    public List<GetTransactionHistoryEntry> getHistoryList() {
        return this.historyList;
    }

}
