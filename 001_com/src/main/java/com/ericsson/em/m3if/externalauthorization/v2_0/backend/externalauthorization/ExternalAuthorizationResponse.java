/*
 * Carries the list of authorization details returned by the backend authorization call. JAXB binds
 * it to XML and validation cascades into each detail. Unlike the request, the list field has no
 * initial value and the setter stores whatever it is given.
 */
package com.ericsson.em.m3if.externalauthorization.v2_0.backend.externalauthorization;

import com.ericsson.em.m3if.externalauthorization.v1_0.common.ExternalAuthorizationDetail;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(
        namespace = "http://www.ericsson.com/em/emm/externalauthorization/v2_0/backend",
        name = "externalauthorizationresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        namespace = "http://www.ericsson.com/em/emm/externalauthorization/v2_0/backend",
        name = "",
        propOrder = {
            "externalAuthorizationDetails"
        })
public class ExternalAuthorizationResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // Each detail is written as an externalauthorizationdetail child inside the
    // externalauthorizationdetails wrapper, which the schema marks as required.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "externalauthorizationdetails", required = true)
    @XmlElements(@XmlElement(name = "externalauthorizationdetail", type = ExternalAuthorizationDetail.class))
    private List<ExternalAuthorizationDetail> externalAuthorizationDetails;

    // Returns null on a new instance, because the field has no initial value.
    public List<ExternalAuthorizationDetail> getExternalAuthorizationDetails() {
        return externalAuthorizationDetails;
    }

    // Stores the caller's list reference without copying and accepts null.
    public void setExternalAuthorizationDetails(final List<ExternalAuthorizationDetail> externalAuthorizationDetails) {
        this.externalAuthorizationDetails = externalAuthorizationDetails;
    }

}
