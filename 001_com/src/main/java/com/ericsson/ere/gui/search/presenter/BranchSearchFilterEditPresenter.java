package com.ericsson.ere.gui.search.presenter;

import com.ericsson.ere.gui.search.BranchSearchFilterType;
import com.ericsson.ere.gui.search.view.BranchSearchFilterEditView;
import com.ericsson.ere.gui.search.view.BranchSearchFilterSelectionView;
import com.ericsson.ere.gui.search.view.InvalidViewDataException;
import com.ericsson.ere.selectiontree.search.BranchSearchModel;
import com.ericsson.ere.selectiontree.search.filter.BranchFilter;

import ericsson.ere.management.ContextAwareServiceContainer;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * BranchSearchFilterEditPresenter controls an inner presenter of
 * AbstractTypeSpecificFilterEditPresenter according to the type of the current
 * filter, and calls the necessary so the data in the view will be updated
 * to the current filter.
 */
public class BranchSearchFilterEditPresenter {
    
    /**
     * The order matters: the model listener and view subscriptions are set up first, and then the
     * view is put in its idle, non-editing state.
     */
    public BranchSearchFilterEditPresenter(BranchSearchFilterEditView editView,
            BranchSearchFilterSelectionView selectionView, BranchSearchModel model, 
            ContextAwareServiceContainer serviceContainer) {

        myServiceContainer = serviceContainer;
        
        // Initialize instance fields
        myEditView = editView;
        mySelectionView = selectionView;
        myMainModel = model;
        
        createAndSetModels();
        subscribeToViewEvents();
        initializeView();
    }
    
    private void initializeView() {
        stopEditingFilter();
    }

    private void createAndSetModels() {
        myMainModel.addListDataListener(new MainModelHandler());
    }

    private void subscribeToViewEvents() {
        myEditView.saveFilterEvent().addActionListener(
                new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        saveFilter();
                    }
                });
        
        mySelectionView.startEditFilterEvent().addActionListener(
                new ActionListener() {
                    
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        editSelectedFilter();
                    }
                });
        
        mySelectionView.newFilterEvent().addActionListener(
                new ActionListener() {
                    
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        editNewFilter();
                    }
                });
        
        myEditView.stopEditFilterEvent().addActionListener(
                new ActionListener() {
                    
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        stopEditingCurrentFilter();
                    }
                });
    }

    /**
     * Initiates editing a new filter: creates an empty filter of the type
     * chosen by the user and reverts the View to editing state.
     */
    void editNewFilter() {
        
        // Returning here keeps the current edit untouched when the user declines to lose unsaved
        // changes.
        if (!canStopEditingCurrentFilter())
            return;
        
        stopEditingFilter();
        
        // A null result means the user cancelled the type choice; editing has already stopped by
        // this point, so the view stays idle.
        BranchSearchFilterType selectedFilter = myEditView.askForTypeOfFilter();
        if (selectedFilter == null) {
            return;
        }
        
        BranchFilter newFilter = selectedFilter.createNewFilter(myServiceContainer, NEW_FILTER_NAME);
        
        editFilter(newFilter);
        myEditView.setFilterIsNew(true);
        
        // Set after editFilter, which resets the flag; this marks a new filter as unsaved even
        // though the user has not changed anything yet.
        setModified();
    }
    
    /**
     * Starts editing of the filter selected in the selection view.
     */
    void editSelectedFilter() {
        
        if (!canStopEditingCurrentFilter())
            return;
        
        Object[] filters = mySelectionView.getSelectedMainFilters();
        // Editing starts only when exactly one filter is selected; with zero or several selected,
        // nothing happens.
        if (filters.length == 1) {
            stopEditingFilter();
            editFilter((BranchFilter)filters[0]);
            myEditView.setFilterIsNew(false);
        }
    }
    
    
    /**
     * Asks for user confirmation (if necessary) and then switches to the
     * view's entry state.
     */
    void stopEditingCurrentFilter() {
        
        if (isModified()) {
            // Unlike canStopEditingCurrentFilter, this asks even when no filter is being edited,
            // since isModified can still report true from the inner presenter or the flag.
            boolean yes = myEditView.askYesNoQuestion("The current filter has been modified. Do you want to stop editing anyway?");
            if (!yes) {
                return;
            }
        }
        stopEditingFilter();
    }
    
    /**
     * Configures the view to a state where a filter can be constructed.
     * @param filter The filter to edit.
     */
    private void editFilter(BranchFilter filter) {
        
        // Order matters: the view must enter editing for this type before the type-specific view
        // is fetched and the inner presenter is built on it.
        myCurrentFilter = filter;
        // Get the details required to construct an inner presenter
        BranchSearchFilterType type = BranchSearchFilterType.getFilterTypeFromFilter(filter);
        myEditView.startEditingFilter(filter.getName(), type);
        
        // Create the inner presenter for the filter's type
        myInnerPresenter = type.createPresenterFromType(myEditView.getTypeSpecificFilterEditView(),myServiceContainer);
        
        // Now, populate the view with the current filter
        myInnerPresenter.populateViewFromFilter(filter);
        // Populating the view may trigger change notifications; resetting afterwards means a
        // freshly opened filter does not count as modified.
        resetModified();
    }
    
    private void stopEditingFilter() {
        
        myCurrentFilter = null;
        
        // The previous inner presenter is notified but kept; isModified still consults it until
        // editFilter replaces it.
        if (myInnerPresenter != null)
            myInnerPresenter.stopEditingFilter();
        
        myEditView.stopEditingFilter();
    }
    
    /**
     * Asks the user for permission to stop editing the current filter.
     * @return true iff the current filter should be abandoned.
     */
    private boolean canStopEditingCurrentFilter() {
        
        if (myCurrentFilter == null || !isModified())
            return true;
        
        return myEditView.askYesNoQuestion("The changed made to the current filter will be lost. Do you want to continue?");
    }
    
    /**
     * Notifies this presenter that the filter should be saved. If the filter
     * is new, it is added to the model; otherwise, the current filter is
     * changed. If the filter entered by the user contains errors, they are
     * reported via view.handleError() and the filter is not saved.
     */
    void saveFilter() {

        // An unmodified filter skips validation and saving and just leaves editing mode.
        if (isModified()) {
            
            // On invalid input the error has already been shown and editing continues, so the user
            // can correct it.
            if (!updateFilterFromView(myCurrentFilter))
                return;
            
            // A filter is treated as new if the model does not contain it; it is added only after
            // its data has been written from the view.
            boolean filterIsNew = !myMainModel.getFilters().contains(myCurrentFilter);
            if (filterIsNew) {
                // A rejected add is reported as a name clash; the filter already carries the new
                // name and data but stays out of the model.
                if (!myMainModel.addFilter(myCurrentFilter)) {
                    showNameUniquenessError();
                    return;
                }
            }
            
            // The flag is cleared only after a successful write or add, so any failure above
            // leaves the edit in its modified state.
            resetModified();
        }
        
        stopEditingFilter();
    }

    private void showNameUniquenessError() {
        myEditView.handleError(null, NAME_UNIQUENESS_ERROR);
    }

    private void showEmptyNameError() {
        myEditView.handleError(null, NAME_EMPTY_ERROR);
    }
    
    private void showNameTooLongError() {
        myEditView.handleError(null, NAME_TOO_LONG_ERROR);
    }

    /**
     * Updates the filter from the view's data.
     * @param filter the Branch filter to change.
     * @return true iff the filter was updated (i.e., the user input was valid)
     */
    private boolean updateFilterFromView(BranchFilter filter) {

        // Write name
        String newName = myEditView.getFilterName().trim();
        if (!checkName(newName))
            return false;
        String oldName = filter.getName();
        try {
            // setName signalling a conflict with IllegalArgumentException is reported as a
            // uniqueness error, and the type-specific fields are then left unwritten.
            filter.setName(newName);
        } catch (IllegalArgumentException ex) {
            showNameUniquenessError();
            return false;
        }

        // Write type-specific fields
        boolean updated;
        try {
            // The name has already been set at this point; if this step fails, the previous
            // name is restored below.
            updated = myInnerPresenter.updateFilterDataFromView(myCurrentFilter);
        } catch (InvalidViewDataException ex) {
            myEditView.handleError(null,ex.getMessage());
            updated = false;
        }

        if (!updated)
            filter.setName(oldName);
        return updated;
    }

    private boolean checkName(String name) {
        boolean ok = false;
        if ("".equals(name)) {
            showEmptyNameError();
        } else if (name.length() > MAX_FILTER_NAME_LENGTH) {
            showNameTooLongError();
        } else {
            ok = true;
        }
        return ok;
    }

    private void resetModified() {
        myIsModified = false;
    }

    private boolean isModified() {
        // The local flag or the inner presenter reports changes even with no current filter; the
        // view is consulted only while a filter is being edited.
        if (myIsModified || (myInnerPresenter != null && myInnerPresenter.isModified()))
            return true;
 
        if (myCurrentFilter == null) {
            return false;
        }
 
        return myEditView.isModified();
    }

    private void setModified() {
        myIsModified = true;
    }
    
    private class MainModelHandler implements ListDataListener {

        @Override
        public void contentsChanged(ListDataEvent e) {
        }

        @Override
        public void intervalAdded(ListDataEvent e) {
        }

        @Override
        public void intervalRemoved(ListDataEvent e) {
            // Relies on the model sending its own removal event type that carries the name; when
            // assertions are off, the cast below fails on any other event.
            assert(e instanceof BranchSearchModel.FilterRemoveListDataEvent);
            
            BranchSearchModel.FilterRemoveListDataEvent evt = (BranchSearchModel.FilterRemoveListDataEvent)e;
            String name = evt.getFilterName();
            
            // Matching is by name, so removing the filter being edited ends the edit without
            // asking, and any unsaved changes are discarded.
            if (myCurrentFilter != null && myCurrentFilter.getName().equals(name)) {
                stopEditingFilter();
            }
        }
        
    }
    

    private BranchSearchFilterEditView myEditView;
    private BranchSearchFilterSelectionView mySelectionView;
    private BranchFilter myCurrentFilter;
    private boolean myIsModified = false;
    private BranchSearchModel myMainModel;
    private ContextAwareServiceContainer myServiceContainer;
    private AbstractTypeSpecificFilterEditPresenter myInnerPresenter; 
    
    private static final String NAME_UNIQUENESS_ERROR = 
            "The name is not unique. Please choose another name.";
    private static final String NAME_EMPTY_ERROR = 
            "The name cannot be empty. Please choose a non-empty name.";
    private static final String NAME_TOO_LONG_ERROR = 
            "The name is too long. Please choose a shorter name.";
    public static final boolean NEW_FILTER_IS_MODIFIED = true;
    private static final String NEW_FILTER_NAME = "[Unnamed]";
    public static final int MAX_FILTER_NAME_LENGTH = 200;

}
