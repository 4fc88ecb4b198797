/*
 * Exercises the OTP service on the hosted database with one general operation configured as
 * six-digit codes, three tries, a window size of 3 over 300 seconds, a failure limit of 2, a
 * 600-second quarantine and five minutes of validity. Each test draws a fresh identification so
 * history from other tests does not interfere. A listener registered in deploy records expiry and
 * exhausted-tries callbacks in the events list. processOTPHistory is driven with a future time to
 * age codes and quarantines without waiting.
 */
package com.ericsson.em.emc.otp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ericsson.em.emc.entities.OtpEntity;
import com.ericsson.em.emc.operations.otp.OtpOperations;
import com.ericsson.em.emc.otp.OtpService.OtpStatus;
import com.ericsson.lwac.deployer.BeanId;
import com.ericsson.lwac.faultindication.FaultIndication;
import com.ericsson.lwac.faultindication.FaultIndicationService;
import com.ericsson.lwac.standin.HostedDatabase;
import com.ericsson.lwac.standin.StandInFaultIndications;
import com.ericsson.lwac.standin.StandInHost;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class OtpServiceBeanTest {

    private StandInHost host;
    private OtpService otps;
    /**
     * Filled by the listener; JUnit creates a new instance per test, so each test sees only its
     * own callbacks.
     */
    private final List<String> events = new ArrayList<>();

    @BeforeEach
    void deploy() throws Exception {
        host = HostedDatabase.host();
        // Settings are a comma-separated list of key:value pairs, set before the service bean is
        // fetched and the host started.
        host.setProperty("OtpServiceBean.otpOperationGeneral",
                "OtpLength:6, NumberOfTries:3, OtpWindowSize:3, OtpWindowAge:300, OtpFailureLimit:2, OtpQuarantineTime:600, OtpValidityMinutes:5");
        otps = host.get(OtpService.class);
        host.start();
        otps.registerListener(OtpOperations.OTP_OPERATION_GENERAL, new OtpServiceListener() {
            @Override
            public void onExpired(final String identification) {
                events.add("expired " + identification);
            }

            @Override
            public void onFailureLimitExceeded(final String identification) {
                events.add("tries used " + identification);
            }
        });
    }

    /**
     * Every entity uses the general operation and target account-1. The operation string
     * distinguishes two OTPs for the same identification, and null is accepted for it.
     */
    private static OtpEntity entity(final String identification, final String operation) {
        return OtpEntity.builder().identification(identification).operationType(OtpOperations.OTP_OPERATION_GENERAL).operation(operation)
                .otpTarget("account-1").build();
    }

    /**
     * A digit string made unique per call with nanoTime, so each test starts with no OTP history
     * for it.
     */
    private static String identification() {
        return "4670" + System.nanoTime();
    }

    private List<String> faults() {
        return ((StandInFaultIndications) host.get(FaultIndicationService.class)).getRaised().stream().map(FaultIndication::getFaultName).toList();
    }

    /**
     * Returns a six-digit code that always differs from the given one: 000000, or 111111 when the
     * OTP itself is 000000.
     */
    private static String wrong(final String otp) {
        return otp.equals("000000") ? "111111" : "000000";
    }

    @Test
    void generatesAnOtpThatValidatesOnceWithItsTargetWhileAWrongOneDoesNot() {
        final OtpEntity entity = entity(identification(), "transfer");
        final String otp = otps.generateOtp(entity);
        assertTrue(otp.matches("\\d{6}"), otp);

        // A wrong code is refused without removing the OTP, so the right one still validates on
        // the next call.
        assertEquals(OtpStatus.INVALID_OTP, otps.validateOtp(entity, wrong(otp)).getStatus());
        final OtpService.OtpResult valid = otps.validateOtp(entity, otp);
        assertEquals(OtpStatus.VALID, valid.getStatus());
        assertEquals("account-1", valid.getTarget());
        // A valid code is single use: validating it again finds nothing, and that status maps to
        // the OTP_NOT_FOUND error code.
        assertEquals(OtpStatus.OTP_NOT_FOUND, otps.validateOtp(entity, otp).getStatus());
        assertEquals(OtpErrorCode.OTP_NOT_FOUND, otps.getErrorCodeFromValidationResult(OtpStatus.OTP_NOT_FOUND));

        final String other = otps.generateOtp(entity);
        // The same identification with operation payment does not see an OTP generated for
        // transfer, and after that mismatch the code no longer validates for transfer either.
        assertEquals(OtpStatus.OTP_NOT_FOUND, otps.validateOtp(entity(entity.getIdentification(), "payment"), other).getStatus());
        assertEquals(OtpStatus.OTP_NOT_FOUND, otps.validateOtp(entity, other).getStatus());
    }

    @Test
    void anOtpIsGoneAfterItsTriesOrItsValidityAndEachCountsAsAFailure() {
        final OtpEntity tried = entity(identification(), null);
        final String otp = otps.generateOtp(tried);
        // NumberOfTries is 3, so three wrong codes use up the OTP; even the correct code then
        // finds nothing and the listener receives the tries-used event.
        for (int i = 0; i < 3; i++) {
            assertEquals(OtpStatus.INVALID_OTP, otps.validateOtp(tried, wrong(otp)).getStatus());
        }
        assertEquals(OtpStatus.OTP_NOT_FOUND, otps.validateOtp(tried, otp).getStatus());

        final OtpEntity expiring = entity(identification(), null);
        final String late = otps.generateOtp(expiring);
        // Six minutes ahead is past the five minutes of validity, so the pending code expires and
        // the listener gets the expired event.
        otps.processOTPHistory(DateTime.now().plusMinutes(6));
        assertEquals(OtpStatus.OTP_NOT_FOUND, otps.validateOtp(expiring, late).getStatus());
        // The expiry is counted as one recent failure in the identification's history.
        assertEquals(1, otps.getOtpHistory(expiring.getIdentification(), OtpOperations.OTP_OPERATION_GENERAL).getRecentFailureCount());
        assertTrue(events.containsAll(List.of("tries used " + tried.getIdentification(), "expired " + expiring.getIdentification())), events.toString());
    }

    @Test
    void tooManyFailuresOrOutstandingOtpsQuarantineTheIdentificationUntilTheQuarantineHasPassed() {
        final OtpEntity failing = entity(identification(), null);
        final String otp = otps.generateOtp(failing);
        // Two wrong codes reach the failure limit of 2, so the next generation is refused with the
        // failure-counter code and exactly one fault is raised.
        otps.validateOtp(failing, wrong(otp));
        otps.validateOtp(failing, wrong(otp));
        final OtpLimitsException failures = assertThrows(OtpLimitsException.class, () -> otps.generateOtp(failing));
        assertEquals(OtpErrorCode.OTP_GENERATION_FAILURE_COUNTER_EXCEEDED, failures.getErrorCode());
        assertEquals(List.of(OtpLimitsFaultIndicationDescription.OTP_GENERATION_FAILURE_COUNTER_EXCEEDED.getFaultName()), faults());
        // Once quarantined, a further request reports the rate-limit code instead of the failure
        // counter.
        assertEquals(OtpErrorCode.OTP_GENERATION_RATE_LIMIT_EXCEEDED,
                assertThrows(OtpLimitsException.class, () -> otps.generateOtp(failing)).getErrorCode());

        final OtpEntity flooding = entity(identification(), null);
        // Three outstanding codes fill the window size of 3, so a fourth within the window age is
        // refused.
        for (int i = 0; i < 3; i++) {
            otps.generateOtp(flooding);
        }
        assertEquals(OtpErrorCode.OTP_GENERATION_RATE_LIMIT_EXCEEDED,
                assertThrows(OtpLimitsException.class, () -> otps.generateOtp(flooding)).getErrorCode());

        // 601 seconds is just past the 600-second quarantine. Processing then removes the flooding
        // history entirely, and both identifications may generate again.
        otps.processOTPHistory(DateTime.now().plusSeconds(601));
        assertNull(otps.getOtpHistory(flooding.getIdentification(), OtpOperations.OTP_OPERATION_GENERAL));
        assertNotEquals(null, otps.generateOtp(flooding));
        assertNotEquals(null, otps.generateOtp(failing));
    }

    @Test
    void loginSessionsAreKeptPerRegisteredBean() throws Exception {
        // Sessions are keyed by bean id and session key. A session added for a bean that has not
        // been registered is not kept.
        final OtpLoginSessionManager sessions = host.get(OtpLoginSessionManager.class);
        final BeanId login = new BeanId("login" + System.nanoTime());
        sessions.addOtpSession(login, "s1", "ann");
        assertTrue(sessions.getOtpSession(login, "s1").isEmpty());

        // After register, the same add stores the session, and it returns its user id until it is
        // removed.
        sessions.register(login);
        sessions.addOtpSession(login, "s1", "ann");
        assertEquals("ann", sessions.getOtpSession(login, "s1").orElseThrow().getUserId());
        assertTrue(sessions.otpSessionExists(login, "s1"));
        sessions.removeOtpSession(login, "s1");
        assertTrue(sessions.getOtpSession(login, "s1").isEmpty());
    }
}
