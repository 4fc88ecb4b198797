package com.ericsson.lwac.messagebus;

/**
 * Raised when authorization to perform an operation against the Message bus is lacking.
 */
public class MessageBusAuthorizationException extends MessageBusException
{
    /**
     * This is a MessageBusException, so catch blocks for the parent type also catch authorization
     * failures.
     */
    public MessageBusAuthorizationException(String message)
    {
        super(message);
    }
    
    /**
     * This constructor keeps the underlying cause for the stack trace.
     */
    public MessageBusAuthorizationException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
