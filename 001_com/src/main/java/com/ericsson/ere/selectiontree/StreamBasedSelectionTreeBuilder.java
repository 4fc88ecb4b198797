/*
 * Parses tariff-structure XML with SAX and turns it into a tree of TariffStructureNode objects.
 * Inside the TariffStructure element, each element is copied into a detached DOM element. When a
 * tree element's end tag arrives, the factory turns it into a node. Built nodes wait in a flat
 * list tagged with their nesting level, and a closing tree element takes the deeper entries after
 * it as its children. Parsing stops by exception once TariffStructure closes; link nodes are then
 * resolved and the factory finishes the tree. Each thread keeps its own parser, reset on reuse and
 * detached from the handler after a build.
 */
package com.ericsson.ere.selectiontree;

import com.ericsson.ere.selectiontree.interfaces.SelectionTreeNodeFactory;
import com.ericsson.ere.selectiontree.statements.AbstractNodeStatement;

import ericsson.ere.interfaces.RatingRuleBuilderErrorHandler;
import ericsson.ere.interfaces.TariffStructureNode;
import ericsson.ere.progress.ProgressIndicator;
import ericsson.ere.xml.XMLUtil;

import java.io.InputStream;
import java.io.Reader;
import java.nio.CharBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.Text;
import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Builder for selection trees. Each thread reuses its own SAX parser, so
 * several trees can be built concurrently.
 *
 */
public class StreamBasedSelectionTreeBuilder {
    private static final Logger log = Logger.getLogger(StreamBasedSelectionTreeBuilder.class
            .getName());
    /**
     * Shared zero-length result of getChildren when a tree element closes with no built nodes
     * under it.
     */
    private static final TariffStructureNode[] EMPTY_CHILDREN = new TariffStructureNode[0];
    /**
     * These wrapper tags are neither pushed nor counted in the level, so their children behave as
     * if they sat directly in the enclosing element.
     */
    private static final String TAG_CONDITIONS = "Conditions";
    private static final String TAG_LEAF = "Leaf";
    private static final String TAG_SUBNODES = "SubNodes";

    private SelectionTreeNodeFactory myNodeFactory;
    private RatingRuleBuilderErrorHandler myErrorHandler;
    /**
     * Configured once in the static block; every thread's parser is created from it.
     */
    private static SAXParserFactory mySAXParserFactory;
    /**
     * One parser per thread, filled lazily by getParser and kept for the thread's life.
     */
    private static ThreadLocal<SAXParser> myTLSAXParser = new ThreadLocal<SAXParser>();
    static {
        mySAXParserFactory = SAXParserFactory.newInstance();
        // External entities are not resolved
        try {
            // If the implementation rejects either feature, only a warning is logged and the
            // factory is used as it is.
            mySAXParserFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            mySAXParserFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        } catch (ParserConfigurationException | SAXException e) {
            log.log(Level.WARNING, "Failed to disable external entities", e);
        }
    }

    /**
     * Creates a new selection tree builder.
     * @param fact Factory to create tree structures with.
     * @param err Object to receive error notifications from.
     */
    public StreamBasedSelectionTreeBuilder(SelectionTreeNodeFactory fact,
            RatingRuleBuilderErrorHandler err) {
        myNodeFactory = fact;
        myErrorHandler = err;
    }

    public TariffStructureNode build(InputStream stream, ProgressIndicator progress)
            throws Exception {
        return build(new InputSource(stream), progress);
    }

    public TariffStructureNode build(Reader reader, ProgressIndicator progress) throws Exception {
        return build(new InputSource(reader), progress);
    }

    private TariffStructureNode build(InputSource source, ProgressIndicator progress)
            throws Exception {
        // Three phases weighted 60/20/20: parsing, link resolution, finishing. With a null
        // progress, pis stays null and every progress step is skipped.
        ProgressIndicator[] pis =
                progress == null ? null : progress.splitProgress(new int[] { 60, 20, 20 });

        SAXParser parser = getParser();

        if (pis != null) {
            pis[0].setInfo("Building selection tree...");
            pis[0].progressStart();
        }

        CustomHandler handler =
                new CustomHandler(XMLUtil.createEmptyDocument(), myErrorHandler, myNodeFactory);

        try {
            // Normal completion arrives as BuildFinishedException, so content after the
            // TariffStructure end tag is never read. An interrupt seen in startElement becomes
            // InterruptedException.
            parser.parse(source, handler);
        } catch (BuildFinishedException e) {
            // parsing is stopped deliberately once the structure is complete
        } catch (BuildInterruptedException ex) {
            throw new InterruptedException("Build interrupted.");
        }
        // Null when no TariffStructure was built; the handler has already reported that error.
        TariffStructureNode tn = handler.getResult();
        List<TariffStructureNode> linkNodes = handler.getLinkNodes();
        detachHandlerFromParser(parser);

        if (pis != null) {
            pis[0].progressFinished();
            pis[1].setInfo("Resolving links...");
            pis[1].progressStart();
        }

        if (tn != null) {
            // Resolution runs only when the root has children and at least one link node was
            // recorded.
            if (tn.getChildCount() > 0 && !linkNodes.isEmpty()) {
                SelectionTreeBuilder.resolveLinks(tn, linkNodes);
            }
        }

        if (pis != null) {
            pis[1].progressFinished();
            pis[2].setInfo("Finalizing tree structure...");
            pis[2].progressStart();
        }

        // A null tree skips finish and is returned as null.
        TariffStructureNode ret = tn != null ? myNodeFactory.finish(tn) : tn;

        if (pis != null) {
            pis[2].progressFinished();
        }

        return ret;
    }

    private void detachHandlerFromParser(SAXParser parser) throws SAXException {
        // The parser is reused by the thread, so the references to the
        // handler set by parse() are cleared here.
        XMLReader reader = parser.getXMLReader();
        reader.setContentHandler(null);
        reader.setEntityResolver(null);
        reader.setErrorHandler(null);
        reader.setDTDHandler(null);
    }

    /**
     * Retrieves the SAX parser to be used for building the tree structure.
     * Each thread gets its own parser, which is reset before being reused.
     */
    protected SAXParser getParser() throws ParserConfigurationException, SAXException {
        // A reused parser is reset to clear state from its previous parse; a new one starts clean.
        SAXParser parser = myTLSAXParser.get();
        if (parser == null) {
            parser = mySAXParserFactory.newSAXParser();
            myTLSAXParser.set(parser);
        } else {
            parser.reset();
        }
        return parser;
    }

    private static class CustomHandler extends DefaultHandler {
        /**
         * Initial capacity in chars; growBuffer enlarges it on demand.
         */
        private static final int INITIAL_CHAR_BUF_SIZE = 16 * 1024;

        /**
         * Serves only to create elements and text nodes; they are linked to their parents, never
         * to the document itself.
         */
        private Document myDocument;
        /**
         * Open elements inside the structure; skip-over wrappers are never pushed.
         */
        private Stack<Node> myNodeStack;
        /**
         * Depth of the current element, with TariffStructure at 0 and -1 meaning outside the
         * structure.
         */
        private int myLevel;
        /**
         * Built nodes in closing order, each with its level; getChildren consumes entries from the
         * tail.
         */
        private List<NodeData> myCreatedNodes;
        private List<TariffStructureNode> myLinkNodes;
        /**
         * Holds the TariffStructure element until the first nested tree element starts, then is
         * passed once to prepare with whatever it holds at that moment.
         */
        private Element myStructureConfig;
        /**
         * Pending text of the current element: leading whitespace is dropped on entry and trailing
         * whitespace is trimmed on commit.
         */
        private CharBuffer myBuffer;
        private Locator myLocator;

        private RatingRuleBuilderErrorHandler myErrorHandler;
        private SelectionTreeNodeFactory myNodeFactory;

        CustomHandler(Document doc, RatingRuleBuilderErrorHandler errorHandler,
                SelectionTreeNodeFactory nodeFactory) {
            myDocument = doc;
            myErrorHandler = errorHandler;
            myNodeFactory = nodeFactory;
            myBuffer = CharBuffer.allocate(INITIAL_CHAR_BUF_SIZE);
        }

        TariffStructureNode getResult() {
            // After a full parse, getChildren should have folded everything into the structure
            // node at level 0, leaving one entry. With more than one, the error is reported but
            // the first entry is still returned.
            if (myCreatedNodes.isEmpty()) {
                Throwable e = new IllegalStateException(
                        "No <TariffStructure> tag was found.");
                myErrorHandler.handleError(e, null, "", e.toString());
                return null;
            } else if (myCreatedNodes.size() != 1) {
                Throwable e = new IllegalStateException(
                        "Failed to build the entire tree structure (unbalanced structure).");
                myErrorHandler.handleError(e, null, "", e.toString());
            }
            return myCreatedNodes.remove(0).node;
        }

        List<TariffStructureNode> getLinkNodes() {
            return myLinkNodes;
        }

        @Override
        public void setDocumentLocator(Locator locator) {
            myLocator = locator;
        }

        @Override
        public void error(SAXParseException e) throws SAXException {
            // Recoverable errors are only reported, and parsing continues.
            myErrorHandler.handleError(e, null, "",
                    "SAX error on line " + e.getLineNumber());
        }

        @Override
        public void fatalError(SAXParseException e) throws SAXException {
            myErrorHandler.handleError(e, null, "",
                    "Fatal SAX error on line " + e.getLineNumber());
            // Rethrowing makes parse fail with this exception, which build does not catch.
            throw e;
        }

        @Override
        public void warning(SAXParseException e) throws SAXException {
            if (log.isLoggable(Level.WARNING)) {
                log.warning("Parse warning: " + e.getMessage());
            }
        }

        @Override
        public void startDocument() throws SAXException {
            // Resets all per-parse state, so one handler serves exactly one parse.
            myLevel = -1;
            myNodeStack = new Stack<Node>();
            myCreatedNodes = new ArrayList<NodeData>(500);
            myLinkNodes = new ArrayList<TariffStructureNode>(1000);
        }

        @Override
        public void characters(char[] ch, int start, int length) throws SAXException {
            // Text outside the structure is ignored.
            if (myLevel < 0) {
                return;
            }
            // See if there is an non-whitespace character present
            boolean isEmpty = myBuffer.position() == 0;
            int nonWS = indexOfNonWS(ch, start, length);
            if (isEmpty && nonWS < 0) {
                return;
            }

            int newStart = start;
            int newLen = length;
            if (isEmpty) {
                newStart += nonWS;
                newLen -= nonWS;
            }
            if (myBuffer.remaining() < newLen) {
                // Grows by the untrimmed length, which is at least newLen, so the put always fits.
                growBuffer(length);
            }
            myBuffer.put(ch, newStart, newLen);
        }

        @Override
        public void endElement(String uri, String localName, String qName) throws SAXException {
            if (myLevel < 0) {
                return;
            }
            assert !myNodeStack.isEmpty() :
                    "Found XML end tag without start tag - SAX parser failure?";
            // Pending text goes to the top of the stack before the pop. For a wrapper that is the
            // enclosing element, and nothing is popped because the wrapper was never pushed.
            commitCharData();
            if (isSkipOverElement(qName)) {
                return;
            }

            Node current = myNodeStack.pop();
            assert qName.equals(current.getNodeName()) :
                    "XML end tag doesn't match start tag - SAX parser failure?";

            boolean finished = false;
            // Tree elements become factory nodes. Other elements are appended to their parent's
            // DOM element, so the factory sees them as content of the enclosing tree element.
            if (isTreeElement(qName)) {
                try {
                    TariffStructureNode tn = build(qName, current);
                    NodeData data = new NodeData(tn, myLevel);
                    myCreatedNodes.add(data);
                    if (tn.isLink()) {
                        myLinkNodes.add(tn);
                    }
                } catch (Exception ex) {
                    // On failure, no node is added, so the parent gets fewer children, and parsing
                    // continues.
                    myErrorHandler.handleError(ex, current, "",
                            "Build failure on line " + myLocator.getLineNumber());
                }
                finished = isStructure(qName);
            } else {
                Node parent = myNodeStack.peek();
                parent.appendChild(current);
            }
            // The level is decremented only after build, so getChildren inside build still sees
            // this element's own level.
            myLevel--;

            if (finished) {
                throw new BuildFinishedException();
            }
        }

        @Override
        public void startElement(String uri, String localName, String qName, Attributes attributes)
                throws SAXException {
            // Thread.interrupted clears the interrupt flag. The build surfaces the interrupt as
            // InterruptedException instead.
            if (Thread.interrupted()) {
                throw new BuildInterruptedException();
            }

            boolean isStructure = isStructure(qName);
            // The first TariffStructure moves -1 to 0; elements before it leave the level at -1
            // and are ignored.
            if (myLevel >= 0 || isStructure) {
                myLevel++;
            }
            if (myLevel < 0) {
                return;
            }
            // Text seen before this start tag belongs to the parent, so it is committed before the
            // new element is pushed.
            commitCharData();
            if (isSkipOverElement(qName)) {
                // Undoes the increment. Example: Node at 1, SubNodes 2→1, inner Node at 2.
                myLevel--;
                return;
            }

            boolean isTreeElement = isTreeElement(qName);

            // Attributes are copied by qualified name onto a detached element.
            Element elem = myDocument.createElement(qName);
            int attrLen = attributes.getLength();
            for (int i = 0; i < attrLen; i++) {
                String attrName = attributes.getQName(i);
                String attrValue = attributes.getValue(i);
                elem.setAttribute(attrName, attrValue);
            }

            if (isStructure) {
                myStructureConfig = elem;
            } else if (isTreeElement && myStructureConfig != null) {
                myNodeFactory.prepare(myStructureConfig);
                myStructureConfig = null;
            }
            myNodeStack.push(elem);
        }

        private TariffStructureNode build(String name, Node current) throws Exception {
            TariffStructureNode tn;
            // Dispatches on tag name, and each branch hands the factory the nodes built beneath.
            // Node results that are AbstractNodeStatement are told their build is finished. The
            // final branch is never reached, because isTreeElement admits only these names.
            if (isModifier(name)) {
                tn = myNodeFactory.createModifier(current, getChildren());
            } else if (isCondition(name)) {
                tn = myNodeFactory.createCondition(current, getChildren());
            } else if (isNode(name)) {
                tn = myNodeFactory.createNode(current, getChildren());
                if (tn instanceof AbstractNodeStatement) {
                    ((AbstractNodeStatement) tn).buildFinished();
                }
            } else if (isStructure(name)) {
                tn = myNodeFactory.createTariffStructure(current, getChildren());
            } else {
                throw new AssertionError("Unexpected node name in build: " + name);
            }
            return tn;
        }

        private TariffStructureNode[] getChildren() {
            // Counts trailing entries deeper than the closing element, then removes them in
            // document order. Example: closing a Node at level 1 with [(A,1),(B,2),(C,2)] gives
            // minLevel 2 and returns [B,C], leaving [A].
            int minLevel = myLevel + 1;
            NodeData data;
            int i = myCreatedNodes.size();
            int count = 0;
            while (--i >= 0) {
                data = myCreatedNodes.get(i);
                if (data.level < minLevel) {
                    break;
                }
                count++;
            }
            if (count == 0) {
                return EMPTY_CHILDREN;
            }

            TariffStructureNode[] children = new TariffStructureNode[count];
            i = myCreatedNodes.size();
            while (count-- > 0) {
                NodeData removed = myCreatedNodes.remove(--i);
                children[count] = removed.node;
            }
            return children;
        }

        private void growBuffer(int length) {
            // The capacity doubles (plus 2) but is at least the existing text plus the new chunk.
            // Example: cap 16384 gives 32770; position 16000 with length 20000 gives 36000.
            int newCap = 2 * (myBuffer.capacity() + 1);
            int minSize = myBuffer.position() + length;
            if (newCap < minSize) {
                newCap = minSize;
            }
            CharBuffer buf = CharBuffer.allocate(newCap);
            // Flip exposes only the written chars for copying, so buf ends positioned after them.
            myBuffer.flip();
            buf.put(myBuffer);
            myBuffer = buf;
        }

        private void commitCharData() {
            if (myBuffer.position() > 0) {
                // Text is added as a child of the innermost open element; with an empty stack it
                // is discarded. The buffer is cleared either way.
                if (!myNodeStack.isEmpty()) {
                    String str = bufferToString();
                    Node current = myNodeStack.peek();
                    Text txt = myDocument.createTextNode(str);
                    current.appendChild(txt);
                }
                myBuffer.clear();
            }
        }

        private String bufferToString() {
            char[] data = myBuffer.array();
            int len = myBuffer.position();
            // Trim trailing whitespace
            while (data[len - 1] <= ' ') {
                len--;
            }
            return new String(data, 0, len);
        }

        private int indexOfNonWS(char[] ch, int offset, int length) {
            int idx = -1;
            for (int i = 0; i < length; i++) {
                // The result is relative to offset, or -1 when every char is ≤ ' '.
                if (ch[offset + i] > ' ') {
                    idx = i;
                    break;
                }
            }
            return idx;
        }

        private boolean isModifier(String name) {
            // All three tags are built through createModifier.
            return "Modifier".equals(name) || "Action".equals(name) || "Tariff".equals(name);
        }

        private boolean isCondition(String name) {
            return "Condition".equals(name);
        }

        private boolean isNode(String name) {
            return "Node".equals(name);
        }

        private boolean isStructure(String name) {
            return "TariffStructure".equals(name);
        }

        private boolean isTreeElement(String name) {
            // A Condition, Node or modifier tag counts only when the element directly above it on
            // the stack is itself a tree element. Otherwise it stays plain DOM content. Wrappers
            // are never on the stack, so a Node inside SubNodes still sees the outer Node.
            // TariffStructure always counts.
            if (!isTreeElement0(name)) {
                return false;
            } else if (isStructure(name)) {
                return true;
            } else if (myNodeStack.isEmpty()) {
                return false;
            } else {
                String stackName = myNodeStack.peek().getNodeName();
                return isTreeElement0(stackName);
            }
        }

        private boolean isTreeElement0(String name) {
            return isCondition(name) || isNode(name) || isModifier(name) || isStructure(name);
        }

        private boolean isSkipOverElement(String name) {
            return TAG_CONDITIONS.equals(name) || TAG_LEAF.equals(name) ||
                    TAG_SUBNODES.equals(name);
        }
    }

    private static class NodeData {
        /**
         * The level is the closing element's own depth, recorded before the decrement.
         */
        TariffStructureNode node;
        int level;

        NodeData(TariffStructureNode node, int level) {
            this.node = node;
            this.level = level;
        }
    }

    /**
     * Control-flow signal that ends parsing once the structure is complete; build catches it.
     */
    private static class BuildFinishedException extends SAXException {
        BuildFinishedException() {
        }
    }

    /**
     * Raised on interrupt; build converts it to InterruptedException.
     */
    private static class BuildInterruptedException extends SAXException {
        BuildInterruptedException() {
        }
    }
}
