/*
 * Reads an XML configuration from the classpath, a file or a string, validates it against an XSD
 * schema on the classpath, and turns it into request types and profiles. Every entry point first
 * reads the whole input into text. loadDocument then builds a DOM, and parse walks it with XPath,
 * filling the requestTypes and profiles maps. getConfig is only allowed after a parse has
 * finished, and it returns a Config holding copies of those maps. Unknown elements and schema
 * problems throw instead of being skipped.
 */
package com.ericsson.em.tools.accountconsistency;

import static com.ericsson.em.tools.accountconsistency.Config.COMMISSION;
import static com.ericsson.em.tools.accountconsistency.Config.FEE;
import static com.ericsson.em.tools.accountconsistency.Config.LOYALTY;
import static com.ericsson.em.tools.accountconsistency.Config.MISSING_VALUE;
import static com.ericsson.em.tools.accountconsistency.Config.RECEIVER;
import static com.ericsson.em.tools.accountconsistency.Config.SENDER;
import static com.ericsson.em.tools.accountconsistency.Config.TYPE;
import static com.ericsson.em.tools.accountconsistency.Config.URI;

import com.ericsson.em.tools.accountconsistency.Config.AccountType;
import com.ericsson.em.tools.accountconsistency.Config.Action;
import com.ericsson.em.tools.accountconsistency.Config.FeeType;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

public class ConfigParser
{

    private static final String REQUESTS = "/config/requests";
    private static final String PROFILES = "/config/profiles";

    private static final String REQUEST = "request";
    private static final String PROFILE = "profile";

    private static final String ACCOUNT = "account";

    private static final String REQUESTPATTERN = "requestpattern";
    private static final String RESPONSEPATTERN = "responsepattern";

    private static final String FIELDS = "fields";

    private static final String FINANCIAL_INSTRUCTION_TYPE = "instructiontype";
    private static final String TRANSACTION_TYPE = "transactiontype";
    private static final String FIELDS_DELIMITER = ";";

    private static final String NAME = "name";
    private static final String ACTION = "action";


    /**
     * Set only when parse finishes, so getConfig refuses to run until some parse has completed.
     */
    private boolean isParsed = false;
    private Document document;

    /**
     * Keyed by URI, so a later request with the same URI replaces an earlier one; neither map is
     * cleared, so repeated parses on one instance add to what is already here.
     */
    private final Map< String, RequestType > requestTypes = new HashMap< String, RequestType >();
    private final Map< String, Profile > profiles = new HashMap< String, Profile >();


    /**
     * Turn on name space support
     */
    private static final boolean NAMESPACE_AWARE = true;
    /**
     * Turn on validation support
     */
    private static final boolean VALIDATE = true;
    /**
     * constants used for schema validation
     */
    private static final String JAXP_SCHEMA_LANGUAGE = "http://java.sun.com/xml/jaxp/properties/schemaLanguage";
    /**
     * JAXP attribute names that point the validating builder at the W3C XML Schema language and at
     * the schema stream.
     */
    private static final String JAXP_SCHEMA_SOURCE = "http://java.sun.com/xml/jaxp/properties/schemaSource";
    private static final String W3C_XML_SCHEMA = "http://www.w3.org/2001/XMLSchema";
    /**
     * Classpath locations of the schema used for validation and of the built-in configuration.
     */
    private static final String INTERNAL_SCHEMA = "config/consistencyconfig.xsd";

    private static final String INTERNAL_CONFIG = "config/account_consistency_config.xml";



    /**
     * Parse the provided xml text.
     *
     * @param text
     * @throws Exception
     */
    public void parseText( final String text ) throws Exception
    {
        // The string is the XML document itself, not a path.
        loadDocument(text);
        parse();
    }


    /**
     * Will read and parse the default InternalConfig.
     *
     * @throws Exception
     */
    public void parseInternalConfig() throws Exception
    {
        // The resource is looked up through this class's loader, and try-with-resources closes the
        // reader.
        try (Reader reader = new InputStreamReader(this.getClass().getClassLoader().getResourceAsStream(INTERNAL_CONFIG)))
        {
            parseFile(reader);
        }
    }


    /**
     * Will load and parse the file as Xml document.
     *
     * @param file
     * @throws FileNotFoundException
     * @throws IOException
     * @throws Exception
     */
    public void parseFile( final String file ) throws FileNotFoundException, IOException, Exception
    {
        // create a reader for the passed-in XML file
        try (Reader reader = new FileReader(file))
        {
            parseFile(reader);
        }
    }


    /**
     * Parse the XML document provide by the reader.
     *
     * @param reader
     * @throws Exception
     */
    private void parseFile( Reader reader ) throws Exception
    {
        // The whole input is buffered as text first, so every source goes through the same
        // loadDocument path.
        final String fileAsText = readFile(reader);
        loadDocument(fileAsText);
        parse();
    }


    /**
     * Read file into String.
     *
     * @param r
     * @return the file content, lines joined with newlines
     * @throws IOException
     */
    private static String readFile( final Reader r ) throws IOException
    {
        // readLine strips line endings, so each line is joined back with a newline; a last line
        // without one gains one, and "\r\n" endings become "\n".
        final StringBuilder out = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(r))
        {
            String line;
            while ( (line = reader.readLine()) != null )
            {
                out.append(line).append('\n');
            }
        }
        return out.toString();
    }

    private void loadDocument( final String text ) throws Exception
    {
        // Builds a namespace-aware, validating parser that uses the classpath XSD, with external
        // general and parameter entities turned off and entity references left unexpanded.
        final DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory.newInstance();
        docBuilderFactory.setNamespaceAware(NAMESPACE_AWARE);
        docBuilderFactory.setValidating(VALIDATE);
        // Do not resolve external entities
        docBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
        docBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        docBuilderFactory.setExpandEntityReferences(false);
        docBuilderFactory.setAttribute(JAXP_SCHEMA_LANGUAGE, W3C_XML_SCHEMA);
        docBuilderFactory.setAttribute(JAXP_SCHEMA_SOURCE, this.getClass().getClassLoader().getResourceAsStream(INTERNAL_SCHEMA));
        final DocumentBuilder docBuilder = docBuilderFactory.newDocumentBuilder();
        // The handler throws on warnings, errors and fatal errors alike, so any schema violation
        // aborts the load.
        docBuilder.setErrorHandler(new ConfigParserErrorHandler());
        try
        {

            // Null text is rejected up front; any other text is encoded as UTF-8 bytes for the
            // parser.
            if ( text == null )
            {
                throw new Exception("Text = null, unable to do anything.");
            }

            // Try to parse the provided Xml-file
            this.document = docBuilder.parse(new InputSource(new ByteArrayInputStream(text.getBytes("utf-8"))));
        }
        catch ( final SAXParseException saxpe )
        {
            throw saxpe;
        }
        catch ( final Exception exception )
        {
            throw exception;
        }
    }


    private void parse() throws Exception
    {

        final XPathFactory factory = XPathFactory.newInstance();
        final XPath xpath = factory.newXPath();

        // Exactly one requests element is required; none, or more than one, throws.
        NodeList nodelist = (NodeList) xpath.evaluate(REQUESTS, this.document, XPathConstants.NODESET);

        if ( null != nodelist )
        {
            if ( nodelist.getLength() != 1 )
            {
                throw new Exception("One and Only 1 requests tag must exist.");
            }

            final Node requests = nodelist.item(0);

            processRequests(requests);
        }

        // The same one-element rule applies to profiles, and parse only finishes if both sections
        // pass.
        nodelist = (NodeList) xpath.evaluate(PROFILES, this.document, XPathConstants.NODESET);

        if ( null != nodelist )
        {
            if ( nodelist.getLength() != 1 )
            {
                throw new Exception("One and Only 1 profiles tag must exist.");
            }

            final Node profiles = nodelist.item(0);

            processProfiles(profiles);
        }


        this.isParsed = true;
    }


    /**
     * Only element children are checked, so whitespace and comments between requests are skipped;
     * any element not named "request" (in any case) throws.
     */
    private void processRequests( final Node requests ) throws Exception
    {

        final NodeList requestsChildren = requests.getChildNodes();

        for ( int i = 0; i < requestsChildren.getLength(); i++ )
        {
            final Node child = requestsChildren.item(i);
            if ( (child.getNodeType() == Node.ELEMENT_NODE) )
            {
                if ( !REQUEST.equalsIgnoreCase(child.getNodeName()) )
                {
                    throw new Exception("Node can only be of Request type: " + child);
                }
                processRequest(child);
            }
        }

    }


    private void processRequest( final Node node ) throws Exception
    {
        // The attributes create the RequestType first, and its child elements then fill in the
        // patterns, fee settings and required fields.
        final RequestType reqType = processRequestTypeBaseNode(node);


        final NodeList requestsChildren = node.getChildNodes();

        for ( int i = 0; i < requestsChildren.getLength(); i++ )
        {
            final Node child = requestsChildren.item(i);
            if ( (child.getNodeType() == Node.ELEMENT_NODE) )
            {
                processRequestTypeData(child, reqType);
            }
        }

        // A duplicate URI overwrites the earlier request type.
        this.requestTypes.put(reqType.getUri(), reqType);
    }


    private RequestType processRequestTypeBaseNode( final Node node ) throws Exception
    {

        // getAttribute lowercases the key, so this reads the attribute "uri"; without it the
        // request is rejected.
        final String uri = getAttribute(URI, node);

        if ( uri == null )
        {
            throw new Exception("Missing required attribute (URI): " + node);
        }

        // A missing or unknown action gives Action.NONE, and the instruction and transaction types
        // stay null when their attributes are absent.
        final Action action = Action.get(getAttribute(ACTION, node));


        final RequestType reqType = new RequestType(uri, action);

        reqType.setFinancialInstructionType(getAttribute(FINANCIAL_INSTRUCTION_TYPE, node));
        reqType.setTransactionType(getAttribute(TRANSACTION_TYPE, node));


        return reqType;
    }


    private void processRequestTypeData( final Node child, final RequestType reqType ) throws Exception
    {
        // Child element names are compared ignoring case.
        if ( REQUESTPATTERN.equalsIgnoreCase(child.getNodeName()) )
        {
            reqType.setRequestPattern(getText(child));

        }
        else if ( RESPONSEPATTERN.equalsIgnoreCase(child.getNodeName()) )
        {
            reqType.setResponsePattern(getText(child));

        }
        else if ( FEE.equalsIgnoreCase(child.getNodeName()) || COMMISSION.equalsIgnoreCase(child.getNodeName()) || LOYALTY.equalsIgnoreCase(child.getNodeName()) )
        {

            // Fee, commission and loyalty blocks share one layout; each element child goes to
            // processFee with the block's name, which picks the setter.
            final NodeList fees = child.getChildNodes();

            for ( int i = 0; i < fees.getLength(); i++ )
            {
                final Node fee = fees.item(i);
                if ( (fee.getNodeType() == Node.ELEMENT_NODE) )
                {
                    processFee(fee, reqType, child.getNodeName());
                }
            }
        }
        else if ( FIELDS.equalsIgnoreCase(child.getNodeName()) )
        {
            processFields(child, reqType);

        }
        else
        {
            // Any other element name inside a request is an error.
            throw new Exception("Unrecognized node: " + child);
        }
    }

    private void processFields( final Node node, final RequestType reqType )
    {
        // The text is lowercased and split on ";": "Sender;Amount" gives "sender" and "amount".
        // Spaces are kept, so "a; b" gives "a" and " b". String.split drops trailing empty pieces,
        // so "a;b;" gives two entries. Text with no ";" becomes one entry, and empty text becomes
        // "".
        final String fields = getText(node).toLowerCase();
        final List< String > list = new ArrayList<>();
        if ( fields.contains(FIELDS_DELIMITER) )
        {
            final String[] split = fields.split(FIELDS_DELIMITER);
            list.addAll(Arrays.asList(split));
        }
        else
        {
            list.add(fields);
        }

        reqType.addRequiredFields(list);

    }



    private void processFee( final Node fee, final RequestType reqType, final String parentName ) throws Exception
    {
        // A missing type attribute gives FeeType.NONE, and text that is not a plain decimal
        // becomes zero.
        final FeeType type = FeeType.get(getAttribute(TYPE, fee));
        final BigDecimal amount = stringToBigDecimal(getText(fee));

        if ( SENDER.equalsIgnoreCase(fee.getNodeName()) )
        {
            // parentName can only be fee, commission or loyalty here, so anything other than fee
            // or commission is handled as loyalty.
            if ( parentName.equalsIgnoreCase(FEE) )
            {
                reqType.setSenderFee(amount, type);
            }
            else if ( parentName.equalsIgnoreCase(COMMISSION) )
            {
                reqType.setSenderCommission(amount, type);
            }
            else
            {
                reqType.setSenderLoyalty(amount, type);
            }
        }
        else if ( RECEIVER.equalsIgnoreCase(fee.getNodeName()) )
        {
            if ( parentName.equalsIgnoreCase(FEE) )
            {
                reqType.setReceiverFee(amount, type);
            }
            else if ( parentName.equalsIgnoreCase(COMMISSION) )
            {
                reqType.setReceiverCommission(amount, type);
            }
            else
            {
                reqType.setReceiverLoyalty(amount, type);
            }

        }
        else
        {
            // Only sender and receiver elements may appear inside a fee, commission or loyalty
            // block.
            throw new Exception("Unrecognized node: " + fee);
        }
    }


    private void processProfiles( final Node profiles ) throws Exception
    {

        final NodeList profilesChildren = profiles.getChildNodes();

        for ( int i = 0; i < profilesChildren.getLength(); i++ )
        {
            final Node child = profilesChildren.item(i);
            if ( (child.getNodeType() == Node.ELEMENT_NODE) )
            {
                if ( !PROFILE.equalsIgnoreCase(child.getNodeName()) )
                {
                    throw new Exception("Node can only be of Profile type: " + child);
                }
                processProfile(child);
            }
        }

    }


    private void processProfile( final Node node ) throws Exception
    {

        // The name is null when the attribute is absent; HashMap accepts a null key, and a
        // repeated name overwrites the earlier profile.
        final String name = getAttribute(NAME, node);


        final Profile profile = new Profile(name);

        final NodeList profileChildren = node.getChildNodes();

        for ( int i = 0; i < profileChildren.getLength(); i++ )
        {
            final Node child = profileChildren.item(i);
            if ( (child.getNodeType() == Node.ELEMENT_NODE) )
            {
                if ( ACCOUNT.equalsIgnoreCase(child.getNodeName()) )
                {
                    processProfileAccounts(child, profile);
                }
                else
                {
                    throw new Exception("Node can only be of Account type: " + child);
                }
            }
        }

        this.profiles.put(name, profile);
    }


    private void processProfileAccounts( final Node child, final Profile profile ) throws Exception
    {

        // The text may be a code like "0" or a readable name like "mobile money" in any case; the
        // code match is exact, so text with surrounding spaces such as " 0 " is unrecognized and
        // throws.
        final AccountType acc = AccountType.get(getText(child));

        if ( acc == null )
        {
            throw new Exception("Unrecognized Account type " + child);
        }

        profile.addAccount(acc);
    }



    /**
     * Falls back to zero instead of throwing: "0.05" gives 0.05, while "", "abc", " 5" with a
     * leading space, and "1e2" all give 0.
     */
    private BigDecimal stringToBigDecimal( final String string )
    {
        if ( (string != null) && !string.equals(MISSING_VALUE) && Config.isNumber(string) )
        {
            return new BigDecimal(string);
        }
        return BigDecimal.ZERO;
    }


    private static String getText( final Node node )
    {
        if ( node.getTextContent() != null )
        {
            return node.getTextContent();
        }
        return null;
    }


    /**
     * The key is lowercased before the lookup, so URI reads the attribute "uri"; a node with no
     * attributes, or without this one, gives null.
     */
    private static String getAttribute( final String key, final Node node )
    {

        if ( node.hasAttributes() )
        {

            final Node attr = node.getAttributes().getNamedItem(key.toLowerCase());

            if ( (attr != null) && (attr.getNodeType() == Node.ATTRIBUTE_NODE) )
            {
                return ((Attr) attr).getValue();
            }
        }
        return null;
    }


    /**
     * Get Config.
     *
     * @return a snapshot of the parsed request types and profiles
     * @throws Exception
     */
    public Config getConfig() throws Exception
    {
        // Throws IllegalStateException until a parse has finished.
        if ( !this.isParsed )
        {
            throw new IllegalStateException("Have to parse first!");
        }
        return new Config()
        {

            // The maps are copied when this Config is built, so later parses on this parser do not
            // change it, although the RequestType and Profile objects are shared.
            private final Map< String, RequestType > types = new HashMap< String, RequestType >(ConfigParser.this.requestTypes);
            private final Map< String, Profile > profs = new HashMap< String, Profile >(ConfigParser.this.profiles);


            @Override
            public Map< String, RequestType > getRequestTypes()
            {
                return this.types;
            }


            @Override
            public Map< String, Profile > getProfiles()
            {
                return this.profs;
            }

        };
    }



    /**
     * Turns every SAX diagnostic, warnings included, into a thrown exception, so parsing stops at
     * the first problem.
     */
    private class ConfigParserErrorHandler implements ErrorHandler
    {
        @Override
        public void warning( final SAXParseException e ) throws SAXException
        {
            throw e;
        }


        @Override
        public void error( final SAXParseException e ) throws SAXException
        {

            throw e;
        }


        @Override
        public void fatalError( final SAXParseException e ) throws SAXException
        {

            throw e;
        }

    }


}
