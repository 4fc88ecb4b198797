package ericsson.ere.ratingrules;

import ericsson.ere.interfaces.DAGNode;

public class UnresolvedLinkTargetException extends IllegalArgumentException {
    private String myUnresolvedToken;

    private DAGNode myContextNode;
    
    public UnresolvedLinkTargetException(String msg, String unresolved) {
        this(msg, unresolved, null);
    }

    /**
     * The message is msg and unresolved joined with nothing in between, so msg should end with a
     * separator; theContext may be null.
     */
    public UnresolvedLinkTargetException(String msg, String unresolved, DAGNode theContext) {
       super(msg + unresolved);
       myUnresolvedToken = unresolved;
       myContextNode = theContext;
    }

    /**
     * @return Returns the unresolved link target token.
     */
    public String getUnresolvable() {
       return myUnresolvedToken;
    }
    
    /**
     * 
     * @return Returns the context node where the resolution failed or <code>null</code> if no
     * such context exists.
     */
    public DAGNode getContextNode() {
       return myContextNode;
    }
}
