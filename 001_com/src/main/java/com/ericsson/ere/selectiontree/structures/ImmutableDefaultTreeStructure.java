/*
 * Tariff structure node whose execute first builds its tree-defined fields in the data set and
 * then runs its internal statement. Traces describe it by its name. Equality and hashing reuse the
 * parent's field-by-field checks.
 */
package com.ericsson.ere.selectiontree.structures;

import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.selectiontree.ParseContext;
import com.ericsson.ere.trace.TracePoint;
import com.ericsson.ere.trace.TraceableV2;

import ericsson.ere.interfaces.TariffStructureNode;

/**
 * The default tree structure. It creates its tree defined fields before
 * executing and describes itself in traces by its name.
 */
@Immutable
public class ImmutableDefaultTreeStructure extends ImmutableTariffStructure implements TraceableV2
{
	public static ImmutableDefaultTreeStructure create(ParseContext ctx, TariffStructureNode[] children) throws Exception {
		return new ImmutableDefaultTreeStructure(ctx, children);
	}

	/**
	 * Always turns tree-defined fields on, so the parent builds a field factory from the node's
	 * Fields element.
	 */
	protected ImmutableDefaultTreeStructure(ParseContext ctx, TariffStructureNode[] children) throws Exception {
		super(ctx, children, true);
	}
	
	/**
	 * With useTDFs false the parent keeps a null factory, and createTDFFields then does nothing.
	 */
	protected ImmutableDefaultTreeStructure(ParseContext ctx, TariffStructureNode[] children, boolean useTDFs) throws Exception {
		super(ctx, children, useTDFs);
	}
  	
  /**
   * Order matters: the fields are put into the data set before the parent's execute hands the
   * internal statement to the tree executor.
   */
  @Override public void execute(DataSet theData)
  {
	  createTDFFields(theData);
	  super.execute(theData);
  }

  @Override
  public void setPreTracePointInfo(TracePoint tp)
  {
	  // Does nothing 
  }

  @Override
  public void setTracePointInfo(TracePoint tp)
  {
  	// This is not used
  }
  
  @Override
  public String describeTrace(TracePoint tp)
  {
    return (myName);
  }

  @Override
  public boolean equals(Object obj)
  {
	return super.equalsImpl(obj);
  }

  @Override
  public int hashCode()
  {
	return super.hashCodeImpl();
  }
}
