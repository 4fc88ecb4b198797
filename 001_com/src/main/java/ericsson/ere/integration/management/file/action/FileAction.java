/*
 * Static file operations behind the file actions: each reads the Name and Dir attributes of a File
 * element and joins them into one path. Delete and set need the file to exist and create needs it
 * absent. Create and set write the first child element of the File element, serialized as XML.
 */
package ericsson.ere.integration.management.file.action;

import com.ericsson.ere.io.IOUtil;

import ericsson.ere.integration.management.AbstractAction;
import ericsson.ere.integration.util.FileHandling;
import ericsson.ere.xml.DomWriter;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.Reader;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class FileAction extends AbstractAction {

	/**
	 * Element name the action subclasses match before calling these methods.
	 */
	public static String TAG_FILE = "File";

	public static void deleteFile(Node content) throws Exception {
		String name = getAttribute("Name", content);
		String dir = getAttribute("Dir", content);

		// Dir and Name are joined with no separator, so Dir must end in one; Dir "data/" with Name
		// "a.xml" gives data/a.xml.
		File delFile = new File(dir + name);

		if (!delFile.exists()) {
			throw new Exception("'" + dir + name + "' does NOT exist");
		}
		delFile.delete();
	}

	/** Get the file information
	 * @return file info
	 * @throws Exception
	 */
	
	public static String getFile(Node content) throws Exception {
		StringBuffer sb = new StringBuffer();
		
		String name = getAttribute("Name", content);
		String dir = getAttribute("Dir", content);

		File readFile = new File(dir + name);

		if (!readFile.exists()) {
			throw new Exception("'" + dir + name
					+ "' does NOT exist");
		}

		Reader fr = new FileReader(dir + name);

		IOUtil.readAllAndClose(fr, sb);

		// The header element is self-closing, so the file text follows it as a sibling rather than
		// inside it.
		return "<File Name= \"" + name + "\" Dir=\""
				+ dir + "\"/>\n" + sb.toString();
	}

	/** Create new file
	 * @param content 
	 * @throws Exception
	 */
	
	public static void createFile(Node content) throws Exception {
		Node fileContent = null;
		String name = getAttribute("Name", content);
		String dir = getAttribute("Dir", content);

		NodeList cnodes = content.getChildNodes();

		// getFirstElementNode throws when the children hold only text or comments, so such content
		// fails here, before the existence check; with no children at all, the Nothing to write
		// error is raised instead.
		if (cnodes.getLength() > 0) {
			fileContent = getFirstElementNode(cnodes);
		}

		File f = new File(dir + name);

		if (f.exists()) {
			throw new Exception("'" + dir + name
					+ "' exists can not create this file.");
		}

		if (fileContent != null) {
			FileHandling.writeToFile(DomWriter.nodeToString(fileContent, false),
					new File(dir + name));
		} else {
			throw new Exception("Nothing to write to file");
		}
	}

	/** Set file
	 * @param content
	 * @throws Exception
	 */
	
	public static void setFile(Node content) throws Exception {
		Node fileContent = null;
		String name = getAttribute("Name", content);

		String dir = getAttribute("Dir", content);

		NodeList cnodes = content.getChildNodes();
		if (cnodes.getLength() > 0) {
			fileContent = getFirstElementNode(cnodes);
		}

		File f = new File(dir + name);

		if (!f.exists()) {
			throw new Exception("'" + dir + name
					+ "' does NOT exist");
		}

		if (fileContent != null) {
			// FileWriter truncates the file, so the new content replaces it entirely; the finally
			// block closes the writer even when the write fails.
			FileWriter fw = new FileWriter(dir + name);

			try {
				fw.write(DomWriter.nodeToString(fileContent, false));
				fw.flush();

			} finally {
				fw.close();
			}

		} else {
			throw new Exception("Node null");
		}
	}

	/** Get first element node from a Node list
	 * @param cnodes node list
	 * @return first element node
	 * @throws Exception if the list holds no element
	 */
	
	public static Node getFirstElementNode(NodeList cnodes) throws Exception {
		// Returns the first node of element type, skipping text such as whitespace between tags.
		for (int i = 0; i < cnodes.getLength(); i++) {
			if (cnodes.item(i).getNodeType() == Node.ELEMENT_NODE) {
				return cnodes.item(i);
			}
		}

		throw new Exception("No Element Node found in file content");
	}
}
