/*
 * Local EJB contract holding a single usage-report listener and forwarding transaction counts to
 * it; resetListener clears the listener so tests can register a new one.
 */
package com.ericsson.em.emc.license;

import com.google.common.annotations.VisibleForTesting;

import jakarta.ejb.Local;

import java.io.IOException;

@Local
public interface SystemUsageReportNotifier {

    void registerSystemUsageReportListener(SystemUsageReportListener systemUsageReportListener);

    void notifySystemUsageReport(int txCount) throws IOException;

    @VisibleForTesting
    void resetListener();

}
