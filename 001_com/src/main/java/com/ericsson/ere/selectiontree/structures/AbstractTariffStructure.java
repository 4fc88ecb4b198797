/*
 * Base for tariff structures read from an XML element. init reads the id, Name, ServiceId and
 * optional TariffType attributes, plus an optional Version child, into an immutable period-tree
 * description. When internal variables are on, init also builds a tree-defined-field factory from
 * the Fields child. Every child operation is forwarded to one node statement, created lazily from
 * the repository's "Node" class with NodeStatement as fallback, so the repository must be set
 * before the first child or id call. At run time subclasses call createTDFFields,
 * registerPeriodTreeDescription and executeUsingExecutor on a DataSet.
 */
package com.ericsson.ere.selectiontree.structures;

import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.executor.TreeExecutorHelper;
import com.ericsson.ere.selectiontree.TreeExecutionException;
import com.ericsson.ere.selectiontree.interfaces.ExecutableNode;
import com.ericsson.ere.selectiontree.interfaces.MutableTariffStructure;
import com.ericsson.ere.selectiontree.interfaces.TariffStructure;
import com.ericsson.ere.selectiontree.statements.AbstractNodeStatement;
import com.ericsson.ere.selectiontree.statements.NodeStatement;
import com.ericsson.ere.selectiontree.statements.Statement;
import com.ericsson.ere.selectiontree.structures.treedefinedfields.TreeDefinedFieldBuilderFactory;
import com.ericsson.ere.selectiontree.structures.treedefinedfields.TreeDefinedFieldDefaultBuilderFactory;
import com.ericsson.ere.trace.TraceNodeInterface;
import com.ericsson.ere.trace.TraceNodeTariffStructure;

import ericsson.ere.RatingData;
import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.EreClassLoader;
import ericsson.ere.defs.EreDefs;
import ericsson.ere.interfaces.AbstractDAGNode;
import ericsson.ere.interfaces.DAGNode;
import ericsson.ere.interfaces.TariffStructureNode;
import ericsson.ere.interfaces.TariffStructureVisitor;
import ericsson.ere.interfaces.UsedFieldLister;
import ericsson.ere.interfaces.XMLInitializable;
import ericsson.ere.values.DoubleValue;
import ericsson.ere.values.LongValue;
import ericsson.ere.xml.XMLUtil;

import java.util.HashSet;
import java.util.Set;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Abstract base for tariff structures. All child handling is delegated to a
 * single node statement that is created on demand.
 */
public abstract class AbstractTariffStructure extends AbstractDAGNode
        implements TariffStructure, MutableTariffStructure, TariffStructureNode,
        XMLInitializable, ericsson.ere.interfaces.TariffStructure,
        UsedFieldLister {

    /**
     * Required Name attribute; it is copied into the node statement and returned by toString.
     */
    protected String myName;

    /**
     * Read from "id" or "Id"; it may stay null, and then the node statement keeps its own id.
     */
    protected String myNodeId = null;

    /**
     * Holds every child of the structure; it stays null until the first call that runs
     * checkCreateStatement.
     */
    protected AbstractNodeStatement myStatement = null;

    /**
     * Supplies the class name that checkCreateStatement instantiates for node type "Node"; it must
     * be set before that method runs.
     */
    protected ClassRepository myRepository = null;

    /**
     * Part of equality and hash.
     */
    protected boolean isInEuro;

    /**
     * Built in init only when internal variables are on; createTDFFields needs it.
     */
    protected TreeDefinedFieldBuilderFactory myIVBuilderFactory;

    /**
     * Read by init, so it must be switched on before init; DefaultTreeStructure does this in its
     * constructor.
     */
    private boolean useInternalVars = false;

    /**
     * Built by init and copied into each DataSet by registerPeriodTreeDescription.
     */
    protected ImmutablePeriodTreeDescription myPeriodTreeDescription;

    public AbstractTariffStructure() {
    }

    public AbstractTariffStructure(ClassRepository rep) {
        this.myRepository = rep;
    }

    public ClassRepository getClassRepository() {
        return myRepository;
    }

    public void setClassRepository(ClassRepository rep) {
        myRepository = rep;
    }

    public XMLInitializable init(Node iterator) throws Exception {
        // A node without an attribute map is rejected before any attribute is read.
        NamedNodeMap attr = iterator.getAttributes();
        if ( attr == null) {
            throw new IllegalArgumentException(
            "Attributes not found in TariffStructure");
        }

        // The lower-case "id" is preferred, and "Id" is tried only when it is absent.
        Node node = attr.getNamedItem("id");
        if (node == null) {
            node = attr.getNamedItem("Id");
        }
        if ( node != null) {
            myNodeId = node.getNodeValue();
        }

        // Name and ServiceId are mandatory; their error messages are looked up through EreDefs.
        node = attr.getNamedItem("Name");
        if (node == null) {
            throw new IllegalArgumentException(
            EreDefs.getErrorString("error.noNameAttrInTariff"));
        } else {
            myName = node.getNodeValue();
        }

        node = attr.getNamedItem("ServiceId");
        if (node == null) {
            throw new IllegalArgumentException(
            EreDefs.getErrorString("error.noServiceAttrInTariff"));
        }
        String serviceIdString = node.getNodeValue();
        // TariffType is optional, and null is passed on to the description when it is absent.
        node = attr.getNamedItem("TariffType");
        String tariffTypeStr = null;
        if ( node != null ) {
            tariffTypeStr = node.getNodeValue();
        }

        Node versionNode = XMLUtil.getNamedElement("Version", iterator.getChildNodes());
        ImmutablePeriodTreeDescription.ImmutablePeriodTreeVersion ptv = null;
        // The Version element is used only when all four attributes are present; otherwise ptv
        // stays null and init goes on without error.
        if ( versionNode != null ) {
            Element versionElement = (Element)versionNode;
            if ( versionElement.hasAttribute("id")
                    && versionElement.hasAttribute("version")
                    && versionElement.hasAttribute("created")
                    && versionElement.hasAttribute("modified") )
            {
                String idStr = versionElement.getAttribute("id");
                Long version = null;
                try {
                    // A non-numeric version such as "1.2" ends init with a checked Exception that
                    // wraps the NumberFormatException.
                    version = Long.parseLong(versionElement.getAttribute("version"));
                } catch ( NumberFormatException nfe ) {
                    throw new Exception(nfe);
                }

                String createDate = versionElement.getAttribute("created");
                String modifiedDate = versionElement.getAttribute("modified");
                ptv = ImmutablePeriodTreeDescription.createTariffVersion(idStr, 
                        version, createDate, modifiedDate);
            }
        }
        // NodeId can be null here
        myPeriodTreeDescription = new ImmutablePeriodTreeDescription(myName, myNodeId,
                serviceIdString, tariffTypeStr, ptv);

        // Fetch Fields from the XML document
        Node fieldsElement = XMLUtil.getNamedElement("Fields", iterator.getChildNodes());
        
        // fieldsElement is null when there is no Fields child, and it is handed to the factory as
        // is.
        if ( useInternalVars ) {
            myIVBuilderFactory = createTreeDefinedFieldFactory();
            myIVBuilderFactory.init((Element)fieldsElement, myRepository);
        }

        return this;
    }

    @Override
    protected int hashCodeImpl() {
        // Combines every field that equalsImpl compares, using multiplier 31; the booleans map to
        // 1231 or 1237, as Boolean.hashCode does.
        final int prime = 31;
        int result = 1;
        result = prime * result + (isInEuro ? 1231 : 1237);
        result = prime * result
                + ((myIVBuilderFactory == null) ? 0 : myIVBuilderFactory
                        .hashCode());
        result = prime * result + ((myName == null) ? 0 : myName.hashCode());
        result = prime * result
                + ((myNodeId == null) ? 0 : myNodeId.hashCode());
        result = prime
                * result
                + ((myPeriodTreeDescription == null) ? 0
                        : myPeriodTreeDescription.hashCode());
        result = prime * result
                + ((myRepository == null) ? 0 : myRepository.hashCode());
        result = prime * result
                + ((myStatement == null) ? 0 : myStatement.hashCode());
        result = prime * result + (useInternalVars ? 1231 : 1237);
        return result;
    }

    @Override
    protected boolean equalsImpl(Object obj) {
        // Null-safe, field-by-field comparison of the same set of fields that hashCodeImpl uses;
        // the node statement is compared through its own equals.
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final AbstractTariffStructure other = (AbstractTariffStructure) obj;
        if (isInEuro != other.isInEuro) {
            return false;
        }
        if (myIVBuilderFactory == null) {
            if (other.myIVBuilderFactory != null) {
                return false;
            }
        } else if (!myIVBuilderFactory.equals(other.myIVBuilderFactory)) {
            return false;
        }
        if (myName == null) {
            if (other.myName != null) {
                return false;
            }
        } else if (!myName.equals(other.myName)) {
            return false;
        }
        if (myNodeId == null) {
            if (other.myNodeId != null) {
                return false;
            }
        } else if (!myNodeId.equals(other.myNodeId)) {
            return false;
        }
        if (myPeriodTreeDescription == null) {
            if (other.myPeriodTreeDescription != null) {
                return false;
            }
        } else if (!myPeriodTreeDescription
                .equals(other.myPeriodTreeDescription)) {
            return false;
        }
        if (myRepository == null) {
            if (other.myRepository != null) {
                return false;
            }
        } else if (!myRepository.equals(other.myRepository)) {
            return false;
        }
        if (myStatement == null) {
            if (other.myStatement != null) {
                return false;
            }
        } else if (!myStatement.equals(other.myStatement)) {
            return false;
        }
        if (useInternalVars != other.useInternalVars) {
            return false;
        }
        return true;
    }

    /**
     * Factory method to create the factory for the TreeDefinedFields of this tree structure.
     * @return the factory for the TreeDefinedFields
     */
    protected TreeDefinedFieldBuilderFactory createTreeDefinedFieldFactory() {
        // Subclasses override this to supply a different factory; init calls it only when internal
        // variables are on.
        return new TreeDefinedFieldDefaultBuilderFactory();
    }

    protected void checkCreateStatement() {
        // The statement is created on the first call; later calls reuse it.
        if ( myStatement == null ) {
            // The lookup runs outside the try, so a failure here propagates unwrapped.
            String classname = myRepository.getNodeTypeClassName("Node");
            try {
                try {
                    // An InstantiationException falls back to a plain NodeStatement. Any other
                    // exception, including a failed cast, becomes IllegalArgumentException.
                    initializeAndSetStatement((AbstractNodeStatement) EreClassLoader.createInstance(classname));
                } catch (InstantiationException e) {
                    initializeAndSetStatement(new NodeStatement());
                }
            } catch (Exception e) {
                throw new IllegalArgumentException("No Node found. Node statement must be declared", e);
            }
        }

    }

    private void initializeAndSetStatement(AbstractNodeStatement statement) {
        // The name is always copied. The id is copied only when it is non-blank, so a blank id
        // leaves the statement's own id in place.
        statement.setName(myName);
        if (myNodeId != null && !"".equals(myNodeId.trim())) {
            statement.setNodeId(myNodeId);
        }
        myStatement = statement;
    }

    /**
     * Returns the first text of the named child element. A present element without text throws; an
     * absent one returns null unless mandatory is true, in which case it throws.
     */
    protected String checkGetParam(String name, NodeList children, boolean mandatory) throws IllegalArgumentException {
        String text = null;
        Node node = XMLUtil.getNamedElement(name, children);
        if ( node != null ) {
            text = XMLUtil.getFirstTextContent(node);
            if ( text == null) {
                throw new IllegalArgumentException("Empty element: " + name);
            }
        } else if (mandatory){
            throw new IllegalArgumentException("Missing element: " + name);
        }
        return text;
    }

    public void add(ExecutableNode child) {
        checkCreateStatement();
        // buildFinished is called after every single addition, not once after a batch.
        myStatement.addChildStatement(child);
        myStatement.buildFinished();
    }

    public void add(Statement child) {
        add((ExecutableNode)child);
    }

    public DAGNode getChildAt(int index) {
        checkCreateStatement();
        return myStatement.getChildAt(index);
    }

    public int getChildCount() {
        checkCreateStatement();
        return myStatement.getChildCount();
    }

    public void insertChildAt(int index, DAGNode node) {
        checkCreateStatement();
        myStatement.insertChildAt(index, node);
        // Insertions also finish the build each time, so the statement stays usable between calls.
        myStatement.buildFinished();
    }

    public void insertLinkAt(int index, DAGNode node) {
        checkCreateStatement();
        myStatement.insertLinkAt(index,node);
        myStatement.buildFinished();
    }

    public void replace(DAGNode child, DAGNode replacement) {
        checkCreateStatement();
        // Unlike the insert methods, replace does not call buildFinished.
        myStatement.replace(child,replacement);
    }

    protected void removeChild(DAGNode node) {
        throw new IllegalArgumentException(EreDefs.getErrorString("error.nodeNotRemoved"));
    }

    protected void removeLink(DAGNode node) {
        throw new IllegalArgumentException(EreDefs.getErrorString("error.nodeNotRemoved"));
    }

    public int getNodeType() {
        // 0 marks a structure; statements report 1.
        return 0;
    }

    public String getNodeId() {
        // The id comes from the node statement, so asking for it can trigger that statement's
        // creation.
        checkCreateStatement();
        return myStatement.getNodeId();
    }

    public boolean getAllowsChildren() {
        return true;
    }

    public boolean isLink() {
        return false;
    }

    public void startVisit(TariffStructureVisitor visitor) throws Exception {
        visitor.enterTariffStructure(this);
    }

    public void endVisit(TariffStructureVisitor visitor) throws Exception {
        visitor.leaveTariffStructure(this);
    }

    public final void add(
            ericsson.ere.statement.Statement child) throws Exception {
        // The cast accepts only selection-tree statements; any other statement type throws
        // ClassCastException.
        add((Statement)child);
    }

    public final void rate(RatingData theData, DoubleValue theCost,
    LongValue theTime) throws Exception {
        // Throws the checked IllegalAccessException, where Statement.rate throws a
        // RuntimeException.
        throw new IllegalAccessException("Method not supported for this kind of structure");
    }

    public Object clone() {
        try {
            return super.clone();
        } catch ( CloneNotSupportedException e ) {
            // The checked exception becomes the unchecked TreeExecutionException, so clone
            // declares nothing.
            throw new TreeExecutionException(e);
        }
    }

    @Override
    public TariffStructureNode createTraceNode(int childIndex,
            TraceNodeInterface parent) {
        // Needs the node statement to exist already, since checkCreateStatement is not called
        // here. The clone is wrapped in a trace structure, the statement is traced with index 0
        // under it, and the result is installed in the clone only.
        AbstractTariffStructure clone = (AbstractTariffStructure)clone();
        TraceNodeTariffStructure ts = new TraceNodeTariffStructure(clone);
        TariffStructureNode traceStatement = myStatement.createTraceNode(0,ts);
        clone.myStatement = (AbstractNodeStatement)traceStatement;
        return ts;
    }

    @Override
    public String toString() {
        return myName;
    }

    public void useInternalVariables(boolean useIV) {
        // Takes effect only if called before init, because init decides there whether to build the
        // factory.
        useInternalVars = useIV;
    }
    
    public void createTDFFields(DataSet theData) {
        // Requires the factory that init built while internal variables were on.
        myIVBuilderFactory.createTreeDefinedField(theData);
    }

    @Deprecated
    public void addPeriodTreeDescritpion(DataSet theData) {
        // Forwards to registerPeriodTreeDescription.
        registerPeriodTreeDescription(theData);
    }

    public void registerPeriodTreeDescription(DataSet theData) {
        // Each call adds a new PeriodTreeDescription built from the immutable one, so repeated
        // calls add repeated entries.
        theData.addPeriodTreeDescritpion(new PeriodTreeDescription(myPeriodTreeDescription));
    }
    
    protected final void executeUsingExecutor(DataSet dataSet) {
        // The node statement runs through TreeExecutorHelper rather than through its own execute.
        TreeExecutorHelper.executeExecutableNode(myStatement,  dataSet);
    }
    
    @Override
    public Set<String> getUsedFields() {
    	// A new empty set is built on each call, so a caller that adds to it affects no other
    	// structure.
    	return new HashSet<String>();
    }
}
