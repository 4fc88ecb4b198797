/*
 * Presenter for a multi data update screen. It turns the find view's criteria into a selection
 * tree element filter, builds a data model and one table model per element type in a background
 * job, and hands the tables to the modification view. Save, save as, discard, import, export and
 * copy/paste are all bound to view events in the constructor. The search result model is shared
 * between these actions: a completed search sets it, the save paths apply or revert changes on it,
 * and discard clears it. Every outcome is reported through a shared status object that the info
 * view observes.
 */
package com.ericsson.ere.gui.multiupdate.presenter;

import static com.ericsson.ere.gui.multiupdate.MultiDataUpdateFindCriteria.PATH_BASED;
import static com.ericsson.ere.gui.multiupdate.MultiDataUpdateFindCriteria.TAG_BASED;

import com.ericsson.ere.exception.ServiceException;
import com.ericsson.ere.exception.UncheckedInterruptedException;
import com.ericsson.ere.gui.multiupdate.MultiDataUpdateFindCriteria;
import com.ericsson.ere.gui.multiupdate.MultiDataUpdateModelIOHandler;
import com.ericsson.ere.gui.multiupdate.MultiDataUpdateSaveHandler;
import com.ericsson.ere.gui.multiupdate.MultiDataUpdateState;
import com.ericsson.ere.gui.multiupdate.MultiDataUpdateTableModel;
import com.ericsson.ere.gui.multiupdate.Status;
import com.ericsson.ere.gui.multiupdate.Status.SEVERITY;
import com.ericsson.ere.gui.multiupdate.presenter.MultiDataUpdateFindPresenter.MDUFindFilterType;
import com.ericsson.ere.gui.multiupdate.view.MultiDataUpdateFindView;
import com.ericsson.ere.gui.multiupdate.view.MultiDataUpdateInfoView;
import com.ericsson.ere.gui.multiupdate.view.MultiDataUpdateModificationView;
import com.ericsson.ere.gui.multiupdate.view.MultiDataUpdateModificationView.ProgressJob;
import com.ericsson.ere.gui.ratingrules.SelectionTree;
import com.ericsson.ere.gui.ratingrules.SelectionTreeSaveHandler;
import com.ericsson.ere.gui.ratingrules.SelectionTreeSaveHandlerImpl;
import com.ericsson.ere.gui.util.ExceptionUtil;
import com.ericsson.ere.proxy.RatingPeriodProxy;
import com.ericsson.ere.selectiontree.mdu.MDUException;
import com.ericsson.ere.selectiontree.mdu.filter.BooleanSelectionTreeElementFilter;
import com.ericsson.ere.selectiontree.mdu.filter.ConfigurationParameterFilter;
import com.ericsson.ere.selectiontree.mdu.filter.MultiDataUpdateFilterFactory;
import com.ericsson.ere.selectiontree.mdu.filter.SelectionTreeElementFilter;
import com.ericsson.ere.selectiontree.mdu.filter.SelectionTreeElementFilterHelper;
import com.ericsson.ere.selectiontree.mdu.filter.TagBasedElementFilter;
import com.ericsson.ere.selectiontree.mdu.model.ConfigurationParameterPipe;
import com.ericsson.ere.selectiontree.mdu.model.MultiDataUpdateModel;
import com.ericsson.ere.selectiontree.mdu.model.MultiDataUpdateModelImpl;
import com.ericsson.ere.selectiontree.mdu.model.SelectionTreeElementSelector;
import com.ericsson.ere.selectiontree.mdu.model.SelectionTreeElementType;
import com.ericsson.ere.util.BooleanPredicate;

import ericsson.ere.gui.util.GuiUtil;
import ericsson.ere.interfaces.TariffStructureNode;
import ericsson.ere.management.ContextAwareServiceContainer;
import ericsson.ere.management.Service;
import ericsson.ere.progress.ProgressIndicator;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JInternalFrame;

public class MultiDataUpdateModificationPresenter {
	private MultiDataUpdateModificationView myModificationView;
	private MultiDataUpdateFindView myFindView;
	/**
	 * Filters supplied by the service. Each search combines them with the user's search filter, so
	 * elements or parameters the service hides never show up, whatever the criteria.
	 */
	private SelectionTreeElementFilter myElementServiceFilter;
	private ConfigurationParameterFilter myParameterServiceFilter;
	private RatingPeriodProxy myPeriodProxy;
	
	/**
	 * Set only when a search completes without error or cancellation, and reset to null by
	 * discard. The save paths call applyChanges and revertChanges on it.
	 */
	private MultiDataUpdateModel myModel;
	private ContextAwareServiceContainer myServiceContainer;
	/**
	 * Holds the current status message. Observers, such as the info view, are told when it
	 * changes.
	 */
	private MultiDataUpdateState myState = new MultiDataUpdateState();
	
	public MultiDataUpdateModificationPresenter(MultiDataUpdateModificationView modificationView, 
			MultiDataUpdateInfoView infoView, MultiDataUpdateFindView findView, 
			TariffStructureNode initialRoot, RatingPeriodProxy proxy, ContextAwareServiceContainer serviceContainer) {
		myModificationView = modificationView;
		myPeriodProxy = proxy;
		myFindView = findView;
		myServiceContainer = serviceContainer;
		// The service filters are built before any listener is registered, so every search
		// triggered from the views already has them.
		createServiceFilters(serviceContainer.getService());
		
		subscribeToViewEvents(initialRoot);
		// The info view is added as an observer before the default status is set, so it shows the
		// initial status too.
		initStateWithObservers(infoView);
	}

	private void initStateWithObservers(MultiDataUpdateInfoView infoView) {
		myState.addObserver(infoView);
		myState.setDefaultStatus();
	}
	
	private void createServiceFilters(Service service) {
		MultiDataUpdateFilterFactory factory = getMDUFilterFactory(service);
		myElementServiceFilter = factory.createElementFilter();
		myParameterServiceFilter = factory.createParameterFilter();
	}

	/**
	 * Falls back in two different ways. If creating the factory throws, a factory that excludes
	 * everything is used and the result tables stay empty. If the service returns null, a factory
	 * that includes everything is used instead.
	 */
	private MultiDataUpdateFilterFactory getMDUFilterFactory(Service service) {
		MultiDataUpdateFilterFactory factory;
		try {
			factory = service.getMultiDataUpdateFilterFactory();
		} catch (ServiceException ex) {
			// Show no elements at all when the service's filter factory cannot be created.
			ExceptionUtil.handleException(ex, "multidataupdate", 1,
					"Failed to create MDU filter factory from service " + service.getId(),
					false);
			factory = new ExcludeAllMDUFilterFactory();
		}
		if (factory == null) {
			factory = new IncludeAllMDUFilterFactory();
		}
		return factory;		
	}
	
	private void subscribeToViewEvents(TariffStructureNode initialRoot) {
		myModificationView.exportDataToFileEvent().addActionListener(new ExportAction(myModificationView, myState));
		
		myModificationView.importDataFromFileEvent().addActionListener(new ImportAction(myModificationView, myState));
		
		myModificationView.saveDataEvent().addActionListener(new SaveAction());
		
		myModificationView.saveDataAsEvent().addActionListener(new SaveAsAction());
		
		myModificationView.discardDataEvent().addActionListener(new DiscardDataAction());
		
		myModificationView.setCopyPasteListener(new CopyPasteAction(myModificationView, myState));
		
		// The extractor keeps the initial root, and every search starts from that tree.
		myFindView.extractElements().addActionListener(
                new ElementExtractorAction(initialRoot, myFindView, myModificationView));
	}

	/**
	 * Wraps the tree in a save handler tied to the service container. The anonymous wrapper reads
	 * myPeriodProxy each time it is asked, not once at creation. The handler is set to use a
	 * dialog for the difference detection tool.
	 */
	SelectionTreeSaveHandler createSaveHandler(SelectionTree st) {
		SelectionTreeSaveHandlerImpl handler = SelectionTreeSaveHandlerImpl.createForProxy(
				st,
			    myServiceContainer,
				new SelectionTreeSaveHandlerImpl.RatingPeriodProxyWrapper() {									
					@Override
					public RatingPeriodProxy getProxy() {
						return myPeriodProxy;
					}
				});
		handler.useDialogForDifferenceDetectionTool();
		return handler;
	}
	
	/**
	 * Returns null when the view is not a Swing component. Otherwise it returns whatever enclosing
	 * internal frame GuiUtil finds.
	 */
	private JInternalFrame findOwnerFrame() {
		if (myModificationView instanceof Component)
			return GuiUtil.getClosestParentOfClass(
					(Component) myModificationView, JInternalFrame.class);
		else
			return null;
	}	
	
	private final class ElementExtractorAction implements ActionListener {
		private TariffStructureNode myTreeRoot;
		private MultiDataUpdateFindView myFindView;
		private MultiDataUpdateModificationView myModificationView;

		public ElementExtractorAction(TariffStructureNode root, MultiDataUpdateFindView findView, MultiDataUpdateModificationView modificationView) {
			myTreeRoot = root;
			myFindView = findView;
			myModificationView = modificationView;
		}

		public void actionPerformed(ActionEvent e) {
			extractElements(myFindView.getSelectedFilterType());
		}

		/**
		 * A null filter means the search is skipped. In that case the error status has already
		 * been set, or no criterion file was chosen. A null map from buildModels means the search
		 * failed or was cancelled, and the view is left unchanged.
		 */
		private void extractElements(MDUFindFilterType type) {
			FilterAndCriteriaType filterAndCriteriaType = createFilterAndCriteriaType(type);
			SelectionTreeElementFilter searchFilter = filterAndCriteriaType.filter;
			MultiDataUpdateFindCriteria criteriaType = filterAndCriteriaType.criteriaType;
			
			if (searchFilter != null) {
				Map<String, MultiDataUpdateTableModel> modelMap = buildModels(searchFilter, criteriaType);
				if (modelMap != null) {
					assert myModel != null : "Model was not set!";
					myModificationView.updateModel(modelMap);
					// No-hit tips appear only for a real search that found nothing. The
					// NO_ELEMENTS_FILTERS case comes from a criterion file that yielded no
					// filters.
					if (modelMap.isEmpty() && !searchFilter.equals(SelectionTreeElementFilterHelper.NO_ELEMENTS_FILTERS))
						myState.updateStateWithTipsOnNoHits(type);
					else if (type == MDUFindFilterType.BASED_ON_FILE && myFindView.isImportDataFromFileSelected()) {
						File file = myFindView.getCriterionBaseFileIfSelected();
						assert file != null;
						// Data is imported only after the new tables have been handed to the view,
						// and it goes into the tab that is active at that moment.
						myState.setStatus(MultiDataUpdateModelIOHandler.importFromFileToModel(file, modelMap, myModificationView.getActiveTabTitle()));
					} else {
						myState.setResultStatus();					
					}
				}
			}		
		}

		private FilterAndCriteriaType createFilterAndCriteriaType(MDUFindFilterType type) {
			FilterAndCriteriaType ret;
			switch (type) {
			case ALL_BASED_ON_PATH : ret = new FilterAndCriteriaType(SelectionTreeElementFilterHelper.ALL_ELEMENTS_FILTERS, PATH_BASED); break;
			case ALL_BASED_ON_TAG: ret = new FilterAndCriteriaType(SelectionTreeElementFilterHelper.TAG_ELEMENT_FILTER, TAG_BASED); break;
			case BASED_ON_FILE :
				File baseFile = myFindView.getCriterionBaseFileIfSelected();
				// Returns a pair of nulls so extractElements does nothing. No status is set here.
				if (baseFile == null)
					return new FilterAndCriteriaType(null, null);
				else
					ret = createFilterBasedOnFile(baseFile); break;
			default: ret = createFilterFromCriteriaString(type); break;
			}
			return ret;
		}

		/**
		 * With no filters in the file, the result stays NO_ELEMENTS_FILTERS with TAG_BASED.
		 * Otherwise the criteria type comes from the first filter alone, and all filters are ORed
		 * together. For example, a tag filter followed by path filters gives TAG_BASED. A read
		 * error sets an error status and returns a null filter, so no search runs.
		 */
		private FilterAndCriteriaType createFilterBasedOnFile(File file) {
			SelectionTreeElementFilter filter = SelectionTreeElementFilterHelper.NO_ELEMENTS_FILTERS;
			MultiDataUpdateFindCriteria criteriaType = TAG_BASED;
			if (file == null)
				myState.setStatus(new Status("Could not read from file", "File not found.", SEVERITY.ERROR));
			else {
				List<SelectionTreeElementFilter> filters = new ArrayList<SelectionTreeElementFilter>();
				try {
					filters = MultiDataUpdateModelIOHandler.importFiltersFromFile(file);
					if (!filters.isEmpty()) {
						criteriaType = filters.get(0) instanceof TagBasedElementFilter
								? TAG_BASED : PATH_BASED;
						filter = new BooleanSelectionTreeElementFilter(
								BooleanPredicate.Operation.OR, filters, "File filter");
					} 
				} catch (MDUException mdue) {
					myState.setStatus(new Status("Could not read from file", mdue.getMessage(), SEVERITY.ERROR));
					filter = null;
				}
			}
			return new FilterAndCriteriaType(filter, criteriaType);
		}

		/**
		 * Maps SPECIFIC_TAGS to TAG_BASED and SPECIFIC_PATHS to PATH_BASED. A blank string, once
		 * trimmed, selects every tag element or every element. A parse error leaves the filter
		 * null, which makes extractElements skip the search, and sets a status that points to the
		 * user guide.
		 */
		private FilterAndCriteriaType createFilterFromCriteriaString(MDUFindFilterType type) {
			SelectionTreeElementFilter filter = null;

			MultiDataUpdateFindCriteria criteriaType;
			switch (type) {
			case SPECIFIC_TAGS : criteriaType = TAG_BASED; break;
			case SPECIFIC_PATHS: criteriaType = PATH_BASED; break;
			default :  throw new AssertionError("Type not expected here: " + type);
			}
			String criteriaString = myFindView.getCriteriaString().trim();
			
			if (criteriaString.length() > 0) {				
				try {
					filter = criteriaType.createBooleanPredicateFromString(criteriaString);
				} catch (IllegalArgumentException e) {
					myState.setStatus(new Status("Faulty format", e.getMessage() + 
							" Press F1 to access RMA User Guide to see a definition of the path criteria format.", SEVERITY.ERROR));
				}
			} else
				switch (type) {
				case SPECIFIC_TAGS : 
					filter = SelectionTreeElementFilterHelper.TAG_ELEMENT_FILTER;
					break;
				case SPECIFIC_PATHS:
					filter = SelectionTreeElementFilterHelper.ALL_ELEMENTS_FILTERS;
					break;
				default:  throw new AssertionError("Type not expected here: " + type);
				}
			return new FilterAndCriteriaType(filter, criteriaType);
		}

		/**
		 * The builder's fields are read as soon as runInBackground returns. If both model and
		 * tableModels are set, the model becomes myModel and the tables are returned. If an error
		 * was recorded, it is logged and the status cites the log entry number. Otherwise, as
		 * after a cancellation, null is returned and the status is not changed.
		 */
		private Map<String, MultiDataUpdateTableModel> buildModels(
				SelectionTreeElementFilter searchFilter, MultiDataUpdateFindCriteria criteriaType) {
			ModelBuilder builder = new ModelBuilder(searchFilter, criteriaType);
			myModificationView.runInBackground(builder);			
			Map<String, MultiDataUpdateTableModel> ret = null;
			if (builder.model != null && builder.tableModels != null) {
				myModel = builder.model;
				ret = builder.tableModels;
			} else if (builder.error != null) {
				long num = ExceptionUtil.handleException(
						builder.error, "multidataupdate", 1,
						"An error occurred while building models.", false);
				myState.setStatus(new Status("Search failed",  
					String.format("An error occurred while searching for data. Please see log entry %d for details.", num),
					SEVERITY.ERROR));
			}
			return ret;
		}

		/**
		 * Background job whose result fields (model, tableModels, error) are written by run and
		 * read by buildModels. All three stay null when the job is cancelled.
		 */
		private final class ModelBuilder implements ProgressJob {
			private SelectionTreeElementFilter mySearchFilter;
			private MultiDataUpdateFindCriteria myCriteriaType;
			MultiDataUpdateModel model;
			Map<String, MultiDataUpdateTableModel> tableModels;
			Throwable error;
			
			ModelBuilder(SelectionTreeElementFilter searchFilter, MultiDataUpdateFindCriteria criteriaType) {
				mySearchFilter = searchFilter;
				myCriteriaType = criteriaType;
			}

			public void run(ProgressIndicator progress) {
				// Weights 1 and 9 give element discovery a tenth of the progress bar and table
				// building the other nine tenths.
				ProgressIndicator[] pis = progress.splitProgress(new int[] {1, 9});
				try {
					pis[0].setInfo("Discovering selection tree elements...");
					pis[0].progressStart();
					MultiDataUpdateModel mdl = createMainModel(mySearchFilter);				
					pis[0].progressFinished();
					// Thread.interrupted clears the flag as it checks it. The checks between steps
					// make sure a cancelled job publishes neither model nor tables.
					if (!Thread.interrupted()) {
						Map<String, MultiDataUpdateTableModel> tms = createTableModels(mdl, myCriteriaType, pis[1]);
						if (!Thread.interrupted()) {
							this.model = mdl;
							this.tableModels = tms;
						}
					}
				} catch (UncheckedInterruptedException e) {
				// ignore
				} catch (RuntimeException ex) {						
					// A runtime exception that wraps an InterruptedException is also treated as a
					// cancellation. Otherwise the cause is recorded in preference to the wrapper.
					// A RuntimeException wrapping some other exception therefore reports that
					// inner exception.
					Throwable cause = ex.getCause();
					if (!(cause instanceof InterruptedException))
						error = cause != null ? cause : ex;
				} 
			}
			
			public String getText() {
				return "Searching...";
			}

			public String getTitle() {
				return "Multi Data Update";
			}

			public boolean needsProgressControl() {
				return true;
			}
			private MultiDataUpdateModel createMainModel(SelectionTreeElementFilter searchFilter) {
				// The selector applies both the service element filter and the search filter. The
				// parameter pipe applies the service parameter filter together with
				// ALL_PARAMETERS.
				SelectionTreeElementSelector selector = SelectionTreeElementSelector.create(myElementServiceFilter, searchFilter);
				ConfigurationParameterPipe pipe = ConfigurationParameterPipe.create(myParameterServiceFilter, SelectionTreeElementFilterHelper.ALL_PARAMETERS);

				return MultiDataUpdateModelImpl.build(myTreeRoot, selector, pipe);
			}
			
			/**
			 * Builds one table per element type, keyed by type name, so two types with the same
			 * name would leave only the last table. The progress is split evenly across the types,
			 * and each share has two steps: extracting the row filters, then building the table.
			 * If there are no element types, the result is an empty map.
			 */
			private Map<String, MultiDataUpdateTableModel> createTableModels(MultiDataUpdateModel model, 
							MultiDataUpdateFindCriteria criteria,
							ProgressIndicator progress) {
				Map<String, MultiDataUpdateTableModel> models = new HashMap<String, MultiDataUpdateTableModel>();
				Collection<SelectionTreeElementType> ctypes = model.getElementTypes();
				int count = ctypes.size();
				ProgressIndicator[] pis = progress.splitProgress(count);
				int idx = 0;
				for (SelectionTreeElementType type : ctypes) {
					pis[idx].setInfo("Building table for " + type.getTypeName() + "...");
					pis[idx].progressStart(2);
					List<TariffStructureNode> elements = model.getElementsOfType(type);
					// Row filters are derived from this type's elements according to the criteria,
					// tag based or path based.
					List<SelectionTreeElementFilter> rowFilters = criteria.extractUniqueFiltersFromCompound(elements);
					pis[idx].progressIncrement();
					MultiDataUpdateTableModel tableModel = new MultiDataUpdateTableModel(type, model, rowFilters, null);
					models.put(type.getTypeName(), tableModel);
					pis[idx].progressFinished();
					++idx;
				}
				return models;
			}

		}
	}

	/**
	 * Runs doSave inside the progress job, so preparing the model happens in the background too.
	 * The boolean that doSave returns is ignored.
	 */
	private final class SaveAction implements ActionListener {
		public void actionPerformed(ActionEvent e) {			
			myModificationView.runInBackground(
					new ProgressJob() {
						public String getText() {
							return "Saving changes...";
						}
						public String getTitle() {
							return "Save";
						}
						public boolean needsProgressControl() {
							return true;
						}
						public void run(ProgressIndicator progress) {
							doSave(progress);
						}
				});
			}
	}

	/**
	 * Resets the tables, the find filter and the status, and drops the model. A save before the
	 * next search therefore has no model to work on.
	 */
	private final class DiscardDataAction implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			myModificationView.clearResults();
			myFindView.clearFilter();
			myState.setDefaultStatus();
			myModel = null;
		}
	}
	
	
	private final class SaveAsAction implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			// Unlike SaveAction, the model is prepared before the background job starts. If
			// nothing changed or a cell is invalid, no job is started.
			boolean save = prepareModelForSaving();
			if (save)
				myModificationView.runInBackground(
						new ProgressJob() {
							public String getText() {
								return "Saving changes...";
							}
							public String getTitle() {
								return "Save As";
							}
							public boolean needsProgressControl() {
								return true;
							}
							public void run(ProgressIndicator progress) {
								doSaveAs(progress);
							}
					});
		}
		
		/**
		 * Counts as saved if saveAs succeeded or the tree no longer reports changes. Otherwise the
		 * status tells a cancellation apart from a failure by checking the progress indicator.
		 * revertChanges runs after every outcome.
		 */
		private void doSaveAs(ProgressIndicator progress) {
			boolean saveSuccess;
			SelectionTree st = new MultiDataUpdateSaveHandler(
					findOwnerFrame(), myModel);
			saveSuccess = createSaveHandler(st).saveAs(progress);
			boolean wasSaved = saveSuccess || !st.isModified();
			if (wasSaved)
				myState.setStatus(new Status("Save success", "Configuration saved successfully.", SEVERITY.TEXT));
			else
				if (progress.isCanceled())
					myState.setStatus(new Status("Save cancelled", "Save has been canceled.", SEVERITY.TEXT));
				else
					myState.setStatus(new Status("Save error", "Configuration was not saved.", SEVERITY.ERROR));
			myModel.revertChanges();
		}
	}

	/*
	 * Finishes editing, commits the table models and applies the changes to the model.
	 * Returns true only if there were changes and all of them are valid.
	 */
	private boolean prepareModelForSaving() {
		boolean modelNeedsSave = myModificationView.isModified();
		boolean canSave = true;
		if (modelNeedsSave) {
			canSave = myModificationView.finishEditing();
			if (canSave)
				myModificationView.commitTableModels();
		}
		if (!canSave)
			myState.setStatus(new Status("Changes not saved", "One or more cells contain invalid values.", SEVERITY.ERROR));
		boolean success = canSave && modelNeedsSave;
		if (success)
			myModel.applyChanges();
		return success;
	}

	/**
	 * Returns whether the save succeeded. The "modified" listener resyncs the view's table models
	 * whenever the tree's modified property fires. The save counts as successful if it returns
	 * SUCCESS or the tree no longer reports changes. On failure, the applied changes are reverted
	 * and an error status is set. It returns false without saving when prepareModelForSaving
	 * refuses.
	 */
	public boolean doSave(ProgressIndicator progress) {
		boolean saveSuccess=false;
		boolean save = prepareModelForSaving();
		if (save) {
			SelectionTree st = new MultiDataUpdateSaveHandler(
					findOwnerFrame(), myModel);
			st.getPropertyChangeSupport().addPropertyChangeListener("modified", new PropertyChangeListener() {
				public void propertyChange(PropertyChangeEvent evt) {
					myModificationView.synchronizeTableModels();
				}					
			});
			SelectionTreeSaveHandler.SaveResult result = createSaveHandler(st).save(progress);
			saveSuccess = result == SelectionTreeSaveHandler.SaveResult.SUCCESS || !st.isModified();
			if (saveSuccess)
				myState.setStatus(new Status("Save success", "Configuration saved successfully.", SEVERITY.TEXT));
			else {
				myModel.revertChanges();
				myState.setStatus(new Status("Save error", "Configuration could not be saved, see the log for more information.", SEVERITY.ERROR));
			}
		}
		return saveSuccess;
	}
	
	/**
	 * Used when the service returns no factory. It lets every element and every parameter through.
	 */
	private static class IncludeAllMDUFilterFactory implements MultiDataUpdateFilterFactory {
		public SelectionTreeElementFilter createElementFilter() {
			return SelectionTreeElementFilterHelper.ALL_ELEMENTS_FILTERS;
		}

		public ConfigurationParameterFilter createParameterFilter() {
			return SelectionTreeElementFilterHelper.ALL_PARAMETERS;
		}		
	}

	/**
	 * Used when the service's factory cannot be created. It lets no element and no parameter
	 * through.
	 */
	private static class ExcludeAllMDUFilterFactory implements MultiDataUpdateFilterFactory {
		public SelectionTreeElementFilter createElementFilter() {
			return SelectionTreeElementFilterHelper.NO_ELEMENTS_FILTERS;
		}

		public ConfigurationParameterFilter createParameterFilter() {
			return SelectionTreeElementFilterHelper.NO_PARAMETERS_FILTER;
		}		
	}


	/**
	 * Pairs a search filter with its criteria type. A null filter tells extractElements not to
	 * search.
	 */
	private static class FilterAndCriteriaType {
		SelectionTreeElementFilter filter;
		MultiDataUpdateFindCriteria criteriaType;
		
		FilterAndCriteriaType(SelectionTreeElementFilter filter, MultiDataUpdateFindCriteria criteriaType) {
			this.filter = filter;
			this.criteriaType = criteriaType;
		}
	}
	
	/**
	 * If the edit in progress cannot be finished, for example because a cell is invalid, this
	 * reports unsaved changes, so callers do not discard the edit.
	 */
	public boolean viewHasUnsavedChanges() {
		if (myModificationView.finishEditing()) {
			return (myModificationView.isModified());
		} else {
			return true;
		}
	}
}
