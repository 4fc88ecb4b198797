/*
 * JAXB maps this field-less class to an empty getapprovalsrequest root element in the v2_6
 * financial namespace, so marshalling it yields a request with no content.
 */
package com.ericsson.em.m3if.financial.v2_6.getapprovals;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * Request to get approvals.
 *
 */
@XmlRootElement(name = "getapprovalsrequest", namespace = "http://www.ericsson.com/em/emm/financial/v2_6")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v2_6", name = "")
public class GetApprovalsRequest implements Serializable {
    /**
     * Fixed at 1 so serialized instances stay compatible while the class has no state.
     */
    private static final long serialVersionUID = 1L;

}
