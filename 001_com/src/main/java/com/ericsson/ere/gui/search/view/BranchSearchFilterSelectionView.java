/*
 * Declares the view for choosing search filters. The presenter pushes three list models into it
 * (main, include and exclude) and reads back the selected entries of each list. It subscribes to
 * event sources for the selection, import, export, delete, edit and new-filter actions, and asks
 * the view for the files to import from or export to.
 */
package com.ericsson.ere.gui.search.view;

import com.ericsson.ere.swing.EventSource;

import java.io.File;

import javax.swing.ListModel;

public interface BranchSearchFilterSelectionView extends CommonView {
    public void setMainFilterModel(ListModel model);
    public void setIncludeFilterModel(ListModel model);
    public void setExcludeFilterModel(ListModel model);
    
    public Object[] getSelectedMainFilters();
    public Object[] getSelectedIncludeFilters();
    public Object[] getSelectedExcludeFilters();
    
    public EventSource selectIncludeEvent();
    public EventSource deselectIncludeEvent();
    public EventSource selectExcludeEvent();
    public EventSource deselectExcludeEvent();
    public EventSource exportFiltersEvent();
    public EventSource importFiltersEvent();
    public EventSource deleteFiltersEvent();
    public EventSource startEditFilterEvent();
    public EventSource newFilterEvent();
    
    public File getExportFile();  
    public File getImportFile();
}
