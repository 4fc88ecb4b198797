package com.ericsson.em.m3if.batchtransaction.v1_1.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Status of the batch
 */
@Deprecated
@XmlType(namespace = "http://www.vendor.example/em/emm/batchtransaction/v1_1/common", name = "batchstatus")
@XmlEnum(String.class)
public enum BatchStatus {

    /** The Batch is currently being created. */
    CREATING,

    /** The Batch creation failed. */
    CREATION_FAILED,

    /** The Batch is created. */
    CREATED,

    /** The Batch have not yet started to get executed. */
    PENDING,

    /** The Batch execution is currently ongoing. */
    ONGOING,

    /** The Batch have finished execution. */
    COMPLETED,

    /** The Batch have been cancelled. */
    CANCELLED,

    /** The Batch have been rejected. */
    REJECTED,

    /** The Batch got interrupted or failed while executing. */
    INTERRUPTED
}
