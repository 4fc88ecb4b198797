/*
 * Handles Get requests: for each RatingManager element among the given nodes it appends the full
 * manager export, followed by a newline.
 */
package ericsson.ere.integration.management.ratingmanager.action;

import ericsson.ere.integration.management.EreAction;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Get attributes for Rating Manager.
 */
public class RatingManagerGetAction extends RatingManagerAction
    implements EreAction {
    public RatingManagerGetAction() {
    }

    public String perform(NodeList actionSettings) throws Exception {
        StringBuffer buffer = new StringBuffer("");

        // Text nodes and elements with other names are skipped. A failed export becomes an error
        // tag in the output instead of ending the loop, so later matches still run. An empty list
        // returns an empty string.
        for (int ii = 0; ii < actionSettings.getLength(); ii++) {
            if (actionSettings.item(ii).getNodeType() == Node.ELEMENT_NODE &&
                    actionSettings.item(ii).getNodeName().equals("RatingManager")) {
                try {
                    buffer.append(createRatingManagerXML() + "\n");
                } catch (Exception e) {
                    buffer.append(createErrorTag(e.getMessage()));
                }
            }
        }

        return buffer.toString();
    }
}
