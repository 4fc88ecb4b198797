package com.ericsson.ere.dataset.jump;

/**
 * Interface for extensions to the context for jumping in cases where there may be multiple providers. This interface is the core of the multiple
 * service provider feature.
 * 
 * 
 */
public interface JumpContext {

    /** 
     * Indicates whether we're in debug mode or not. 
     * 
     * @return true if in debug mode, false if not
     */
    boolean isDebugMode();

    /**
     * Sets whether we're in debug mode or not. 
     * 
     * @param newDebugMode true if in debug mode, false if not
     */
    void setDebugMode(boolean newDebugMode);
    
}
