/*
 * Parses an XML string with SAX and passes each element to a ReadUntilDataCollector through a
 * ReadUntilHandler, returning quietly once the collector asks to stop. One shared factory is set
 * up once, when the class loads, with external entities and external DTD loading turned off where
 * the parser supports it. Each instance builds its own parser from that factory.
 */
package com.ericsson.ere.util;

import java.io.IOException;
import java.io.StringReader;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class ReadUntilParser
{
	private final SAXParser		myParser;
	private ReadUntilHandler 	myHandler;
	private static SAXParserFactory	myFactory;
	static
	{
		myFactory = SAXParserFactory.newInstance();
		// Do not resolve external entities or DTDs.
		try
		{
			myFactory.setFeature( "http://xml.org/sax/features/external-general-entities", false );
			myFactory.setFeature( "http://xml.org/sax/features/external-parameter-entities", false );
			myFactory.setFeature( "http://apache.org/xml/features/nonvalidating/load-external-dtd", false );
		}
		catch (ParserConfigurationException | SAXException e)
		{
//			The parser does not support these features; keep its defaults.
		}
	}
	
	/**
     * Constructor
     * @throws ParserConfigurationException 
     * @throws SAXException 
     */
    public ReadUntilParser(ReadUntilDataCollector dataCollector) throws ParserConfigurationException, SAXException
    {
        myParser = myFactory.newSAXParser();
        myHandler = new ReadUntilHandler( dataCollector );
    }
    
    public void parseString( String config ) throws IOException, SAXException
    {
    	try
		{
			// When the collector says stop, the handler's startElement throws
			// BuildFinishedException. It is caught below so parsing ends early and the method
			// returns normally.
			myParser.parse( new InputSource( new StringReader(config)), myHandler );
		}
		catch (ReadUntilHandler.BuildFinishedException e)
		{
//        	Ignore it, it's used for to short-circuit parsing.
		}
    	catch (IOException ioe)
    	{
    		// A StringReader reads from memory, so an IOException here is treated as a programming
    		// error.
    		throw new AssertionError( "Parsing a string should not result in IOException, " + ioe.getMessage());
    	}
    }
    
    
}
