package com.ericsson.ere.dataset.jump;

/**
 * Default implementation of a jump context. When we refer "Default" we mean best practice or generic
 * implementation. 
 * 
 */
public class DefaultJumpContext
    implements JumpContext {

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isDebugMode() {
        // Always false; setDebugMode has no effect, so debug mode cannot be turned on through this
        // class.
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setDebugMode(final boolean debugMode) {
        // default impl does nothing
    }
}
