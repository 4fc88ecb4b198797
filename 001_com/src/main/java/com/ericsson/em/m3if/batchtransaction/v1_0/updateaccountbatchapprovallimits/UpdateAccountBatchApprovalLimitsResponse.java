/*
 * Represents the reply to an approval-limits update; it declares no fields, so a successful call
 * returns only the empty root element in the batch transaction namespace.
 */
package com.ericsson.em.m3if.batchtransaction.v1_0.updateaccountbatchapprovallimits;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.vendor.example/em/emm/batchtransaction/v1_0", name = "updateaccountbatchapprovallimitsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/batchtransaction/v1_0", name = "")
public class UpdateAccountBatchApprovalLimitsResponse implements Serializable {

    private static final long serialVersionUID = 1L;
}
