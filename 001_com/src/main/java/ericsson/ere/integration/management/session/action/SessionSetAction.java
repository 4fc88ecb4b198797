package ericsson.ere.integration.management.session.action;

import ericsson.ere.integration.management.EreAction;
import ericsson.ere.xml.XMLUtil;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Represents an implementation for performing the action of setting sleep and session time for an administration
 * client connection session.
 *
 */
public class SessionSetAction extends SessionAction implements EreAction {

        /**
         * Performs the action to set the sleep and session time for an administration client connection session.
         *
         * @param actionSettings The NodeList which stores the node settings for performing the action
         * @throws Exception if there is an error setting the sleep time of an administration client connection session.
         * @return The string which contains the result of performing the action
         */
        public String perform(NodeList actionSettings) throws Exception {

                // Only Settings elements are handled, and each one that succeeds adds an empty
                // line to the reply.
                StringBuffer buffer = new StringBuffer("");

                for (int ii = 0; ii < actionSettings.getLength(); ii++) {
                        if (actionSettings.item(ii).getNodeType() == Node.ELEMENT_NODE &&
                                        actionSettings.item(ii).getNodeName().equals(TAG_SETTINGS)) {
                                try {
                                        buffer.append(setSession(actionSettings.item(ii)) + "\n");
                                } catch (Exception e) {
                                        // Only a non-numeric value reaches this handler, because
                                        // setSession swallows other failures.
                                        buffer.append("<Error>\n" + XMLUtil.escape(String.valueOf(e.getMessage())) + "\n</Error>\n");
                                }
                        }
                }

                return buffer.toString();
        }

}
