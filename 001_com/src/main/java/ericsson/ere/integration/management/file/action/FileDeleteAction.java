/*
 * Deletes the file named by each File element in the request.
 */
package ericsson.ere.integration.management.file.action;

import ericsson.ere.integration.management.EreAction;
import ericsson.ere.xml.XMLUtil;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class FileDeleteAction extends FileAction implements EreAction {

	public FileDeleteAction(){
	}

public String perform(NodeList actions) throws Exception {
	StringBuffer result = new StringBuffer("");

	for(int i=0;i<actions.getLength();i++){
		if(actions.item(i).getNodeType() == Node.ELEMENT_NODE && actions.item(i).getNodeName().equals(TAG_FILE)){

			try {
				deleteFile(actions.item(i));
				
			}catch(Exception e) {
				// Errors are collected per element rather than thrown, so one missing file does
				// not stop later deletions; a success adds nothing to the result.
				result.append("<Error>\n" +XMLUtil.escape(String.valueOf(e.getMessage())) + "\n</Error>\n");
				
			}
		}
  } 
	return result.toString();

}

}
