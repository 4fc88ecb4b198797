package com.ericsson.ere.gui.search.view;

import com.ericsson.ere.gui.search.BranchSearchFilterType;
import com.ericsson.ere.swing.EventSource;

/**
 * Editing view for one named branch search filter; the filter type chosen at start decides which
 * type-specific edit view is returned.
 */
public interface BranchSearchFilterEditView extends CommonView {
    public String getFilterName();
    public TypeSpecificFilterEditView getTypeSpecificFilterEditView();
    public void startEditingFilter(String filterName, BranchSearchFilterType type);    
    public void setFilterIsNew(boolean isNew);
    public boolean isModified();
    public void stopEditingFilter();
    
    public EventSource saveFilterEvent();
    public EventSource stopEditFilterEvent();
        
    /**
     * A dialog may be opened to ask the user which type of search filter should be added.
     *
     * @return user-chosen type of search filter to create
     */
    public BranchSearchFilterType askForTypeOfFilter();  
}
