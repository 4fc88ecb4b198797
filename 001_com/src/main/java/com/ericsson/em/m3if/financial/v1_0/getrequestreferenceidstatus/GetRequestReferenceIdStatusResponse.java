/*
 * Returns the statuses found for a request reference lookup, bound to XML as a statuses wrapper
 * with one status element per entry. The list starts empty and the setter turns null into a new
 * empty LinkedList, so the setter never stores null. Validation forbids null entries through
 * NoNullElements and cascades into each status.
 */
package com.ericsson.em.m3if.financial.v1_0.getrequestreferenceidstatus;

import com.ericsson.em.m3if.financial.v1_0.common.RequestReferenceIdStatus;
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

@XmlAccessorType( value = XmlAccessType.FIELD )
@XmlRootElement( namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "getrequestreferenceidstatusresponse" )
@XmlType( namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "", propOrder = { "statuses" } )
/**
 * Holder object for GetRequestReferenceIdStatus operation, the response object
 * 
 */
public class GetRequestReferenceIdStatusResponse implements Serializable {
    private static final long serialVersionUID = 1;

    // Because the list starts non-null, an empty result still serializes as an empty statuses
    // wrapper element rather than leaving it out.
    @XmlElementWrapper( name = "statuses", required = true )
    @XmlElements( { @XmlElement( name = "status", type = RequestReferenceIdStatus.class ) } )
    @Valid
    @NoNullElements
    private List< RequestReferenceIdStatus > statuses = new LinkedList< RequestReferenceIdStatus >();

    public List< RequestReferenceIdStatus > getStatuses() {
        return this.statuses;
    }

    // Keeps non-null lists by reference, not copied, so the caller and the response share one
    // list.
    public void setStatuses(final List< RequestReferenceIdStatus > statuses) {
        this.statuses = statuses != null ? statuses : new LinkedList< RequestReferenceIdStatus >();
    }
}
