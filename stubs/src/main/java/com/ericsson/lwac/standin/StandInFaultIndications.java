// Stand-in for the application container's fault indication service (the container is a host program, not in the
// tree): keeps the raised faults by name and faulty resource, drops one when it is reported with severity CLEAR,
// and tells the listeners of each report and clear.
package com.ericsson.lwac.standin;

import com.ericsson.lwac.faultindication.FaultIndication;
import com.ericsson.lwac.faultindication.FaultIndicationDescription;
import com.ericsson.lwac.faultindication.FaultIndicationListener;
import com.ericsson.lwac.faultindication.FaultIndicationService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class StandInFaultIndications implements FaultIndicationService {

    private final Map<String, FaultIndication> raised = new ConcurrentHashMap<>();
    private final List<FaultIndicationListener> listeners = new CopyOnWriteArrayList<>();

    @Override
    public void report(final FaultIndication faultIndication) {
        final String key = faultIndication.getFaultName() + "/" + faultIndication.getFaultyResource().orElse("");
        if (faultIndication.getSeverity().orElse(null) == FaultIndicationDescription.Severity.CLEAR) {
            if (raised.remove(key) != null) {
                listeners.forEach(listener -> listener.onClear(faultIndication));
            }
        } else {
            raised.put(key, faultIndication);
            listeners.forEach(listener -> listener.onReport(faultIndication));
        }
    }

    @Override
    public void clearAllFaultIndications() {
        final List<FaultIndication> cleared = new ArrayList<>(raised.values());
        raised.clear();
        cleared.forEach(faultIndication -> listeners.forEach(listener -> listener.onClear(faultIndication)));
    }

    @Override
    public void addFaultIndicationListener(final FaultIndicationListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeFaultIndicationListener(final FaultIndicationListener listener) {
        listeners.remove(listener);
    }

    /** The faults raised and not cleared. */
    public List<FaultIndication> getRaised() {
        return new ArrayList<>(raised.values());
    }
}
