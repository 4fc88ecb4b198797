/*
 * Wraps an optional ProgressIndicator so callers can report progress without checking for null:
 * each call is forwarded when an indicator is present and ignored otherwise. Splitting returns one
 * wrapper per requested slice, wrapping the indicator's own slices, or empty wrappers when there
 * is no indicator, so callers handle the result the same way in both cases.
 */
package com.ericsson.ere.proxy;

import ericsson.ere.progress.ProgressIndicator;

public class ProgressWrapper {

    private ProgressIndicator progressIndicator = null;
    
    public ProgressWrapper(ProgressIndicator progressIndicator) {
        this.progressIndicator = progressIndicator;
    }
    
    public ProgressWrapper() {
        
    }
    
    public ProgressIndicator getProgressIndicator() {
        return progressIndicator;
    }
    
    public void progressIncrement() {
        if (progressIndicator == null)
            return;
        progressIndicator.progressIncrement();
    }
    
    public void progressFinished() {
        if (progressIndicator == null)
            return;
        progressIndicator.progressFinished();
    }
    
    public void progressStart() {
        if (progressIndicator == null)
            return;
        progressIndicator.progressStart();
    }
    
    public void progressStart(int goal) {
        if (progressIndicator == null)
            return;
        progressIndicator.progressStart(goal);
    }
    
    public void setInfo(String message) {
        if (progressIndicator == null)
            return;
        progressIndicator.setInfo(message);
    }
    
    /**
     * Builds exactly slices wrappers; the indicator decides how its range is divided among them.
     */
    public ProgressWrapper[] splitProgress(int slices) {
        ProgressWrapper[] newWrappers = new ProgressWrapper[slices];
        ProgressIndicator[] newSlices = null;
        if (progressIndicator != null)
            newSlices = progressIndicator.splitProgress(slices);
        for (int i=0; i<newWrappers.length; i++) {
            if (progressIndicator != null)
                newWrappers[i] = new ProgressWrapper(newSlices[i]);
            else
                newWrappers[i] = new ProgressWrapper();
        }
        
        return newWrappers;
    }
    
    /**
     * One wrapper is made per array entry; how the values divide the range is left to the
     * indicator.
     */
    public ProgressWrapper[] splitProgress(int[] slices) {
        ProgressWrapper[] newWrappers = new ProgressWrapper[slices.length];
        ProgressIndicator[] newSlices = null;
        if (progressIndicator != null)
            newSlices = progressIndicator.splitProgress(slices);
        for (int i=0; i<newWrappers.length; i++) {
            if (progressIndicator != null)
                newWrappers[i] = new ProgressWrapper(newSlices[i]);
            else
                newWrappers[i] = new ProgressWrapper();
        }
        
        return newWrappers;
    }
}
