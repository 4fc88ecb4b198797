/*
 * Singleton that forwards each usage report to at most one registered listener. Registration is
 * one-shot: a listener can be set only while none is held, and resetListener is the only way to
 * clear it. Reports sent before registration are logged and dropped.
 */
package com.ericsson.em.emc.license;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;

import jakarta.ejb.Singleton;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Singleton
public class SystemUsageReportNotifierBean implements SystemUsageReportNotifier {

    private SystemUsageReportListener listener;
    private static final Logger logger = LoggerFactory.getLogger(SystemUsageReportNotifierBean.class);

    @Override
    public void registerSystemUsageReportListener(SystemUsageReportListener systemUsageReportListener) {
        // Guava's checkState throws IllegalStateException for a null listener, so the field never
        // holds null through this path.
        Preconditions.checkState(systemUsageReportListener != null, "System usage listener can't be null");
        if (listener == null) {
            listener = systemUsageReportListener;
        } else {
            // A second registration fails instead of replacing the first listener, so exactly one
            // listener receives reports until resetListener is called.
            throw new RuntimeException("System usage listener already set");
        }
    }

    @Override
    public void notifySystemUsageReport(int txCount) throws IOException {
        if (listener != null) {
            logger.debug("Calling onSystemUsageReported with txCount={}", txCount);

            // Any IOException from the listener is not caught here and reaches the caller of
            // notifySystemUsageReport.
            listener.onSystemUsageReported(txCount);
        } else {
            logger.debug("No system usage report listener has been registered");
        }
    }

    @Override
    @VisibleForTesting
    public void resetListener() {
        listener = null;
    }

}
