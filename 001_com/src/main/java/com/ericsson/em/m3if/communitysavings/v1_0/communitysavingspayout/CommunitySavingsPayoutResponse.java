/*
 * Answers a payout request with an empty XML root element; with no fields, only the element name
 * and namespace reach the caller.
 */
package com.ericsson.em.m3if.communitysavings.v1_0.communitysavingspayout;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The Response body for a community savings group payout.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/communitysavings/v1_0",
    name = "")
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/communitysavings/v1_0",
    name = "communitysavingspayoutresponse")
public class CommunitySavingsPayoutResponse implements Serializable {

    /**
     * Fixed serialization id that serialized copies must match to be read back.
     */
    private static final long serialVersionUID = 1L;

}
