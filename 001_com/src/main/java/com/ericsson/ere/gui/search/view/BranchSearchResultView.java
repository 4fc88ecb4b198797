package com.ericsson.ere.gui.search.view;

import com.ericsson.ere.gui.search.BranchSearchTableModel;
import com.ericsson.ere.selectiontree.search.Branch;
import com.ericsson.ere.swing.EventSource;

import java.util.Comparator;
import java.util.Map;
import java.util.Set;

/**
 * Result view for branch search: sorting, display toggles and the table model.
 */
public interface BranchSearchResultView extends CommonView {
    public Comparator<Branch>[] getSelectedComparators();
    /**
     * Modifies the result view to display a string like "Order: Score -> AgeInYears -> RowText".
     *
     * @param sortingInformation the information that should be displayed, null if no information should be shown.
     * This should not be passed as HTML, rather as a plain text, since this string will be modified to bold parts
     * that should stand out
     */
    public void setSortingInformation(String sortingInformation);

    /**
     * Keyed by an Integer, each entry maps a String to a set of Strings used as sort parameters
     * taken from settings.
     */
    public void setSettingsBasedSortParameters(Map<Integer,Map<String,Set<String>>> paths);

    public boolean shouldShowConditions();
    public boolean shouldShowNodes();
    public boolean shouldShowRootOnTop();
    public void setBranchViewModel(BranchSearchTableModel model);
    
    public EventSource toggleConditionsEvent();
    public EventSource toggleNodesEvent();
    public EventSource toggleVerticalOrderEvent();
    public EventSource sortEvent();    
}
