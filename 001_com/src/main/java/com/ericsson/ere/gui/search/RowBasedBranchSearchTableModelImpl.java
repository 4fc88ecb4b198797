/*
 * Wraps another BranchSearchTableModel in a TransposingTableModel, passing it to the superclass
 * constructor. Each of the five branch operations, hide, show, reverse, sort and data access, is
 * forwarded unchanged to that same inner model.
 */
package com.ericsson.ere.gui.search;

import com.ericsson.ere.selectiontree.search.Branch;
import com.ericsson.ere.swing.TransposingTableModel;

import java.util.Comparator;
import java.util.List;

public class RowBasedBranchSearchTableModelImpl
  extends TransposingTableModel
  implements BranchSearchTableModel
{
  private BranchSearchTableModel myInner;

  public RowBasedBranchSearchTableModelImpl(BranchSearchTableModel inner) {
    super(inner);
    myInner = inner;
  }

  public void hideElementsOfType(int elementType)
  {
    myInner.hideElementsOfType(elementType);
  }

  public void reverseOrderOfElements(boolean rootFirst)
  {
    myInner.reverseOrderOfElements(rootFirst);
  }

  public void showElementsOfType(int elementType)
  {
    myInner.showElementsOfType(elementType);
  }

  public void sortBranches(Comparator<Branch> comparator) {
    myInner.sortBranches(comparator);
  }

  public List<Branch> getBranchData() {
    return myInner.getBranchData();
  }
}
