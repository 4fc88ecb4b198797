package ericsson.ere.integration.connector;

/**
 * An exception that occur when a user cancels the login process to the ERE
 * Server
 */
public class CanceledEreLoginException extends EreCommunicationException {

  /**
   * Constructs an <code>CanceledEreLoginException</code> with the specified
   * detail message.
   * 
   * @param msg
   *          the detail message.
   */
  public CanceledEreLoginException(EreConnector c, String msg) {
    // Being a subclass, it is caught by handlers for communication failures unless caught first.
    super(c, msg);
  }

}
