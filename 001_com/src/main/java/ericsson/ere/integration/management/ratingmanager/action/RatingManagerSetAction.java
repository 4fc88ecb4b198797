/*
 * Handles Set requests by passing each RatingManager element among the given nodes to
 * setRatingManager, which renames the manager. It returns only error tags.
 */
package ericsson.ere.integration.management.ratingmanager.action;

import ericsson.ere.integration.management.EreAction;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Set attributes for Rating Manager.
 */
public class RatingManagerSetAction extends RatingManagerAction
    implements EreAction {
    public RatingManagerSetAction() {
    }

    public String perform(NodeList actionSettings) throws Exception {
        StringBuffer buffer = new StringBuffer("");

        for (int ii = 0; ii < actionSettings.getLength(); ii++) {
            if (actionSettings.item(ii).getNodeType() == Node.ELEMENT_NODE &&
                    actionSettings.item(ii).getNodeName().equals("RatingManager")) {
                // A failed rename, such as a Name mismatch, adds an error tag and the loop
                // continues. If every rename succeeds, or nothing matches, the result is an empty
                // string.
                try {
                    setRatingManager(actionSettings.item(ii));
                } catch (Exception e) {
                    buffer.append(createErrorTag(e.getMessage()));
                }
            }
        }

        return buffer.toString();
    }
}
