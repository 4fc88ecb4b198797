package ericsson.ere.integration.log;

/**
 * Classes that wants to get a reference to the log implementation must
 * implement this interface
 */
public interface Loggable
{
  /**
   * Configuration tag name that identifies the logger argument.
   */
  String TAG_LOGGER = "Logger";

  /**
   * Receives the shared log implementation.
   */
  void setLogg(EreIntegrationLogInterface logger);
}
