package com.ericsson.ere.selectiontree.modifiers;

import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.selectiontree.ParseContext;

import ericsson.ere.datatype.BcdString;
import ericsson.ere.datatype.DataType;
import ericsson.ere.interfaces.TariffStructureNode;

/**
 * Sets the value of an BcdString field to the value of another field.
 *
 */
@Immutable
public final class SetBcdStringFieldModifier extends AbstractSetFieldModifier<BcdString> {

    /**
     * The constructor.
     *
     * @param ctx configuration residing in a separate data structure
     */
    public SetBcdStringFieldModifier(ParseContext ctx)
    {
        super(ctx, DataType.BCDSTRING);
    }

    /**
     * The node array is ignored; the signature matches the other modifier factories.
     */
    public static SetBcdStringFieldModifier create(ParseContext ctx, TariffStructureNode[] notUsed) {
        return new SetBcdStringFieldModifier(ctx);
    }
}
