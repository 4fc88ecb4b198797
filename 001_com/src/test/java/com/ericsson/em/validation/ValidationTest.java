/*
 * Exercises Validation.validate and Validation.isValid on request and response classes. Two
 * builders make an ATM cash-out request and a coupon offer request with fixed valid values, so one
 * argument can break exactly one constraint. violation runs validate, expects a
 * ValidationException and returns its message, which names the field, the class and the broken
 * rule. Valid objects come back from validate as the same instance. The payment-response tests
 * check which versions accept a zero or negative sender balance and that a zero fee is refused.
 */
package com.ericsson.em.validation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ericsson.em.m3if.atm.v1_2.atmcashout.AtmCashOutRequest;
import com.ericsson.em.m3if.coupons.v1_0.common.Awarder;
import com.ericsson.em.m3if.coupons.v1_0.common.Reward;
import com.ericsson.em.m3if.coupons.v1_0.common.RewardType;
import com.ericsson.em.m3if.coupons.v1_0.createoffer.CreateOfferRequest;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.MsisdnValue;
import com.ericsson.em.m3if.v1_0.common.OtpTypeValue;
import com.ericsson.em.m3if.v1_0.common.ProviderTransactionIdValue;
import com.ericsson.em.m3if.v1_0.common.RetrievalReferenceNumberValue;

import jakarta.validation.ValidationException;

import java.math.BigDecimal;
import java.util.Arrays;

import org.joda.time.DateTime;
import org.junit.jupiter.api.Test;

class ValidationTest {

    /**
     * Only msisdn and amount vary; the external id, OTP, currency and reference number are fixed
     * values expected to pass, so a failure points at one of the two arguments.
     */
    private static AtmCashOutRequest cashOut(final String msisdn, final String amount) {
        final AtmCashOutRequest request = new AtmCashOutRequest();
        request.setExternalTransactionId(ProviderTransactionIdValue.fromString("ext-4711"));
        request.setMsisdn(MsisdnValue.fromString(msisdn));
        request.setOtp(OtpTypeValue.fromString("123456"));
        request.setAmount(MoneyDetails.valueOf(new BigDecimal(amount), "EUR"));
        request.setRetrievalReferenceNumber(RetrievalReferenceNumberValue.fromString("RRN0001"));
        return request;
    }

    /**
     * The dates, counts, reward and reward type are fixed, so only the awarders decide whether the
     * offer is valid.
     */
    private static CreateOfferRequest offer(final Awarder... awarders) {
        final CreateOfferRequest request = new CreateOfferRequest();
        request.setOfferStartDate(new DateTime(2030, 1, 1, 0, 0));
        request.setOfferEndDate(new DateTime(2030, 12, 31, 0, 0));
        request.setTotalCoupons(100L);
        request.setCouponsPerUser(1);
        // Arrays.asList keeps a null argument as a null element, which is how the last check gets
        // a list holding a null awarder.
        request.setAwarders(Arrays.asList(awarders));
        final Reward reward = new Reward();
        reward.setAmount(new BigDecimal("5"));
        request.setReward(reward);
        request.setRewardType(RewardType.MONETARY);
        return request;
    }

    private static String violation(final Object request) {
        // assertThrows fails the test if validate returns normally or throws another type, so a
        // message only comes from a real ValidationException.
        return assertThrows(ValidationException.class, () -> Validation.validate(request)).getMessage();
    }

    @Test
    void validRequestsPassAndEachFaultIsReportedWithItsMessage() {
        final AtmCashOutRequest valid = cashOut("+46701234567", "100.00");
        // assertSame shows validate returns its argument itself rather than a copy.
        assertSame(valid, Validation.validate(valid));
        assertTrue(Validation.isValid(offer(new Awarder("ID:46701234567/MSISDN"))));

        // Messages read field, in, the simple class name, is invalid, then the rule; for a bad
        // MSISDN the field is value inside MsisdnValue, not msisdn of the request.
        assertEquals("value in MsisdnValue is invalid, is not a valid MSISDN", violation(cashOut("07x1234", "100.00")));
        assertEquals("amount in AtmCashOutRequest is invalid, must be a positive amount",
                violation(cashOut("+46701234567", "-5")));
        assertEquals("awarders in CreateOfferRequest is invalid, must not contain null elements",
                violation(offer(new Awarder("ID:46701234567/MSISDN"), null)));
    }

    @Test
    void transferResponseWithoutScheduledIdIsValid() {
        // Both transfer response versions get 5 as the first argument and null for the other four,
        // and both are expected to be valid.
        assertTrue(Validation.isValid(new com.ericsson.em.m3if.financial.v2_0.transfer.TransferResponse(5L, null, null, null, null)));
        assertTrue(Validation.isValid(new com.ericsson.em.m3if.financial.v1_0.transfer.TransferResponse(5L, null, null, null, null)));
    }

    @Test
    void paymentResponseV11TakesAZeroOrNegativeSenderBalance() {
        // Zero and a negative amount are exactly what a positive-amount rule would refuse; version
        // 1.1 accepts both for the sender balance.
        for (final String balance : new String[] { "0", "-12.50" }) {
            final com.ericsson.em.m3if.serviceprovider.v1_1.frontend.payment.PaymentResponse response =
                    new com.ericsson.em.m3if.serviceprovider.v1_1.frontend.payment.PaymentResponse();
            response.setSenderBalanceAfter(MoneyDetails.valueOf(new BigDecimal(balance), "EUR"));
            assertSame(response, Validation.validate(response));
        }
    }

    @Test
    void paymentResponseV21TakesAZeroOrNegativeSenderBalance() {
        for (final String balance : new String[] { "0", "-12.50" }) {
            final com.ericsson.em.m3if.serviceprovider.v2_1.frontend.payment.PaymentResponse response =
                    new com.ericsson.em.m3if.serviceprovider.v2_1.frontend.payment.PaymentResponse();
            response.setSenderBalanceAfter(MoneyDetails.valueOf(new BigDecimal(balance), "EUR"));
            assertSame(response, Validation.validate(response));
        }
        final com.ericsson.em.m3if.serviceprovider.v2_1.frontend.payment.PaymentResponse zeroFee =
                new com.ericsson.em.m3if.serviceprovider.v2_1.frontend.payment.PaymentResponse();
        // Unlike the sender balance, the fee in version 2.1 still has to be positive, so zero is
        // reported.
        zeroFee.setFee(MoneyDetails.valueOf(BigDecimal.ZERO, "EUR"));
        assertEquals("fee in PaymentResponse is invalid, must be a positive amount", violation(zeroFee));
    }

    @Test
    void otherPaymentResponsesTakeAZeroSenderBalance() {
        final MoneyDetails zero = MoneyDetails.valueOf(BigDecimal.ZERO, "EUR");
        // Version 1.0 is built through its nine-argument constructor, with the zero balance fourth
        // after 42.
        final com.ericsson.em.m3if.serviceprovider.v1_0.frontend.payment.PaymentResponse v10 =
                new com.ericsson.em.m3if.serviceprovider.v1_0.frontend.payment.PaymentResponse(
                        null, null, 42L, zero, null, null, null, null, null);
        assertSame(v10, Validation.validate(v10));
        final com.ericsson.em.m3if.serviceprovider.v1_2.frontend.payment.PaymentResponse v12 =
                new com.ericsson.em.m3if.serviceprovider.v1_2.frontend.payment.PaymentResponse();
        v12.setSenderBalanceAfter(zero);
        assertSame(v12, Validation.validate(v12));
        final com.ericsson.em.m3if.serviceprovider.v1_3.frontend.payment.PaymentResponse v13 =
                new com.ericsson.em.m3if.serviceprovider.v1_3.frontend.payment.PaymentResponse();
        v13.setSenderBalanceAfter(zero);
        assertSame(v13, Validation.validate(v13));
        final com.ericsson.em.m3if.serviceprovider.v2_0.frontend.payment.PaymentResponse v20 =
                new com.ericsson.em.m3if.serviceprovider.v2_0.frontend.payment.PaymentResponse();
        v20.setSenderBalanceAfter(zero);
        assertSame(v20, Validation.validate(v20));
    }
}
