/*
 * Orders nodes ascending by DiffTree.getIndex, so sorting puts siblings in index order; equal
 * indices compare as equal.
 */
package com.ericsson.ere.gui.diff;

import ericsson.ere.gui.ratingrules.nodes.TariffDAGNode;

import java.util.Comparator;

/**
 * Comparator that orders nodes by their indices
 * 
 */
public class NodeIndexComparator implements Comparator<TariffDAGNode> {

  @Override
  public int compare(TariffDAGNode firstNode, TariffDAGNode secondNode) {
    Integer firstIndex = new Integer(DiffTree.getIndex(firstNode));
    Integer secondIndex = new Integer(DiffTree.getIndex(secondNode));

    return firstIndex.compareTo(secondIndex);
  }
}
