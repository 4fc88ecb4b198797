package ericsson.ere.gui.ratingrules.nodes;

/**
 * Gives the XML form of a tree element as a String.
 */
public interface TSTreeElement {

    /**
     * Gets a string representation of this tree element, as XML.
     *
     * @return The XML representation of this tree element.
     */
    public String getXMLConfig();

}
