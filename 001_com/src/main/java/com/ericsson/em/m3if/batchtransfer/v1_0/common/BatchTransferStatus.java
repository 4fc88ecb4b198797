package com.ericsson.em.m3if.batchtransfer.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * The different states of the batch transfer are: <br>
 * <ul>
 * <li><code>CREATED</code> -- The batch transfer is in CAMS but not yet executed.</li>
 * <li><code>ONGOING</code> -- The batch transfer is being executed.</li>
 * <li><code>APPROVED</code> -- The batch transfer is approved by the Authorized user and may be executed.</li>
 * <li><code>COMPLETED</code> -- The batch transfer is completed with all the transactions listed as "SUCCESS".</li>
 * </ul>
 */
@XmlType(namespace = "http://www.ericsson.com/em/emm/batchtransfer/v1_0/common", name = "batchtransferstatus")
@XmlEnum(String.class)
public enum BatchTransferStatus {

    /**
     * The batch transfer is in CAMS but not yet executed.
     */
    CREATED,

    /**
     * The batch transfer is approved by the Authorized user and may be executed.
     */
    APPROVED,

    /**
     * The batch transfer is being executed.
     */
    ONGOING,

    /**
     * The batch transfer is completed with all the transactions listed as "SUCCESS".
     */
    COMPLETED,

    /**
     * The batch transfer was cancelled by the authorized user.
     */
    CANCELLED,

    /**
     * The batch transfer reversal has been requested but has not yet been sent.
     */
    REVERSAL_INITIATED,

    /**
     * The batch transfer reversal has been approved by the authorized user but has not yet been sent for execution.
     */
    REVERSAL_APPROVED,

    /**
     * The batch transfer reversal is being executed.
     */
    REVERSAL_ONGOING,

    /**
     * The batch transfer reversal has been executed.
     */
    REVERSAL_PROCESSED;
}
