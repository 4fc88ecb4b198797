/*
 * Parses character input from a Reader into a W3C DOM Document.
 */
package ericsson.ere.gui.interfaces;

import java.io.Reader;

import org.w3c.dom.Document;

public interface DocumentBuilder {
	
	public Document build(Reader reader) throws Exception;

}
