/*
 * Wraps a single link status as the root element returned for a
 * confirm-financial-resource-information call, marshalled by JAXB straight from its field.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.frontend.confirmfinancialresourceinformation;

import com.ericsson.em.m3if.v1_0.common.LinkFinancialResourceStatus;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.vendor.example/em/emm/serviceprovider/v1_0/frontend", name = "confirmfinancialresourceinformationresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/serviceprovider/v1_0/frontend", name = "", propOrder = {
        "status" })
public class ConfirmFinancialResourceInformationResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // Only annotation-driven checks guard this field: the constructor and setter accept null, so a
    // response built with null passes silently until a validator or a schema-driven marshaller
    // inspects it. Unlike the request's fields it has no Valid, so constraints inside the status
    // type are not cascaded.
    @NotNull
    @XmlElement(name = "status", required = true)
    private LinkFinancialResourceStatus status;

    public ConfirmFinancialResourceInformationResponse() {

    }

    public ConfirmFinancialResourceInformationResponse(final LinkFinancialResourceStatus status) {
        setStatus(status);
    }

    public LinkFinancialResourceStatus getStatus() {
        return status;
    }

    public void setStatus(final LinkFinancialResourceStatus status) {
        this.status = status;
    }

}
