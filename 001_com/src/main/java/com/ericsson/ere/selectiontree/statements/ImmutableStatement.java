/*
 * Abstract base for selection-tree statement nodes whose children are fixed once built. Each
 * constructor splits the given children into a condition array and an executable array, wrapping
 * each bare Performable in a LeafStatement, and then caches a hash code. Tree navigation shows
 * conditions first and then executables, and it unwraps LeafStatement wrappers so callers see the
 * original Performable. Insert and remove calls throw; only replace and createTraceNode change the
 * arrays, and both recompute the cached hash afterwards. Subclasses run their children through the
 * protected helpers, which delegate to TreeExecutorHelper.
 */
package com.ericsson.ere.selectiontree.statements;

import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.executor.TreeExecutorHelper;
import com.ericsson.ere.selectiontree.ParseContext;
import com.ericsson.ere.selectiontree.TreeExecutionException;
import com.ericsson.ere.selectiontree.conditions.ConditionTestResult;
import com.ericsson.ere.selectiontree.interfaces.Conditionality;
import com.ericsson.ere.selectiontree.interfaces.ExecutableNode;
import com.ericsson.ere.selectiontree.interfaces.Performable;
import com.ericsson.ere.selectiontree.interfaces.ResultConditionality;
import com.ericsson.ere.trace.TraceNodeInterface;
import com.ericsson.ere.trace.TraceNodeStatement;
import com.ericsson.ere.trace.TracePoint;
import com.ericsson.ere.trace.Traceable;

import ericsson.ere.interfaces.AbstractDAGNode;
import ericsson.ere.interfaces.DAGNode;
import ericsson.ere.interfaces.DAGUtil;
import ericsson.ere.interfaces.TariffStructureNode;
import ericsson.ere.interfaces.TariffStructureVisitor;
import ericsson.ere.interfaces.UsedFieldLister;
import ericsson.ere.xml.XMLUtil;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public abstract class ImmutableStatement
  extends AbstractDAGNode
    implements TariffStructureNode,
               ExecutableNode,
               Traceable,
               Cloneable,
               UsedFieldLister

{

  /**
   * Shared zero-length results for nodes with no conditions or no executable children, so such
   * nodes allocate no arrays of their own.
   */
  private static final Conditionality[] NO_CONDITIONS  = new Conditionality[ 0 ];

  private static final ExecutableNode[] NO_NODES       = new ExecutableNode[ 0 ];

  /**
   * Set from the first text content of the XML node or passed in directly. It names the
   * LeafStatement wrappers and is the fallback for getNodeId.
   */
  protected final String myName;
  
  /**
   * Taken from the XML "id" attribute, trimmed, with every '/' turned into '\', so " a/b " is
   * stored as "a\b".
   */
  protected final String myNodeId;

  /**
   * Together with myChildrenArray this forms the child index space of getChildAt: indexes 0 to
   * length-1 are conditions and later indexes are executables.
   */
  protected Conditionality[]            myConditionArray;

  protected ExecutableNode[]            myChildrenArray;

  /**
   * Must be recomputed after any change to the arrays, name or id, because equalsImpl rejects a
   * pair on differing cached hashes before it compares contents.
   */
  private int                           myHashCodeCache;

  protected ImmutableStatement( final ParseContext ctx,
                                final TariffStructureNode[] children )
  {
  
    if ( ctx == null )
    {
      // Without a parse context the name and id stay null, and the children do not get this node
      // as their parent.
      myName = null;
      myNodeId = null;
      myConditionArray =
        children == null ? NO_CONDITIONS : getConditions( children );
      myChildrenArray =
        children == null ? NO_NODES : getExecutables( null, children,
                                                      myConditionArray
                                                      );
      myHashCodeCache = internalHashCode();
    }
    else
    {
      final Node iterator = ctx.getXMLNode();
      final String name = XMLUtil.getFirstTextContent( iterator );

      myName = name;
      
      String id = null;
      NamedNodeMap attr = null;
      if ( iterator.hasAttributes() )
        attr = iterator.getAttributes();
      
      if ( attr != null ) {
      	Node node = attr.getNamedItem( "id" );
        if ( node != null ) {
          id = node.getNodeValue().trim().replace( '/', '\\' );
        }
      }

      myNodeId = id;

      // Parents are set on all children, conditions and executables alike, before the arrays are
      // split out.
      if ( children != null )
      for ( TariffStructureNode n : children )
        n.setParent( this );

      // Conditions are extracted first because the three-argument getExecutables uses their count
      // and position to skip the condition prefix.
      myConditionArray =
        children == null ? NO_CONDITIONS : getConditions( children );
      myChildrenArray =
        children == null ? NO_NODES : getExecutables( name, children, myConditionArray );
      myHashCodeCache = internalHashCode();
    }

  }

  /**
   * The children array must be non-null here, because it goes straight to getConditions, which
   * reads its length.
   */
  protected ImmutableStatement( final String name,
  								String id,
                                final TariffStructureNode[] children )
  {

    myName = name;
    myNodeId = id;

	if ( children != null )
	  for ( TariffStructureNode n : children )
	    n.setParent( this );

    myConditionArray = getConditions( children );
    myChildrenArray = getExecutables( name, children, myConditionArray );
    myHashCodeCache = internalHashCode();

  }

  /**
   * The given arrays are stored as they are, not copied. Every element must also be a
   * TariffStructureNode, since each one is cast for setParent. Null arrays are kept as null, and
   * getChildCount treats them as empty.
   */
  protected ImmutableStatement( final String name,
    String id,
    final Conditionality[] conditions, final ExecutableNode[] nodes )
  {

    myName = name;
    myNodeId = id;

	if ( conditions != null )
	  for ( Conditionality c : conditions )
	    ( ( TariffStructureNode )c ).setParent( this );
    myConditionArray = conditions;

	if ( nodes != null )
	  for ( ExecutableNode n : nodes )
	    ( ( TariffStructureNode )n ).setParent( this );
    myChildrenArray = nodes;

    myHashCodeCache = internalHashCode();

  }

  /**
   * Element-wise Arrays.hashCode makes the hash depend on the children's contents, not on the
   * array identity. This is why every in-place edit of the arrays needs a fresh call.
   */
  private int internalHashCode()
  {

    final int prime = 31;
    int result = super.hashCodeImpl();

    result = prime * result + Arrays.hashCode( myChildrenArray );
    result = prime * result + Arrays.hashCode( myConditionArray );
    result = prime * result + ( myName == null ? 0 : myName.hashCode() );
    result = prime * result + (myNodeId == null ? 0 : myNodeId.hashCode());
    return result;

  }

  @Override
  public int hashCodeImpl()
  {

    return myHashCodeCache;

  }

  @Override
  public boolean equalsImpl( final Object obj )
  {

    if ( this == obj )
      return true;

    if ( obj == null || !super.equalsImpl( obj ) )
      return false;

    if ( getClass() != obj.getClass() )
      return false;

    final ImmutableStatement other = ( ImmutableStatement)obj;

    // This quick rejection is correct only while every mutation keeps myHashCodeCache in step with
    // the fields.
    if ( myHashCodeCache != other.myHashCodeCache )
      return false;

    if ( !Arrays.equals( myChildrenArray, other.myChildrenArray ) )
      return false;

    if ( !Arrays.equals( myConditionArray, other.myConditionArray ) )
       return false;

    if ( myName == null )
    {
      if ( other.myName != null )
        return false;
    }
    else if ( !myName.equals( other.myName ) )
      return false;
    
    if (myNodeId == null) {
    	if (other.myNodeId != null)
    		return false;
    }
    else if (!myNodeId.equals( other.myNodeId ))
    	return false;

    return true;

  }

  @Override
  public abstract void execute( DataSet theData );

  @Override
  public abstract String describeTrace( TracePoint tp );

  @Override
  public abstract void setTracePointInfo( TracePoint tp );

  /**
   * Every child must be Traceable, or IllegalArgumentException is thrown before any array is
   * built. A child that is both ExecutableNode and Performable is kept as is, because the
   * ExecutableNode test runs first. Example: [e1, p1] gives [e1, LeafStatement(name, p1)].
   */
  protected static ExecutableNode[] getExecutables( final String name,
                                                    final TariffStructureNode[] children )
  {

    // collect all modifiers
    int nitems = 0;
    for ( final TariffStructureNode n : children )
    {
      if ( n instanceof ExecutableNode || n instanceof Performable )
        nitems++;
      if ( !(n instanceof Traceable ) )
        throw new IllegalArgumentException( "Children of ImmutableStatement needs to be Traceable too" );
    }

    if ( nitems == 0 )
      return NO_NODES;

    ExecutableNode[] retVal = new ExecutableNode[ nitems ];

    nitems = 0;
    for ( final TariffStructureNode n : children )
    {
      if ( n instanceof ExecutableNode )
        retVal[ nitems++ ] = ( ExecutableNode )n;
      else if ( n instanceof Performable )
        retVal[ nitems++ ] = new LeafStatement(name,( Performable )n );
    }

    return retVal;

  }

  // Since children and conditions follow each other in the array, we are
  // able to do some shortcuts here

  protected static ExecutableNode[] getExecutables( final String name,
                                                    final TariffStructureNode[] children,
                                                    final Conditionality[] conditions )
  {

    // Example: children [c1, c2, e1, p1] with conditions [c1, c2]. The element conditions[1] is
    // the same object as children[1], so first is 2 and nitems is 2, and the result is [e1,
    // LeafStatement(p1)]. If every child is a condition, the lengths match and the method returns
    // early.
    int ncond, nitems, first;

    if ( conditions.length == children.length )
      return NO_NODES;    // optimization

    ncond = conditions.length;

    // With no conditions, every child is counted as a candidate. This can overcount, and the
    // shrink step below corrects it.
    if ( ncond == 0 )
    {
      nitems = children.length;
      first = 0;
    }
    else if ( conditions[ ncond - 1 ] == children[ ncond - 1 ] )
    {
      nitems = children.length - ncond;
      first = ncond;
    }
    else
    {
      // Conditions are interleaved, so a full scan finds the exact count and the index of the
      // first executable.
      first = -1;
      nitems = 0;
      for ( int i = 0, len = children.length; i < len; i++ )
      {
        final TariffStructureNode n = children[ i ];

        if ( n instanceof ExecutableNode || n instanceof Performable )
        {
          nitems++;
          if ( first < 0 )
            first = i;
        }

      }
    }

    if ( nitems == 0 )
      return NO_NODES;

    ExecutableNode[] retVal = new ExecutableNode[ nitems ];

    nitems = 0;
    // The scan starts at first, so the children before the first executable are never looked at
    // again.
    for ( int i = first, len = children.length; i < len; i++ )
    {
      final TariffStructureNode n = children[ i ];

      if ( n instanceof ExecutableNode )
        retVal[ nitems++ ] = ( ExecutableNode )n;
      else if ( n instanceof Performable )
        retVal[ nitems++ ] = new LeafStatement(name,( Performable )n );

    }

    // if we still not sure we're in sync, copy the array
    if ( nitems < retVal.length )
    {
      // The shortcut paths count every child after first, including ones that are neither
      // ExecutableNode nor Performable. The array is then trimmed to the entries actually filled.
      final ExecutableNode[] temp = retVal;
      retVal = new ExecutableNode[ nitems ];
      System.arraycopy( temp, 0, retVal, 0, nitems );
    }

    return retVal;

  }

  // here the children array is guaranteed to be sequential: first
  // conditions, then children, so we can optimize

  protected static Conditionality[] getConditions( final TariffStructureNode[] children )
  {

    // count how many conditions we have
    int nitems = 0;
    // The index of the last condition lets the second pass stop early. Example: [c1, e1, c2, e2]
    // gives nitems 2 and last 2, so the pass covers indexes 0 to 2 and collects [c1, c2].
    int last = -1;
    for ( int i = 0, len = children.length; i < len; i++ )
    {
      final TariffStructureNode n = children[ i ];
      if ( n instanceof Conditionality )
      {
        nitems++;
        last = i;
      }
    }

    if ( nitems == 0 )
      return NO_CONDITIONS;

    Conditionality[] retVal = new Conditionality[ nitems ];

    nitems = 0;
    for ( int i = 0; i <= last; i++ )
    {
      final TariffStructureNode n = children[ i ];
      if ( n instanceof Conditionality )
        retVal[ nitems++ ] = ( Conditionality )n;
    }

    return retVal;

  }

  /**
   * Get the child node at specified index.
   */
  @Override
  public DAGNode getChildAt( int index )
    throws IndexOutOfBoundsException
  {

    // Indexes below the condition count address conditions; the rest map to myChildrenArray[index
    // - nCond]. Example: with 2 conditions, index 3 returns myChildrenArray[1].
    int nCond = 0;

    if ( myConditionArray != null )
    {
      nCond = myConditionArray.length;
      if ( index < nCond )
      {
        return ( DAGNode )myConditionArray[ index ];
      }
    }

    DAGNode node = ( DAGNode )myChildrenArray[ index - nCond ];

    // A wrapper is replaced by its modifier, so callers see the Performable that was originally
    // given as a child.
    if ( node instanceof LeafStatement )
    {

      node = node.getChildAt( 0 );

    }
    return node;

  }

  /**
   * Get the child node count.
   */
  @Override
  public int getChildCount()
  {

    // Matches the index space of getChildAt: conditions followed by executables, with null arrays
    // counted as zero.
    final int nCond = myConditionArray == null ? 0 : myConditionArray.length;
    final int nChild = myChildrenArray == null ? 0 : myChildrenArray.length;

    return nCond + nChild;

  }

  /**
   * The child set is fixed: all four structural mutators throw. replace is the only way to change
   * a child.
   */
  @Override
  final public void insertChildAt( int index, DAGNode node )
  {

    throw new IndexOutOfBoundsException( "Condition is immutable, not allowed to add children" );

  }

  @Override
  public final void insertLinkAt( int index, DAGNode node )
  {

    throw new IndexOutOfBoundsException( "Condition is immutable, not allowed to add children" );

  }

  @Override
  protected final void removeChild( DAGNode node )
  {

    throw new IllegalArgumentException( "Node not removed, structure is read-only" );

  }

  @Override
  protected final void removeLink( DAGNode node )
  {

    throw new IllegalArgumentException( "Node not removed, structure is read-only" );

  }

  @Override
  public void endVisit( TariffStructureVisitor v )
    throws Exception
  {

    v.leaveNode( this );

  }

  @Override
  public boolean getAllowsChildren()
  {

    return true;

  }

  @Override
  public String getName()
  {

    return myName;

  }
  
  @Override
  public String getNodeId() {
	  // A null or blank id falls back to the name, which is normalized the same way. Example: id
	  // null and name "a/b" gives "a\b".
	  String id = myNodeId;
	  if (id == null || "".equals( id.trim() )) {
		  id = myName;
	  }
	  id = id.replace( '/', '\\' );
	  return id;
  }

  @Override
  public int getNodeType()
  {

    return 1;

  }

  @Override
  public boolean isLink()
  {

    return false;

  }

  @Override
  public void startVisit( TariffStructureVisitor v )
    throws Exception
  {

    v.enterNode( this );

  }

  /**
   * The arrays are edited in place, and myHashCodeCache is recomputed afterwards to match the
   * contents.
   */
  @Override
  public void replace( final DAGNode child, final DAGNode replacement )
  {

    // The search order is conditions, then direct executables, then LeafStatement wrappers whose
    // modifier is the very same object. That last step is needed because getChildAt reports
    // unwrapped modifiers, so callers pass those. The replacement must fit the slot's type, or the
    // cast throws ClassCastException.
    int i = -1;

    if ( myConditionArray != null )
      i = DAGUtil.indexOf( child, Arrays.asList( myConditionArray ) );

    if ( i >= 0 )
    {

      myConditionArray[ i ] = ( Conditionality )replacement;

    }
    else
    {

      i = DAGUtil.indexOf( child, Arrays.asList( myChildrenArray ) );

      if ( i >= 0 )
      {

        myChildrenArray[ i ] = ( ExecutableNode )replacement;

      }
      else
        for ( ExecutableNode n : myChildrenArray )
        {
          if ( n instanceof LeafStatement )
          {
            LeafStatement stmt = ( LeafStatement )n;

            if ( stmt.getModifier() == child )
            {

              stmt.replace( child, replacement );

            }
          }
        }

    }

    // The hash is recomputed even after a wrapper-only replacement, because the wrapper's changed
    // hash feeds Arrays.hashCode.
    myHashCodeCache = internalHashCode();

  }

  @Override
  public TariffStructureNode createTraceNode( final int childIndex,
    final TraceNodeInterface parent )
  {

    try
    {
      final ImmutableStatement clone = ( ImmutableStatement )clone();

      final TraceNodeStatement tns = new TraceNodeStatement( clone );

      tns.setParent( parent );

      // The trace node is attached to its parent before the children are traced, so each child's
      // createTraceNode receives tns as its parent.
      parent.addChild( tns );
      tns.setChildIndex( childIndex );

      // Fresh arrays are assigned so the clone's entries can be swapped for trace nodes without
      // writing into this node's arrays.
      clone.myChildrenArray =
        myChildrenArray == null ? null : new ExecutableNode[myChildrenArray.length];
      clone.myConditionArray =
          myConditionArray == null ? null : new Conditionality[myConditionArray.length];

      for ( int i = 0; myConditionArray != null
          && i < myConditionArray.length; i++ )
      {
        // Indexes restart at 0 for the executables, so each trace child carries its position
        // within its own array, not its position in getChildAt order.
        final TariffStructureNode tni =
            myConditionArray[ i ].createTraceNode( i, tns );

        clone.myConditionArray[ i ] = ( Conditionality )tni;
      }
      for ( int i = 0; myChildrenArray != null
          && i < myChildrenArray.length; i++ )
      {
        final TariffStructureNode tni =
          myChildrenArray[ i ].createTraceNode( i, tns );

        clone.myChildrenArray[ i ] = ( ExecutableNode )tni;
      }

      // The clone's arrays now hold trace nodes, so its cached hash must be rebuilt to match.
      clone.myHashCodeCache = clone.internalHashCode();

      return tns;
    }
    catch ( CloneNotSupportedException e )
    {
      throw new TreeExecutionException( e );
    }
  }
  
  /**
   * Each performed modifier is followed by dataSet.modifierExecuted(), which records the execution
   * on the data set.
   */
  final private void performChildUsingExecutor(Performable child, DataSet dataSet) {
	  TreeExecutorHelper.performPerformable(child, dataSet);
      dataSet.modifierExecuted();
  }
  
  /**
   * LeafStatement wrappers are unwrapped so their Performable is run the same way as a direct
   * Performable child. Other executables go through the helper without a modifierExecuted call
   * here.
   */
  protected final void executeChildUsingExecutor(ExecutableNode child, DataSet dataSet) {
	  if (child instanceof LeafStatement) {
		  performChildUsingExecutor(((LeafStatement)child).getModifier(), dataSet);
	  }
	  else if (child instanceof Performable) {
		  performChildUsingExecutor((Performable)child, dataSet);
	  }
	  else {
		  TreeExecutorHelper.executeExecutableNode(child, dataSet);
	  }
  }

  protected final boolean testConditionUsingExecutor(Conditionality condition, DataSet dataSet) {
	  return TreeExecutorHelper.testCondition(condition, dataSet);
  }

  protected final ConditionTestResult testConditionUsingExecutor(ResultConditionality condition, DataSet dataSet) {
	  return TreeExecutorHelper.testCondition(condition, dataSet);
  }

  @Override
  public Set<String> getUsedFields() {
    // Returns a new empty set on each call, so callers may modify the result.
    return new HashSet<>();
  }
}
