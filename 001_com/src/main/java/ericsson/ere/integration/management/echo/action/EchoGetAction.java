/*
 * Echoes a request back: each element node in the action list is serialized and wrapped in one
 * Echo element.
 */
package ericsson.ere.integration.management.echo.action;

import ericsson.ere.integration.management.EreAction;
import ericsson.ere.xml.DomWriter;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class EchoGetAction extends EchoAction implements EreAction  {

	/**
	 * Returns Echo data
	 */
	
	public String perform(NodeList actions) throws Exception {
	  StringBuffer sb = new StringBuffer();
	  sb.append("<Echo>\n");
	  for (int i = 0; i < actions.getLength(); i++) {
	      if (actions.item(i).getNodeType() == Node.ELEMENT_NODE) {
			     sb.append(	DomWriter.nodeToString(actions.item(i),false) + '\n');
		}
	  }
	  // With no elements the result is just the Echo start tag, a newline and the end tag.
	  sb.append("</Echo>");
	  return sb.toString();
	}
}
