/*
 * An empty request payload for the get-transaction-types operation, which carries no fields and
 * marshals as a bare namespaced root element, so its presence alone selects the operation.
 */
package com.ericsson.em.m3if.financial.v1_1.gettransactiontypes;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Represents the request object of the "get transaction types" M3if service operation.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_1", name = "gettransactiontypesrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_1", name = "")
public class GetTransactionTypesRequest implements Serializable
{
    /**
     * Fixed serialization version, because the class implements Serializable.
     */
    private static final long serialVersionUID = 1L;
}
