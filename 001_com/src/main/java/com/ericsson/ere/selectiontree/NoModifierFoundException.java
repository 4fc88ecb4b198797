package com.ericsson.ere.selectiontree;

/**
 * Thrown when no modifier can be found, although one is expected.
 */
public class NoModifierFoundException extends TreeExecutionException 
{
    /**
     * Specialization of TreeExecutionException for a lookup that finds no modifier.
     */
    public NoModifierFoundException() 
    {
        super();
    }
    public NoModifierFoundException(String message) 
    {
        super(message);
    }

    public NoModifierFoundException(String message, Throwable cause) 
    {
        super(message, cause);
    }
    
    public NoModifierFoundException(Throwable cause) 
    {
        super(cause);
    }
}
