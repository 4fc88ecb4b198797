/*
 * Checks that an approval request built from a partial-reversal request keeps the receiving FRI
 * and stores the given long as the reverse financial transaction id.
 */
package com.ericsson.em.m3if.financial.v1_1.partiallyreversetransaction;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ericsson.em.m3if.v1_0.common.FRIValue;

import org.junit.jupiter.api.Test;

class PartiallyReverseTransactionApprovalRequestTest {

    @Test
    void approvalRequestKeepsTheReceivingAccount() {
        final PartiallyReverseTransactionRequest request = new PartiallyReverseTransactionRequest();
        final FRIValue receiving = FRIValue.fromString("FRI:4670002/MSISDN");
        request.setReceivingFRI(receiving);

        final PartiallyReverseTransactionApprovalRequest approval =
                new PartiallyReverseTransactionApprovalRequest(request, 7L);
        // assertEquals compares with equals, so an equal copy of the FRI passes as well as the
        // same instance.
        assertEquals(receiving, approval.getReceivingFRI());
        assertEquals(Long.valueOf(7L), approval.getReverseFinancialTransactionId());
    }
}
