package com.ericsson.ere.selectiontree;

import com.ericsson.ere.util.Transformer;

import ericsson.ere.interfaces.TariffStructureConstants;
import ericsson.ere.interfaces.TariffStructureNode;
import ericsson.ere.util.NodeListIterable;
import ericsson.ere.xml.XMLUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Helper class that assists in complex DOM management for configuration of
 * particular elements.
 */
public final class ElementConfigurationHelper
{
    /**
     * Holds only static helpers and is never instantiated.
     */
    private ElementConfigurationHelper() {}

    /**
     * Get a list of all the tariff structure tree DOM elements. This means it
     * will not contain dependantData nodes, for example.
     */
    public static List<Node> getTreeChildren(Node node)
    {
        // Only children whose element name is one of the tree tags count, so the indexes here line
        // up with the child indexes of the tariff structure element rather than with every DOM
        // child.
        List<String> treeTags = Arrays.asList(TariffStructureConstants.TREE_TAGS);

        NodeList children = node.getChildNodes();
        List<Node> treeChildren = new ArrayList<Node>(children.getLength());

        // Text, comment and other non-element nodes are skipped before the tag check.
        for (Node child : new NodeListIterable(children, Node.ELEMENT_NODE))
        {
            if (treeTags.contains(child.getNodeName())) {
                treeChildren.add(child);
            }
        }

        return treeChildren;
    }

    /**
     * Verifies if the XML representation of provided tree element is connected
     * to its parent's XML representation.
     * 
     * @param element
     *            the element in question
     * @throws NullPointerException
     *             if provided element is null
     */
    public static boolean isXMLConfigConnectedToParent(TariffStructureNode element, ConfigExtractor extractor)
    {
        TariffStructureNode parent = (TariffStructureNode) element.getParent();
        // Callers must pass an element that has a parent; with assertions disabled, a null parent
        // fails later inside the extractor or in the DOM call.
        assert parent != null : "Element must have a parent.";

        Node parentNode = getXMLConfig(parent, extractor);
        assert parentNode != null : "Parent is supposed to have a DOM node.";

        // Compares by identity, so a node that is equal but is a different instance counts as not
        // connected.
        return getXMLConfig(element, extractor).getParentNode() == parentNode;
    }

    /**
     * Removes the provided element's XML configuration from its parent's XML
     * configuration, if it is attached there. Does nothing when the element is
     * {@link #isParentLess(TariffStructureNode) parent-less}.
     */
    public static void removeDOMFromParent(TariffStructureNode element, ConfigExtractor extractor)
    {
        Node configXml = getXMLConfig(element, extractor);
        // An element without XML, or without a parent, has nothing to detach.
        if (configXml == null || isParentLess(element)) {
            return;
        }

        TariffStructureNode parent = (TariffStructureNode) element.getParent();
        Node parentXml = getXMLConfig(parent, extractor);

        // Removes the node only when it is a direct child of the parent's XML; a node attached
        // elsewhere is left in place.
        if (parentXml != null && configXml.getParentNode() == parentXml) {
            parentXml.removeChild(configXml);
        }
    }

    /**
     * Determines if the element is without a parent node.
     * 
     * @param element
     *            the element to check
     * @return <strong>true</strong> if the element is parent less, otherwise
     *         <strong>false</strong>
     */
    public static boolean isParentLess(TariffStructureNode element)
    {
        return element.getParent() == null;
    }

    /**
     * Inserts the specified DOM Node into document at the position that is
     * equivalent to the position of provided tree child element in the element
     * tree. <br>
     * This method will also assure that the newly inserted node belongs to the
     * same document as the parent's node.<br>
     * The {@link #insertNodeInDocument(TariffStructureNode, Node, ConfigExtractor)}
     * method should ALWAYS be invoked instead of explicitly appending child to
     * parent due to documents mismatch troubles.
     * 
     * @param element
     *            the selection tree child element which position into parent
     *            will be used to set the XML node on that position
     * @param newNode
     *            the new DOM node that should be set in the DOM document for
     *            provided element.
     * @throws NullPointerException
     *             if any of the parameters is <strong>null</strong>
     */
    public static Node insertNodeInDocument(TariffStructureNode element, Node newNode, ConfigExtractor extractor)
    {
        //assume this will be the new node that should be set
        Node xmlToInsert = newNode;

        //retrieve node's parent
        TariffStructureNode parent = (TariffStructureNode) element.getParent();
        Node xmlOfParent = getXMLConfig(parent, extractor);

        // When the parent has no XML, the node is returned without being attached, though it is
        // not adopted either.
        if (xmlOfParent != null)
        {
            // if the parent's XML document is different from the node's one,
            // then the node will be adopted by parent's XML document
            if (xmlOfParent.getOwnerDocument() != xmlToInsert.getOwnerDocument()) {
                // Adoption has to happen before any insert or replace, because DOM raises
                // WRONG_DOCUMENT_ERR when a node from another document is inserted.
                xmlToInsert = XMLUtil.adoptNode(xmlOfParent.getOwnerDocument(), xmlToInsert);
            }

            Node xmlOfElement = getXMLConfig(element, extractor);
            // An element already attached to the parent's XML is swapped in place, so it keeps its
            // position and no duplicate is left behind.
            if (xmlOfElement != null && xmlOfElement.getParentNode() == xmlOfParent) {
                xmlOfParent.replaceChild(xmlToInsert, xmlOfElement);
            }
            else {
                // the element's node is not attached to the parent's node:
                // insert the new node at the element's index among the parent's tree children
                int index = element.getParent().getIndexOfChild(element);
                List<Node> existingChildren = getTreeChildren(xmlOfParent);

                // If the parent's XML has fewer tree children than the element's index, the node
                // is appended. For example, index 3 with two tree children appends the node.
                if (index >= existingChildren.size()) {
                    xmlOfParent.appendChild(xmlToInsert);
                }
                else {
                    Node child = existingChildren.get(index);
                    // Inserting before the tree child at the same index puts the new node at that
                    // index among the tree children. Any non-tree nodes stay where they are.
                    xmlOfParent.insertBefore(xmlToInsert, child);
                }
            }
        }

        return xmlToInsert;
    }

    /**
     * Adopts the provided DOM node to the document of the provided selection
     * tree element or its parent if the element does not have the XML
     * representation set.
     * 
     * The {@link #insertNodeInDocument(TariffStructureNode, Node, ConfigExtractor)}
     * method should ALWAYS be invoked instead of explicitly appending child to
     * parent due to documents mismatch troubles.
     * 
     * @param element
     *            the element which document will be used to adopt the newly
     *            created XML node
     * @param xml
     *            the XML node that should be adopted by the XML Document of the
     *            provided element
     * @return the node, being adopted to the new document
     * @throws NullPointerException
     *             if any of the parameters is <strong>null</strong>
     */
    public static Node adoptIntoDocumentOfElement(TariffStructureNode element, Node xml, 
            ConfigExtractor extractor)
    {
        Node orphan = xml;
        Node reference = getXMLConfig(element, extractor);

        // Falls back to the parent's XML document when the element has no XML of its own yet.
        if (reference == null && !isParentLess(element)) {
            reference = getXMLConfig((TariffStructureNode) element.getParent(), extractor);
        }

        // When no reference document is found, the node is returned as it was, still in its own
        // document.
        if (reference != null) {
            orphan = XMLUtil.adoptNode(reference.getOwnerDocument(), orphan);
        }

        return orphan;
    }

    /**
     * Makes sure that the provided element's XML representation is set on the
     * same position in DOM parent container as the element in the selection
     * tree.
     * 
     * @param element
     *            the element to fix position for
     * @throws NullPointerException
     *             if provided element is <strong>null</strong>
     */
    public static void ensureXMLConfigPositionInParent(TariffStructureNode element, 
            ConfigExtractor extractor)
    {
        TariffStructureNode parent = (TariffStructureNode) element.getParent();
        // The element must have a parent, and its XML must already be attached to a DOM parent;
        // otherwise parentXML is null and getTreeChildren throws.
        int elementIndex = parent.getIndexOfChild(element);

        Node elementXML = getXMLConfig(element, extractor);
        Node parentXML = elementXML.getParentNode();

        List<Node> treeChildren = ElementConfigurationHelper.getTreeChildren(parentXML);
        int xmlIndex = treeChildren.indexOf(elementXML);

        if (elementIndex != xmlIndex)
        {
            int referenceIndex = elementIndex;
            // Moving the node forward means that removing it from its old slot shifts the later
            // siblings down by one, so the reference is taken one further along. For example,
            // moving from xml index 1 to element index 3 inserts before tree child 4.
            if (xmlIndex < elementIndex) {
                referenceIndex = elementIndex + 1;
            }

            // The bound is the tree child count rather than the DOM list size, so the two are
            // assumed to match. A null reference makes insertBefore append the node.
            boolean moveLast = referenceIndex >= parent.getChildCount();
            Node reference = moveLast ? null : treeChildren.get(referenceIndex);

            parentXML.insertBefore(elementXML, reference);
        }
    }

    private static Node getXMLConfig(TariffStructureNode element, ConfigExtractor extractor) 
    {
        return extractor.transform(element);
    }
    
    /**
     * Extracts the XML config associated with given {@link TariffStructureNode node}.
     */
    public interface ConfigExtractor extends Transformer<TariffStructureNode, Node> { /* noop */ }
    
}
