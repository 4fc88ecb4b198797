/*
 * Contract for types that report their transfer approval type as a string.
 */
package com.ericsson.em.m3if.financial.v1_0.common;

public interface TransferApprovalType {

    String getTransferApprovalType();
}
