package ericsson.ere.integration.receiver.requesthandler;

/**
 * Callers choose between the synchronous form, which returns the response, and the asynchronous
 * form, which delivers it through the callback.
 */
public interface RequestHandlerInterface
{
	
	/**
	 * Call back interface to handle socket requests
	 * @param request byte array with the request.
	 * @return byte array with response
	 */
	public byte [] handleRequest(byte [] request);

	/**
	 * Call back interface to handle socket requests.
	 * Use the ResponseInterface if you need a asynchronous solution.
	 * A typically use case for this is when handling "long running" requests.
	 * 
	 * @param request
	 * @param callBackReference
	 */
	public void handleRequest(byte [] request, ResponseInterface callBackReference);

}
