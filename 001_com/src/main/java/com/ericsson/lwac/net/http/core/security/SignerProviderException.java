/*
 * Unchecked exception, so methods that throw it need not declare it. Its four constructors pass
 * the message, the cause and the suppression and stack-trace flags straight to RuntimeException.
 */
package com.ericsson.lwac.net.http.core.security;

public class SignerProviderException extends RuntimeException
{
    private static final long serialVersionUID = 1L;

    public SignerProviderException(final String message)
    {
        super(message);
    }
    
    public SignerProviderException(final Throwable cause)
    {
        super(cause);
    }

    public SignerProviderException(String message, Throwable cause)
    {
        super(message, cause);
    }

    public SignerProviderException(String message,
                                   Throwable cause,
                                   boolean enableSuppression,
                                   boolean writableStackTrace)
    {
        super(message, cause, enableSuppression, writableStackTrace);
    }
}
