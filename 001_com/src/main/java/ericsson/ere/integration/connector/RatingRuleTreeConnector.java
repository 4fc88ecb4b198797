package ericsson.ere.integration.connector;

import org.w3c.dom.Element;

/**
 * The interface RatingRuleTreeConnector defines the interface to the
 * rating plan rule tree, i.e. to write (update) the rating plan rule tree to the
 * remote server.
 */
public interface RatingRuleTreeConnector {
    /**
     * Writes the whole rule tree rooted at Node.
     */
    void updateRatingPlan(Element Node) throws EreCommunicationException;

    String getId();
}
