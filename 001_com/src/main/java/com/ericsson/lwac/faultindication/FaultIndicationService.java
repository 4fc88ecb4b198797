/*
 * Accepts reported fault indications, clears all of them, and manages the listeners that are
 * notified.
 */
package com.ericsson.lwac.faultindication;

public interface FaultIndicationService {

    void report(FaultIndication faultIndication);

    void clearAllFaultIndications();

    void addFaultIndicationListener(FaultIndicationListener listener);

    void removeFaultIndicationListener(FaultIndicationListener listener);
}
