package com.ericsson.ere.gui.search.presenter;

import com.ericsson.ere.gui.search.view.InvalidViewDataException;
import com.ericsson.ere.selectiontree.search.filter.BranchFilter;

/**
 * Abstract class for type-specific presenters of BranchSearchFilterEditView.
 * Leaf classes must implement functions that set the data in a view to the
 * specific filter type the leaf class is charged with handling, and must
 * have a view with the type of the argument to populateViewFromFilter().
 */
public abstract class AbstractTypeSpecificFilterEditPresenter {

    /**
     * Initialize the state of the current filter and of this object
     */
    public abstract void stopEditingFilter();

    /**
     * Set the view to the state corresponding to the filter
     * @param filter the filter that the view must be set to
     */
    public abstract void populateViewFromFilter(BranchFilter filter);

    /**
     * Update the filter from the m_view data. If this function throws an 
     * exception or returns false, the filter MUST NOT CHANGE.
     * @param filter the filter to change
     * @return true iff the filter was successfully updated. Wrong user inputs
     * should not throw exceptions but rather display a message using
     * view.handleError().
     */
    public abstract boolean updateFilterDataFromView(BranchFilter filter) throws InvalidViewDataException;

    /**
     * Register a change of the filter to take place in the next call
     * to saveFilter(). setModified must be called whenever the currently
     * edited filter or its type is changed
     */
    protected void setModified() {
        // Nothing in this class ever clears the flag, so once set the presenter stays modified
        // until it is discarded; the outer presenter replaces it whenever a filter starts being
        // edited.
        myIsModified = true;
    }

    /**
     * @return true iff either the current filter has been changed before
     * the next call to saveFilter(), or the filter is new and has not been
     * saved yet.
     */
    public boolean isModified() {
        // The outer presenter ORs this with its own flag and the view's flag, so any one of them
        // being true asks for confirmation before the edit is abandoned.
        return myIsModified;
    }

    private boolean myIsModified;
}
