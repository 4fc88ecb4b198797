package com.ericsson.ere.selectiontree.modifiers;

import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.selectiontree.ParseContext;

import ericsson.ere.interfaces.TariffStructureNode;

/**
 * This is an immutable version of FieldOperation which uses the default 
 * indexing mechanism as the DataSetValueReader.
 */
@Immutable
public class FieldOperation2 extends FieldOperation {

    /**
     * Passes a null context, which throws in the superclass constructor, so instances are built
     * only through create.
     */
    FieldOperation2() {
        super((ParseContext)null);
    }

    /**
     * Factory method used by the parse tree implementation.
     *
     * @param ctx The ParseContext as it comes from the ParseTree.
     * @param children TariffStructureNode[] array containing the child nodes of
     * this modifier.
     * @return A FieldOperation instance.
     */
    public static FieldOperation create(ParseContext ctx, TariffStructureNode[] children) {
        // Unlike FieldOperation.create, this supplies the default reader, so the operation always
        // gets a non-null data set value reader.
        return FieldOperation.create(ctx, DefaultDataSetValueReader.INSTANCE);
    }
}
