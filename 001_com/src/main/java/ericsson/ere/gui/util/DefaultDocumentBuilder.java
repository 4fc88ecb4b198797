/*
 * Builds DOM documents from a reader, a string or a file. It uses the DocumentBuilder given to the
 * constructor, or XMLUtil.buildDocument when none was given.
 */
package ericsson.ere.gui.util;

import ericsson.ere.gui.interfaces.DocumentBuilder;
import ericsson.ere.xml.XMLUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.io.StringReader;

import org.w3c.dom.Document;

public class DefaultDocumentBuilder {
	DocumentBuilder myBuilder = null;

	public DefaultDocumentBuilder(DocumentBuilder builder) {
		myBuilder = builder;
	}

	public DefaultDocumentBuilder() {
		myBuilder = null;
	}

	public Document build(Reader in) throws Exception {
		if (myBuilder == null) {
			return XMLUtil.buildDocument(in);
		}

		return myBuilder.build(in);
	}

	public Document buildDocumentFromString(String s) throws Exception {
		return build(new StringReader(s));
	}

	public Document buildDocumentFromFile(File f) throws Exception {
		Reader in = new BufferedReader(new FileReader(f));
		// The finally block closes the reader whether build returns or throws. A file that cannot
		// be opened throws before the try, so there is nothing to close.
		try {
			return build(in);
		} finally {
			in.close();
		}
	}

	public Document buildDocumentFromFile(String pathname) throws Exception {
		Reader in = new BufferedReader(new FileReader(new File(pathname)));
		try {
			return build(in);
		} finally {
			in.close();
		}
	}
}
