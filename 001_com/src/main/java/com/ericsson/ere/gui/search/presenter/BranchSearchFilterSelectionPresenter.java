package com.ericsson.ere.gui.search.presenter;

import com.ericsson.ere.gui.search.view.BranchSearchFilterSelectionView;
import com.ericsson.ere.selectiontree.search.BranchList;
import com.ericsson.ere.selectiontree.search.BranchSearchModel;
import com.ericsson.ere.selectiontree.search.BranchSearchModel.BranchSearchSelectionModel;
import com.ericsson.ere.selectiontree.search.filter.BranchFilter;
import com.ericsson.ere.selectiontree.search.filter.SimulationBasedParameterBranchFilter;
import com.ericsson.ere.selectiontree.search.predicate.BranchPredicate;

import ericsson.ere.management.ContextAwareServiceContainer;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * The presenter of {@link BranchSearchFilterSelectionView}.
 */
public class BranchSearchFilterSelectionPresenter {

   /**
    * The main model owns the filter list; the include and exclude models are selections made from
    * it and are created in createAndSetModels.
    */
   private BranchSearchModel myMainModel;
   private BranchSearchSelectionModel myIncludeModel, myExcludeModel;
   private BranchSearchFilterSelectionView myView;
   private File myStorage;
   private ContextAwareServiceContainer myServiceContainer;
   /**
    * One handler serves both as list listener on the main model and as property listener on every
    * tracked filter, so it can also be removed and re-added by identity.
    */
   private Handler myHandler = new Handler();
   
   /**
    * This class registers to events from the models, to initiate
    * operations (like save to file) triggered by changes in the model.
    */
   private class Handler implements VetoableChangeListener, ListDataListener {

      @Override
      public void vetoableChange(PropertyChangeEvent evt) throws PropertyVetoException {
         // Only a "data" property change triggers a save; no veto is ever raised, and the save
         // happens without a backup.
         if (evt.getPropertyName().equals("data")) {
            saveMainModelWithErrorHandling(false);
         }
      }

      @Override
      public void contentsChanged(ListDataEvent e) {}

      @Override
      public void intervalAdded(ListDataEvent e) {
         // New filters are tracked and saved as soon as they are added to the main model, so every
         // filter in it stays listened to.
         assert(e.getSource() == myMainModel);
         trackFilters(myMainModel, e.getIndex0(), e.getIndex1());
         saveMainModelWithErrorHandling(false);
      }

      @Override
      public void intervalRemoved(ListDataEvent e) {}
      
   }
   
   /**
    * Constructor.
    * 
    * @param view  the view.
    * @param model  the main model.
    * @param storage  the file (if any) to load & save the main model from.
    * @param serviceContainer  the service container which will provide services for dependent
    *       {@link BranchFilter}s in the main model.  This container must be context-enabled.
    * @throws IllegalArgumentException if service container, view or model are {@code null}.
    */
   public BranchSearchFilterSelectionPresenter(BranchSearchFilterSelectionView view, 
      BranchSearchModel model, File storage, ContextAwareServiceContainer serviceContainer) {
      // The storage file alone may be null; with no storage, saving is a no-op and nothing is
      // loaded.
      if (serviceContainer == null || view == null || model == null) {
         throw new IllegalArgumentException("Service, view and model must be non-null.");
      }
      myStorage = storage;
      myServiceContainer = serviceContainer;
      myView = view;
      myMainModel = model;
      // Models must be loaded and wired before view events are subscribed, because the listeners
      // use the include and exclude models.
      createAndSetModels();
      subscribeToViewEvents();
   }
   
   private void subscribeToViewEvents() {
      myView.selectIncludeEvent().addActionListener(new ActionListener() {
         @Override
         public void actionPerformed(ActionEvent e) {
            selectFilters(myView.getSelectedMainFilters(), myIncludeModel);
         }
      });
      myView.selectExcludeEvent().addActionListener(new ActionListener() {
         @Override
         public void actionPerformed(ActionEvent e) {
            selectFilters(myView.getSelectedMainFilters(), myExcludeModel);
         }
      });
      myView.deselectIncludeEvent().addActionListener(new ActionListener() {
         @Override
         public void actionPerformed(ActionEvent e) {
            deselectFilters(myView.getSelectedIncludeFilters(), myIncludeModel);
         }
      });
      myView.deselectExcludeEvent().addActionListener(new ActionListener() {
         @Override
         public void actionPerformed(ActionEvent e) {
            deselectFilters(myView.getSelectedExcludeFilters(), myExcludeModel);
         }
      });
      myView.deleteFiltersEvent().addActionListener(new ActionListener() {
         @Override
         public void actionPerformed(ActionEvent e) {
            deleteSelectedFilters();
         }
      });
      myView.exportFiltersEvent().addActionListener(new ActionListener() {
         @Override
         public void actionPerformed(ActionEvent e) {
            exportSelectedFilters();
         }
      });
      myView.importFiltersEvent().addActionListener(new ActionListener() {
         @Override
         public void actionPerformed(ActionEvent e) {
            importFilters();
         }
      });
   }

   private void createAndSetModels() {
      loadMainModel();
      myIncludeModel = myMainModel.createSelectionModel();
      myExcludeModel = myMainModel.createSelectionModel();
      // Include and exclude are made mutually exclusive on the model, so a filter cannot be
      // selected in both.
      myIncludeModel.mutuallyExclusiveWith(myExcludeModel);
      myView.setMainFilterModel(myMainModel);
      myView.setIncludeFilterModel(myIncludeModel);
      myView.setExcludeFilterModel(myExcludeModel);
      // The handler is added only after loading, so filters read from storage do not each trigger
      // a save while loading.
      myMainModel.addListDataListener(myHandler);
   }

   private void loadMainModel() {
      if (myStorage != null && myStorage.exists()) {
         try {
            myMainModel.importFiltersFromFile(myStorage, null);
         } catch (IOException ex) {
            // A failed load is reported but not fatal: whatever the model read is still
            // initialized and kept.
            myView.handleError(ex, "Failed to load all or some filters from " + myStorage.getPath());
         }
         List<BranchFilter> failedFilters = initializeFilters(myMainModel);
         removeFailedFiltersAndNotify(myMainModel, failedFilters);
      }
      // Runs even without storage, so filters already in the given model are tracked; on an empty
      // model the range is 0 to -1 and the loop does nothing.
      trackFilters(myMainModel, 0, myMainModel.getSize() - 1);
   }
   
   private void removeFailedFiltersAndNotify(BranchSearchModel model, List<BranchFilter> filters) {
      if (!filters.isEmpty()) {
         int count = filters.size();
         // Failed filters are removed by name, then a single message reports the count, e.g. 3
         // gives "Failed to initialize 3 filters".
         model.removeFilters(filterNames(filters.toArray()));
         StringBuilder msg = new StringBuilder("Failed to initialize ");
         msg.append(count);
         appendWithOptionalPluralS(msg, " filter", count);
         msg.append(" (perhaps a service mismatch).");
         myView.handleError(null, msg.toString());
      }
   }
   
   private List<BranchFilter> initializeFilters(BranchSearchModel model) {
      List<BranchFilter> initFailedList = new ArrayList<>();
      for (BranchFilter filter : model.getFilters())
         if (!setServiceOnFilter(filter)) {
            initFailedList.add(filter);
         }
      return initFailedList;
   }
   
   private void trackFilters(BranchSearchModel model, int index0, int index1) {
      for (int i = index0; i <= index1; i++) {
         BranchFilter filter = (BranchFilter)model.getElementAt(i);
         // Removing before adding keeps the handler registered once, even when a filter is tracked
         // again.
         filter.removePropertyListener(myHandler);
         filter.addPropertyListener(myHandler);
      }
   }
   
   private boolean setServiceOnFilter(BranchFilter filter) {
      boolean succeeded = true;	// false if e.g. the service in question can't be found in the container.
      if (filter instanceof SimulationBasedParameterBranchFilter) {
         try {
            ((SimulationBasedParameterBranchFilter)filter).setService(myServiceContainer);
         } catch (IllegalStateException ex) {
            // An IllegalStateException is treated as a broken contract rather than a per-filter
            // failure, since the container is required to be context-enabled.
            throw new AssertionError(ex);
         } catch (IllegalArgumentException ex) {
             // The caller collects and removes any filter for which this call failed.
             succeeded = false;
         }
      }
      return succeeded;
   }

   private void saveMainModel(boolean makeBackup) throws IOException {
      if (myStorage == null)
         return;
      if (makeBackup) {
         // The backup drops only the last extension of the file name, e.g. "a/f.xml" becomes
         // "a/f.bak"; a dot inside a directory name is ignored.
         File backupFile = new File(removeExtension(myStorage.getCanonicalPath()) + ".bak");
         // The old backup is deleted first so that the rename is not blocked by an existing file;
         // the results of both calls are not checked.
         backupFile.delete();
         myStorage.renameTo(backupFile);
      }
      myMainModel.saveToFile(myStorage);
   }
   
   private String removeExtension(String path) {
      int dot = path.lastIndexOf('.');
      int slash = Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\'));
      return dot > slash ? path.substring(0, dot) : path;
   }
   
   void deselectFilters(Object[] filters, BranchSearchSelectionModel model) {
      for (Object filter : filters)
         model.deselectFilter(filterName(filter));
   }

   void selectFilters(Object[] filters, BranchSearchSelectionModel destModel) {
      for (Object filter : filters)
         destModel.selectFilter(filterName(filter));
   }

   void deleteSelectedFilters() {
      Object[] filters = myView.getSelectedMainFilters();
      if (filters.length == 0 || !myView.askYesNoQuestion(
         "Filter deletion cannot be undone. Do you want to continue?"))
         return;
      myMainModel.removeFilters(filterNames(filters));
      // Deletion cannot be undone, so this is the only save that keeps a backup of the previous
      // file.
      saveMainModelWithErrorHandling(true);
   }
   
   void saveMainModelWithErrorHandling(boolean makeBackup) {
      try {
         saveMainModel(makeBackup);
      } catch (IOException ex) {
         myView.handleError(ex, "Failed to save filters to " + myStorage.getPath());
      }
   }
   
   void exportSelectedFilters() {
      Object[] filters = myView.getSelectedMainFilters();
      if (filters.length == 0)
         return;
      exportFilters(filters);
   }
   
   private void exportFilters(Object[] filters) {
      File file = myView.getExportFile();
      if (file == null)
         return;
      if (file.exists()) {
         boolean overwrite = myView.askYesNoQuestion("File " + file.getPath() +
            " exists. Do you want to overwrite it?");
         if (!overwrite) {
            // Declining to overwrite asks for another file by recursion; cancelling the file
            // choice ends it.
            exportFilters(filters);	// Let user select a new file name.
            return;
         }
      }
      List<String> filterNames = new ArrayList<>(filters.length);
      for (Object filter : filters)
         filterNames.add(filterName(filter));
      try {
         myMainModel.exportFiltersToFile(file, filterNames);
         myView.showInformation(createExportMessage(file, filters.length));
      } catch (IOException ex) {
         myView.handleError(ex, "Failed to export filters to " + file.getPath());
      }
   }
   
   void importFilters() {
      File file = myView.getImportFile();
      if (file == null)
         return;
      boolean imported = false;
      List<BranchFilter> conflicts = new ArrayList<>();
      try {
         // The handler is detached so that building the import in a copy and moving it into the
         // main model does not save once per filter; the finally block reattaches it.
         myMainModel.removeListDataListener(myHandler);
         BranchSearchModel copy = copyOf(myMainModel);
         int before = copy.getSize();
         copy.importFiltersFromFile(file, conflicts);
         // Counts only filters added without a name conflict; conflicting filters are put in the
         // conflicts list and counted separately.
         int filterCount = copy.getSize() - before;
         int conflictCount = conflicts.size();
         if (conflictCount > 0) {
            renameConflictingFiltersAndAddToModel(copy, conflicts);
         }
         // Removing every name already in the main model leaves only the new filters in the copy,
         // so the main filters are neither initialized again nor moved twice.
         for (BranchFilter mainFilter : myMainModel.getFilters())
            copy.removeFilter(mainFilter.getName());
         // Since (above) the filters which are common to both models are first removed from
         // the working copy, its current content reflects the set of all filters that
         // have been added.  Initialize these here, collect any that fail (e.g.
         // if the service needed by a filter is not available), remove them and signal why.
         int totalCount = filterCount + conflictCount;
         if (totalCount > 0) {
            List<BranchFilter> failedFilters = initializeFilters(copy);
            removeFailedFiltersAndNotify(copy, failedFilters);
            int totalFailCount = failedFilters.size();
            // The remaining failures are split into conflicts and plain filters, e.g. 5 new and 2
            // renamed with 3 failures of which 1 renamed gives 3 new and 1 renamed.
            failedFilters.retainAll(conflicts);
            int conflictFailCount = failedFilters.size();
            int filterFailCount = totalFailCount - conflictFailCount;
            filterCount -= filterFailCount;
            conflictCount -= conflictFailCount;
         }
         totalCount = filterCount + conflictCount;
         if (totalCount > 0) {
            imported = true;
            trackFilters(copy, 0, copy.getSize() - 1);
            // Moving the filters empties the copy; the main model only changes when at least one
            // filter survived initialization.
            transferFilters(copy, myMainModel, true);
            myView.showInformation(createImportMessage(filterCount, conflictCount));
         }
      } catch (IOException ex) {
         myView.handleError(ex, "Failed to import filters from " + file.getPath());
      } finally {
         myMainModel.addListDataListener(myHandler);
         // Saved only after the listener is back and only when something was imported; an
         // IOException during reading leaves the main model unchanged.
         if (imported)
            saveMainModelWithErrorHandling(false);
      }
   }
   
   private String filterName(Object filter) {
      return ((BranchFilter)filter).getName();
   }
   
   private String[] filterNames(Object[] filters) {
      String[] names = new String[filters.length];
      for (int i = 0; i < filters.length; i++)
         names[i] = ((BranchFilter)filters[i]).getName();
      return names;
   }
   
   private BranchSearchModel copyOf(BranchSearchModel model) {
      BranchSearchModel copy = new BranchSearchModel();
      transferFilters(model, copy, false);
      return copy;
   }
   
   private void transferFilters(BranchSearchModel source, BranchSearchModel dest, boolean move) {
      List<BranchFilter> filters = new ArrayList<>(source.getFilters());
      for (BranchFilter filter : filters) {
         dest.addFilter(filter);
         if (move)
            source.removeFilter(filter.getName());
      }
   }

   /**
    * Filters the input according to current settings.  This is achieved by applying the filters selected in the
    * include and exclude filter models.
    * 
    * @param input  the list to be filtered.
    * @param includeZeroScoreBranches  indicates whether branches with a zero score are considered during filtering.
    * @return  the filtered input.
    */
   public BranchList filterBranches(BranchList input, boolean includeZeroScoreBranches) {
      // Create predicates if there are any filters selected, checking this separately for
      // the include and exclude models.
      BranchPredicate includePredicate = myIncludeModel.getSize() > 0 ? createPredicate(myIncludeModel) : null;
      // An empty selection model gives a null predicate, which skips that stage rather than
      // matching nothing.
      BranchPredicate excludePredicate = myExcludeModel.getSize() > 0 ? createPredicate(myExcludeModel) : null;
      return filterBranches(input, includeZeroScoreBranches, includePredicate, excludePredicate);
   }
   
   /**
    * Filters the input by applying the given include and exclude predicates to it, in that order.
    * 
    * @param input  the list to be filtered.
    * @param includeZeroScoreBranches  indicates whether branches with a zero score are included or excluded
    *       when filtering.
    * @param includePredicate  the predicate used to include branches.
    * @param excludePredicate  the predicate used to exclude branches.
    * @return  the filtered input.
    */
   public static BranchList filterBranches(BranchList input, boolean includeZeroScoreBranches, 
      BranchPredicate includePredicate, BranchPredicate excludePredicate) {
      BranchList ret = input;
      // Apply include filter first, but note that the behavior with respect to zero score branches can be altered.
      if (includePredicate != null) {
         // If true, zero score branches take part in the include filtering.
         ret = includeZeroScoreBranches ? ret.considerZeroScoreBranchesInFiltering() : ret;
         ret = ret.includeBy(includePredicate);
      }
      if (excludePredicate != null)
         ret = ret.excludeBy(excludePredicate);
      return ret;
   }
   
   private String createExportMessage(File file, int filterCount) {
      StringBuilder b = new StringBuilder();
      b.append("Successfully exported ");
      b.append(filterCount);
      appendWithOptionalPluralS(b, " filter", filterCount);
      b.append(" to ");
      b.append(file.getPath());
      b.append(".");
      return b.toString();
   }
   
   private String createImportMessage(int filterCount, int conflictCount) {
      int totalCount = filterCount + conflictCount;
      StringBuilder b = new StringBuilder();
      b.append("Successfully imported ");
      b.append(totalCount);
      appendWithOptionalPluralS(b, " filter", totalCount);
      if (conflictCount > 0) {
         b.append(", of which ");
         b.append(conflictCount).append(" ");
         appendWasWere(b, conflictCount);
         b.append(" renamed due to name conflicts");
      }
      b.append(".");
      return b.toString();
   }
   
   private void appendWithOptionalPluralS(StringBuilder b, String s, int count) {
      b.append(s);
      // Only counts above 1 get the plural, so 0 reads "0 filter".
      if (count > 1)
         b.append("s");
   }
   
   private void appendWasWere(StringBuilder b, int count) {
      b.append(count > 1 ? "were" : "was");
   }
   
   private void renameConflictingFiltersAndAddToModel(BranchSearchModel model, List<BranchFilter> conflicts) 
      throws IOException {
      // Rename each conflicting filter with a numbered suffix until the model accepts it.
      for (BranchFilter filter : conflicts) {
         String name = filter.getName();
         // Suffixes start at " (2)" and go up until the model accepts the name; after 1000 the
         // whole import fails with an IOException.
         int num = 2;
         while (true) {
            if (num > 1000)
               throw new IOException("Failed to resolve conflict for filter " + name);
               String newname = name + " (" + num + ")";
               // The filter is renamed in place, so a failed attempt leaves it holding the last
               // tried name.
               filter.setName(newname);
               if (model.addFilter(filter))
                  break;
               num++;
         }
      }
   }

   private BranchPredicate createPredicate(BranchSearchSelectionModel model) {
      return model.createIntersectionPredicate();
   }
   
}
