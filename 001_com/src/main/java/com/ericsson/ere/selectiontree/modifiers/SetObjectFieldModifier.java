/*
 * Binds the generic set-field behaviour to OBJECT fields with Object as the value type and adds
 * nothing of its own; the factory ignores its node array.
 */
package com.ericsson.ere.selectiontree.modifiers;

import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.selectiontree.ParseContext;

import ericsson.ere.datatype.DataType;
import ericsson.ere.interfaces.TariffStructureNode;

@Immutable
public final class SetObjectFieldModifier extends AbstractSetFieldModifier<Object> {

	private SetObjectFieldModifier(ParseContext ctx){
		super(ctx, DataType.OBJECT);
	}

	public static SetObjectFieldModifier create(ParseContext ctx, TariffStructureNode[] notUsed){
		return new SetObjectFieldModifier(ctx);
	}
	
}
