/*
 * A single-method sink that takes tree-defined field values one at a time.
 */
package com.ericsson.ere.selectiontree.structures.treedefinedfields;

public interface TreeDefinedFieldBuilder
{
    void add(TreeDefinedFieldValue treeDefined);
}
