/*
 * Provides static helpers that pass TSElement operations on to ElementConfigurationHelper. Each
 * call gives the helper a shared extractor that reads an element's XML configuration from its
 * state, so the general helper can reach the DOM node that belongs to the element. It also holds
 * two small string checks used within the package.
 */
package ericsson.ere.gui.ratingrules.nodes;

import com.ericsson.ere.selectiontree.ElementConfigurationHelper;

import ericsson.ere.interfaces.TariffStructureNode;
import ericsson.ere.util.StringUtil;

import java.util.List;

import org.w3c.dom.Node;

public class TSElementHelper {

    /**
     * The cast assumes every node given to this extractor is a TSElement; any other node type
     * throws ClassCastException.
     */
    private static final ElementConfigurationHelper.ConfigExtractor TSELEMENT_CONFIG_EXTRACTOR =
        new ElementConfigurationHelper.ConfigExtractor() {
            public Node transform(TariffStructureNode input) {
                return TSElementHelper.getXMLConfig((TSElement) input);
            }
        };

    private TSElementHelper() {
        // non instantiable class
    }

    public static List<Node> getTreeChildren(Node node) {
        return ElementConfigurationHelper.getTreeChildren(node);
    }

    public static boolean isXMLConfigConnectedToParent(TSElement element) {
        return ElementConfigurationHelper.isXMLConfigConnectedToParent(element, TSELEMENT_CONFIG_EXTRACTOR);
    }

    public static void removeDOMFromParent(TSElement element) {
        ElementConfigurationHelper.removeDOMFromParent(element, TSELEMENT_CONFIG_EXTRACTOR);
    }

    public static boolean isParentLess(TSElement element) {
        return ElementConfigurationHelper.isParentLess(element);
    }

    public static boolean isRootOfModel(TSElement element) {
        // Uses reference identity, so an equal but separate object does not count as the root.
        return element.getTreeModel().getRoot() == element;
    }

    public static void replaceInitDataWith(TSElement element, Node n) {
        Node node = n;
        // Only a non-root element has the node inserted into the document through the helper; a
        // root keeps the node as passed. In both cases the result becomes the element's init data.
        if (!isRootOfModel(element)) {
            node = ElementConfigurationHelper.insertNodeInDocument(element, node, TSELEMENT_CONFIG_EXTRACTOR);
        }
        element.state().setInitData(node);
    }

    public static Node adoptIntoDocumentOfElement(TSElement element, Node n) {
        return ElementConfigurationHelper.adoptIntoDocumentOfElement(element, n, TSELEMENT_CONFIG_EXTRACTOR);
    }

    static boolean areDifferent(String str1, String str2) {
        // A null str1 throws NullPointerException; a null str2 returns true.
        return !str1.equals(str2);
    }

    static boolean hasText(String s) {
        return !StringUtil.isEmptyString(s);
    }

    public static void ensureXMLConfigPositionInParent(TSElement element) {
        ElementConfigurationHelper.ensureXMLConfigPositionInParent(element, TSELEMENT_CONFIG_EXTRACTOR);
    }

    private static Node getXMLConfig(TSElement e) {
        return e.state().getXMLConfig();
    }
}
