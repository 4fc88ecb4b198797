/*
 * Stands for a finished group deposit as an empty XML root element; it has no fields, so it
 * carries nothing beyond its element name and namespace.
 */
package com.ericsson.em.m3if.communitysavings.v1_0.communitysavingsgroupdeposit;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response payload for a community savings group deposit.
 */
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/communitysavings/v1_0", name = "communitysavingsgroupdepositresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/communitysavings/v1_0",
    name = "")
public class CommunitySavingsGroupDepositResponse implements Serializable {

    /**
     * Fixed serialization id; changing it stops earlier serialized instances from being read back.
     */
    private static final long serialVersionUID = 1L;

}
