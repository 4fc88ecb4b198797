/*
 * Selection-tree statement that keeps running its children while any of its conditions holds. When
 * inverted, it runs them while none holds. During XML init it reads the inversion flag and an
 * optional selection tree qualifier from attributes. executeImpl saves the task state and enters
 * every condition. It then loops: test the conditions, run the children, and ask each condition
 * whether it is ready to leave. It leaves the conditions in reverse order and restores the task
 * state at the end.
 */
package com.ericsson.ere.selectiontree.statements;

import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.dataset.SelectionTreeQualifier;
import com.ericsson.ere.dataset.task.TreeTask;
import com.ericsson.ere.selectiontree.interfaces.ExecutableNode;
import com.ericsson.ere.selectiontree.interfaces.SelectionTreeQualifierUser;
import com.ericsson.ere.trace.TracePoint;
import com.ericsson.ere.trace.TraceableV2;

import ericsson.ere.interfaces.XMLInitializable;

import java.util.ArrayList;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class NodeStatement
  extends AbstractNodeStatement implements TraceableV2, SelectionTreeQualifierUser
{

  /**
   * Attribute whose value becomes myIsInverted; only a case-insensitive "true" gives true.
   */
  public static final String ATTR_CALLNEXTWHENFALSE = "CallNextWhenFalse";

  /**
   * When true, the children run while every condition fails instead of while one succeeds.
   */
  private boolean            myIsInverted           = false;
  
  public static final String TAG_COMMENT = "Comment";
  public static final String ATTR_STQ = "STQvalue";
  /**
   * Null when the STQvalue attribute is absent; hasSelectionTreeQualifier reports exactly that.
   */
  private SelectionTreeQualifier mySTQualifier;

  /**
   * Only this constructor creates empty child and condition lists; the others leave them as the
   * superclass sets them.
   */
  public NodeStatement( String name, boolean isInverted)
  {

    super( name );

    myIsInverted = isInverted;

    myChildren = new ArrayList<>();
    myConditions = new ArrayList<>();


  }

  public NodeStatement( String name)
  {

    super( name );

  }

  public NodeStatement()
  {
  }

  @Override
  public XMLInitializable init( final Node iterator )
    throws Exception
  {

    super.init( iterator );

    NamedNodeMap attr = null;
    if ( iterator.hasAttributes() )
      attr = iterator.getAttributes();

    if ( attr != null )
    {
      Node node = attr.getNamedItem( ATTR_CALLNEXTWHENFALSE );
      if ( node != null )
      {
        myIsInverted = Boolean.valueOf( node.getNodeValue() );
      }

      Node stqNode = attr.getNamedItem( ATTR_STQ );
      if ( stqNode != null ) {
        mySTQualifier = SelectionTreeQualifier.valueOf( stqNode.getNodeValue() );
      }
    }

    return this;

  }

  @Override
  public int hashCode()
  {

    final int prime = 31;
    int result = super.hashCodeImpl();

    // Uses the same constants as Boolean.hashCode for true and false.
    result = prime * result + ( myIsInverted
                                               ? 1231
                                               : 1237 );

    result = prime * result + ( mySTQualifier == null
                                               ? 0
                                               : mySTQualifier.hashCode());
    return result;

  }

  @Override
  public boolean equals( final Object obj )
  {

    if ( this == obj )
      return true;

    if ( obj == null || !super.equalsImpl( obj ) )
      return false;

    if ( getClass() != obj.getClass() )
      return false;

    final NodeStatement other = ( NodeStatement )obj;

    if ( myIsInverted != other.myIsInverted )
      return false;

    if ( mySTQualifier == null )
    {

      if ( other.mySTQualifier != null )
        return false;

    }
    else if ( !mySTQualifier.equals( other.mySTQualifier ) )
    {

      return false;

    }

    return true;

  }

  /**
   * Returns false once the task is done or execution must stop, which makes executeImpl skip the
   * remaining children of this pass.
   */
  protected boolean executeChild( ExecutableNode child,
                                  DataSet theData )
  {

    executeChildUsingExecutor(child, theData);

    TreeTask task = theData.getTreeTask();
    return !task.isDone() && !theData.shallExecutionStop();

  }

  @Override
  public void execute( DataSet theData )
  {

    executeImpl( theData );

  }

  protected void executeImpl( DataSet theData )
  {

    boolean isValid = false;

    TreeTask task = theData.getTreeTask();

    // The saved state is restored after the conditions are left, so this statement's task changes
    // are scoped to its own execution.
    task.saveState();
    
    if ( myConditionArray != null )
    {
      for ( int i = 0; i < myConditionArray.length; i++ )
        myConditionArray[ i ].enter( theData );
    }

    boolean leftOK;
    boolean modified;
    do
    {

      isValid = testConditions( theData );

      // Example: a non-inverted node stops as soon as no condition is valid, and an inverted node
      // stops as soon as one is valid.
      if ( isValid && myIsInverted || ( !isValid && !myIsInverted ) )
      {

        // every condition is asked isReadyToLeave() before leaving
        if ( myConditionArray != null )
        {
          // On this exit, the isReadyToLeave results are ignored; the call only gives each
          // condition its chance before leave.
          for ( int j = myConditionArray.length - 1; j >= 0; j-- )
            myConditionArray[ j ].isReadyToLeave( theData );
        }

        break;

      }

      // Cleared so that modified reflects only the children run in this pass.
      task.resetModified();

      final int nchld = myChildrenArray.length;

      leftOK = true;

      for ( int i = 0; i < nchld; i++ )
      {
        // Exit the loop early if an ExecutableNode
        // reports we must exit now.
        if ( !executeChild( myChildrenArray[ i ], theData ) )
          break;
      }

      if ( myConditionArray != null )
      {
        for ( int j = myConditionArray.length - 1; j >= 0; j-- )
          leftOK = myConditionArray[ j ].isReadyToLeave( theData ) && leftOK;
      }

      modified = task.isModified();

    }
    // A pass repeats while any condition is not ready to leave, or while the pass modified the
    // task and the task is neither done nor stopped.
    while ( !leftOK ||
            ( modified && !task.isDone() && !theData.shallExecutionStop() ) );

    if ( myConditionArray != null )
    {
      for ( int j = myConditionArray.length - 1; j >= 0; j-- )
        myConditionArray[ j ].leave( theData );
    }

    task.restoreState();

  }

  /**
   * Conditions are combined with OR: the first true result ends the scan. With no conditions the
   * node counts as valid, so a non-inverted node runs its children.
   */
  private boolean testConditions( DataSet theData )
  {

    boolean isValid = false;

    if ( myConditionArray != null && myConditionArray.length > 0 )
    {
      int ncond = myConditionArray.length;

      for ( int i = 0; i < ncond; i++ )
      {

        isValid = testConditionUsingExecutor( myConditionArray[ i ], theData);

        if ( isValid )
          break;

      }

    }
    else
      isValid = true;

    return isValid;

  }

  @Override
  public String describeTrace( final TracePoint tp )
  {

    // The heading marks inverted nodes so they can be told apart in trace output.
    if ( myIsInverted )
      return "== INVERTED ============================== [" + getName() + "]";
    else
      return "========================================== [" + getName() + "]";

  }

  @Override
  public void setTracePointInfo( final TracePoint tp )
  {
  }

  @Override
  public void setPreTracePointInfo( final TracePoint tp )
  {
  }

  @Override
  public String toString()
  {
    String s = myName;
    if (myIsInverted)
      s+= " (inverted)";
    return s;
  }

  @Override
  public boolean hasSelectionTreeQualifier() {
    return mySTQualifier != null;
  }

  @Override
  public SelectionTreeQualifier getSelectionTreeQualifier() {
    return mySTQualifier;
  }

}
