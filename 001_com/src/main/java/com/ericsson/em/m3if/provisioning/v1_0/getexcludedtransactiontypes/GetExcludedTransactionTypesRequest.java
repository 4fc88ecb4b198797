/*
 * Empty root element that asks for the excluded transaction types. It has no fields, so the
 * request is only the element itself, and the empty type name makes its XML type anonymous.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getexcludedtransactiontypes;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

@XmlRootElement(
    namespace = "http://www.vendor.example/em/emm/provisioning/v1_0",
    name = "getexcludedtransactiontypesrequest"
)
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    namespace = "http://www.vendor.example/em/emm/provisioning/v1_0",
    name = ""
)
public class GetExcludedTransactionTypesRequest implements Serializable {
    private static final long serialVersionUID = 1L;

}
