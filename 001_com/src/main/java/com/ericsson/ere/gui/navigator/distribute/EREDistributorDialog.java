/*
 * Builds one wizard page for spreading a task over many EREs, in either an ANALYZE mode, where the
 * user picks EREs, or a PERFORM mode, where the picked tasks run and their results are shown. The
 * task class is given as a Class and handled only by reflection: a static-style flag method
 * decides whether the source's own ERE is listed, a constructor makes one task per ERE, and a
 * description method feeds the page text. The selection list and the revisit flag are static, so
 * the ANALYZE panel fills the selection and a separate PERFORM panel later reads it.
 * initComponents lays out the page, and in PERFORM mode it needs myTasks, which
 * performSelectedTasks fills first.
 */
package com.ericsson.ere.gui.navigator.distribute;

import com.ericsson.ere.gui.util.ExceptionUtil;
import com.ericsson.ere.gui.wizard.panels.DefaultWizardPanel;
import com.ericsson.ere.proxy.AbstractEreProxy;
import com.ericsson.ere.proxy.EreProxy;
import com.ericsson.ere.proxy.EreProxyManager;
import com.ericsson.ere.proxy.RatingPeriodProxy;
import com.ericsson.ere.proxy.ServiceProxy;

import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.util.DialogFactory;
import ericsson.ere.gui.util.ProgressDialog;
import ericsson.ere.gui.util.SwingWorker;
import ericsson.ere.progress.ProgressIndicator;

import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import org.w3c.dom.Element;

/**
 * The wizard panel for the ERE distributor dialog.
 * The task class has to be provided as its input; depending on the mode the panel
 * lets the user select the EREs to analyze or shows the results of the performed task.
 */
@SuppressWarnings("serial")
public class EREDistributorDialog extends DefaultWizardPanel {

	/**
	 * ANALYZE builds the page in the constructor, while PERFORM builds it each time panelIsVisible
	 * runs.
	 */
	public enum DistributionMode {ANALYZE, PERFORM}

	private DistributionMode myMode;
	private Class<?> myTask;
	private AbstractEreProxy mySource;
	private Element mySourceStructure;
	/**
	 * Null when the associated ERE is not shown or, in PERFORM mode, when no performed task
	 * belongs to it.
	 */
	private EREDistributionItem myAssociatedEREItem; //The item for the associated ERE
	private List<EREDistributionItem> myOtherEREs; //The list for the other EREs
	/**
	 * Set only by performSelectedTasks, and read by initComponents in PERFORM mode.
	 */
	private List<AbstractEREDistributeTask> myTasks; //The tasks that have been performed
	/**
	 * Static, so every instance of this panel shares one selection; the ANALYZE constructor clears
	 * it and the PERFORM panel runs what is left in it.
	 */
	private static List<EREDistributionItem> mySelectedEres = new ArrayList<EREDistributionItem>();
	/**
	 * Set by the PERFORM panel when shown, so that going back to the ANALYZE panel offers to
	 * re-analyze the selection.
	 */
	private static boolean isAnalyzePanelRevisited;

	private DistributionWizardOptions myWizardOptions;
	/**
	 * Read from the task class, and decides whether the source's own ERE gets a separate section.
	 */
	private boolean performOnAssociatedERE;

	/**
	 * Constructor. 
	 * Creates the dialog panel.
	 * 
	 * @param source The rating period or service the task is performed on.
	 * @param sourceStructure The Element describing the source.
	 * @param task The task that is distributed.
	 * @param mode Either analyze or perform the requested task.
	 */
	public EREDistributorDialog(AbstractEreProxy source, Element sourceStructure,
			Class<?> task, DistributionMode mode, DistributionWizardOptions wizardOptions) {
		mySource = source;
		mySourceStructure = sourceStructure;
		myTask = task;
		myMode = mode;
		myWizardOptions = wizardOptions;

		// Only the ANALYZE panel builds its page and resets the shared state here; a PERFORM panel
		// waits until it is shown, because its tasks do not exist yet.
		if (mode == DistributionMode.ANALYZE) {
			try {
				// Any reflection failure or failure while building the page lands in the catch
				// below and is reported, leaving the page empty.
				performOnAssociatedERE = (Boolean) task.getMethod("performOnAssociatedERE", (Class<?>[]) null).invoke(this, (Object[]) null);
				isAnalyzePanelRevisited = false;
				mySelectedEres.clear();
				initComponents(mySource.getEreProxy(), performOnAssociatedERE);
			} catch (Exception e) {
				ExceptionUtil.handleException(e, "distribution", 2,
						"There was an error opening the RMA distribution dialog!", true);
			}
		}
	}

	/**
	 * Builds the panel.
	 * 
	 * @param associatedERE The ERE that the source is associated with.
	 * @param showAssociatedERE If true the associated ERE is added to the panel.
	 */
	private void initComponents(EreProxy associatedERE, boolean showAssociatedERE) throws Exception {
		// Clears earlier content because PERFORM mode rebuilds the page each time it becomes
		// visible.
		removeAll();

		Vector<EreProxy> ereProxies = EreProxyManager.getInstance().getRemoteEreList();
		Vector<EreProxy> ereList = new Vector<EreProxy>(ereProxies.size() + 1);

		ereList.addAll(ereProxies);
		// The internal ERE is put at index 0, so it heads the list ahead of the remote ones; the
		// capacity of size + 1 leaves room for it.
		ereList.add(0, EreProxyManager.getInstance().getInternalEreProxy());

		//Add a panel for the associateERElabel.
		JPanel associatedERELabel = new JPanel(new GridBagLayout());

		associatedERELabel.add(new JLabel("Associated ERE:"),
				new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
						GridBagConstraints.WEST, GridBagConstraints.NONE,
						new Insets(2, 5, 2, 0), 0, 0));

		associatedERELabel.setBackground(new Color(210, 226, 240));

		//Add the panel for the associated ERE.
		JPanel associatedEREPanel = new JPanel(new GridBagLayout());

		associatedEREPanel.setBackground(new Color(248, 248, 248));

		if (showAssociatedERE && (associatedERE != null)) {

			//Create a new item for the associated ERE when analyzing, or find the performed task for it
			if (myMode == DistributionMode.ANALYZE) {
				// The associated ERE gets its own item and is selected at once, so it always
				// enters the shared selection.
				myAssociatedEREItem = new EREDistributionItem(associatedERE, getNewTask(associatedERE), new Color(248, 248, 248), myMode, this);
				//Always select the associated ere
				myAssociatedEREItem.select(new ProgressDialog("Selecting associated ERE", "").getProgressIndicator());
			} else if (myMode == DistributionMode.PERFORM) {
				for (Iterator<AbstractEREDistributeTask> iter = myTasks.iterator(); iter.hasNext(); ) {
					AbstractEREDistributeTask task = iter.next();
					// Reset on each pass, so if no performed task belongs to the associated ERE
					// the field stays null and only the label is shown.
					myAssociatedEREItem = null;

					// Compared by identity, so the match needs the same proxy instance that the
					// task was created with.
					if (task.getEREProxy() == associatedERE) {
						myAssociatedEREItem = new EREDistributionItem(associatedERE, task, new Color(248, 248, 248), myMode, this);
						break;
					}
				}
			}

			associatedEREPanel.add(associatedERELabel,
					new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0,
							GridBagConstraints.CENTER, GridBagConstraints.BOTH,
							new Insets(0, 0, 5, 0), 0, 0));
			if (myAssociatedEREItem != null) {
				associatedEREPanel.add(myAssociatedEREItem,
						new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0,
								GridBagConstraints.CENTER, GridBagConstraints.BOTH,
								new Insets(0, 0, 0, 1), 0, 0));
			}
		} else {
			// Hidden rather than left out, so the grid row stays but takes no space.
			associatedEREPanel.setVisible(false);
		}

		//Add a panel for the ERE panel.
		JPanel otherEresPanel = new JPanel(new GridBagLayout());

		otherEresPanel.setBackground(new Color(248, 248, 248));

		//Add the Select All, Deselct All, Expand All and Collapse All buttons.
		JPanel selectAllEresPanel = new JPanel(new GridBagLayout());
		// A null background lets the label panel's colour show through behind the buttons.
		selectAllEresPanel.setBackground(null);

		JLabel selectAllNameLabel = new JLabel("Select All");
		selectAllNameLabel.setIcon(RmaDefs.getImageIcon("MultiSelect16.gif"));
		selectAllNameLabel.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				final ProgressDialog progressDialog = new ProgressDialog("ERE Distribution Dialog", "Selecting all EREs");
				new SwingWorker() {
					public Object construct() {
						// The 100 progress units are split evenly, e.g. 4 EREs get a quarter each,
						// and progress[i] goes to the i-th item.
						ProgressIndicator[] progress = progressDialog.getProgressIndicator(100).splitProgress(myOtherEREs.size());

						for (int i = 0; i < myOtherEREs.size(); i++) {
							myOtherEREs.get(i).select(progress[i]);
						}
						return null;
					}

					public void finished() {
						progressDialog.dispose();
					}
				}.start();
				progressDialog.setVisible(true);
			}
		});

		JLabel deselectAllNameLabel = new JLabel("Deselect All");
		deselectAllNameLabel.setIcon(RmaDefs.getImageIcon("MultiDeSelect16.gif"));
		deselectAllNameLabel.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				// Walks the panel's children instead of myOtherEREs, and the instanceof test skips
				// the heading and filler panels placed beside the items.
				Component[] components = otherEresPanel.getComponents();
				for (Component c : components) {
					if (c instanceof EREDistributionItem) {
						EREDistributionItem ere = (EREDistributionItem) c;
						if (ere.isSelected()) {
							ere.deselect();
						}
					}
				}
			}
		});

		JLabel expandAllLabel = new JLabel("Expand All");
		expandAllLabel.setIcon(RmaDefs.getImageIcon("expand16.gif"));
		expandAllLabel.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				for (EREDistributionItem ere : myOtherEREs) {
					ere.showInfo();
				}
			}
		});

		JLabel collapseAllLabel = new JLabel("Collapse All");
		collapseAllLabel.setIcon(RmaDefs.getImageIcon("collapse16.gif"));
		collapseAllLabel.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				for (EREDistributionItem ere : myOtherEREs) {
					ere.hideInfo();
				}
			}
		});

		// Select All and Deselect All appear only while choosing; Expand and Collapse appear in
		// both modes.
		if (myMode == DistributionMode.ANALYZE) {
			selectAllEresPanel.add(selectAllNameLabel,
					new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
							GridBagConstraints.CENTER, GridBagConstraints.NONE,
							new Insets(0, 0, 0, 0), 0, 0));

			selectAllEresPanel.add(deselectAllNameLabel,
					new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0,
							GridBagConstraints.CENTER, GridBagConstraints.NONE,
							new Insets(0, 5, 0, 20), 0, 0));
		}

		selectAllEresPanel.add(expandAllLabel,
				new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0,
						GridBagConstraints.CENTER, GridBagConstraints.NONE,
						new Insets(0, 0, 0, 0), 0, 0));

		selectAllEresPanel.add(collapseAllLabel,
				new GridBagConstraints(3, 0, 1, 1, 1.0, 0.0,
						GridBagConstraints.WEST, GridBagConstraints.NONE,
						new Insets(0, 5, 0, 0), 0, 0));

		JPanel otherEresLabelPanel = new JPanel(new GridBagLayout());

		otherEresLabelPanel.setBackground(new Color(210, 226, 240));

		JLabel otherEresLabel = new JLabel("Other EREs:");
		// With no associated section, the list holds every ERE, so "Other" is dropped from the
		// heading.
		if (!showAssociatedERE) {
			otherEresLabel.setText("EREs:");
		}

		otherEresLabelPanel.add(otherEresLabel,
				new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
						GridBagConstraints.WEST, GridBagConstraints.NONE,
						new Insets(2, 5, 2, 0), 0, 0));

		otherEresLabelPanel.add(new JLabel("  ( "),
				new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0,
						GridBagConstraints.WEST, GridBagConstraints.NONE,
						new Insets(2, 0, 2, 0), 0, 0));

		otherEresLabelPanel.add(selectAllEresPanel,
				new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0,
						GridBagConstraints.WEST, GridBagConstraints.BOTH,
						new Insets(2, 0, 2, 0), 0, 0));

		otherEresLabelPanel.add(new JLabel(" )"),
				new GridBagConstraints(3, 0, 1, 1, 1.0, 0.0,
						GridBagConstraints.WEST, GridBagConstraints.NONE,
						new Insets(2, 0, 2, 0), 0, 0));

		//Add the other ere label.
		otherEresPanel.add(otherEresLabelPanel,
				new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0,
						GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
						new Insets(0, 0, 5, 0), 0, 0));

		myOtherEREs = new ArrayList<EREDistributionItem>();
		// Declared outside the loops because after either loop it equals the list size, which puts
		// the filler panel on the row below the last item.
		int i = 0;

		if (myMode == DistributionMode.ANALYZE) {

			//Add an item for every ERE other than the associated one.
			for (; i < ereList.size(); i++) {
				EreProxy ere = ereList.get(i);

				// Rows of skipped EREs stay empty; GridBagLayout gives an empty row no height, so
				// no gap shows.
				if (ere != associatedERE) {
					// The heading panel is already the first child, so the first item sees a count
					// of 1 and gets the lighter grey, the second sees 2 and gets the blue tint,
					// and so on.
					boolean even = otherEresPanel.getComponentCount() % 2 == 0;

					EREDistributionItem ereItem = new EREDistributionItem(ere, getNewTask(ere), 
							even ? new Color(232, 240, 247) : new Color(248, 248, 248), myMode, this);

					ereItem.setName("EREDistributorDialog.JPanel.ereItem");
					otherEresPanel.add(ereItem,
							new GridBagConstraints(0, i + 1, 4, 1, 1.0, 0.0,
									GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
									new Insets(0, 2, 4, 2), 0, 0));

					myOtherEREs.add(ereItem);
				}
			}
		} else if (myMode == DistributionMode.PERFORM) {

			for (; i < myTasks.size(); i++) {
				AbstractEREDistributeTask task = myTasks.get(i);

				//Add a panel only if it's not the associated ERE.
				if ((myAssociatedEREItem == null) || (task != myAssociatedEREItem.getTask())) {
					boolean even = otherEresPanel.getComponentCount() % 2 == 0;

					EREDistributionItem ereItem = new EREDistributionItem(task.getEREProxy(), task, 
							even ? new Color(232, 240, 247) : new Color(248, 248, 248), myMode, this);

					ereItem.setName("EREDistributorDialog.JPanel.ereItem");
					otherEresPanel.add(ereItem,
							new GridBagConstraints(0, i + 1, 4, 1, 1.0, 0.0,
									GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
									new Insets(0, 2, 4, 2), 0, 0));

					myOtherEREs.add(ereItem);
				}
			}
		}

		JPanel emptyPanel = new JPanel();
		emptyPanel.setBackground(new Color(248, 248, 248));

		// Weight 1.0 makes this filler take all the spare height, which keeps the items packed at
		// the top.
		otherEresPanel.add(emptyPanel,
				new GridBagConstraints(0, i + 1, 4, 1, 1.0, 1.0,
						GridBagConstraints.CENTER, GridBagConstraints.BOTH,
						new Insets(0, 0, 0, 0), 0, 0));

		//Add the two subpanels to the ERE panel.
		JPanel erePanel = new JPanel(new GridBagLayout());

		erePanel.setBackground(new Color(248, 248, 248));

		erePanel.add(associatedEREPanel,
				new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0,
						GridBagConstraints.CENTER, GridBagConstraints.BOTH,
						new Insets(0, 0, 20, 0), 0, 0));

		erePanel.add(otherEresPanel,
				new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0,
						GridBagConstraints.CENTER, GridBagConstraints.BOTH,
						new Insets(0, 0, 0, 0), 0, 0));

		//Add the ERE panel to a scroll pane.
		JScrollPane eREsScroll = new JScrollPane(erePanel);

		eREsScroll.getVerticalScrollBar().setUnitIncrement(10);
		eREsScroll.setBorder(BorderFactory.createEtchedBorder());

		//Add the scroll pane to the dialog.
		setLayout(new GridBagLayout());

		// The layout is set again on each rebuild, since removeAll leaves the old layout manager
		// in place.
		add(eREsScroll,
				new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
						GridBagConstraints.CENTER, GridBagConstraints.BOTH,
						new Insets(12, 12, 12, 12), 0, 0));
	}

	/**
	 * Gets a new distribution task.
	 * 
	 * @param proxy The ERE the task is performed at.
	 * @return The requested task, or null if it could not be created.
	 */
	private AbstractEREDistributeTask getNewTask(EreProxy proxy) {
		// Stays null when the task class lacks a constructor taking (EreProxy, AbstractEreProxy,
		// Element) or that constructor throws, so callers may build items with a null task.
		AbstractEREDistributeTask task = null;

		try {
			Class<?>[] parameterClasses = new Class[] {EreProxy.class, AbstractEreProxy.class, Element.class};
			Object[] parameters = new Object[] {proxy, mySource, mySourceStructure};

			task = (AbstractEREDistributeTask)myTask.getConstructor(parameterClasses).newInstance(parameters);
		} 
		catch (Exception e) {
			//Keep the initial task.
		}

		return task;
	}

	/** Gets a description of the current task.
	 * 
	 * @return Description of the current task.
	 */
	private String getTaskDescription() {
		String description = "You have chosen ";
		String type = "";
		String name = "";

		// Other source types leave the type and name empty in the sentence.
		if (mySource instanceof RatingPeriodProxy) {
			type = "Rating Period";
			name = ((RatingPeriodProxy)mySource).getName();
		} else if (mySource instanceof ServiceProxy) {
			type = "Service";
			name = ((ServiceProxy)mySource).getName();
		}

		try {
			// If getDescription is missing or fails, the task wording is left out and the sentence
			// goes on with the source part.
			Method method = myTask.getMethod("getDescription", (Class<?>[]) null);

			description += " to " +(String)method.invoke(this, (Object[]) null); 
		} catch (Exception e) {
		}

		description += " the " + type + " \'" + name + "\'.";
		return description;
	}

	/** Performs the tasks at the selected EREs.
	 */
	private void performSelectedTasks() {
		final ProgressDialog progressDialog = new ProgressDialog("ERE Distributor", "Performing the task");
		new SwingWorker() {
			public Object construct() {
				// Each selected ERE gets an equal share of the 100 progress units, and the worker
				// runs them one at a time in list order.
				ProgressIndicator[] progress = progressDialog.getProgressIndicator(100).splitProgress(mySelectedEres.size());

				for (int i = 0; i < mySelectedEres.size(); i++) {
					EREDistributionItem ere = mySelectedEres.get(i);

					progress[i].progressStart();
					progress[i].setInfo("Performing task on " + ere);
					ere.performTask(progress[i]);
					progress[i].progressFinished();
				}

				return null;
			}

			public void finished() {
				progressDialog.dispose();
			}
		}.start();

		progressDialog.setVisible(true);
		// The performed tasks are read from the shared selection in the same order, and
		// initComponents later lists them from this list.
		myTasks = new ArrayList<AbstractEREDistributeTask>();

		//Record the tasks that were performed.
		for (EREDistributionItem i : mySelectedEres) {
			myTasks.add(i.getTask());
		}
	}

	public String getPanelIdentifier() {
		// The mode is part of the identifier, so the ANALYZE and PERFORM panels of one wizard get
		// different identifiers.
		return ("EREDistributionDialog " + myMode);
	}

	public boolean hasNeededData() {
		if (myMode == DistributionMode.ANALYZE) {
			// Moving on from ANALYZE needs at least one selected ERE; a PERFORM panel never
			// reports needed data.
			return (mySelectedEres.size() > 0);
		}

		return false;
	}

	public void wizardCanceled() {
	}

	public void panelIsVisible() {
		if (myMode == DistributionMode.ANALYZE) {

			myWizardOptions.wizardState.setStandardMode();
			// The question is asked only after a PERFORM panel has been shown and a selection is
			// still present; answering no keeps the flag set, so the question comes back on the
			// next visit.
			if ( (mySelectedEres.size() > 0) && (isAnalyzePanelRevisited) &&
				 (DialogFactory.getQuestionDialog(this, "Analyzation results may have changed.", 
						"Would you like to refresh the refresh the selected eres?") )) {
				isAnalyzePanelRevisited = false;
				final ProgressDialog progressDialog = new ProgressDialog("ERE Distributor", "Analyzing the selected tasks");
				new SwingWorker() {
					public Object construct() {
						ProgressIndicator[] progress = progressDialog.getProgressIndicator(100).splitProgress(mySelectedEres.size());

						// Iterating a copy keeps the indices steady if analysis adds to or removes
						// from the shared selection; the progress array was sized from the same
						// count.
						List<EREDistributionItem> selectedEresClone = new ArrayList<EREDistributionItem>();
						selectedEresClone.addAll(mySelectedEres);
						for (int i = 0; i < selectedEresClone.size(); i++) {
							EREDistributionItem ere = selectedEresClone.get(i);

							progress[i].progressStart();
							progress[i].setInfo("Analyzing task at " + ere);
							ere.analyzeTask(progress[i]);
							progress[i].progressFinished();
						}

						return null;
					}

					public void finished() {
						// Observers are notified after analysis, since results and selection may
						// have changed.
						triggerObservers();
						progressDialog.dispose();
					}
				}.start();

				progressDialog.setVisible(true);
				this.validate();
			}
		} else if (myMode == DistributionMode.PERFORM) {
			// Marks the ANALYZE panel for a refresh prompt if the user steps back.
			isAnalyzePanelRevisited = true;
			EreProxy associatedERE = mySource.getEreProxy();

			try {
				// Must run before initComponents, which walks the myTasks list that this call
				// builds.
				performSelectedTasks();
				performOnAssociatedERE = (Boolean) myTask.getMethod("performOnAssociatedERE", (Class<?>[]) null).invoke(this, (Object[]) null);
				
				initComponents(associatedERE, performOnAssociatedERE);
				this.validate();
			} catch (Exception e) {
				ExceptionUtil.handleException(e, "distribution", 2,
						"There was an error opening the RMA distribution dialog!", true);
			}
			// Finish mode is set even when performing or rebuilding failed.
			myWizardOptions.wizardState.setFinishMode();
		}
	}

	public String getPanelDescription() {
		String description = getTaskDescription();

		if (myMode == DistributionMode.ANALYZE) {
			return (description + "\nPlease select the EREs on which the desired operation will be executed:");
		}

		return (description + "\nThe results of the operation can be viewed below:");
	}

	public void addSelectedERE(EREDistributionItem ere) {
		// Duplicates are ignored, so selecting an item twice keeps one entry; observers are
		// notified either way.
		if (!mySelectedEres.contains(ere)) {
			mySelectedEres.add(ere);
		}
		triggerObservers();
	}

	public void removeSelectedERE(EREDistributionItem ere) {
		// Removing an item that is not selected changes nothing, but observers are still notified.
		mySelectedEres.remove(ere);
		triggerObservers();
	}
}
