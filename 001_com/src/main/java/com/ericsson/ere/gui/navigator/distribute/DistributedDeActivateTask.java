/*
 * Deactivates, on the target ERE, the rating period matching the source period's provider, plan,
 * name and start time. analyze checks that distribution is allowed and finds the period in the
 * active or saved list. It then confirms the parent supports deactivation, and reports READY when
 * the period is active, or FAILURE when it is not. perform repeats the lookup and checks, without
 * the distribution check, and calls deActivateRatingPeriod only on an active period.
 */
package com.ericsson.ere.gui.navigator.distribute;

import com.ericsson.ere.proxy.AbstractEreProxy;
import com.ericsson.ere.proxy.EreProxy;
import com.ericsson.ere.proxy.RatingPeriodProxy;

import ericsson.ere.progress.ProgressIndicator;

import javax.swing.JPanel;

import org.w3c.dom.Element;

public class DistributedDeActivateTask extends AbstractEREDistributeTask {
	
	/**
	 * Null until the matching phase has run.
	 */
	private JPanel myAnalyzePanel;
	private JPanel myPerformPanel;
	
	public DistributedDeActivateTask(EreProxy ere, AbstractEreProxy source, Element sourceStructure) {
		super(ere, source, sourceStructure);
	}

	@Override
	public void analyze(ProgressIndicator progress) {
		// The cast is outside the try, so a source of another type throws to the caller.
		RatingPeriodProxy sourceProxy = (RatingPeriodProxy)mySource;
		
		// Step 1 uses the active-or-saved lookup because a period to deactivate is expected in the
		// active list.
		try {			
			// 0 Check if distribution is allowed
			if ( !isDistributionAllowed() ) {
				myAnalyzePanel = getInformationPanel( myTargetEREProxy + " does not allow distribution", "" );
				myAnalyzeStatus = DistributionTaskStatus.IMPOSSIBLE;
				return;
			}
			
			// 1 get Rating Period 
			RatingPeriodProxy targetProxy = getPeriodActiveOrSaved(myTargetEREProxy, sourceProxy.getServiceProviderName(),
					sourceProxy.getRatingPlanName(), sourceProxy.getName(), sourceProxy.getRatingPeriodStartTime());
			// 2 Check that connector is able to perform the deActivate
			if(!targetProxy.hasActiveOrSavedParentProxy()) {
				myAnalyzePanel = getInformationPanel(null, "Deactivation is not supported by this nodes connector");
				myAnalyzeStatus = DistributionTaskStatus.IMPOSSIBLE;
				return;
			}
			
			// 3 check if it is activated
			if (targetProxy.isSelectedActive()) {
				myAnalyzePanel = getInformationPanel(null, "'" + targetProxy.getName() + "' was found on " + myTargetEREProxy + " and will be deactivated.");
				// READY only when isSelectedActive is true; an inactive period ends as FAILURE
				// below.
				myAnalyzeStatus = DistributionTaskStatus.READY;
			}
			else {
				myAnalyzePanel = getInformationPanel(null, "'" + targetProxy.getName() + "' is not activated on " + myTargetEREProxy + ".");
				myAnalyzeStatus = AbstractEREDistributeTask.DistributionTaskStatus.FAILURE;
			}
		}
		catch(Exception e) {
			// Any exception, including the lookup helpers' not-found messages, becomes IMPOSSIBLE
			// with the message after "since".
			myAnalyzePanel = getInformationPanel("'" + sourceProxy.getName() + "' cannot be deactivated at " + myTargetEREProxy + "," ,
					"since " + e.getMessage());
			myAnalyzeStatus = AbstractEREDistributeTask.DistributionTaskStatus.IMPOSSIBLE;
		}
	}

	/**
	 * Looks the period up again instead of reusing analyze's result, so state changes between the
	 * phases are seen.
	 */
	@Override
	public void perform(ProgressIndicator progress) {
		RatingPeriodProxy sourceProxy = (RatingPeriodProxy)mySource;
		
		try {
			// 1 get Rating Period 
			RatingPeriodProxy targetProxy = getPeriodActiveOrSaved(myTargetEREProxy, sourceProxy.getServiceProviderName(),
					sourceProxy.getRatingPlanName(), sourceProxy.getName(), sourceProxy.getRatingPeriodStartTime());
			// 2 Check that connector is able to perform the DeActivate
			if(!targetProxy.hasActiveOrSavedParentProxy()) {
				myPerformPanel = getInformationPanel(null, "Deactivation is not supported by this nodes connector");
				myPerformStatus = DistributionTaskStatus.IMPOSSIBLE;
				return;
			}
			
			// 3 check if it is activated
			if (targetProxy.isSelectedActive()) {
				// Runs only for a period that is active at perform time; if it throws, the catch
				// below builds the panel.
				targetProxy.deActivateRatingPeriod();	
				myPerformPanel = getInformationPanel("'" + targetProxy + "' was succesfully deactivated at " + myTargetEREProxy, "");
				myPerformStatus = AbstractEREDistributeTask.DistributionTaskStatus.SUCCESS;				
			} else {
				myPerformPanel = getInformationPanel(null, "'" + targetProxy.getName() + "' is not activated on " + myTargetEREProxy + ".");
				myPerformStatus = AbstractEREDistributeTask.DistributionTaskStatus.FAILURE;
			}
		}
		catch(Exception e) {
			myPerformPanel = getInformationPanel("'" + sourceProxy.getName() + "' cannot be deactivated at " + myTargetEREProxy + "," ,
							"since " + e.getMessage());
			// Here an exception in perform yields IMPOSSIBLE, not FAILURE.
			myPerformStatus = AbstractEREDistributeTask.DistributionTaskStatus.IMPOSSIBLE;
		}
	}

	@Override
	public JPanel getAnalyzePanel() {
		return myAnalyzePanel;
	}

	@Override
	public JPanel getPerformPanel() {
		return myPerformPanel;
	}
	
	/**
	 * Hides the base class's static getDescription.
	 */
	public static String getDescription() {
		return "deactivate";
	}
}
