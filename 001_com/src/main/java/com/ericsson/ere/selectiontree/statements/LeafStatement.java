/*
 * Wraps a single Performable, called the modifier, so it can sit in a statement's executable list.
 * The modifier is exposed as the only child at index 0. Executing the statement performs the
 * modifier and then records the execution on the DataSet. Apart from setModifier and replace,
 * every structural change throws.
 */
package com.ericsson.ere.selectiontree.statements;

import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.executor.TreeExecutorHelper;
import com.ericsson.ere.selectiontree.TreeExecutionException;
import com.ericsson.ere.selectiontree.interfaces.Performable;
import com.ericsson.ere.trace.TraceNodeInterface;
import com.ericsson.ere.trace.TracePoint;
import com.ericsson.ere.trace.TraceableV2;

import ericsson.ere.interfaces.DAGNode;
import ericsson.ere.interfaces.TariffStructureNode;
import ericsson.ere.interfaces.XMLInitializable;

public class LeafStatement
  extends Statement
  implements TraceableV2
{

  private Performable myModifier;

  /**
   * Starts with no modifier, so getChildCount reports 0 until setModifier is called.
   */
  public LeafStatement(String name) {
	  super( name );
	  myModifier = null;
  }

  public LeafStatement(final String name, final Performable m )
  {

    super( name );

    myModifier = m;

  }

  /**
   * Extends the inherited hash with the modifier's hash, matching the fields that equals compares.
   */
  @Override
  public int hashCode()
  {

    final int prime = 31;
    int result = super.hashCodeImpl();

    result = prime * result + ( myModifier == null
                                  ? 0
                                  : myModifier.hashCode() );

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

    final LeafStatement other = ( LeafStatement )obj;

    if ( myModifier == null )
    {

      if ( other.myModifier != null )
        return false;

    }
    else if ( !myModifier.equals( other.myModifier ) )
    {

      return false;

    }

    return true;

  }

  /**
   * A non-null modifier can be set only while none is present. Passing null is always allowed and
   * clears the slot.
   */
  public void setModifier( Performable m ) throws IllegalArgumentException
  {

    if ( m != null && myModifier != null )
      throw new IllegalArgumentException( "Modifier already added to LeafStatement" );

    myModifier = m;

  }

  public Performable getModifier()
  {

    return myModifier;

  }

  @Override
  public DAGNode getChildAt( int index )
    throws IndexOutOfBoundsException
  {

    // Index 0 returns the modifier even when it is null.
    if ( index == 0 )
      return ( DAGNode )myModifier;
    else
      throw new IndexOutOfBoundsException( "Invalid index: " + index );

  }

  @Override
  public int getChildCount()
  {

    if ( myModifier != null )
      return 1;
    else
      return 0;

  }

  @Override
  public void replace( final DAGNode child,
                       final DAGNode replacement )
  {

    // The match is by identity, so an equal but distinct node is rejected with
    // IllegalArgumentException.
    if ( child == myModifier )
    {

      myModifier = ( Performable )replacement;

    }
    else
      throw new IllegalArgumentException( "Child not found: " + child );

  }

  @Override
  public void insertChildAt( int index, DAGNode node ) throws IllegalArgumentException
  {

    throw new IllegalArgumentException( "LeafStatement cannot hold DAGNode" );

  }

  @Override
  public void insertLinkAt( int index, DAGNode node ) throws IllegalArgumentException
  {

    throw new IllegalArgumentException( "LeafStatement cannot hold DAGNode" );

  }

  @Override
  public void add( XMLInitializable node ) throws IllegalArgumentException
  {

    throw new IllegalArgumentException( "LeafStatement cannot hold XMLInitializable" );

  }

  @Override
  protected void removeChild( DAGNode node ) throws IllegalArgumentException
  {

    throw new IllegalArgumentException( "Node not removed, structure is read-only" );

  }

  @Override
  protected void removeLink( DAGNode node ) throws IllegalArgumentException
  {

    throw new IllegalArgumentException( "Node not removed, structure is read-only" );

  }

  @Override
  public void execute( DataSet theData )
  {
	  TreeExecutorHelper.performPerformable(myModifier, theData);
      theData.modifierExecuted();
  }

  /**
   * The clone's modifier is cleared first so setModifier accepts the trace copy. The trace copy is
   * built with the same index and parent this call received. The clone itself is returned, with no
   * separate trace wrapper.
   */
  @Override
  public TariffStructureNode createTraceNode(int childIndex, TraceNodeInterface parent) {
    try {
      LeafStatement clone = ( LeafStatement)clone();
      clone.myModifier = null;
      clone.setModifier((Performable) myModifier.createTraceNode(childIndex, parent));
      return clone;
    } catch (CloneNotSupportedException e) {
      throw new TreeExecutionException( e );
    }

  }

  @Override
  public void setPreTracePointInfo( TracePoint tp )
  {
    
  }

}
