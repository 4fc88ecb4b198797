/*
 * Number-list condition fixed to DataType.UNSIGNEDLONG, built through the static create factory
 * and traced under the name ULongNumberList; all matching lives in
 * AbstractUnsignedNumberListCondition.
 */
package com.ericsson.ere.selectiontree.conditions.numberlist;

import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.selectiontree.ParseContext;

import ericsson.ere.datatype.DataType;
import ericsson.ere.interfaces.TariffStructureNode;

@Immutable
public final class ULongNumberListCondition extends AbstractUnsignedNumberListCondition {

  /**
   * The children array is ignored; only the parse context reaches the superclass.
   */
  public static ULongNumberListCondition create(ParseContext ctx, TariffStructureNode[] children) {
    return new ULongNumberListCondition(ctx);
  }

  private ULongNumberListCondition(ParseContext ctx) {
    super(ctx, DataType.UNSIGNEDLONG);
  }

  @Override
  public String getConditionNameForTrace() {
    return "ULongNumberList";
  }
}
