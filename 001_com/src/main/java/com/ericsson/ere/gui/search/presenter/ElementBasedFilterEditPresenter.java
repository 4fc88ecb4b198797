/*
 * Connects an element-based branch filter with its edit view. It copies the filter's predicate
 * into the view, and later writes the view's predicate back into the filter.
 */
package com.ericsson.ere.gui.search.presenter;

import com.ericsson.ere.gui.search.view.ElementBasedFilterEditView;
import com.ericsson.ere.selectiontree.search.filter.BranchFilter;
import com.ericsson.ere.selectiontree.search.filter.ElementBasedBranchFilter;

import ericsson.ere.gui.ratingrules.nodes.BooleanTest;
import ericsson.ere.gui.ratingrules.nodes.NodePredicate;

/**
 * Handles editing of an element-based charging data branch filter.
 *
 */
public class ElementBasedFilterEditPresenter extends
    AbstractTypeSpecificFilterEditPresenter {
  private ElementBasedFilterEditView myView;

  public ElementBasedFilterEditPresenter(ElementBasedFilterEditView view) {
    myView = view;
  }

  @Override
  public void populateViewFromFilter(BranchFilter filter) {
    // The caller must pass an element-based filter, and its predicate must be a BooleanTest, or
    // these casts throw ClassCastException.
    ElementBasedBranchFilter nbbFilter = (ElementBasedBranchFilter) filter;
    NodePredicate predicate = nbbFilter.getPredicate();
    myView.setPredicate((BooleanTest) predicate);
  }

  @Override
  public void stopEditingFilter() {
    myView.stopEditing();
  }

  @Override
  public boolean updateFilterDataFromView(BranchFilter filter) {
    ElementBasedBranchFilter nodeFilter = (ElementBasedBranchFilter) filter;
    NodePredicate predicate = myView.getPredicate();
    nodeFilter.setPredicate(predicate);
    return true;
  }

}
