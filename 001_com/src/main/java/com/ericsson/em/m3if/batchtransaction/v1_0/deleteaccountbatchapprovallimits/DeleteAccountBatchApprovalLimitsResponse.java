/*
 * Empty XML root element returned by the delete operation; with field access and no mapped fields
 * it marshals with no child elements, so its presence alone acknowledges the call.
 */
package com.ericsson.em.m3if.batchtransaction.v1_0.deleteaccountbatchapprovallimits;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The DeleteAccountBatchApprovalLimitsResponse class represents the Response payload for the
 * deleteAccountBatchApprovalLimits operation.
 */
@XmlRootElement(
        name = "deleteaccountbatchapprovallimitsresponse",
        namespace = "http://www.ericsson.com/em/emm/batchtransaction/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        name = "",
        namespace = "http://www.ericsson.com/em/emm/batchtransaction/v1_0")
public class DeleteAccountBatchApprovalLimitsResponse implements Serializable {

    /**
     * Fixed so Java serialization keeps matching while the class stays empty.
     */
    private static final long serialVersionUID = 1L;
}
