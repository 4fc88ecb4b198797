package com.ericsson.ere.gui.search;

import com.ericsson.ere.selectiontree.search.Branch;

import java.util.Comparator;
import java.util.List;

import javax.swing.table.TableModel;

/**
 * Table view of branches in which each column is one branch and each row an element depth.
 */
public interface BranchSearchTableModel
  extends TableModel
{
  /**
   * This method ensures that all of the elements of that type become
   * hidden in the visible column model.
   * Requires: elementType is a valid value (TSN or RI).
   * @param elementType int
   */
  public void hideElementsOfType(int elementType);

  /**
   * This method ensures that all of the elements of that type become
   * visible in the visible column model.
   * Requires: elementType is a valid value (TSN or RI).
   * @param elementType int
   */
  public void showElementsOfType(int elementType);

  /**
   * Allows to show the elements in the column in reversed order.
   * @param rootFirst boolean
   */
  public void reverseOrderOfElements(boolean rootFirst);

  /**
   * Sorts the branches with the given comparator.
   * @param comparator Comparator
   */
  public void sortBranches(Comparator<Branch> comparator);
  /**
   * Returns all branches, regardless of which element types are hidden.
   */
  public List<Branch> getBranchData();
}
