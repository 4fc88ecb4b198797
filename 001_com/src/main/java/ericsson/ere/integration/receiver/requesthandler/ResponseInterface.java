package ericsson.ere.integration.receiver.requesthandler;

/**
 * Call back interface for asynchronous solution for sending responses 
 * back to the clients. State lives in one/more classes that are
 * implementing this one interface.
 *
 */
public interface ResponseInterface
{
	
	/**
	 * A call back method for holding the response for the request
	 * @param response a byte array with the response.
	 */
	public void response(byte [] response);
}
