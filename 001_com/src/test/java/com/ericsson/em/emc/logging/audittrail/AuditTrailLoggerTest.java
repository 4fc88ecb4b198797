package com.ericsson.em.emc.logging.audittrail;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ericsson.em.emc.feature.FeatureName;
import com.ericsson.em.emc.feature.FeatureRemoteManager;
import com.ericsson.em.emc.hierarchies.globalparameters.GlobalParameterManager;
import com.ericsson.em.emc.permission.CorePermissionManager;
import com.ericsson.lwac.cli.ExecutionException;
import com.ericsson.lwac.standin.HostedDatabase;
import com.ericsson.lwac.standin.StandInHost;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;

import org.junit.jupiter.api.Test;

/**
 * The audit record of an audited bean call: the host opens it around an {@link AuditTrailLog} method, as the
 * container does, and writes it to the "audittrail" log when the call ends.
 */
class AuditTrailLoggerTest {

    /** What a call writes to the "audittrail" log (the SLF4J simple logger writes to standard error). */
    private static String auditRecords(final Callable<?> call) {
        // Standard error is swapped only for the call and restored in finally, even when the call
        // throws.
        final PrintStream err = System.err;
        final ByteArrayOutputStream written = new ByteArrayOutputStream();
        System.setErr(new PrintStream(written, true, StandardCharsets.UTF_8));
        try {
            call.call();
        } catch (final Exception e) {
            // a failed call is checked by the record it leaves
        } finally {
            System.setErr(err);
        }
        // Only lines from the "audittrail" logger are kept, joined with no separator; a call that
        // logs nothing gives "".
        return written.toString(StandardCharsets.UTF_8).lines().filter(line -> line.contains(" audittrail - "))
                .reduce("", String::concat);
    }

    @Test
    void anAuditedCallWritesWhatTheBeanLogsAndAFailedOneOnlyWhenForced() throws Exception {
        final StandInHost host = HostedDatabase.host();
        host.get(CorePermissionManager.class);
        final FeatureRemoteManager features = host.get(FeatureRemoteManager.class);

        final String record = auditRecords(() -> features.getPermissions(new FeatureName("emcc_basic")));
        assertTrue(record.contains("com.ericsson.em.emc.audittrail.records.ViewAuditTrailLogRecord v1 GetPermissions"), record);
        assertTrue(record.endsWith("succeeded=true {Feature=emcc_basic}"), record);

        // Asking for the permissions of an unknown feature writes no audit record.
        assertEquals("", auditRecords(() -> features.getPermissions(new FeatureName("no_such_feature"))));
        assertThrows(ExecutionException.class, () -> features.activate(new FeatureName("no_such_feature")));
        final GlobalParameterManager globalParameters = host.get(GlobalParameterManager.class);
        // Unlike the unknown feature above, this failing update still writes a record, with
        // succeeded=false, no user and no values.
        final String forced = auditRecords(() -> { globalParameters.update("bank.code", "42"); return null; });
        assertTrue(forced.contains("UpdateGlobalParameter user=null succeeded=false {}"), forced);
        // After the calls, the logging context must be left disabled.
        assertFalse(AuditTrailLogContext.getLogger().isLogEnable());
    }
}
