/*
 * Wraps the single request reference identifier whose processing status is being asked for, as an
 * XML-bound serializable bean. The field is required in XML and by NotNull, and Valid cascades
 * into the identifier's own constraints. The no-argument constructor serves JAXB-style creation
 * and leaves the field null until it is set.
 */
package com.ericsson.em.m3if.financial.v1_0.getrequestreferenceidstatus;

import com.ericsson.em.m3if.v1_0.common.RequestReferenceId;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType( value = XmlAccessType.FIELD )
@XmlRootElement( namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "getrequestreferenceidstatusrequest" )
@XmlType( namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "", propOrder = { "requestReferenceId" } )
/**
 * Holder object for GetRequestReferenceIdStatus operation, the request object
 * 
 */
public class GetRequestReferenceIdStatusRequest implements Serializable {
    private static final long serialVersionUID = 1;

    @XmlElement( name = "requestreferenceid", required = true )
    @Valid
    @NotNull
    private RequestReferenceId requestReferenceId;

    // Leaves the identifier null, so an object built this way fails NotNull validation until
    // setRequestReferenceId runs.
    public GetRequestReferenceIdStatusRequest() {

    }

    // Stores the given reference as is; passing null gives a request that fails validation.
    public GetRequestReferenceIdStatusRequest(final RequestReferenceId requestReferenceId) {
        this.requestReferenceId = requestReferenceId;
    }

    public RequestReferenceId getRequestReferenceId() {
        return this.requestReferenceId;
    }

    public void setRequestReferenceId(final RequestReferenceId requestReferenceId) {
        this.requestReferenceId = requestReferenceId;
    }
}
