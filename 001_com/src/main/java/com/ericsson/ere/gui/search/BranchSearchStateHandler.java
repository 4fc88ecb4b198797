/*
 * Moves the branch search frame between its filter card and its result card. findAllBranches
 * rebuilds a tariff structure tree from the root node's updated XML configuration and extracts its
 * branches, passing in the rating plan name taken from the owner frame. populateResultView then
 * wraps a branch list in a new result panel, table model and presenter and shows it as the result
 * card. The shared BranchSearchUIContext is given the frame in the constructor and supplies the
 * owner frame and the rating rule tree.
 */
package com.ericsson.ere.gui.search;

import com.ericsson.ere.gui.search.presenter.BranchSearchResultPresenter;
import com.ericsson.ere.proxy.RatingPeriodProxy;
import com.ericsson.ere.selectiontree.SelectionTreeBuilder;
import com.ericsson.ere.selectiontree.search.BranchExtractor;
import com.ericsson.ere.selectiontree.search.BranchList;
import com.ericsson.ere.selectiontree.search.DefaultBranchFinder;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.gui.ratingrules.RatingRuleFrame;
import ericsson.ere.gui.ratingrules.nodes.TSTariffStructure;
import ericsson.ere.interfaces.TariffStructureNode;
import ericsson.ere.ratingrules.RatingBuilderErrorHandler;

import java.util.ArrayList;

import javax.swing.JPanel;

public class BranchSearchStateHandler
{
  private TSTariffStructure myStructureRoot;
  private BranchSearchFrame myView;
  private ClassRepository myRepository;
  private BranchSearchUIContext myContext;

  public static final String RESULT_VIEW_IDENTIFIER =
    "Branch Search Result View";

  public static final String FILTER_VIEW_IDENTIFIER =
    "Branch Search Filter Card";

  public BranchSearchStateHandler(ClassRepository rep,
                                  TSTariffStructure root,
                                  BranchSearchFrame view,
                                  BranchSearchUIContext ctx)
  {
    myStructureRoot = root;
    myView = view;
    myRepository = rep;
    myContext = ctx;
    // Registers the frame in the shared context so code holding the context can reach it through
    // getSearchFrame.
    myContext.addSearchFrame(view);
  }

  /**
   * This method creates the result view, populates it and makes it the
   * currently active card
   * @param branches BranchList
   */
  public void populateResultView(BranchList branches)
  {
    // An empty list still produces a result view; the flag tells the panel that nothing matched.
    boolean hasMatchingBranches = !branches.isEmpty();
    BranchSearchResultPanel resultView = new
      BranchSearchResultPanel(this, hasMatchingBranches);
    // The presenter is not kept here; it connects the result panel, a table model over the
    // branches and the rating rule tree's model.
    new BranchSearchResultPresenter(resultView,
                                    new BranchSearchTableModelImpl(branches),
                                    myContext.getTree().
                                    getTreeModel());
    showResultCard(resultView);
  }

  public BranchList findAllBranches()
    throws Exception
  {
    SelectionTreeBuilder builder =
      BranchExtractor.createBuilder(myRepository, getRatingPlan(),
                                    new RatingBuilderErrorHandler());
    TariffStructureNode root = null;
    BranchList resultList;
    try {
      // An IllegalStateException while building or extracting becomes an empty result; other
      // exceptions reach the caller.
      root = builder.build(myStructureRoot.getUpdatedXMLConfiguration());
      BranchExtractor extractor = BranchExtractor.createExtractor(root);
      resultList = extractor.extractBranches(new DefaultBranchFinder());
    }
    catch (IllegalStateException e) {
      resultList=new BranchList(new ArrayList<>());
    }
    return resultList;
  }

  /**
   * Get name of the RatingPlan the rating rules depend on.
   * @return name of the rating plan, null if cannot be determined
   */
  private String getRatingPlan()
  {
    // Stays null when there is no owner frame or the frame has no rating period proxy.
    String rp = null;
    RatingRuleFrame rrf = myContext.getOwnerFrame();
    if (rrf != null) {
      RatingPeriodProxy proxy = rrf.getRatingPeriodProxy();
      if (proxy != null)
        rp = proxy.getRatingPlanName();
    }
    return rp;
  }

  private void showResultCard(JPanel view)
  {
    // Each call adds a new result panel under the same identifier before showing it.
    myView.addCard(view, RESULT_VIEW_IDENTIFIER);
    myView.showView(RESULT_VIEW_IDENTIFIER);
  }

  /**
   * Show the search filter
   */
  public void showFilterView()
  {
    myView.showView(FILTER_VIEW_IDENTIFIER);
  }

  /**
   * Assumes the result view has been shown previously.
   */
  public void showResultView()
  {
    myView.showView(RESULT_VIEW_IDENTIFIER);
  }

  public BranchSearchUIContext getContext() {
    return myContext;
  }

  public boolean isTreeValid() {
    return myStructureRoot.isNodeValid();
  }
}
