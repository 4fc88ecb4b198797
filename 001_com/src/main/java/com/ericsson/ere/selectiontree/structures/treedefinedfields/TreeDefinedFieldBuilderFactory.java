/*
 * A contract in two calls: init receives an XML element with a class repository, and
 * createTreeDefinedField later receives the data set to fill.
 */
package com.ericsson.ere.selectiontree.structures.treedefinedfields;

import com.ericsson.ere.dataset.DataSet;

import ericsson.ere.defs.ClassRepository;

import org.w3c.dom.Element;

public interface TreeDefinedFieldBuilderFactory
{
    void init(Element tariffNode, ClassRepository repository);
    void createTreeDefinedField(DataSet dataset);
}
