package ericsson.ere.integration.management.session.action;

import ericsson.ere.integration.management.EreAction;
import ericsson.ere.xml.XMLUtil;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Represents an implementation for performing the action of creating an administration client connection.
 *
 */
public class SessionCreateAction extends SessionAction implements EreAction {

        /**
         * Performs the action to create an administration client connection.
         *
         * @param actionSettings The NodeList which stores the node settings for performing the action
         * @throws Exception if there is an error creating the administration client connection session.
         * @return The string which contains the result of performing the action
         */
        public String perform(NodeList actionSettings) throws Exception {

                // Only User elements are handled, and other children such as text nodes are
                // skipped.
                StringBuffer buffer = new StringBuffer("");

                for (int ii = 0; ii < actionSettings.getLength(); ii++) {
                        if (actionSettings.item(ii).getNodeType() == Node.ELEMENT_NODE &&
                                        actionSettings.item(ii).getNodeName().equals(TAG_USER)) {
                                // A failure is written as an Error element and the loop moves on,
                                // so one bad user does not stop the others.
                                try {
                                        buffer.append(createSession(actionSettings.item(ii)) + "\n");
                                } catch (Exception e) {
                                        buffer.append("<Error>\n" + XMLUtil.escape(String.valueOf(e.getMessage())) + "\n</Error>\n");
                                }
                        }
                }

                return buffer.toString();
        }

}
