/*
 * Runs a branch search over the selection tree and hands the result to the state handler. The
 * constructor builds one shared search model, creates the filter-selection and filter-edit
 * presenters around it, and then listens for the view's search event. A search first checks that
 * the tree is valid and asks whether to go on if a filter has unsaved edits. It then shows an
 * indeterminate progress dialog while a background worker collects all branches and filters them.
 * The worker's completion step closes the dialog and either passes the result on or reports the
 * failure.
 */
package com.ericsson.ere.gui.search.presenter;

import com.ericsson.ere.gui.search.BranchSearchStateHandler;
import com.ericsson.ere.gui.search.view.BranchSearchFilterEditView;
import com.ericsson.ere.gui.search.view.BranchSearchFilterSelectionView;
import com.ericsson.ere.gui.search.view.BranchSearchSearchView;
import com.ericsson.ere.selectiontree.search.BranchList;
import com.ericsson.ere.selectiontree.search.BranchSearchModel;

import ericsson.ere.gui.util.ProgressDialog;
import ericsson.ere.management.ContextAwareServiceContainer;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.concurrent.ExecutionException;

import javax.swing.SwingWorker;

/**
 * Presenter class for activities related to searching for branches in charging
 * data.
 *
 */
public class BranchSearchSearchPresenter {
  private BranchSearchSearchView mySearchView;
  /**
   * Kept because it applies the chosen filters at search time; the edit presenter is created but
   * not stored here.
   */
  private BranchSearchFilterSelectionPresenter mySelectionPresenter;
  private BranchSearchStateHandler myStateHandler;

  public BranchSearchSearchPresenter(BranchSearchSearchView searchView,
                                     ContextAwareServiceContainer serviceContainer,
                                     File storage,
                                     BranchSearchStateHandler stateHandler) {
    mySearchView = searchView;
    myStateHandler = stateHandler;
    createModel(serviceContainer, storage);
    subscribeToViewEvents();
  }

  private void createModel(ContextAwareServiceContainer serviceContainer,
                           File storage) {
    // The selection presenter and the edit presenter both receive this same model, which is how
    // they share filter state.
    BranchSearchModel model = new BranchSearchModel();
    BranchSearchFilterSelectionView selectionView = mySearchView.getFilterSelectionView();
    BranchSearchFilterEditView editView = mySearchView.getFilterEditView();
    mySelectionPresenter = new BranchSearchFilterSelectionPresenter(selectionView, model, storage, serviceContainer);
    new BranchSearchFilterEditPresenter(editView, selectionView, model, serviceContainer);
  }

  private void subscribeToViewEvents() {
    mySearchView.searchFiltersEvent().addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent e) {
        performSearch();
      }
    });
  }

  /**
   * Returns without searching when the tree is invalid or when the user declines to search with
   * unsaved filter edits.
   */
  void performSearch() {
    if (!myStateHandler.isTreeValid()) {
      mySearchView.handleError(null, "The selection tree has invalid configuration.\n" +
                                     "Please correct faulty settings before performing a branch search.");
      return;
    }
    if (mySearchView.getFilterEditView().isModified()) {
      boolean yes = mySearchView.askYesNoQuestion("The filter being edited has unsaved changes that will not be " +
                                                   "considered. Do you want to search anyway?");
      if (!yes) {
        return;
      }
    }

    ProgressDialog dialog = new ProgressDialog("Searching",
                                               "Searching for branches...",
                                               false);
    dialog.setIndeterminate(true);
    dialog.setStringPainted(false);

    // The worker is started before the dialog is shown, and done() disposes the dialog once the
    // search ends, whether it succeeded or failed.
    new Searcher(dialog).execute();
    dialog.setVisible(true);
  }

  /**
   * Does the search off the event thread and delivers the result back on it through done().
   */
  private class Searcher extends SwingWorker<BranchList, Void> {
    private ProgressDialog myDialog;

    Searcher(ProgressDialog dialog) {
      myDialog = dialog;
    }

    @Override
    protected BranchList doInBackground() throws Exception {
      boolean includeZeroScore = mySearchView.shouldConsiderZeroScores();
      BranchList branches = myStateHandler.findAllBranches();
      branches = mySelectionPresenter.filterBranches(branches, includeZeroScore);
      return branches;
    }

    @Override
    protected void done() {
      myDialog.dispose();
      try {
        BranchList branches = get();
        myStateHandler.populateResultView(branches);
      } catch (InterruptedException e) {
      } catch (ExecutionException ex) {
        mySearchView.handleError(ex.getCause(),
                                 "Failed to search for branches.");
      }
    }
  }
}
