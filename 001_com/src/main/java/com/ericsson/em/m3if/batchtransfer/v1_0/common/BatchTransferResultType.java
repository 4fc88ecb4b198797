package com.ericsson.em.m3if.batchtransfer.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * The different options for the batch transfer report which can be retrieved are: <br>
 * <ul>
 * <li><code>SUMMARY_REPORT</code> -- Only status is retrieved without any report data.</li>
 * <li><code>FULL_REPORT</code> -- Output includes a full report including failed transactions.</li>
 * <li><code>FULL_REPORT_ON_COMPLETED</code> -- Output includes a report only if the state of the batch is COMPLETED or
 * PARTIALLY COMPLETED.</li>
 * </ul>
 */
@XmlEnum(String.class)
@XmlType(namespace = "http://www.ericsson.com/em/emm/batchtransfer/v1_0/common", name = "batchtransferresulttype")
public enum BatchTransferResultType {

    /**
     * Only status is retrieved without any report data.
     */
    SUMMARY_REPORT,

    /**
     * Output includes a full report including failed transactions.
     */
    FULL_REPORT,

    /**
     * Output includes a report only if the state of the batch is COMPLETED or PARTIALLY COMPLETED.
     */
    FULL_REPORT_ON_COMPLETED;

}
