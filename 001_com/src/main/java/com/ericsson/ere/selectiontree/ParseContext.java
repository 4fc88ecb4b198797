/*
 * Supplies a class repository, rating plan name and XML node during parsing.
 */
package com.ericsson.ere.selectiontree;

import ericsson.ere.defs.ClassRepository;

import org.w3c.dom.Node;

public interface ParseContext {
    ClassRepository getClassRepository();
    String getRatingPlanName();
    Node getXMLNode();
}
