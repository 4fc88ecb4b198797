/*
 * Set-field modifier for Boolean destination fields. It adds nothing to AbstractSetFieldModifier
 * beyond passing DataType.BOOLEAN, and instances come only from create, which ignores its array
 * argument.
 */
package com.ericsson.ere.selectiontree.modifiers;

import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.selectiontree.ParseContext;

import ericsson.ere.datatype.DataType;
import ericsson.ere.interfaces.TariffStructureNode;

/**
 * Sets the value of an boolean field to a specified value.
 *
 */
@Immutable
public final class SetBooleanFieldModifier extends AbstractSetFieldModifier<Boolean> {

    private SetBooleanFieldModifier(ParseContext ctx)
    {
        super(ctx, DataType.BOOLEAN);
    }
    
    public static SetBooleanFieldModifier create(ParseContext ctx, TariffStructureNode[] notUsed) {
        return new SetBooleanFieldModifier(ctx);
    }
}
