package ericsson.ere.integration.management.session.action;

import ericsson.ere.integration.management.EreAction;
import ericsson.ere.xml.XMLUtil;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Represents an implementation for performing the action of listing sessions with active administration client
 * connections.
 *
 */
public class SessionGetAction extends SessionAction implements EreAction {

        /**
         * Performs the action to list administration client connection sessions.
         *
         * @param actionSettings The NodeList which stores the node settings for performing the action
         * @throws Exception if there is an error listing the administration client connection sessions.
         * @return The string which contains the result of performing the action
         */
        public String perform(NodeList actionSettings) throws Exception {

                // listSessions is run once per User element, so two User elements list every
                // session twice, and no User element gives an empty reply.
                StringBuffer buffer = new StringBuffer("");

                for (int ii = 0; ii < actionSettings.getLength(); ii++) {
                        if (actionSettings.item(ii).getNodeType() == Node.ELEMENT_NODE &&
                                        actionSettings.item(ii).getNodeName().equals(TAG_USER)) {
                                try {
                                        buffer.append(listSessions(actionSettings.item(ii)) + "\n");
                                } catch (Exception e) {
                                        // Errors are written into the reply instead of being
                                        // thrown, so the caller always gets a string.
                                        buffer.append("<Error>\n" + XMLUtil.escape(String.valueOf(e.getMessage())) + "\n</Error>\n");
                                }
                        }
                }

                return buffer.toString();
        }

}
