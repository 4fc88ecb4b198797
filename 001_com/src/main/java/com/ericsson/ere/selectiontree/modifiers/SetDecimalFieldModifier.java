package com.ericsson.ere.selectiontree.modifiers;

import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.selectiontree.ParseContext;

import ericsson.ere.datatype.DataType;
import ericsson.ere.datatype.Decimal;
import ericsson.ere.interfaces.TariffStructureNode;

/**
 * Sets the value of a Decimal calculation field to the value of another field.
 *
 */
@Immutable
public final class SetDecimalFieldModifier extends AbstractSetFieldModifier<Decimal> {

    /**
     * The constructor.
     *
     * @param ctx configuration residing in a separate data structure
     */
    private SetDecimalFieldModifier(ParseContext ctx)
    {
        super(ctx, DataType.DECIMAL);
    }

    /**
     * The node array is ignored; the signature matches the other modifier factories.
     */
    public static SetDecimalFieldModifier create(ParseContext ctx, TariffStructureNode[] notUsed) {
        return new SetDecimalFieldModifier(ctx);
    }

}
