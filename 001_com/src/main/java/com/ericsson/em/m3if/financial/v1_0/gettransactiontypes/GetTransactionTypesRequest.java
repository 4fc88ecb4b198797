/*
 * Deprecated JAXB request body for listing transaction types; it declares no fields, so it carries
 * no parameters and marshals to an empty gettransactiontypesrequest element.
 */
package com.ericsson.em.m3if.financial.v1_0.gettransactiontypes;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request implementation. This is deprecated.
 */

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "gettransactiontypesrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "")
@Deprecated
public class GetTransactionTypesRequest implements Serializable {

    /**
     * Fixed so serialized instances stay compatible.
     */
    private static final long serialVersionUID = 1L;

}
