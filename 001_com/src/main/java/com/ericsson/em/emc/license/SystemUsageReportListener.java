/*
 * Callback that receives a reported transaction count; an IOException it throws is passed on to
 * the notifier's caller.
 */
package com.ericsson.em.emc.license;

import java.io.IOException;

public interface SystemUsageReportListener {

    void onSystemUsageReported(int txCount) throws IOException;

}
