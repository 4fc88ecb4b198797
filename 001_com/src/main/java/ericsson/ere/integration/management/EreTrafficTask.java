/*
 * Serves one socket with a length-prefixed binary protocol, where each message is a 4-byte
 * big-endian length followed by that many bytes of XML. run reads a request, parses it into a DOM
 * element, hands it to the RequestParser and writes back the result wrapped in a Response element.
 * It repeats this on the same connection until a read fails or a length is too large, then closes
 * the socket. The parser and the log are static, so init or setLog on any instance changes them
 * for every task, and init must have been called before run.
 */
package ericsson.ere.integration.management;

import ericsson.ere.defs.EreClassLoader;
import ericsson.ere.integration.log.EreIntegrationLogInterface;
import ericsson.ere.integration.receiver.session.SessionHandler;
import ericsson.ere.management.EreManager;
import ericsson.ere.xml.XMLUtil;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The EreTrafficTask will accept an incoming request and any associated data, parse it and
 * invoke an appropriate action and return the result. 
 *
 */
public class EreTrafficTask implements Runnable
{
	/**
	 * Shared by all instances, so the last init call decides which parser serves every connection.
	 */
	private static RequestParser parser = null;
	Socket connection;
	/**
	 * Shared by all instances and replaced by setLog, which the four-argument constructor also
	 * calls.
	 */
	private static EreIntegrationLogInterface myLog = null;
	private EreManager myEreManager = null;
	private SessionHandler mySessionHandler = null;

	public EreTrafficTask(Socket theConnection, EreManager ereManager,SessionHandler sessionHandler)
	{
		myEreManager = ereManager;
		mySessionHandler = sessionHandler;
		connection = theConnection;
	}
	public EreTrafficTask(Socket theConnection, EreIntegrationLogInterface log, EreManager ereManager,SessionHandler sessionHandler)
	{
		myEreManager = ereManager;
		mySessionHandler = sessionHandler;
		connection = theConnection;
		setLog(log);
	}

	public void init(Node setting) 
		throws Exception
	{
		if (setting == null)
		{ 	//Running default instance
			// The default parser is cast to AbstractAction so the session handler and manager can
			// be injected before init().
			parser = new EreRequestParser();
			((AbstractAction)parser).setSessionHandler(mySessionHandler);
			((AbstractAction)parser).setEreManager(myEreManager);
			parser.init();
		}
		else
		{
			Element parserElement = (Element) setting;
			String className = "";
			try
			{
				className = parserElement.getAttribute("Class");
				// Unlike the default path, a configured parser gets no session handler or manager
				// injected.
				parser = (RequestParser) EreClassLoader.createInstance(className);
				if (parserElement.hasChildNodes())
				{
					parser.init(parserElement.getChildNodes());
				}
				else
				{
					parser.init(null);
				}

			}
			catch (InstantiationException e)
			{
				// Each failure is rewrapped as InstantiationException, with a message naming the
				// original exception type and the class name.
				throw new InstantiationException("InstantiationException.Failed Instantiate from  class "+className+"  reason : \n"+e.getMessage());
			}
			catch (IllegalAccessException e)
			{
				throw new InstantiationException("IllegalAccessException. Failed Instantiate from  class "+className+"  reason : \n"+e.getMessage());
			}
			catch (ClassNotFoundException e)
			{
				throw new InstantiationException("ClassNotFoundException. Failed Instantiate from  class "+className+"  reason : \n"+e.getMessage());
			}
			catch (Exception e)
			{
				throw new InstantiationException("Exception : Failed Instantiate  from  class "+className+"  reason : \n"+e.getMessage());
			}
		}
	}

	private static boolean useLogg()
	{
		return myLog != null;
	}
	public static void setLog(EreIntegrationLogInterface log)
	{
		myLog = log;
		if (useLogg() && myLog.isLevel(3))
		{
			myLog.print(3,"XmlCommand will use this log");
		}
	}

	/**
	 * Maps a signed byte to 0..255; for example (byte)0xFF, which Java holds as -1, becomes 255.
	 */
	private static int getUnsignedByte(byte theByte)
	{
		int retValue = 0;

		if (theByte < (byte)0)
		{
			retValue = theByte + 256;
		}
		else 
		{
			retValue = theByte;
		}
		return retValue;
	}
	/**
	 * Combines the four bytes big-endian, so bytes 00 00 01 2C give 1*256 + 44 = 300.
	 */
	private int sizeToInt(byte[] size)
	{
		int retValue = getUnsignedByte(size[0]) * 256 * 256 *256;
		retValue += getUnsignedByte(size[1]) * 256 * 256;
		retValue += getUnsignedByte(size[2]) * 256;
		retValue += getUnsignedByte(size[3]);
		if (retValue < 0)
		{
			return retValue + Integer.MAX_VALUE;
		}
		return retValue;
	}

	/**
	 * In charge of reading and writing data to the socket
	 */
	public void run()
	{
		String requestLine = null;
		String response = null;
		try
		{
			
			// Both streams are buffered, and sendString flushes so that each response leaves
			// before the next read blocks.
			OutputStream out = new BufferedOutputStream(connection.getOutputStream());
			BufferedInputStream in = new BufferedInputStream(connection.getInputStream());
			boolean done = false;
			while (!done)
			{
				requestLine = null;
				response = null;
				// get length of Xml string
				byte[] sizeBytes = new byte[4];
				readDataFromStream(in,sizeBytes);
				int dataSize = sizeToInt(sizeBytes);
				// A length above 1048576 bytes (1 MiB) ends the session: returning skips reading
				// the payload, and the finally block closes the socket.
				if (dataSize > 1048576)
				{
					if (useLogg() && myLog.isLevel(2))
					{
						myLog.print(2,"Size for request (" + dataSize + ") is to large max allowed zize is : (" + 1024000 + ")");
					}
					return ;
				}

				// The payload is decoded with the platform default charset, and sendString encodes
				// with the same default, so the peer must use that charset.
				byte[] data = new byte[dataSize];
				readDataFromStream(in,data);

				requestLine = new String(data);
				if (useLogg() && myLog.isLevel(4))
				{
					myLog.print(4,"recieved request \n"+requestLine);
				}
				// Parse and perform errors do not end the session: they become an Error element
				// holding the escaped message, and the loop goes on to the next request.
				try
				{
					Node node = XMLUtil.buildDocumentFromString(requestLine).getDocumentElement();
					response= "<Response>\n"+parser.perform(node) + "</Response>" ;
				}
				catch (Exception e)
				{
					if (useLogg() && myLog.isLevel(3))
					{
						myLog.print(3,"Not valid Request, message:\n" + e.getMessage());
					}
					// String.valueOf turns a null exception message into the text null instead of
					// failing.
					response = "<Response>\n<Error>" + XMLUtil.escape(String.valueOf(e.getMessage())) + "</Error>\n</Response>";
				}
				sendString(response,out);
				if (useLogg() && myLog.isLevel(4))
				{
					myLog.print(4,"Response : \n"+response);
				}

				if (useLogg() && myLog.isLevel(3))
				{
					myLog.print(3,"Reguest  : \n"+requestLine+"\n- Response : \n"+response);
				}
			}
		}
		catch (Exception e)
		{
			// Reached at end of stream, when readDataFromStream throws EOFException, or on any I/O
			// error; with no level-1 log, the message goes to standard error.
			if (useLogg() && myLog.isLevel(1))
			{
				String msg = "Exception when parsing request message: " + e.getMessage() + "\n";
				if (requestLine != null)
				{
					msg = "Request recieved : \n"+requestLine;
				}
				if (response != null)
				{
					msg = "Response produced : \n"+response;
				}
				myLog.print(1,msg);
			}
			else
			{
				System.err.println("Error Exception when parsing request, message: " + e.getMessage());
			}
		}
		finally
		{
			try
			{
				connection.close();
			}
			catch (IOException e)
			{
				// nothing more can be done with this connection
			}
		}
	}

	/**
	 * Keeps reading until the whole array is filled, since read may return fewer bytes than asked;
	 * a -1 from read before then throws EOFException, which ends run.
	 */
	private void readDataFromStream(InputStream in, byte[] data)
		throws Exception
	{
		int left = data.length;
		int offset = 0;
		while (left > 0)
		{
			int readBytes = in.read(data,offset,left);
			if (readBytes < 0)
			{
				throw new EOFException("End of stream reached after " + offset + " of " + data.length + " bytes");
			}
			left = left - readBytes;
			offset = offset + readBytes;
		}
  }


	public void sendString(String theString,OutputStream out)
		throws IOException
	{
		byte[] data=theString.getBytes();
		byte[] dataSize = new byte[4];
    // The length is written big-endian to match sizeToInt, so a 300-byte response is prefixed with
    // 00 00 01 2C.
    dataSize[0] = (byte) (data.length >> 24);
    dataSize[1] = (byte) (data.length >> 16);
    dataSize[2] = (byte) (data.length >> 8);
    dataSize[3] = (byte) (data.length >> 0);

		out.write(dataSize);
		out.write(data);
		out.flush();
	}
}
