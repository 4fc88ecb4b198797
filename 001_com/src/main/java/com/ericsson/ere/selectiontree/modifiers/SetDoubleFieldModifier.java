package com.ericsson.ere.selectiontree.modifiers;

import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.selectiontree.ParseContext;

import ericsson.ere.datatype.DataType;
import ericsson.ere.interfaces.TariffStructureNode;

/**
 * Sets the value of a Double calculation field to the value of another field.
 *
 */
@Immutable
public final class SetDoubleFieldModifier extends AbstractSetFieldModifier<Double> {

    /**
     * The constructor.
     *
     * @param ctx configuration residing in a separate data structure
     */
    private SetDoubleFieldModifier(ParseContext ctx)
    {
        super(ctx, DataType.DOUBLE);
    }

    /**
     * The node array is ignored; the signature matches the other modifier factories.
     */
    public static SetDoubleFieldModifier create(ParseContext ctx, TariffStructureNode[] notUsed) {
        return new SetDoubleFieldModifier(ctx);
    }

}
