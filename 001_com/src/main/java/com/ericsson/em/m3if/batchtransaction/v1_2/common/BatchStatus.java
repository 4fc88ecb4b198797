/*
 * Lists ten batch lifecycle states, which JAXB binds as type batchstatus using each constant's
 * name as its XML value.
 */
package com.ericsson.em.m3if.batchtransaction.v1_2.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(namespace = "http://www.vendor.example/em/emm/batchtransaction/v1_2/common", name = "batchstatus")
@XmlEnum
public enum BatchStatus {

    CREATING,
    CREATION_FAILED,
    CREATED,
    PENDING,
    ONGOING,
    COMPLETED,
    CANCELLED,
    REJECTED,
    EXPIRED,
    INTERRUPTED
}
