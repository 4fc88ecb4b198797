/*
 * Declares the search view, which gives access to its filter edit and filter selection sub-views,
 * fires a search event and holds the zero-score option state.
 */
package com.ericsson.ere.gui.search.view;

import com.ericsson.ere.swing.EventSource;

public interface BranchSearchSearchView extends CommonView {    
    public BranchSearchFilterEditView getFilterEditView();
    public BranchSearchFilterSelectionView getFilterSelectionView();
    public EventSource searchFiltersEvent();
    
    public boolean shouldConsiderZeroScores();
    public void setZeroScoreOptionState(boolean includeZeroScores);


}
