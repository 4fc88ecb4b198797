package com.ericsson.em.emc.logging.audittrail;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ericsson.em.emc.feature.FeatureName;
import com.ericsson.em.emc.feature.FeatureRemoteManager;
import com.ericsson.em.emc.feature.FeatureRemoteManagerBean;
import com.ericsson.em.emc.permission.CorePermissionManager;
import com.ericsson.lwac.cli.ExecutionException;
import com.ericsson.lwac.feature.Feature;
import com.ericsson.lwac.standin.HostedDatabase;
import com.ericsson.lwac.standin.StandInHost;

import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * The audit record of an audited bean call: the test opens and closes it around the call, as the container does
 * for an {@link AuditTrailLog} method.
 */
class AuditTrailLoggerTest {

    @Test
    void anAuditedCallRecordsWhatTheBeanLogs() throws Exception {
        final StandInHost host = HostedDatabase.host();
        host.get(CorePermissionManager.class);
        final FeatureRemoteManager features = host.get(FeatureRemoteManager.class);
        final AuditTrailLog audit = FeatureRemoteManagerBean.class.getMethod("activate", Feature.class).getAnnotation(AuditTrailLog.class);
        assertEquals("ActivateFeature", audit.transactionType());

        final AuditTrailLogger logger = AuditTrailLogContext.open(audit);
        assertThrows(ExecutionException.class, () -> features.activate(new FeatureName("emcc_basic")));
        AuditTrailLogContext.close(false);
        assertEquals(Map.of("Feature", "emcc_basic"), logger.getFields());

        final AuditTrailLogger unknown = AuditTrailLogContext.open(audit);
        assertThrows(ExecutionException.class, () -> features.activate(new FeatureName("no_such_feature")));
        AuditTrailLogContext.close(false);
        assertEquals(Map.of(), unknown.getFields());

        assertFalse(AuditTrailLogContext.getLogger().isLogEnable());
    }
}
