/*
 * Turns XML into a tree of TariffStructureNode objects, with the injected SelectionTreeNodeFactory
 * creating the nodes. The public entry points parse a file, string, stream or reader into a DOM
 * and find the element to start from. buildTariffStructure then walks the element children
 * recursively through buildNode, buildSubNodes, buildConditions, buildCondition, buildLeaf and
 * buildTariff. Nodes the factory marks as links are collected in myLinkNodes during the walk,
 * resolved against the assembled tree, checked for cycles, and then passed to the factory's finish
 * step. Errors that are not fatal go to the error handler and leave null in place of the failed
 * node, while FatalParsingError and interruption propagate to the caller.
 */
package com.ericsson.ere.selectiontree;

import com.ericsson.ere.selectiontree.interfaces.SelectionTreeNodeFactory;
import com.ericsson.ere.selectiontree.statements.AbstractNodeStatement;

import ericsson.ere.interfaces.DAGNode;
import ericsson.ere.interfaces.DAGUtil;
import ericsson.ere.interfaces.RatingRuleBuilderErrorHandler;
import ericsson.ere.interfaces.TariffNodeLink;
import ericsson.ere.interfaces.TariffStructureConstants;
import ericsson.ere.interfaces.TariffStructureNode;
import ericsson.ere.progress.ProgressIndicator;
import ericsson.ere.ratingrules.CycleDetectedException;
import ericsson.ere.ratingrules.FatalParsingError;
import ericsson.ere.ratingrules.LinkHandler;
import ericsson.ere.ratingrules.UnresolvableLinkException;
import ericsson.ere.xml.NodeListWrapper;
import ericsson.ere.xml.XMLUtil;

import java.io.File;
import java.io.InputStream;
import java.io.Reader;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/** 
 * Builds selection tree structures from XML. Uses a 
 * SelectionTreeNodeFactory to create the nodes.
 */
public class SelectionTreeBuilder implements TariffStructureConstants {

    private final SelectionTreeNodeFactory myNodeFactory;
    private final RatingRuleBuilderErrorHandler myErrorHandler;
    /**
     * Holds the link nodes found during the current structure build. buildTariffStructure clears
     * it at the start and reorders it in place while resolving, so one instance should build only
     * one structure at a time.
     */
    private List<TariffStructureNode> myLinkNodes = new ArrayList<TariffStructureNode>();

    /**
     * Passed to toArray. For an empty list, toArray returns this same zero-length array; otherwise
     * a new array of the list's size is allocated.
     */
    public final static TariffStructureNode[] EMPTY_ARRAY = new TariffStructureNode[0];

    public static final String TAG_CONDITIONS = "Conditions";
    public static final String TAG_LEAF = "Leaf";
    public static final String TAG_SUBNODES = "SubNodes";

    public SelectionTreeBuilder(SelectionTreeNodeFactory fact, RatingRuleBuilderErrorHandler err) {
        myNodeFactory = fact;
        myErrorHandler = err;
    }

    /**
     * A null progress is allowed. Otherwise the work counts as two steps, with one increment after
     * XML parsing and one after the tree is built.
     */
    public TariffStructureNode buildFromFile(File file, ProgressIndicator progress) throws Exception {
        if (progress != null) {
            progress.progressStart(2);
            progress.setInfo("Parsing XML");
        }

        Document doc = XMLUtil.buildDocumentFromFile(file);

        if (progress != null) {
            progress.progressIncrement();
        }

        TariffStructureNode result = build(doc, progress);

        if (progress != null) {
            progress.progressIncrement();
        }

        return result;
    }

    /**
     * Only one progress step is used, because the element is already parsed and only building
     * remains.
     */
    public TariffStructureNode buildFromElement(Element tariffXML, ProgressIndicator progress) throws Exception {
        if (progress != null) {
            progress.progressStart(1);
            progress.setInfo("Parsing XML");
        }

        TariffStructureNode result = build(tariffXML, progress);

        if (progress != null) {
            progress.progressIncrement();
        }

        return result;
    }

    public TariffStructureNode buildFromString(String s, ProgressIndicator progress) throws Exception {
        if (progress != null) {
            progress.progressStart(2);
            progress.setInfo("Parsing XML");
        }

        Document doc = XMLUtil.buildDocumentFromString(s);

        if (progress != null) {
            progress.progressIncrement();
        }

        TariffStructureNode result = build(doc, progress);

        if (progress != null) {
            progress.progressIncrement();
        }

        return result;
    }

    public TariffStructureNode build(InputStream in) throws Exception {
        Document doc = XMLUtil.buildDocument(in);
        return build(doc);
    }

    public TariffStructureNode build(Reader in) throws Exception {
        Document doc = XMLUtil.buildDocument(in);
        return build(doc);
    }

    public TariffStructureNode build(Document doc) throws Exception {
        return build(doc, null);
    }

    /**
     * When the document contains exactly one TariffStructure element at any depth, building starts
     * from that element. With zero or several, the document's top-level children are scanned
     * instead, and the root element's name appears in any error message.
     */
    public TariffStructureNode build(Document doc, ProgressIndicator progress) throws Exception {
        Node ts;
        NodeList structure = doc.getElementsByTagName("TariffStructure");

        if (structure != null && structure.getLength() == 1) {
            ts = structure.item(0);
            return build(ts.getNodeName(), NodeListWrapper.wrapNode(ts), progress);
        }

        return build(doc.getDocumentElement().getNodeName(), doc.getChildNodes(), progress);
    }

    public TariffStructureNode build(Element element, ProgressIndicator progress) throws Exception {
        return build(element.getNodeName(), NodeListWrapper.wrapNode(element), progress);
    }

    /**
     * Returns the result for the first element child whose name is recognized; later siblings are
     * ignored. Only the TariffStructure branch prepares the factory, resolves links and calls
     * finish. The other branches build the node directly. If no child matches, including when the
     * list is empty, a FatalParsingError naming nodeName is thrown.
     */
    public TariffStructureNode build(String nodeName, NodeList children, ProgressIndicator progress) throws Exception {
        for (int i = 0, len = children.getLength(); i < len; i++) {
            Node node = children.item(i);

            if (node.getNodeType() == Element.ELEMENT_NODE) {
                String name = node.getNodeName();

                if ("TariffStructure".equals(name)) {
                    return buildTariffStructure(node, progress);
                } else if ("Node".equals(name)) {
                    return buildNode(node);
                } else if ("Condition".equals(name)) {
                    return buildCondition(node);
                } else if (TAG_LEAF.equals(name)) {
                    return buildLeaf(node);
                } else if ("Tariff".equals(name) || "Modifier".equals(name) || "Action".equals(name)) {
                    return buildTariff(node);
                }
            }
        }

        throw new FatalParsingError("Not a Rating Rule Tree structure, failed to parse element with name '" + nodeName + "'");
    }

    public TariffStructureNode build(Node node) throws Exception {
        return build(node, null);
    }

    /**
     * Unlike the NodeList variant, this accepts only a TariffStructure element. Any other node,
     * including non-element nodes, raises FatalParsingError.
     */
    public TariffStructureNode build(Node node, ProgressIndicator progress) throws Exception {
        if (node.getNodeType() == Element.ELEMENT_NODE) {
            String name = node.getNodeName();

            if ("TariffStructure".equals(name)) {
                return buildTariffStructure(node, progress);
            }
        }

        throw new FatalParsingError("Not a Selection Tree structure, failed to parse element with name '" + node.getNodeName() + "'");
    }

    /**
     * Root build. The factory is prepared and the link list reset before any child is built,
     * because child builds call the factory and add to myLinkNodes. Only SubNodes and Node
     * children contribute; other elements and text are skipped.
     */
    private TariffStructureNode buildTariffStructure(final Node iterator, ProgressIndicator progress) throws CycleDetectedException, Exception {
        checkForInterruption();
        TariffStructureNode tariffStructureNode = null;

        myNodeFactory.prepare(iterator);
        myLinkNodes.clear();

        try {
            //search for any SubNodes or Node child nodes and generate the child nodes
            NodeList childNodes = iterator.getChildNodes();
            List<TariffStructureNode> children = new ArrayList<TariffStructureNode>(childNodes.getLength());

            if (progress != null) {
                progress.setInfo("Parsing Selection Tree...");
                progress.progressStart(childNodes.getLength());
            }

            for (int i = 0, len = childNodes.getLength(); i < len; i++) {
                Node child = childNodes.item(i);

                if (child.getNodeType() == Node.ELEMENT_NODE) {
                    String name = child.getNodeName();

                    if (TAG_SUBNODES.equals(name)) {
                        List<TariffStructureNode> nodes = buildSubNodes(child);
                        children.addAll(nodes);
                    } else if ("Node".equals(name)) {
                        TariffStructureNode childnode = buildNode(child);
                        children.add(childnode);
                    }
                }
                if (progress != null && progress.getProgressGoal() < childNodes.getLength()) {
                    progress.progressIncrement(1);
                }
            }
            // Children that failed and were handled by the error handler appear here as null
            // entries.
            tariffStructureNode = myNodeFactory.createTariffStructure(iterator, children.toArray(EMPTY_ARRAY));

            // Links are resolved against the assembled tree before finish, so the factory's finish
            // step sees linked nodes.
            if (tariffStructureNode.getChildCount() > 0 && myLinkNodes.size() > 0) {
                resolveLinks(tariffStructureNode, myLinkNodes);
            }

            tariffStructureNode = myNodeFactory.finish(tariffStructureNode);

        } catch (FatalParsingError e) {
            throw e;
        } catch (Exception e) {
            handleException(e, iterator, "buildTariffStructure");
            tariffStructureNode = null;
        }

        return tariffStructureNode;
    }

    /**
     * Resolution must come first, because cycle detection follows the resolved links.
     */
    static void resolveLinks(TariffStructureNode node, List<TariffStructureNode> linkNodes) throws Exception {
        privResolveLinks(node, linkNodes);
        detectCycles(linkNodes);
    }

    /**
     * Each distinct link path is searched once. DAGUtil.findCycle returning a non-null node array
     * means a cycle, which aborts with CycleDetectedException carrying those nodes.
     */
    private static void detectCycles(List<TariffStructureNode> linkNodes) {
        Set<String> checkedPaths = new HashSet<String>();
        String path;
        DAGNode[] nodes = null;

        for (TariffStructureNode linkNode : linkNodes) {
            path = ((TariffNodeLink) linkNode).getLinkPath();
            if (checkedPaths.add(path)) {
                nodes = DAGUtil.findCycle(linkNode);
                if (nodes != null) {
                    throw new CycleDetectedException("Illegal tariff, detected cycle at path:", nodes);
                }
            }
        }
    }

    /**
     * Links may depend on other links, so resolution repeats in passes. Each pass packs newly
     * resolved links at the front of the list, and the next pass starts after them. With a counter
     * of 10 and a post-decrement test, at most 11 passes run. A pass that resolves nothing leaves
     * the offset unchanged, so the same tail is retried until the passes run out. Anything still
     * unresolved then raises UnresolvableLinkException.
     */
    private static void privResolveLinks(TariffStructureNode node, List<TariffStructureNode> linkNodes) throws Exception {
        LinkHandler linkHandler = new LinkHandler(node);
        int maxLoops = 10;
        int resolved = 0;
        int max = linkNodes.size();

        List<TariffStructureNode> links = linkNodes;
        int offset = 0;

        while (resolved < max && maxLoops-- >= 0) {
            int res = resolveLinksOnePass(links, linkHandler, offset);
            resolved += res;

            // The offset equals the total resolved so far because each pass leaves resolved links
            // at positions 0 to resolved-1. Example: with 5 links, pass one resolves 3 and the
            // next pass starts at index 3.
            if (res > 0 && resolved < max) {
                offset = resolved;
            }
        }

        if (resolved < max) {
            throw new UnresolvableLinkException("Could not resolve link or links.");
        }
    }

    /**
     * Tries each link from offset onward and moves failures behind the swap index. Between offset
     * and i the links are resolved, and after swap they failed in this pass. Example: list A, B,
     * C, offset 0, and A fails. A and C are swapped, giving C, B, A with swap at 1. C is retried
     * at index 0 and resolves, then B resolves, and the pass returns 2 with A last. Exceptions
     * other than UnresolvableLinkException propagate.
     */
    private static int resolveLinksOnePass(List<TariffStructureNode> linkNodes, LinkHandler linkHandler, int offset) throws Exception {
        int len = linkNodes.size();
        int resolved = 0;
        int swap = len - 1;

        for (int i = offset; i <= swap; i++) {
            TariffStructureNode linkNode = linkNodes.get(i);

            try {
                linkHandler.resolveLink(linkNode);
                resolved++;
            } catch (UnresolvableLinkException e) {
                // move the unresolved link to the end and retry the current position
                if (i != swap) {
                    TariffStructureNode temp = linkNodes.get(swap);
                    linkNodes.set(swap--, linkNode);
                    linkNodes.set(i--, temp);
                } else {
                    break;
                }
            }
        }
        return resolved;
    }

    /**
     * InterruptedException is rethrown so a cancelled build stops. Every other exception goes to
     * the error handler with its toString as the message, and callers then continue with a null
     * result.
     */
    protected void handleException(Exception e, Node config, String method) throws Exception {
        if (e instanceof InterruptedException) {
            //interruption is passed on to the caller
            throw e;
        }
        myErrorHandler.handleError(e, config, method, e.toString());
    }

    /**
     * Thread.interrupted clears the interrupt flag, so the interruption survives only as this
     * exception. The callers' catch blocks pass it on through handleException.
     */
    private void checkForInterruption() throws InterruptedException {
        if (Thread.interrupted()) {
            throw new InterruptedException("Interrupted while building selection tree.");
        }
    }

    /**
     * Builds a Node element from Conditions, Condition, SubNodes, Node, Leaf and Tariff, Modifier
     * or Action children, keeping their document order. Children are built before createNode is
     * called, and buildFinished runs only after the node has its children and has been recorded as
     * a link.
     */
    private TariffStructureNode buildNode(final Node iterator) throws Exception {
        checkForInterruption();
        TariffStructureNode node = null;

        try {
            //search for any Node or Conditions child nodes and generate child conditions and nodes
            NodeList childNodes = iterator.getChildNodes();
            int len = childNodes.getLength();
            List<TariffStructureNode> children = new ArrayList<TariffStructureNode>(len);

            for (int i = 0; i < len; i++) {
                Node child = childNodes.item(i);

                if (child.getNodeType() == Node.ELEMENT_NODE) {
                    String name = child.getNodeName();

                    if (TAG_CONDITIONS.equals(name)) {
                        List<TariffStructureNode> nodes = buildConditions(child);
                        children.addAll(nodes);
                    } else if ("Condition".equals(name)) {
                        TariffStructureNode childnode = buildCondition(child);
                        children.add(childnode);
                    } else if (TAG_SUBNODES.equals(name)) {
                        List<TariffStructureNode> nodes = buildSubNodes(child);
                        children.addAll(nodes);
                    } else if ("Node".equals(name)) {
                        TariffStructureNode childnode = buildNode(child);
                        children.add(childnode);
                    } else if (TAG_LEAF.equals(name)) {
                        TariffStructureNode childnode = buildLeaf(child);
                        children.add(childnode);
                    } else if ("Tariff".equals(name) || "Modifier".equals(name) || "Action".equals(name)) {
                        TariffStructureNode childnode = buildTariff(child);
                        children.add(childnode);
                    }
                }
            }

            node = myNodeFactory.createNode(iterator, children.toArray(EMPTY_ARRAY));
            if (node.isLink()) {
                myLinkNodes.add(node);
            }

            // notify the node that building has finished
            if(node instanceof AbstractNodeStatement){
                ((AbstractNodeStatement)node).buildFinished();
            }
        } catch (FatalParsingError e) {
            throw e;
        } catch (Exception e) {
            handleException(e, iterator, "buildNode");
            node = null;
        }

        return node;
    }

    /**
     * Only Node and Leaf children are built here; other elements are ignored. Returns null if a
     * non-fatal error was handled.
     */
    private List<TariffStructureNode> buildSubNodes(Node iterator) throws Exception {
        checkForInterruption();
        ArrayList<TariffStructureNode> l = null;

        try {
            NodeList children = iterator.getChildNodes();
            int len = children.getLength();
            l = new ArrayList<TariffStructureNode>(len);

            for (int i = 0; i < len; i++) {
                Node child = children.item(i);

                if (child.getNodeType() == Node.ELEMENT_NODE) {
                    if ("Node".equals(child.getNodeName())) {
                        TariffStructureNode node = buildNode(child);
                        l.add(node);
                    } else if (TAG_LEAF.equals(child.getNodeName())) {
                        TariffStructureNode mod = buildLeaf(child);
                        l.add(mod);
                    }
                }
            }
        } catch (FatalParsingError e) {
            throw e;
        } catch (Exception e) {
            handleException(e, iterator, "buildSubNodes");
            l = null;
        }
        return l;
    }

    /**
     * Collects only Condition children. Returns null when the error handler took a non-fatal
     * failure.
     */
    private List<TariffStructureNode> buildConditions(Node iterator) throws Exception {
        checkForInterruption();
        ArrayList<TariffStructureNode> l = null;

        try {
            NodeList children = iterator.getChildNodes();
            int len = children.getLength();
            l = new ArrayList<TariffStructureNode>(len);

            for (int i = 0; i < len; i++) {
                Node child = children.item(i);

                if (child.getNodeType() == Node.ELEMENT_NODE && "Condition".equals(child.getNodeName())) {
                    TariffStructureNode cond = buildCondition(child);
                    l.add(cond);
                }
            }
        } catch (FatalParsingError e) {
            throw e;
        } catch (Exception e) {
            handleException(e, iterator, "buildConditions");
            l = null;
        }
        return l;
    }

    private static final String[] CONDITION_TAGS = new String[] { "Condition" };
    private static final String[] MODIFIER_TAGS = new String[] { "Tariff", "Action", "Modifier" };

    /**
     * Counts element children whose name matches any of the tags. Callers use this count to size
     * their child list and to skip creating the list when the count is zero.
     */
    private int countTags(NodeList childNodes, String[] tags) {
        int val = 0;

        for (int i = 0, len = childNodes.getLength(); i < len; i++) {
            Node child = childNodes.item(i);

            if (child.getNodeType() == Node.ELEMENT_NODE) {
                for (String t : tags) {
                    if (t.equals(child.getNodeName())) {
                        val++;
                    }
                }
            }
        }
        return val;
    }

    /**
     * Conditions nest only other Condition elements. Because the count matches exactly the
     * children added in the loop, children is non-null whenever the loop adds to it.
     */
    private TariffStructureNode buildCondition(final Node iterator) throws Exception {
        checkForInterruption();
        TariffStructureNode cond = null;

        try {
            NodeList childNodes = iterator.getChildNodes();
            int ncond = countTags(childNodes, CONDITION_TAGS);
            ArrayList<TariffStructureNode> children = (ncond == 0) ? null : new ArrayList<TariffStructureNode>(ncond);

            for (int i = 0, len = childNodes.getLength(); i < len; i++) {
                Node child = childNodes.item(i);

                if (child.getNodeType() == Node.ELEMENT_NODE) {
                    String name = child.getNodeName();

                    if ("Condition".equals(name)) {
                        TariffStructureNode childCond = buildCondition(child);
                        children.add(childCond);
                    }
                }
            }

            // With no Condition children, the factory receives the shared empty array.
            TariffStructureNode[] array = (children == null) ? EMPTY_ARRAY : children.toArray(EMPTY_ARRAY);
            cond = myNodeFactory.createCondition(iterator, array);
            if (cond.isLink()) {
                myLinkNodes.add(cond);
            }

        } catch (FatalParsingError e) {
            throw e;
        } catch (Exception e) {
            handleException(e, iterator, "buildCondition");
            cond = null;
        }
        return cond;
    }

    /**
     * A Leaf is not created through the factory; it stands for its first Tariff, Modifier or
     * Action child that builds to non-null, and any later such children are ignored. A Leaf with
     * no such child, or whose children all fail, yields null.
     */
    private TariffStructureNode buildLeaf(final Node iterator) throws Exception {
        checkForInterruption();
        TariffStructureNode mod = null;

        try {
            NodeList children = iterator.getChildNodes();

            for (int i = 0, len = children.getLength(); i < len; i++) {
                Node child = children.item(i);

                if (child.getNodeType() == Node.ELEMENT_NODE) {
                    String name = child.getNodeName();

                    if ("Tariff".equals(name) || "Modifier".equals(name) || "Action".equals(name)) {
                        mod = buildTariff(child);

                        if (mod != null) {
                            return mod;
                        }
                    }
                }
            }
        } catch (FatalParsingError e) {
            throw e;
        } catch (Exception e) {
            handleException(e, iterator, "buildLeaf");
            mod = null;
        }
        return mod;
    }

    /**
     * Tariff, Modifier and Action elements share this path and nest any of those three tags
     * recursively. Each result comes from createModifier and is recorded when the factory marks it
     * as a link.
     */
    private TariffStructureNode buildTariff(final Node iterator) throws Exception {
        checkForInterruption();
        TariffStructureNode mod = null;

        try {
            NodeList childNodes = iterator.getChildNodes();
            int nmod = countTags(childNodes, MODIFIER_TAGS);
            ArrayList<TariffStructureNode> children = (nmod == 0) ? null : new ArrayList<TariffStructureNode>(nmod);

            for (int i = 0, len = childNodes.getLength(); i < len; i++) {
                Node child = childNodes.item(i);

                if (child.getNodeType() == Node.ELEMENT_NODE) {
                    String name = child.getNodeName();

                    if ("Tariff".equals(name) || "Modifier".equals(name) || "Action".equals(name)) {
                        TariffStructureNode childMod = buildTariff(child);
                        children.add(childMod);
                    }
                }
            }

            TariffStructureNode[] array = (children == null) ? EMPTY_ARRAY : children.toArray(EMPTY_ARRAY);
            mod = myNodeFactory.createModifier(iterator, array);
            if (mod.isLink()) {
                myLinkNodes.add(mod);
            }

        } catch (FatalParsingError e) {
            throw e;
        } catch (Exception e) {
            handleException(e, iterator, "buildTariff");
            mod = null;
        }
        return mod;
    }
}
