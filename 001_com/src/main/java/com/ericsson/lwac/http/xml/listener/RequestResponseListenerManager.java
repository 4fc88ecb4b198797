/*
 * Local EJB contract for registering request and response listeners and publishing records to
 * them.
 */
package com.ericsson.lwac.http.xml.listener;

import jakarta.ejb.Local;

@Local
public interface RequestResponseListenerManager {

	void addListener(final RequestListener requestLister);

	void addListener(final ResponseListener responseLister);

	void publish(final RequestRecord requestRecord);

	void publish(final ResponseRecord responseRecord);

}
