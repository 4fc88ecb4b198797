package ericsson.ere.integration.receiver.requesthandler;

/**
 * For clients that uses this interface for the incoming requestStream, 
 * this works directly on strings instead of byte arrays. 
 */
public interface RequestHandlerInterfaceEx extends RequestHandlerInterface
{
	
	/**
	 * Call back interface to handle socket requests
	 * @param request string with the request.
	 * @return string with response
	 */
	public String handleRequest(String request);

}
