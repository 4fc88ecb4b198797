package ericsson.ere.xml;

import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * Makes every error of a parse (validation errors too) end it; warnings are ignored.
 */
public class EreXmlErrorHandler implements ErrorHandler
{
	public void warning(SAXParseException exception) throws SAXException
	{
	}

	public void error(SAXParseException exception) throws SAXException
	{
		// Throwing ends the parse at the first recoverable error, so an invalid document is never
		// half accepted.
		throw exception;
	}

	public void fatalError(SAXParseException exception) throws SAXException
	{
		throw exception;
	}
}
