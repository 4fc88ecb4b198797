/*
 * Number-list condition fixed to DataType.UNSIGNEDSHORT, built through the static create factory
 * and traced under the name UShortNumberList; all matching lives in
 * AbstractUnsignedNumberListCondition.
 */
package com.ericsson.ere.selectiontree.conditions.numberlist;

import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.selectiontree.ParseContext;

import ericsson.ere.datatype.DataType;
import ericsson.ere.interfaces.TariffStructureNode;

@Immutable
public final class UShortNumberListCondition extends AbstractUnsignedNumberListCondition {

  /**
   * The children array is ignored; only the parse context reaches the superclass.
   */
  public static UShortNumberListCondition create(ParseContext ctx, TariffStructureNode[] children) {
    return new UShortNumberListCondition(ctx);
  }

  private UShortNumberListCondition(ParseContext ctx) {
    super(ctx, DataType.UNSIGNEDSHORT);
  }

  @Override
  public String getConditionNameForTrace() {
    return "UShortNumberList";
  }
}
