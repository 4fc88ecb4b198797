/*
 * Callback for response records, ordered among other listeners by the inherited weight.
 */
package com.ericsson.lwac.http.xml.listener;

public interface ResponseListener extends RequestResponseListener {
	void onResponse(final ResponseRecord responseRecord);
}
