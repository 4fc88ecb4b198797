/*
 * Event objects for the stages of a simulation run. A starting event reports how many cases will
 * run and lets a listener cancel the run. A finished event exposes each case's final status, and a
 * failed event carries the error that stopped the run.
 */
package com.ericsson.ere.gui.simulator;

import java.util.EventObject;

public class SimulationExecutionEvent extends EventObject {

    protected SimulationExecutionEvent(Object source) {
        super(source);
    }

    public static class SimulationStartingEvent extends SimulationExecutionEvent {

        /**
         * Set by cancel() and never reset, so after one listener cancels, every later reader of
         * the same event sees it as canceled.
         */
        private boolean myCanceled;
        private int myCaseCount;

        public SimulationStartingEvent(Object source, int caseCount) {
            super(source);
            myCaseCount = caseCount;
        }

        public void cancel() {
            myCanceled = true;
        }

        public boolean isCanceled() {
            return myCanceled;
        }
        
        public int getCaseCount() {
            return myCaseCount;
        }
    }

    public static class SimulationFinishedEvent extends SimulationExecutionEvent {

        private SimulationDataTableModel.SimulationStatus[] myStatuses;

        public SimulationFinishedEvent(Object source, SimulationDataTableModel.SimulationStatus[] statuses) {
            super(source);
            myStatuses = statuses;
        }

        public int getCaseCount() {
            return myStatuses.length;
        }

        /**
         * Any status other than failed or erroneous counts as success. caseIndex must lie between
         * zero and getCaseCount() minus one.
         */
        public boolean didCaseExecuteSuccessfully(int caseIndex) {
            SimulationDataTableModel.SimulationStatus status = myStatuses[caseIndex];
            return status != SimulationDataTableModel.SimulationStatus.STATUS_FAILED
                    && status != SimulationDataTableModel.SimulationStatus.STATUS_ERRONEOUS;
        }

    }

    public static class SimulationFailedEvent extends SimulationExecutionEvent {

        private Throwable myError;
        
        public SimulationFailedEvent(Object source, Throwable error) {
            super(source);
            myError = error;
        }
        
        public Throwable getError() {
            return myError;
        }
    }

}
