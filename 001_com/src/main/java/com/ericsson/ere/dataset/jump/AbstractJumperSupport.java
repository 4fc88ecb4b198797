package com.ericsson.ere.dataset.jump;

/**
 * Abstract logic implementation of the {@link JumperSupport} facility. The purpose of this class
 * is to provide default implementations of features of the facility, applicable to any environment.
 * 
 */
public abstract class AbstractJumperSupport 
    implements JumperSupport {
    
    /**
     * Stays null until setJumpContext is called; getJumpContext returns whatever was last set,
     * with no copy.
     */
    private JumpContext myJumpContext;
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void setJumpContext(final JumpContext jumpContext) {
        myJumpContext = jumpContext;        
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public JumpContext getJumpContext() {
        return myJumpContext;
    }
}
