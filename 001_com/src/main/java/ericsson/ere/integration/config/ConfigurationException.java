package ericsson.ere.integration.config;

/**
 * Thrown when a configuration element can not be read or names something that can not be set up.
 */
public class ConfigurationException extends Exception
{
    public ConfigurationException(String message)
    {
        super(message);
    }

    /**
     * Keeps the underlying failure as the cause, so its stack trace is not lost.
     */
    public ConfigurationException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
