/*
 * Holds references shared by the branch search classes: the owning rating rule frame, from which
 * the rating rule tree is fetched on each call, and the search frame most recently registered.
 */
package com.ericsson.ere.gui.search;

import ericsson.ere.gui.ratingrules.RatingRuleFrame;
import ericsson.ere.gui.ratingrules.RatingRuleTree;

public class BranchSearchUIContext
{
  private RatingRuleFrame myOwnerFrame;
  private BranchSearchFrame mySearchFrame;

  public BranchSearchUIContext(RatingRuleFrame ownerFrame) {
    myOwnerFrame = ownerFrame;
  }

  public RatingRuleFrame getOwnerFrame() {
    return myOwnerFrame;
  }

  public RatingRuleTree getTree() {
    return myOwnerFrame.getRatingRuleTree();
  }

  public void addSearchFrame(BranchSearchFrame view) {
    mySearchFrame = view;
  }

  public BranchSearchFrame getSearchFrame() {
    return mySearchFrame;
  }
}
