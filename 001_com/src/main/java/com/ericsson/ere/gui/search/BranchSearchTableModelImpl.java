package com.ericsson.ere.gui.search;

import com.ericsson.ere.selectiontree.search.Branch;
import com.ericsson.ere.selectiontree.search.BranchScoreComparator;
import com.ericsson.ere.selectiontree.search.BranchSearchUtil;
import com.ericsson.ere.util.ChainedComparator;

import ericsson.ere.interfaces.TariffStructureNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.table.AbstractTableModel;

/**
 * Column-per-branch model; the visible data is derived from the full branch data by filtering
 * element types and expanding compound elements.
 */
public class BranchSearchTableModelImpl
  extends AbstractTableModel
  implements BranchSearchTableModel
{
  /**
   * Re-exported so users of this model need not depend on the util class.
   */
  public static final Object ELEMENT_CHILD_LEVEL = BranchSearchUtil.EXPANDED_CHILD_LEVEL;

  private static final boolean DEBUG = false;

  private List<Branch> myBranchData;

  private List<Branch> myVisibleData;

  private boolean myRootShownAsTopNode = true;

  private Set<Integer> myVisibleElementTypes;

  private Comparator<Branch> myCachedComparator = null;

  public BranchSearchTableModelImpl(List<Branch> branches)
  {
    myBranchData = new ArrayList<Branch>(branches);
    myVisibleData = populateVisibleBranches(branches);

    myVisibleElementTypes = createInitialElementTypeSet();

    // initial branch sorting
    ChainedComparator<Branch> comparator = ChainedComparator.chain(BranchScoreComparator.createDescending());
    sortBranches(comparator);
  }

  /**
   * All of the types 0 to 3 start visible; hiding applies only to types 1 and 2.
   */
  private static Set<Integer> createInitialElementTypeSet() {
    Set<Integer> set = new HashSet<Integer>();
    set.add(1);
    set.add(2);
    set.add(3);
    set.add(0);
    return set;
  }


  private List<Branch> populateVisibleBranches(List<Branch> branchList)
  {
    List<Branch> resultingView = new ArrayList<Branch>();
    for (Branch branch : branchList) {
      resultingView.add(new BranchView(branch, branch.getBranchElements()));
    }
    return resultingView;
  }

  public int getColumnCount()
  {
    return myVisibleData.size();
  }

  /**
   * Rows equal the longest visible branch; shorter branches show empty strings below their end.
   */
  public int getRowCount()
  {
    return getNumberOfElementsInLongestBranch(myVisibleData);
  }

  public Object getValueAt(int rowIndex, int columnIndex)
  {
    Branch branch = myVisibleData.get(columnIndex);
    TariffStructureNode[] elements = branch.getBranchElements();
    Object dataToShow;
    if (elements.length > rowIndex) {
      if (myRootShownAsTopNode)
        dataToShow = elements[rowIndex];
      else // we need to go upward from the immediate parent to the root
        dataToShow = elements[elements.length - rowIndex - 1];
    }
    else {
      dataToShow = "";
    }
    return dataToShow;
  }


  public String getColumnName(int column)
  {
    // the user sees counted from 1, not from 0
    return Integer.toString(column + 1);
  }

  /**
   * This method ensures that all of the elements of that type become
   * hidden in the visible column model.
   * Requires: elementType is a valid value (TSN or RI).
   * @param elementType int
   */
  public void hideElementsOfType(int elementType)
  {
    assert elementType == 2 ||
      elementType == 1;
    if (myVisibleElementTypes.contains(elementType)) {
      myVisibleElementTypes.remove(elementType);
      updateVisibleData();
    }
  }

  /**
   * This method ensures that all of the elements of that type become
   * visible in the visible column model.
   * Requires: elementType is a valid value (TSN or RI).
   * @param elementType int
   */
  public void showElementsOfType(int elementType)
  {
    assert elementType == 2 ||
      elementType == 1;
    if (! myVisibleElementTypes.contains(elementType)) {
      myVisibleElementTypes.add(elementType);
      updateVisibleData();
    }
  }

  /**
   * Allows to show the elements in the column in reversed order
   * @param rootFirst boolean
   */
  public void reverseOrderOfElements(boolean rootFirst)
  {
    if (rootFirst != myRootShownAsTopNode) {
      myRootShownAsTopNode = rootFirst;
      fireTableDataChanged();
    }
  }

  /**
   * Rebuilds every view from the unfiltered branches, then reapplies the last sort, since
   * rebuilding loses the order.
   */
  private void updateVisibleData()
  {
    myVisibleData.clear();
    for (Branch b : myBranchData) {
      List<TariffStructureNode> tempList = new ArrayList<TariffStructureNode>();
      TariffStructureNode[] elements = b.getBranchElements();
      for (int i = 0; i < elements.length; i++) {
        if (myVisibleElementTypes.contains(elements[i].getNodeType())) {
          tempList.add(elements[i]);
        }}
      BranchView v = new BranchView(b, tempList.toArray(new TariffStructureNode[tempList.size()]));
      myVisibleData.add(v);
    }
    // Null only before the constructor's first sort.
    if (myCachedComparator != null) {
      sortBranches(myCachedComparator);
    }

    fireTableDataChanged();
  }

  private int getNumberOfElementsInLongestBranch(List<Branch> branches)
  {
    if (branches.size() == 0)
      return 0;
    int max = branches.get(0).getBranchElements().length;
    for (int i = 1; i< branches.size(); i++)
      max = Math.max(max, branches.get(i).getBranchElements().length);
    return max;
  }

  public void sortBranches(Comparator<Branch> comparator) {
    myCachedComparator = comparator;
    Collections.sort(myVisibleData, comparator);
    // Structure change, because column order (the branches) changed, not only cell values.
    fireTableStructureChanged();
  }

  public List<Branch> getBranchData()
  {
    // Read-only view; callers cannot alter the branch list.
    return Collections.unmodifiableList(myBranchData);
  }

  /**
   * The branch element list that is returned by this object is transformed
   * by "expanding" the compound elements (rating criteria) in there, i.e.
   * all the actual elements a command set is composed of are placed separately
   * in the list of elements.
   */
  private static class BranchView
    extends Branch
  {
    private TariffStructureNode[] myBranchElements;

    public BranchView(Branch b, TariffStructureNode[] elements) {
      super(b.getPath());
      myBranchElements = BranchSearchUtil.expandCompoundElements(elements);
      // Keeps the score so score sorting still works on views.
      transferScoreFrom(b);
    }

    private void transferScoreFrom(Branch b) {
      if (b.hasScore())
        setScore(b.getScore());
    }

    public TariffStructureNode[] getBranchElements() {
      return myBranchElements;
    }
  }
}
