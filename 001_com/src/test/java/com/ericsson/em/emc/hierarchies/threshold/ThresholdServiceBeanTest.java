/*
 * Checks that the threshold service runs only those thresholds of a service that match a usage's
 * unit and transfer type. A Rating service gets three thresholds of 100 that differ by unit or
 * transfer type, and a EUR TRANSFER usage must select only the EUR TRANSFER one. The retriever
 * passed in decides each status, so 120 is executed and 99 is not. A usage with no unit makes the
 * call throw.
 */
package com.ericsson.em.emc.hierarchies.threshold;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ericsson.em.emc.hierarchies.HierarchyManager;
import com.ericsson.em.emc.hierarchies.Unit;
import com.ericsson.em.emc.hierarchies.limits.LimitMatchingParameters;
import com.ericsson.em.emc.hierarchies.persistence.Profile;
import com.ericsson.em.emc.hierarchies.persistence.ProfileDAO;
import com.ericsson.em.emc.hierarchies.persistence.ProfileReference;
import com.ericsson.em.emc.hierarchies.persistence.ProfileReferenceDAO;
import com.ericsson.em.emc.hierarchies.persistence.ProfileService;
import com.ericsson.em.emc.hierarchies.persistence.ProfileServiceDAO;
import com.ericsson.em.emc.hierarchies.persistence.ThresholdConfiguration;
import com.ericsson.em.emc.hierarchies.persistence.ThresholdConfigurationBuilder;
import com.ericsson.em.emc.hierarchies.persistence.ThresholdConfigurationDAO;
import com.ericsson.em.emc.hierarchies.persistence.ThresholdMatchRuleBuilder;
import com.ericsson.lwac.standin.HostedDatabase;
import com.ericsson.lwac.standin.StandInHost;
import com.ericsson.lwac.transaction.TransactionManager;
import com.ericsson.lwac.transaction.UnstartedTransaction;

import java.math.BigDecimal;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Callable;

import org.joda.time.DateTime;
import org.junit.jupiter.api.Test;

class ThresholdServiceBeanTest {

    /**
     * Builder for a usage's matching parameters; the test sets its unit and transfer type.
     */
    static final class Usage extends LimitMatchingParameters.Builder<Usage> {
    }

    /** The caller's thresholds: reached when the usage is at or above the configured threshold. */
    private static final DynamicThresholdsRetriever REACHED_AT_THRESHOLD = (configuration, reference) -> List.of(
            (externalId, conf, profileReference, usage) -> new ThresholdResponse(usage.compareTo(conf.getThreshold()) >= 0
                    ? ThresholdResponse.Status.EXECUTED : ThresholdResponse.Status.NOT_EXECUTED));

    private StandInHost host;

    /**
     * Runs the work in a new host transaction with the default timeout and returns its result.
     */
    private <T> T inTransaction(final Callable<T> work) {
        return host.get(TransactionManager.class).invokeAsTransaction(UnstartedTransaction.createWithDefaultTimeout(), work);
    }

    /**
     * Every threshold is an AMOUNT threshold of 100; only the unit and the match rule's transfer
     * type vary between them.
     */
    private static ThresholdConfiguration threshold(final String name, final String unit, final String transferType) {
        return new ThresholdConfigurationBuilder().name(name).threshold(BigDecimal.valueOf(100)).thresholdType("AMOUNT")
                .unit(Unit.fromString(unit)).thresholdMatchRules(new ThresholdMatchRuleBuilder().transferType(transferType).get()).get();
    }

    @Test
    void runsTheThresholdsOfTheServiceThatMatchTheUsagesUnitAndTransferType() throws Exception {
        host = HostedDatabase.host();
        final String name = "thresholds" + System.nanoTime();
        // The three thresholds give one full match, one unit mismatch (SEK) and one transfer-type
        // mismatch (PAYMENT), so the filter is tested on both criteria.
        final ProfileReference reference = inTransaction(() -> {
            final Profile profile = host.get(ProfileDAO.class).create(new Profile(name));
            final ProfileService rating = host.get(ProfileServiceDAO.class).create(new ProfileService("Rating"), profile);
            host.get(ThresholdConfigurationDAO.class).create(threshold("euro transfers", "EUR", "TRANSFER"), rating);
            host.get(ThresholdConfigurationDAO.class).create(threshold("krona transfers", "SEK", "TRANSFER"), rating);
            host.get(ThresholdConfigurationDAO.class).create(threshold("euro payments", "EUR", "PAYMENT"), rating);
            return host.get(ProfileReferenceDAO.class).create(profile);
        });
        // The service is read back by profile name through the hierarchy manager, in its own
        // transaction, rather than reusing the object created above.
        final ProfileService rating = inTransaction(
                () -> host.get(HierarchyManager.class).findService(host.get(ProfileDAO.class).findByName(name), "Rating"));
        final ThresholdService thresholds = host.get(ThresholdService.class);
        final DateTime now = DateTime.now();

        // A usage of 120 against the threshold of 100: compareTo gives 1, which is at least 0, so
        // the retriever answers EXECUTED.
        final List<ThresholdResponse> responses = thresholds.executeThresholds("ext1", reference, rating,
                new Usage().matchOnUnit(Unit.fromString("EUR")).matchOnTransferType("TRANSFER").get(), BigDecimal.valueOf(120), now,
                Optional.of(REACHED_AT_THRESHOLD));
        // Only the EUR TRANSFER threshold answers; the SEK and PAYMENT thresholds produce no
        // response.
        assertEquals(List.of("euro transfers"), responses.stream().map(r -> r.getThresholdConfiguration().getName()).toList());
        assertEquals(ThresholdResponse.Status.EXECUTED, responses.get(0).getStatus());
        // 99 against 100 compares to -1, so the same threshold answers NOT_EXECUTED. get(0) reads
        // its single response.
        assertEquals(ThresholdResponse.Status.NOT_EXECUTED, thresholds.executeThresholds("ext2", reference, rating,
                new Usage().matchOnUnit(Unit.fromString("EUR")).matchOnTransferType("TRANSFER").get(), BigDecimal.valueOf(99), now,
                Optional.of(REACHED_AT_THRESHOLD)).get(0).getStatus());

        // A usage matched only on transfer type, with no unit, makes the call throw.
        assertThrows(RuntimeException.class, () -> thresholds.executeThresholds("ext3", reference, rating,
                new Usage().matchOnTransferType("TRANSFER").get(), BigDecimal.ONE, now, Optional.of(REACHED_AT_THRESHOLD)));
    }
}
