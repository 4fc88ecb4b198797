package com.ericsson.lwac.faultindication;

/**
 * Receives fault indications as they are reported and as they are cleared.
 */
public interface FaultIndicationListener {

    /**
     * This action is used to consume fault indications that is reported
     * @param faultIndication that is reported
     */
    void onReport(FaultIndication faultIndication);

    /**
     * This action is used to consume fault indications that is cleared
     * @param faultIndication that is cleared
     */
    void onClear(FaultIndication faultIndication);
}
