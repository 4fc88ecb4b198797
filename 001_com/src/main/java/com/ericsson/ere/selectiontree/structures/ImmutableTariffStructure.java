package com.ericsson.ere.selectiontree.structures;

import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.exception.PluginCreationException;
import com.ericsson.ere.executor.TreeExecutorHelper;
import com.ericsson.ere.selectiontree.ParseContext;
import com.ericsson.ere.selectiontree.SelectionTreeNodeFactoryImpl;
import com.ericsson.ere.selectiontree.interfaces.ExecutableNode;
import com.ericsson.ere.selectiontree.interfaces.SelectionTreeNodeFactory;
import com.ericsson.ere.selectiontree.interfaces.TariffStructure;
import com.ericsson.ere.selectiontree.statements.AbstractNodeStatement;
import com.ericsson.ere.selectiontree.statements.NodeStatement;
import com.ericsson.ere.selectiontree.structures.treedefinedfields.TreeDefinedFieldBuilderFactory;
import com.ericsson.ere.selectiontree.structures.treedefinedfields.TreeDefinedFieldDefaultBuilderFactory;
import com.ericsson.ere.trace.TraceNodeInterface;
import com.ericsson.ere.trace.TraceNodeTariffStructure;

import ericsson.ere.RatingData;
import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.EreDefs;
import ericsson.ere.interfaces.AbstractDAGNode;
import ericsson.ere.interfaces.DAGNode;
import ericsson.ere.interfaces.TariffStructureNode;
import ericsson.ere.interfaces.TariffStructureVisitor;
import ericsson.ere.interfaces.UsedFieldLister;
import ericsson.ere.interfaces.XMLInitializable;
import ericsson.ere.statement.Statement;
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
 * A read-only tariff structure. Its attributes come from the context's XML node, and its children
 * are wrapped in an internal statement built by the node factory. Every structural mutator throws
 * UnsupportedOperationException.
 */
@Immutable
public abstract class ImmutableTariffStructure extends AbstractDAGNode implements TariffStructureNode, TariffStructure, ericsson.ere.interfaces.TariffStructure, UsedFieldLister
{
	// The node name.
	protected final String myName;
    // The attribute "id" or "Id"
	protected final String myNodeId;
	// The tree fields
	protected final TreeDefinedFieldBuilderFactory myTDFBuilderFactory;
	// Information about current description
	protected final ImmutablePeriodTreeDescription myPeriodTreeDescription;
	// Statement that will be executed.
	private ExecutableNode myStatement;
	// Class repository 
	private final ClassRepository myRepository;

	/**
	 * Creates a basic tariff structure, ie a readonly DAGNode that can contain other DAGNodes.
	 */
	protected ImmutableTariffStructure(ParseContext ctx, TariffStructureNode [] children) {
		this(ctx, children, false);
	}

	protected ImmutableTariffStructure(ParseContext ctx, TariffStructureNode [] children, boolean useTDF) {
		// The context is checked first because both the repository and the XML node come from it.
		if (ctx == null) {
			throw new IllegalArgumentException("Immutable Tariff Structure cannot be created without a context.");
		}
		myRepository = ctx.getClassRepository();
		
		Node nodeConfig = ctx.getXMLNode();
		NamedNodeMap attr = nodeConfig.getAttributes();
		// The DOM returns null attributes for nodes that are not elements.
		if(attr == null)
		{
			throw new PluginCreationException("Attributes not found in TariffStructure", nodeConfig);
		}

		// Lowercase "id" wins over "Id". With neither present the id stays null, which equals and
		// hashCode accept.
		Node node = attr.getNamedItem("id");
	    if(node == null)
          node = attr.getNamedItem("Id");
	    myNodeId = node != null ? node.getNodeValue() : null;

	    // Name and ServiceId are mandatory and fail creation when absent. TariffType is optional
	    // and becomes null.
	    node = attr.getNamedItem("Name");
		if(node == null)
		{
			throw new PluginCreationException(EreDefs.getErrorString("error.noNameAttrInTariff"), nodeConfig);
		}
		myName = node.getNodeValue();

		node = attr.getNamedItem("ServiceId");
		if(node == null)
		{
			throw new PluginCreationException(EreDefs.getErrorString("error.noServiceAttrInTariff"), nodeConfig);
		}
		final String serviceIdString = node.getNodeValue();

		node = attr.getNamedItem("TariffType");
      final String tariffTypeStr;
      if(node != null) {
        tariffTypeStr = node.getNodeValue();
      } else {
        tariffTypeStr = null;
      }

		// A version is recorded only when all four attributes are present; otherwise it is
		// silently null. A non-numeric "version" fails creation.
		Node versionNode = XMLUtil.getNamedElement("Version", nodeConfig.getChildNodes());
		ImmutablePeriodTreeDescription.ImmutablePeriodTreeVersion periodTreeVersion = null;
		if (versionNode != null)
		{
		    Element versionElement = (Element)versionNode;
		    if(versionElement.hasAttribute("id") && versionElement.hasAttribute("version") && versionElement.hasAttribute("created") && versionElement.hasAttribute("modified"))
		    {
		      String idStr = versionElement.getAttribute("id");
			  final Long version;
			  try {
		        version = Long.parseLong(versionElement.getAttribute("version"));
		      } catch (NumberFormatException nfe) {
		        throw new PluginCreationException("Could not extract version number", versionElement);
		      }
              String createDate = versionElement.getAttribute("created");
              String modifiedDate = versionElement.getAttribute("modified");
              periodTreeVersion = ImmutablePeriodTreeDescription.createTariffVersion(idStr, version, createDate, modifiedDate);
		    }
		}
	    myPeriodTreeDescription = new ImmutablePeriodTreeDescription(myName, myNodeId, serviceIdString, tariffTypeStr, periodTreeVersion);


		// Initialize TDF construction, if needed.
		if(useTDF)
		{
		  Node fieldsElement = XMLUtil.getNamedElement("Fields", nodeConfig.getChildNodes());
		  //Some upper structures might pass node without fields. It's normal, just ignore it an continue.
		    myTDFBuilderFactory = createTreeDefinedFieldFactory();
			myTDFBuilderFactory.init((Element)fieldsElement, myRepository);
		}
		else
		{
			myTDFBuilderFactory = null;
		}

		// Initialize the structure to be executed.
		myStatement = createStatement(ctx, children, myName, myNodeId);
	}
	
	/**
	 * Builds the internal node from generated XML, e.g. name "A&B" with id "7" gives <Node
	 * id='7'>A&amp;B</Node>. The id attribute is added only when the id is non-null. Any failure
	 * is wrapped in PluginCreationException.
	 */
	private ExecutableNode createStatement(ParseContext ctx, TariffStructureNode [] children, String name, String id) {
		try {
			final String idStr = id == null ? "" : " id='"+escapeXml(id)+"'";
			final String xml = String.format("<Node%s>%s</Node>", idStr, escapeXml(name));
			final Node config = XMLUtil.buildDocumentFromString(xml).getDocumentElement();
			final SelectionTreeNodeFactory factory = new SelectionTreeNodeFactoryImpl(ctx.getClassRepository(), ctx.getRatingPlanName());
			TariffStructureNode node = factory.createNode(config, children);
			if(node instanceof AbstractNodeStatement)
				((AbstractNodeStatement)node).buildFinished();
			return (ExecutableNode)node;
		} catch (Exception e) {
			throw new PluginCreationException("Failed to create internal node.", e);
		}
	}

	// Escapes text so it can be embedded in XML content or a quoted attribute.
	private static String escapeXml(String text) {
		// "&" must be replaced first; otherwise the entities added for the later characters would
		// be escaped again, turning "<" into "&amp;lt;".
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
				.replace("'", "&apos;").replace("\"", "&quot;");
	}
	

	@Override
	public Object clone() {
		// The clone is shallow: the copy shares myStatement until createTraceNode gives it its
		// own.
		try {
			return super.clone();
		} catch (CloneNotSupportedException ex) {
			throw new AssertionError(ex);
		}
	}

	/**
	 * @return The child node specified by the index.
	 */
	public final DAGNode getChildAt(int i) {
		// The structure holds no children itself; child access goes through the internal
		// statement.
		return ((DAGNode)myStatement).getChildAt(i);
	}

	/**
	 * @return The number of children of the node.
	 */
	public final int getChildCount() {
		return ((DAGNode)myStatement).getChildCount();
	}

	/**
	 * Can't add child.
	 */
	public final void insertChildAt(int i, DAGNode n) {
		throw new UnsupportedOperationException("Immutable structure, cannot add child.");
	}

	/**
	 * Can't add link.
	 */
	public final void insertLinkAt(int i, DAGNode n) {
		throw new UnsupportedOperationException("Immutable structure, cannot add link.");
	}

	/**
	 * Replaces a child with another node.
	 */
	public final void replace(DAGNode child, DAGNode replacement) {
		((DAGNode)myStatement).replace(child, replacement);
		// Replacing a child is the one change allowed. The statement is finished again afterwards
		// so it reflects the new child.
		if(myStatement instanceof NodeStatement) {
			((NodeStatement)myStatement).buildFinished();
		}
	}

	/**
	 * @return <code>true</code> if this node is allowed to have children.
	 */
	public boolean getAllowsChildren() {
		return true;
	}

	/**
	 * Can't remove links
	 */
	protected final void removeLink(DAGNode node) {
		throw new UnsupportedOperationException("Link not removed, structure is read-only");
	}

	/**
	 * It can't remove child.
	 */
	protected final void removeChild(DAGNode node) {
		throw new UnsupportedOperationException("Child not removed, structure is read-only");
	}

	/**
	 * @return A textual representation of this node.
	 */
	public String toString() {		
		return myName;
	}

	public final void add(Statement child) throws Exception {
		throw new UnsupportedOperationException("Immutable structure, cannot add child.");		
	}

	/**
	 * Will not be called since execute is called directly.
	 * 
	 * @see Statement#rate(RatingData, DoubleValue, LongValue)
	 */
	public final void rate(RatingData theData, DoubleValue theCost,
			LongValue theTime) throws Exception {
		throw new UnsupportedOperationException("Method not supported for this kind of structure.");
	}

	/**
	 * Executes the internal statement using the tree executor.
	 * 
	 * @see Statement#execute(DataSet)
	 */
	public void execute(DataSet theData) {
	    executeUsingExecutor(theData);
	}


	/**
	 * Not supported, the structure is immutable.
	 * 
	 * @see Statement#setClassRepository(ClassRepository)
	 */
	public final void setClassRepository(ClassRepository rep) {
		throw new UnsupportedOperationException("Immutable structure, cannot set class repository.");
	}

	/**
	 * Not supported, the structure is immutable.
	 * 
	 * @see XMLInitializable#init(Node)
	 */
	public final XMLInitializable init(Node node)
	throws Exception {
		throw new UnsupportedOperationException("Immutable class cannot be initialized.");
	}

	/**
	 * @return <code>false</code> always.
	 */
  public final boolean isLink() {
    return false;
  }

  /**
   * This method just calls the visitor on the structure itself. It will not go
   * through the internal statement nodes.
   */
  public void startVisit(TariffStructureVisitor v) throws Exception {
    v.enterTariffStructure(this);
  }

  /**
   * This method just calls the visitor on the structure itself. It will not go
   * through the internal statement nodes.
   */
  public void endVisit(TariffStructureVisitor v) throws Exception {
    v.leaveTariffStructure(this);
  }

  public String getNodeId()
  {
    // The id comes from the internal statement, which received myNodeId when it was created.
    return (myStatement.getNodeId());
  }

  public TariffStructureNode createTraceNode(int childIndex, TraceNodeInterface parent) {
	  // Only the clone's statement is swapped for a traced one, so this structure keeps running
	  // untraced. Index 0 is used because the internal statement is the trace node's only child.
	  ImmutableTariffStructure clone = (ImmutableTariffStructure)clone();
	  TraceNodeTariffStructure ts = new TraceNodeTariffStructure(clone);
	  clone.myStatement= (ExecutableNode)myStatement.createTraceNode(0, ts);
	  return ts;
  }

  public void createTDFFields(DataSet theData)
  {
	  // Does nothing for structures built without tree defined fields.
	  if(myTDFBuilderFactory != null)
		  myTDFBuilderFactory.createTreeDefinedField(theData);
  }
  
  public void registerPeriodTreeDescription(DataSet theData)
  {
	  theData.addPeriodTreeDescritpion(new PeriodTreeDescription(myPeriodTreeDescription));
  }
  
  protected final void executeUsingExecutor(DataSet dataSet) {
      TreeExecutorHelper.executeExecutableNode(myStatement, dataSet);
  }

  public final int getNodeType()
  {
  	return 0;
  }

  /**
   * Returns the first text of the named child. If the child is absent it returns null when
   * optional and throws IllegalArgumentException when mandatory.
   */
  protected String checkGetParam(String name, NodeList children, boolean mandatory) throws IllegalArgumentException
  {
    String text = null;
    Node node = XMLUtil.getNamedElement(name, children);
    if (node != null)
    {
      text = XMLUtil.getFirstTextContent(node);
    }
    else if(mandatory)
      throw new IllegalArgumentException("Missing element: " + name);
    return (text);
  }

  /**
   * Override to implement a custom builder.
   */
  protected TreeDefinedFieldBuilderFactory createTreeDefinedFieldFactory() {
	  return new TreeDefinedFieldDefaultBuilderFactory();
  }

  public ClassRepository getClassRepository() {
	return myRepository;
  }

  @Override
  protected int hashCodeImpl()
  {
	// The repository and the internal statement are included, so two structures are equal only
	// when these internals are equal too.
	final int prime = 31;
	int result = 1;
	result = prime * result + ((myTDFBuilderFactory == null) ? 0 : myTDFBuilderFactory.hashCode());
	result = prime * result + ((myName == null) ? 0 : myName.hashCode());
	result = prime * result + ((myNodeId == null) ? 0 : myNodeId.hashCode());
	result = prime * result + ((myPeriodTreeDescription == null) ? 0 : myPeriodTreeDescription.hashCode());
	result = prime * result + ((myRepository == null) ? 0 : myRepository.hashCode());
	result = prime * result + ((myStatement == null) ? 0 : myStatement.hashCode());
	return result;
  }

  @Override
  protected boolean equalsImpl(Object obj)
  {
	if (this == obj) return true;
	if (obj == null) return false;
	if (getClass() != obj.getClass()) return false;
	ImmutableTariffStructure other = (ImmutableTariffStructure) obj;
	if (myTDFBuilderFactory == null)
	{
		if (other.myTDFBuilderFactory != null) return false;
	}
	else if (!myTDFBuilderFactory.equals(other.myTDFBuilderFactory)) return false;
	if (myName == null)
	{
		if (other.myName != null) return false;
	}
	else if (!myName.equals(other.myName)) return false;
	if (myNodeId == null)
	{
		if (other.myNodeId != null) return false;
	}
	else if (!myNodeId.equals(other.myNodeId)) return false;
	if (myPeriodTreeDescription == null)
	{
		if (other.myPeriodTreeDescription != null) return false;
	}
	else if (!myPeriodTreeDescription.equals(other.myPeriodTreeDescription)) return false;
	if (myRepository == null)
	{
		if (other.myRepository != null) return false;
	}
	else if (!myRepository.equals(other.myRepository)) return false;
	if (myStatement == null)
	{
		if (other.myStatement != null) return false;
	}
	else if (!myStatement.equals(other.myStatement)) return false;
	return true;
  }

	@Override
	public Set<String> getUsedFields() {
		// Returns a new, empty set on each call, so this structure reports no used fields and
		// callers may modify the result.
		return new HashSet<String>();
	}
}
