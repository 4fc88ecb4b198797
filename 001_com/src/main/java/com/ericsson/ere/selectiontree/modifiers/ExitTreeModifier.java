/*
 * Halts execution of whatever data set it is given and holds no state beyond what the base
 * modifier keeps. Its trace hooks record nothing, so its trace text is always the same fixed
 * message.
 */
package com.ericsson.ere.selectiontree.modifiers;

import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.selectiontree.ParseContext;
import com.ericsson.ere.trace.TracePoint;
import com.ericsson.ere.trace.TraceableV2;

import ericsson.ere.interfaces.TariffStructureNode;

@Immutable
public final class ExitTreeModifier extends ImmutableModifier implements TraceableV2
{

  /**
   * The children array is ignored, and the parse context goes straight to the base class.
   */
  public static ExitTreeModifier create(ParseContext ctx, TariffStructureNode[] children)
  {
    return new ExitTreeModifier(ctx);
  }
  
  private ExitTreeModifier(ParseContext ctx)
  {
    super(ctx);
  }

  @Override
  public int hashCode()
  {
    return super.hashCodeImpl();
  }

  @Override
  public boolean equals(Object obj)
  {
    if (this == obj)
      return true;
    if (obj == null || !super.equalsImpl(obj))
      return false;
    // Once the base state matches, the exact class must also match before two instances count as
    // equal.
    if (getClass() != obj.getClass())
      return false;
    return true;
  }

  @Override
  public void perform(DataSet theData)
  {
    theData.stopExecution(); 
  }

  @Override
  public String describeTrace(TracePoint tp)
  {
    return "Stopped tree execution";
  }

  @Override
  public void setTracePointInfo(TracePoint tp)
  {
  }

  @Override
  public void setPreTracePointInfo(TracePoint tp)
  {
  }

}
