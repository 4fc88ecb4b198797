/*
 * Returns one page of rejected custody account transactions along with a total count. It is bound
 * to XML as totalcount followed by a transactionlist wrapper of entry elements. The list-taking
 * constructor copies the given entries into a new ArrayList, while the setter and getter share the
 * caller's list directly. Validation cascades into each entry and forbids null entries, but the
 * list itself may be null.
 */
package com.ericsson.em.m3if.financial.v1_0.getrejectedcustodyaccounttransactions;

import com.ericsson.em.m3if.financial.v1_0.common.RejectedCustodyAccountTransactionEntry;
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

@Deprecated
@XmlAccessorType( XmlAccessType.FIELD )
@XmlRootElement( namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "getrejectedcustodyaccounttransactionsresponse" )
@XmlType( namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "", propOrder = { "totalCount", "transactionList" } )
/**
 * Holder object for GetRejectedCustodyAccountTransactions operation, the response object
 * 
 */
public class GetRejectedCustodyAccountTransactionsResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // Integer rather than int, so an unset count stays null and JAXB leaves the totalcount element
    // out.
    @XmlElement( name = "totalcount" )
    private Integer totalCount;

    // nillable lets a null list serialize as a transactionlist wrapper marked xsi:nil instead of
    // being omitted.
    @XmlElementWrapper( name = "transactionlist", nillable = true )
    @XmlElement( name = "entry", type = RejectedCustodyAccountTransactionEntry.class )
    @Valid
    @NoNullElements
    private List< RejectedCustodyAccountTransactionEntry > transactionList;

    // Leaves both fields null; this is the form JAXB uses to create the object before filling its
    // fields.
    public GetRejectedCustodyAccountTransactionsResponse() {

    }

    // Copying keeps later changes to the caller's list out of this response; a null list makes
    // addAll throw NullPointerException.
    public GetRejectedCustodyAccountTransactionsResponse(final Integer totalCount, final List< RejectedCustodyAccountTransactionEntry > transactionList) {
        this.totalCount = totalCount;
        this.transactionList = new ArrayList< RejectedCustodyAccountTransactionEntry >();
        this.transactionList.addAll(transactionList);
    }

    public Integer getTotalCount() {
        return this.totalCount;
    }

    public void setTotalCount(final Integer totalCount) {
        this.totalCount = totalCount;
    }

    public List< RejectedCustodyAccountTransactionEntry > getTransactionList() {
        return this.transactionList;
    }

    public void setTransactionList(final List< RejectedCustodyAccountTransactionEntry > transactionList) {
        this.transactionList = transactionList;
    }

}
