package com.ericsson.ere.util;

import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Passes element attributes and text values to a ReadUntilDataCollector until it asks to stop reading.
 */
public class ReadUntilHandler extends DefaultHandler
{

	private Map<String, StringBuilder>	myElementTextValueBuilder;
	private Stack<String> myElementNameStack;
	private Stack<StringBuilder> myShadowedBuilders;
	private ReadUntilDataCollector	myDataCollector;

	/**
	 * Constructor
	 */
	public ReadUntilHandler(ReadUntilDataCollector dataCollector)
	{
		myDataCollector = dataCollector;
		myElementTextValueBuilder = new HashMap<String, StringBuilder>();
		myElementNameStack = new Stack<String>();
		myShadowedBuilders = new Stack<StringBuilder>();
	}

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes)
        throws SAXException
    {
    	StringBuilder elementTextValueBuilder = new StringBuilder();
    	// Builders are keyed by element name, so a nested element with the same name as an open
    	// ancestor replaces the ancestor's builder until it ends, when the ancestor's is restored.
    	myShadowedBuilders.push(myElementTextValueBuilder.put(qName, elementTextValueBuilder));
    	// Pushed before the stop check so the stack always matches the open elements at the moment
    	// parsing ends.
    	myElementNameStack.push(qName);
    	if (myDataCollector.shouldStopReading())
    	{
    		// Thrown inside the SAX callback to abort the parse; ReadUntilParser catches it and
    		// returns normally.
    		throw new BuildFinishedException();
    	}
    	if (myDataCollector.shouldCollectElement(qName))
    	{
    		myDataCollector.collectAttributes(qName,  attributes);
    	}
    	
    }
    
    @Override
    public void characters(char[] ch, int start, int length)
    	throws SAXException
    {
    	String value = String.valueOf( ch, start, length);
    	// SAX may deliver one element's text in several chunks, so the chunks are appended rather
    	// than replacing each other.
    	String currentElementName = myElementNameStack.peek();
    	StringBuilder builder = myElementTextValueBuilder.get(currentElementName);
    	builder.append(value);
    }

    @Override
    public void endElement(String uri, String localName,
            String qName)
        throws SAXException
    {
    	String currentElementName = myElementNameStack.pop();
    	if (myDataCollector.shouldCollectElement(currentElementName))
    	{
    		String elementTextValue = myElementTextValueBuilder.get(currentElementName).toString();
    		myDataCollector.collectElementTextValue(currentElementName, elementTextValue);
    	}
    	// Removed even when the element is not collected, so the map only holds entries for open
    	// elements.
    	StringBuilder shadowedBuilder = myShadowedBuilders.pop();
    	if (shadowedBuilder != null)
    	{
    		myElementTextValueBuilder.put(currentElementName, shadowedBuilder);
    	}
    	else
    	{
    		myElementTextValueBuilder.remove(currentElementName);
    	}
    }
    
    /**
     * Exists as a means of short-circuiting the building of the list of relevant elements.
     */
    @SuppressWarnings("serial")
	public static class BuildFinishedException extends SAXException {
        /**
         * Package-private constructor: only this package can create the exception, while callers
         * elsewhere can still catch it by type.
         */
        BuildFinishedException() {}
      }

}
