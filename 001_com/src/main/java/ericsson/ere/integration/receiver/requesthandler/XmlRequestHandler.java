package ericsson.ere.integration.receiver.requesthandler;

import ericsson.ere.integration.config.ArgumentHandler;
import ericsson.ere.integration.config.Configurable;
import ericsson.ere.integration.config.ConfigurationException;
import ericsson.ere.integration.log.EreIntegrationLogInterface;
import ericsson.ere.integration.log.Loggable;
import ericsson.ere.integration.management.RequestParser;
import ericsson.ere.integration.util.ObjectRepository;
import ericsson.ere.xml.XMLUtil;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A default implementation of the 
 * RequestHandlerInterface and RequestHandlerInterfaceEx
 * interfaces. It expects to get an XML-request as parameter,
 * hands it over to a specified RequestParser, and returns
 * the result.
 * 
 * The default character-set is the java default. To
 * override it, simply specify it in the constructor.
 * (In case of configuration, use the proper attribute.)
 */
public class XmlRequestHandler implements RequestHandlerInterfaceEx, Configurable, Loggable
{
    /** XML configuration: charset attribute object instance */
    private static final String ARG_CHARSET   = "CharacterSet";
    /** XML configuration: request parser object instance */
    private static final String TAG_REQUESTPARSER   = "EreRequestParser"; 

    RequestParser           myParser;
    EreIntegrationLogInterface      myLog;
    /*@Nullable*/ private String            myCharset = null;

    /** Dysfunctional empty constructor, to be used by Configurable init */
    public XmlRequestHandler() {}

    /**
     * Create an XML Request Handler, that use the given
     * parser and log instances to do the work.
     * @param parser an non-<code>null</code> XML RequestParser
     * @param logger non-<code>null</code> log instance
     *        used by this handler.
     */
    public XmlRequestHandler(RequestParser  parser,
                             EreIntegrationLogInterface logger)
    {
        this(parser,logger,null);
    }

    /**
     * Create an XML Request Handler, that use the given
     * parser, character-set and log instances to do the work.
     * @param parser an XML RequestParser, non-<code>null</code>
     * @param logger the log instance,non-<code>null</code>
     *        used by this handler.
     * @param charset the character-set to use, or
     * <code>null</code> to use java default.
     */
    public XmlRequestHandler(RequestParser  parser,
                             EreIntegrationLogInterface logger,
                             /*@Nullable*/ String       charset)
    {
        if (charset != null && !Charset.isSupported(charset))
            throw new IllegalArgumentException(
                    "Unsupported character set: "+charset);
        myParser = parser;
        myLog    = logger;
        myCharset= charset;
    }

    public String handleRequest(String request)
    {
        // Empty default keeps the wrapper valid if parsing returns nothing before an exception.
        String response = ""; // default

        try
        {
            Node node = XMLUtil.buildDocumentFromString(request).getDocumentElement();

            response = myParser.perform(node);
        }
        catch (Exception e)
        {
            if (hasLoggerAtLevel(1))
                myLog.print( 1,
                         "Request could not be handled, error is:\n"+
                         e.getMessage());

            // The exception message is escaped, so the error response is plain
            // text inside the tags.
            response = "<Error>" + escapeXml(String.valueOf(e.getMessage())) + "</Error>\n";
        }
        // Every response, successful or not, is wrapped in a Response element, e.g.
        // "<Response>\n<Error>msg</Error>\n</Response>".
        return "<Response>\n" + response + "</Response>";
    }		// RequestHandlerInterfaceEx

    public byte [] handleRequest(byte [] request)
    {
        try
        {
            // Decoding and encoding use the same charset, or the platform default when none is
            // set.
            String  strRequest = 
                (myCharset!=null?new String(request,myCharset):new String(request));

            String response = handleRequest(strRequest);

            return (myCharset!=null?response.getBytes(myCharset):response.getBytes());
        }
        catch (UnsupportedEncodingException ex)
        { throw new AssertionError(ex); } // impossible; charset was checked when set
    }		// RequestHandlerInterface

    public void handleRequest(byte [] request, ResponseInterface callBackReference)
    {
        // Runs synchronously on the caller's thread; the callback is invoked before this method
        // returns.
        callBackReference.response(handleRequest(request));
    }

    /**
     * Without a CharacterSet argument the charset stays as it was; without an EreRequestParser
     * child the parser stays unset and requests end in an Error response.
     */
    public void init(Element root)
        throws ConfigurationException
    {
        ArgumentHandler handler = new ArgumentHandler(root);

        // Check charset:
        if (handler.hasArgument(ARG_CHARSET))
        {
            String cs = handler.getArgumentAsString(ARG_CHARSET);

            // Checked here so the byte conversions above never see an unsupported charset.
            if (!Charset.isSupported(cs))
                throw new ConfigurationException("Unsupported character set: "+cs);

           myCharset = cs;
        }

        // Be sure to instantiate the request parser
        Element parser = XMLUtil.getNamedElement(TAG_REQUESTPARSER,
                root.getChildNodes());

        if (parser != null)
        {
            instantiateRequestParser(parser);
        }
    }

    /** Instantiates a request parser, and initialises it from
     *  configuration.
     *  If required, an error will be logged.
     *  @param element configuration element for the request parser
     */
    private void instantiateRequestParser(Element element)
    {
        try
        {
            Object obj = ObjectRepository.getInstance().getObject(element);

            if (obj instanceof RequestParser)
            {
                myParser = (RequestParser) obj;
                // The parser is assigned before its init runs, so if init throws the parser
                // remains set even though only a log entry records the failure.
                myParser.init(element.getChildNodes());
            }
            else if (hasLoggerAtLevel(2))
                myLog.print(2,
                        "'RequestParser' expected for this RequestHandler "+
                        "(XmlRequestHandler)");
        }
        catch (Exception e)
        {
            if (hasLoggerAtLevel(1))
                myLog.print( 1,
                        "Error instantiating a RequestParser for this RequestHandler "+
                        "(XmlRequestHandler); message : \n"+
                        e.getMessage());
        }
    }

    // Implements Loggable
    public void setLogg(EreIntegrationLogInterface logImpl)
    {
        myLog = logImpl;
    }

    /** Escapes markup characters so the text can be placed inside an element */
    private static String escapeXml(String text)
    {
        StringBuffer sb = new StringBuffer(text.length());
        for (int i = 0; i < text.length(); i++)
        {
            char c = text.charAt(i);
            if (c == '&') sb.append("&amp;");
            else if (c == '<') sb.append("&lt;");
            else if (c == '>') sb.append("&gt;");
            else sb.append(c);
        }
        return sb.toString();
    }

    /** Check if we have a log facility and at the given level */
    private boolean hasLoggerAtLevel(int level)
    { return (myLog!=null && myLog.isLevel(level)); }
}		// class XmlRequestHandler
