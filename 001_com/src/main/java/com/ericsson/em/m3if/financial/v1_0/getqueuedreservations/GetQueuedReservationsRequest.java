/*
 * Carries the input of a queued-reservations lookup as an XML-bound, serializable bean: an account
 * identifier that must be present and optional paging settings. With FIELD access, JAXB reads and
 * writes the two fields directly and emits accountfri before paginginfo in the order propOrder
 * fixes. Bean Validation cascades into both nested objects.
 */
package com.ericsson.em.m3if.financial.v1_0.getqueuedreservations;

import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.PagingInfo;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType( value = XmlAccessType.FIELD )
@XmlRootElement( namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "getqueuedreservationsrequest" )
@XmlType( namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "", propOrder = { "accountFri", "pagingInfo" } )
/**
 * Holder object for GetQueuedReservations operation, the request object
 * 
 */
public class GetQueuedReservationsRequest implements Serializable {
    private static final long serialVersionUID = 1;

    // Required both in the XML binding and by NotNull, so a request without accountfri fails
    // validation; Valid then checks the FRIValue's own constraints.
    @XmlElement( name = "accountfri", required = true, type = FRIValue.class )
    @Valid
    @NotNull
    private FRIValue accountFri;

    // Optional: when absent the field stays null, and Valid only descends into it when it is set.
    @XmlElement( name = "paginginfo", type = PagingInfo.class )
    @Valid
    private PagingInfo pagingInfo;

    public FRIValue getAccountFri() {
        return this.accountFri;
    }

    public void setAccountFri( final FRIValue accountFri ) {
        this.accountFri = accountFri;
    }

    public PagingInfo getPagingInfo() {
        return this.pagingInfo;
    }

    public void setPagingInfo( final PagingInfo pagingInfo ) {
        this.pagingInfo = pagingInfo;
    }
}
