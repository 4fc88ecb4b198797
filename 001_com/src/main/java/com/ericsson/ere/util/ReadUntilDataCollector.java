/*
 * Callbacks a SAX handler uses to pick elements, receive their attributes and text, and stop
 * early.
 */
package com.ericsson.ere.util;

import org.xml.sax.Attributes;

public interface ReadUntilDataCollector  
{
	 boolean shouldCollectElement( String elementName );
	 boolean shouldStopReading( );
	 void collectAttributes( String elementName, Attributes attributes );
	 void collectElementTextValue( String elementName, String value );
}
