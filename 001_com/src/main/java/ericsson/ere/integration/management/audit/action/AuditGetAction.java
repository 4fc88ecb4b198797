/*
 * Handles an audit Get request: each element node in the action list adds one ServerInfo block,
 * and the blocks are joined with no enclosing element.
 */
package ericsson.ere.integration.management.audit.action;

import ericsson.ere.integration.management.EreAction;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class AuditGetAction extends AuditAction implements EreAction {

	public AuditGetAction(){
	}
	
	/**
	 * Returns Audit data
	 */
	
	public String perform(NodeList actions) throws Exception {	
		StringBuffer result = new StringBuffer();
		
		for(int i=0;i<actions.getLength();i++){
			if(actions.item(i).getNodeType() == Node.ELEMENT_NODE){
				// The element is passed along, but getServerInfo does not read it.
				result.append(getServerInfo(actions.item(i)));
			}
		}
		
		return result.toString();
	}
}
