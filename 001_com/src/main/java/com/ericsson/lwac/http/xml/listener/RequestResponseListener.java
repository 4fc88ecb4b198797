/*
 * Weight by which the manager bean orders listeners; higher weights are notified first.
 */
package com.ericsson.lwac.http.xml.listener;

public interface RequestResponseListener {
	short getWeight();
}
