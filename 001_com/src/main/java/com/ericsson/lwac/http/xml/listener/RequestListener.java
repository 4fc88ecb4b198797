/*
 * Callback for request records, ordered among other listeners by the inherited weight.
 */
package com.ericsson.lwac.http.xml.listener;

public interface RequestListener extends RequestResponseListener {
	void onRequest(final RequestRecord requestRecord);
}
