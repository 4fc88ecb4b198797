/*
 * Activates, on the target ERE, the rating period matching the source period's provider, plan,
 * name and start time. analyze checks that distribution is allowed and finds the period in the
 * active or saved list. It then confirms the period's parent supports activation, and reports
 * READY, or FAILURE when the period is already active. perform repeats the lookup and checks,
 * skipping the distribution check, then calls activateRatingPeriod. Exceptions become a panel
 * whose second line is "since" plus the exception message.
 */
package com.ericsson.ere.gui.navigator.distribute;

import com.ericsson.ere.proxy.AbstractEreProxy;
import com.ericsson.ere.proxy.EreProxy;
import com.ericsson.ere.proxy.RatingPeriodProxy;

import ericsson.ere.progress.ProgressIndicator;

import javax.swing.JPanel;

import org.w3c.dom.Element;

public class DistributedActivateTask extends AbstractEREDistributeTask {
	
	/**
	 * Null until the matching phase has run; the getters return them as they are.
	 */
	private JPanel myAnalyzePanel;
	private JPanel myPerformPanel;
	
	public DistributedActivateTask(EreProxy ere, AbstractEreProxy source, Element sourceStructure) {
		super(ere, source, sourceStructure);
	}
	
	@Override
	public void analyze(ProgressIndicator progress) {
		// The cast sits outside the try, so a source that is not a RatingPeriodProxy throws
		// ClassCastException to the caller instead of producing a panel.
		RatingPeriodProxy sourceProxy = (RatingPeriodProxy)mySource;
		
		// Uses the active-or-saved lookup so that a period already in the active list is found and
		// step 3 can report it as already activated.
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
			
			// 2. Check that connector is able to perform the activate
			if(!targetProxy.hasActiveOrSavedParentProxy()) {
				myAnalyzePanel = getInformationPanel(null, "Activation is not supported by this nodes connector");
				myAnalyzeStatus = DistributionTaskStatus.IMPOSSIBLE;
				return;
			}
			
			// 3 check if it is already activated
			if (targetProxy.isSelectedActive()) {
				myAnalyzePanel = getInformationPanel(null, "'" + targetProxy.getName() + "' is already activated on " + myTargetEREProxy + ".");
				// Already active counts as FAILURE, not IMPOSSIBLE, in analyze.
				myAnalyzeStatus = AbstractEREDistributeTask.DistributionTaskStatus.FAILURE;
			}
			else {
				myAnalyzePanel = getInformationPanel(null, "'" + targetProxy.getName() + "' was found on " + myTargetEREProxy +" and will be activated.");
				myAnalyzeStatus = AbstractEREDistributeTask.DistributionTaskStatus.READY;
			}
		}
		catch(Exception e) {
			// Lookup failures land here as IMPOSSIBLE. Example: a missing plan P gives header
			// "'name' cannot be activated at target," and info "since The Rating Plan 'P' doesn't
			// exist under the Service Provider '…'!".
			myAnalyzePanel = getInformationPanel("'" + sourceProxy.getName() + "' cannot be activated at " + myTargetEREProxy + "," ,
					"since " + e.getMessage());
			myAnalyzeStatus = AbstractEREDistributeTask.DistributionTaskStatus.IMPOSSIBLE;
		}
	}
	

	/**
	 * Re-fetches the target period so the checks use its state at perform time; distribution
	 * permission is not checked again.
	 */
	@Override
	public void perform(ProgressIndicator progress) {
		RatingPeriodProxy sourceProxy = (RatingPeriodProxy)mySource;
		
		try {
			// 1 get Rating Period 
			RatingPeriodProxy targetProxy = getPeriodActiveOrSaved(myTargetEREProxy, sourceProxy.getServiceProviderName(), 
					 													sourceProxy.getRatingPlanName(), sourceProxy.getName(), sourceProxy.getRatingPeriodStartTime());
			// 2. Check that connector is able to perform the activate
			if(!targetProxy.hasActiveOrSavedParentProxy()) {
				myPerformPanel = getInformationPanel(null, "Activation is not supported by this nodes connector");
				myPerformStatus = DistributionTaskStatus.IMPOSSIBLE;
				return;
			}
			
			// 3 check if it is already activated
			if (targetProxy.isSelectedActive()) {
				myPerformPanel = getInformationPanel(null, "'" + targetProxy.getName() + "' is already activated on " + myTargetEREProxy + ".");
				myPerformStatus = AbstractEREDistributeTask.DistributionTaskStatus.FAILURE;
			} else {
				// After a successful activation the status is set to SUCCESS.
				targetProxy.activateRatingPeriod();
				// Reached only when activateRatingPeriod returns normally; if it throws, the catch
				// sets FAILURE.
				myPerformPanel = getInformationPanel("'" + targetProxy.getName() + "' was succesfully activated at " + myTargetEREProxy, "");
				myPerformStatus = AbstractEREDistributeTask.DistributionTaskStatus.SUCCESS;
			}
		}
		catch(Exception e) {
			myPerformPanel = getInformationPanel("'" + sourceProxy.getName() + "' cannot be activated at " + myTargetEREProxy + "," ,
					"since " + e.getMessage());
			// In perform, an exception yields FAILURE, whereas analyze maps exceptions to
			// IMPOSSIBLE.
			myPerformStatus = AbstractEREDistributeTask.DistributionTaskStatus.FAILURE;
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
		return "activate";
	}
}
