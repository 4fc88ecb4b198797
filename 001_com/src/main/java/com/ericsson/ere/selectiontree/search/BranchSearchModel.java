/*
 * Keeps BranchFilter objects keyed by name, ignoring case, and exposes them as a Swing ListModel
 * whose indices follow that sorted name order. Adding or removing a single filter fires an
 * interval event, while bulk import and multi-removal suppress those events and fire one
 * contents-changed event instead. A shared Handler listens to every stored filter, so a rename
 * re-keys the map and is vetoed if it clashes with another filter's name. Selection models are
 * sub-models that pick filters from a parent by name and deselect them when the parent loses them.
 * A MutuallyExclusiveHandler can tie several selection models of one parent so that selecting a
 * filter in one deselects it in the others. Saving and loading go through BranchSearchModelIO.
 */
package com.ericsson.ere.selectiontree.search;

import com.ericsson.ere.selectiontree.search.filter.BranchFilter;
import com.ericsson.ere.selectiontree.search.filter.BranchFilterNotFoundException;
import com.ericsson.ere.selectiontree.search.predicate.BooleanBranchPredicate;
import com.ericsson.ere.selectiontree.search.predicate.BranchPredicate;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

import javax.swing.ListModel;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Stores and manages filters for a branches search mode. The model acts as a filter storage
 * and can be persisted via save/load to a file.
 * However, it is always used by an associated {@link BranchSearchSelectionModel} to handle
 * the "current" list of filters that will affect the active search.
 * The distinction is a little bit artificial; the selection model inherits and does not add
 * very much to the core model's functionality.
 */
public class BranchSearchModel implements ListModel {

    /**
     * The comparator ignores case, so "abc" and "ABC" are the same key, and iteration order is
     * alphabetical ignoring case; that order defines every list index in this model.
     */
    private SortedMap<String, BranchFilter> myFilters;
    /**
     * This is a lazily built snapshot of the map's values, used for index lookups.
     * invalidateFilterList sets it to null after each map change, and the next filterList() call
     * rebuilds it.
     */
    private List<BranchFilter> myFilterList;
    /**
     * A single listener instance is registered on every filter added here and is taken off again
     * in removeFilter.
     */
    private Handler myHandler = new Handler();
    private List<ListDataListener> myListDataListeners;
    /**
     * While these flags are true, addFilter and removeFilter skip their per-item events, so a bulk
     * operation can fire one contents-changed event instead.
     */
    private boolean mySuppressAddEvents = false;
    private boolean mySuppressRemoveEvents = false;
    
    
    public BranchSearchModel() {
        myFilters =
            new TreeMap<String, BranchFilter>(new IgnoringCaseStringComparator());
        myListDataListeners = new ArrayList<ListDataListener>();
    }

    
    /**
     * IOExceptions pass through unchanged. Any other failure from the loader, such as a missing or
     * incompatible filter class, is turned into an IOException carrying only its message, so
     * callers handle a single exception type.
     */
    public static BranchSearchModel loadFromFile(File f)
        throws IOException {
        try {
            return BranchSearchModelIO.loadFromFile(f);
        } catch (IOException e) {
            throw e;
        } catch (Exception ex) {
            throw new IOException("Failed to interpret file data: " + ex.getMessage());
        }
    }
    
    
    /**
     * Callers should not hold the returned list across changes, because the next invalidation
     * replaces it with a new one.
     */
    protected List<BranchFilter> filterList() {
        if (myFilterList == null) {
            myFilterList = new ArrayList<BranchFilter>(myFilters.values());
        }
        return myFilterList;
    }
    
    
    public void saveToFile(File f)
        throws IOException {
        BranchSearchModelIO.saveToFile(f, this);
    }


    /**
     * A filter whose name already exists here, ignoring case, is not added; if conflictsOut is
     * non-null, that filter is appended to it. The finally block turns add events back on even if
     * an add throws partway through.
     */
    public void importFiltersFromFile(File f, List<BranchFilter> conflictsOut)
        throws IOException {
        
        BranchSearchModel temp = BranchSearchModel.loadFromFile(f);
        
        try {
            mySuppressAddEvents = true;
            boolean didAdd = false;
            for (BranchFilter bf : temp.getFilters()) {
                boolean added = addFilter(bf);
                didAdd |= added;
                if (!added && conflictsOut != null) {
                    conflictsOut.add(bf);
                }
            }
            if (didAdd) {
                // didAdd guarantees at least one filter, so the end index is at least 0. For
                // example, importing two new filters into a model of three fires CONTENTS_CHANGED
                // over 0..4.
                fireListChangedEvent(0, getSize() - 1);
            }
        } finally {
            mySuppressAddEvents = false;
        }
    }
    
    
    /**
     * selectFilter skips any name this model lacks, so the file holds only the filters that exist
     * here, in this model's sorted name order.
     */
    public void exportFiltersToFile(File f, List<String> filters)
        throws IOException {
        BranchSearchSelectionModel submodel = createSelectionModel();
        for (String filter : filters) {
            submodel.selectFilter(filter);
        }
        submodel.saveToFile(f);
    }


    public BranchSearchSelectionModel createSelectionModel() {
        return new BranchSearchSelectionModel(this);
    }
    
    
    /**
     * Returns false without registering the listener when the name matches an existing key,
     * ignoring case. The add event reports the filter's sorted position; for example, adding "b"
     * to {"a","c"} fires INTERVAL_ADDED at index 1.
     */
    public boolean addFilter(BranchFilter f) {
        String name = f.getName();
        if (myFilters.containsKey(name)) {
            return false;
        }
        myFilters.put(name, f);
        f.addPropertyListener(myHandler);
        // The cache must be dropped before indexOf below, so that the reported index includes the
        // new entry.
        invalidateFilterList();
        if (!mySuppressAddEvents) {
            fireListAddEvent(filterList().indexOf(f));
        }
        return true;
    }
    
    
    /**
     * The name lookup ignores case. The method returns false, and fires nothing, when no such
     * filter exists.
     */
    public boolean removeFilter(String name) {
        BranchFilter filter = myFilters.get(name);
        if (filter != null) {
            filter.removePropertyListener(myHandler);
            // The index has to be read before the map removal and invalidation, because afterwards
            // the filter no longer appears in the list.
            int idx = filterList().indexOf(filter);
            myFilters.remove(name);
            invalidateFilterList();
            if (!mySuppressRemoveEvents) {
                fireListRemoveEvent(idx, name);
            }
        }
        return filter != null;
    }
    
    
    /**
     * A single name takes the normal path with its per-item remove event. Several names suppress
     * the individual events and fire one contents-changed event over the remaining list; for
     * example, removing all three of three filters fires 0..-1. An empty array fires nothing.
     */
    public void removeFilters(String... names) {
        if (names.length == 1) {
            removeFilter(names[0]);
            return;
        }
        try {
            mySuppressRemoveEvents = true;
            boolean didRemove = false;
            for (String name : names) {
                // Selection models tied to this one as parent deselect these filters when the
                // changed event below is fired.
                didRemove |= removeFilter(name);
            }
            if (didRemove) {
                fireListChangedEvent(0, getSize() - 1);
            }
        } finally {
            mySuppressRemoveEvents = false;
        }
    }
    
    
    /**
     * The collection is a read-only view backed by the map, so it reflects later changes. Code
     * that modifies the model while iterating must copy it first, as ParentChangeHandler does.
     */
    public Collection<BranchFilter> getFilters() {
        if (myFilters.isEmpty()) {
            return Collections.emptyList();
        } else {
            return Collections.unmodifiableCollection(myFilters.values());
        }
    }
    
    
    /**
     * The lookup ignores case, so getFilter("ABC") returns a filter stored as "abc".
     */
    public BranchFilter getFilter(String name)
        throws BranchFilterNotFoundException {
        if (!hasFilter(name)) {
            throw new BranchFilterNotFoundException(name);
        }
        return myFilters.get(name);
    }
    
    
    public boolean hasFilter(String name) {
        return myFilters.containsKey(name);
    }


    //
    // ListModel methods
    //


    public Object getElementAt(int index) {
        // Indices follow case-insensitive name order. An index out of range throws from the cached
        // list.
        return filterList().get(index);
    }


    /**
     * The size is read from the map, not the cached list, so it stays correct even while the cache
     * is invalidated.
     */
    public int getSize() {
        return myFilters.size();
    }


    public void removeListDataListener(ListDataListener l) {
        myListDataListeners.remove(l);
    }


    public void addListDataListener(ListDataListener l) {
        if (myListDataListeners.contains(l)) {
            /* Can only add a listener ONCE. */
            return;
        }
        myListDataListeners.add(l);
    }


    //
    // Misc. methods
    //


    protected void fireListAddEvent(int index) {
        ListDataEvent event =
            new ListDataEvent(this, ListDataEvent.INTERVAL_ADDED, index, index);
        for (ListDataListener listener : myListDataListeners) {
            listener.intervalAdded(event);
        }
    }


    /**
     * A FilterRemoveListDataEvent carries the removed name, because once the filter is gone its
     * index no longer resolves to it.
     */
    protected void fireListRemoveEvent(int index, String name) {
        ListDataEvent event =
            new FilterRemoveListDataEvent(this, ListDataEvent.INTERVAL_REMOVED,
                                          index, name);
        for (ListDataListener listener : myListDataListeners) {
            listener.intervalRemoved(event);
        }
    }


    protected void fireListChangedEvent(int startIndex, int endIndex) {
        ListDataEvent event =
            new ListDataEvent(this, ListDataEvent.CONTENTS_CHANGED, startIndex,
                              endIndex);
        for (ListDataListener listener : myListDataListeners) {
            listener.contentsChanged(event);
        }
    }


    void invalidateFilterList() {
        myFilterList = null;
    }
    
    
    private class Handler implements VetoableChangeListener {
        
        /**
         * Throwing PropertyVetoException rejects a rename that clashes with another filter.
         * Changes to any other property only fire contents-changed at the filter's index, so views
         * repaint that row.
         */
        public void vetoableChange(PropertyChangeEvent evt) throws PropertyVetoException {
            if (evt.getPropertyName().equals("name")) {
                String oldName = (String)evt.getOldValue();
                String newName = (String)evt.getNewValue();
                
                // Case changes are allowed, other renameings are not when a name already exists.
                if (oldName.equals(newName)) {
                    return;
                }
                
                BranchFilter filter = (BranchFilter)evt.getSource();
                assert (myFilters.containsValue(filter)) : "Not my filter!";
                
                // The lookup ignores case, so a case-only rename such as "abc" to "ABC" still
                // finds the filter. The clash check then passes, because the key maps back to the
                // same filter, and the entry is re-stored under the new spelling.
                boolean isNameChanging = 
                    (myFilters.get(oldName) == filter);
    
                if (isNameChanging) {
                    if (myFilters.containsKey(newName) && myFilters.get(newName) != filter) {
                        throw new PropertyVetoException("Another filter named '" + newName + "' already exists.", evt);
                    }
                    
                    // Getting out-of-sync here ... the filter's name has already changed,
                    // and until we do the "put" below, the old key will be duplicated,
                    // but at least it will contain the new value, and we'll remove it
                    // eventually. This is theoretically harmless anyway since we won't be
                    // doing anything that looks up by name here.
                    int oldIdx = filterList().indexOf(filter);
                    myFilters.remove(oldName);
                    myFilters.put(newName, filter);
                    invalidateFilterList();
                    int newIdx = filterList().indexOf(filter);
                    fireListChangedEvent(oldIdx, newIdx);
                }
            } else {
                BranchFilter filter = (BranchFilter)evt.getSource();
                int index = filterList().indexOf(filter);
                if (index >= 0) {
                    fireListChangedEvent(index, index);
                }
            }
        }
    }
    
    
    /**
     * Names that differ only in case compare as 0, so the TreeMap treats them as one key.
     */
    private static class IgnoringCaseStringComparator implements Comparator<String> {
        public int compare(String o1, String o2) {
            return o1.compareToIgnoreCase(o2);
        }
    }
    
    
    /**
     * At this point, there's little difference between the "selection model" and the parent
     * model. We could remove this class, just use a single model for everything ...
     */
    public static class BranchSearchSelectionModel extends BranchSearchModel {
        
        private BranchSearchModel myParent;
        private ParentChangeHandler myParentChangeHandler = new ParentChangeHandler();
        
        
        /**
         * Instances are built through createSelectionModel. Registering on the parent lets parent
         * removals deselect filters here.
         */
        BranchSearchSelectionModel(BranchSearchModel parent) {
            myParent = parent;
            myParent.addListDataListener(myParentChangeHandler);
        }
        
        
        /**
         * Disabled. Use {@link #selectFilter(String)} on this object instead to add
         * something, which requires a filter with a name for the parent to lookup.
         */
        public boolean addFilter(BranchFilter f) {
            throw new UnsupportedOperationException("Use selectFilter instead.");
        }
        
        
        /**
         * Disabled. Use {@link #deselectFilter(String)} instead.
         */
        public boolean removeFilter(String name) {
            throw new UnsupportedOperationException("Use deselectFilter instead.");
        }
        
        
        /**
         * The parent lookup ignores case, and the parent's own filter object is added, so both
         * models share it and each registers its own Handler on it. Returns false if the parent
         * lacks the name or this model already holds it. The add event feeds
         * MutuallyExclusiveHandler.
         */
        public boolean selectFilter(String name) {
            try {
                BranchFilter bf = myParent.getFilter(name);
                return super.addFilter(bf);
            } catch (BranchFilterNotFoundException e) {
                return false;
            }
        }
        
        
        /**
         * Returns false when the name is not currently selected.
         */
        public boolean deselectFilter(String name) {
            return super.removeFilter(name);
        }
        
        
        public void mutuallyExclusiveWith(BranchSearchSelectionModel other) {
            MutuallyExclusiveHandler.tie(this, other);
        }
        
        
        public static void makeMutuallyExclusive(BranchSearchSelectionModel... models) {
            MutuallyExclusiveHandler.tie(models);
        }
        
        
        public BranchPredicate createIntersectionPredicate() {
            return createPredicate(true);
        }
        
        
        public BranchPredicate createUnionPredicate() {
            return createPredicate(false);
        }
        
        
        /**
         * No filters throws IllegalStateException. One filter returns its own predicate unwrapped.
         * Two or more are combined with AND or OR, in case-insensitive name order.
         */
        private BranchPredicate createPredicate(boolean intersection) {
            Collection<BranchFilter> filters = getFilters();
            int count = filters.size();
            if (count == 0) {
                throw new IllegalStateException("No filters have been selected into the selection model.");
            }
            if (count == 1) {
                return filters.iterator().next().createPredicate();
            }
            
            BranchPredicate[] preds = new BranchPredicate[count];
            int i = 0;
            for (BranchFilter bf : filters) {
                preds[i++] = bf.createPredicate();
            }
            
            return intersection
                    ? BooleanBranchPredicate.and(preds)
                    : BooleanBranchPredicate.or(preds);
        }
        
        
        private class ParentChangeHandler implements ListDataListener {
            
            /**
             * The parent fires this after a bulk import, a multi-removal or a filter change. Each
             * selected name still present in the parent is kept, and the rest are deselected. The
             * copy avoids changing the map while iterating its live view.
             */
            public void contentsChanged(ListDataEvent e) {
                if (e.getSource() == myParent) {
                    for (BranchFilter bf : new ArrayList<BranchFilter>(getFilters())) {
                        if (!myParent.hasFilter(bf.getName())) {
                            deselectFilter(bf.getName());
                        }
                    }
                }
            }
            public void intervalAdded(ListDataEvent e) {}
            
            /**
             * The cast relies on the parent firing removals through fireListRemoveEvent, which
             * builds a FilterRemoveListDataEvent.
             */
            public void intervalRemoved(ListDataEvent e) {
                if (e.getSource() == myParent) {
                    String name = ((FilterRemoveListDataEvent)e).getFilterName();
                    deselectFilter(name);
                }
            }
        }
    }
    
    
    /**
     * One instance is registered as a listener on each tied model; it has no other reference
     * holding it.
     */
    private static class MutuallyExclusiveHandler implements ListDataListener {
        
        private Set<BranchSearchSelectionModel> myModels;
        
        static void tie(BranchSearchSelectionModel... models) {
            new MutuallyExclusiveHandler(models);
        }
        
        
        /**
         * Requires at least two models, all with the same parent and none repeated. Each model is
         * registered as it passes the checks.
         */
        private MutuallyExclusiveHandler(BranchSearchSelectionModel... models) {
            if (models.length < 2) {
                throw new IllegalArgumentException("Not enough models.");
            }
            
            myModels = new HashSet<BranchSearchSelectionModel>();
            myModels.add(models[0]);
            models[0].addListDataListener(this);
            BranchSearchModel parent = models[0].myParent;
            for (int i = 1; i < models.length; i++) {
                if (models[i].myParent != parent) {
                    throw new IllegalArgumentException(
                            "Can only tie selection models based on the same branch search model.");
                }
                if (!myModels.add(models[i])) {
                    throw new IllegalArgumentException("Non-unique model detected.");
                }
                models[i].addListDataListener(this);
            }
        }
        
        
        public void contentsChanged(ListDataEvent e) {}
        public void intervalRemoved(ListDataEvent e) {}
        
        
        /**
         * Reads the filter just added at index0 and deselects that name in every other tied model.
         * Deselection fires intervalRemoved, which this handler ignores, so the change does not
         * cascade.
         */
        public void intervalAdded(ListDataEvent e) {
            assert (myModels.contains(e.getSource()));
            
            BranchFilter filter = (BranchFilter)
                      ((BranchSearchModel)e.getSource()).getElementAt(e.getIndex0());
            String name = filter.getName();
            
            for (BranchSearchSelectionModel model : myModels) {
                if (model == e.getSource()) {
                    continue;
                }
                model.deselectFilter(name);
            }
        }
    }
    
    
    public static class FilterRemoveListDataEvent extends ListDataEvent {
        
        private String myFilterName;
        
        /**
         * Both interval ends are set to the single removed index.
         */
        FilterRemoveListDataEvent(Object source, int type, int index, String filterName) {
            super(source, type, index, index);
            myFilterName = filterName;
        }
        
        public String getFilterName() {
            return myFilterName;
        }        
    }
}
