/*
 * Deletes, on the target ERE, the rating period matching the source period's provider, plan, name
 * and start time. analyze checks that distribution is allowed and that the period exists, and
 * reports READY or IMPOSSIBLE. perform looks the period up again and asks its parent rating plan
 * to delete it, reporting SUCCESS or FAILURE. The lookup uses getPeriod, so on a plan with active
 * and saved periods only the saved list is searched.
 */
package com.ericsson.ere.gui.navigator.distribute;

import com.ericsson.ere.proxy.AbstractEreProxy;
import com.ericsson.ere.proxy.EreProxy;
import com.ericsson.ere.proxy.RatingPeriodProxy;

import ericsson.ere.progress.ProgressIndicator;

import javax.swing.JPanel;

import org.w3c.dom.Element;

public class DistributedDeleteRatingPeriodTask extends AbstractEREDistributeTask {
	
	/**
	 * Null until the matching phase has run.
	 */
	private JPanel myAnalyzePanel;
	private JPanel myPerformPanel;
	
	
	public DistributedDeleteRatingPeriodTask(EreProxy ere, AbstractEreProxy source, Element sourceStructure) {
		super(ere, source, sourceStructure);
	}

	@Override
	public void analyze(ProgressIndicator progress) {
		// Cast outside the try: a non-period source throws to the caller.
		RatingPeriodProxy sourceProxy = (RatingPeriodProxy)mySource;
		
		// The found period is discarded; the lookup serves only as an existence check that throws
		// when the period is missing.
		try {
			// 0 Check if distribution is allowed
			if ( !isDistributionAllowed() ) {
				myAnalyzePanel = getInformationPanel( myTargetEREProxy + " does not allow distribution", "" );
				myAnalyzeStatus = DistributionTaskStatus.IMPOSSIBLE;
				return;
			}
			
			// 1 Get rating period
			getPeriod(myTargetEREProxy, sourceProxy.getServiceProviderName(), 
					sourceProxy.getRatingPlanName(), sourceProxy.getName(), sourceProxy.getRatingPeriodStartTime());
			
			myAnalyzePanel = getInformationPanel(null, "'" + sourceProxy.getName() + "' was found on " + myTargetEREProxy +" and will be deleted.");
			myAnalyzeStatus = AbstractEREDistributeTask.DistributionTaskStatus.READY;
		}
		catch(Exception e) {
			// A missing period, or one present only in an active list, ends here as IMPOSSIBLE
			// with the lookup's message.
			myAnalyzePanel = getInformationPanel("'" +  sourceProxy.getName() + "' cannot be deleted at " +  myTargetEREProxy + ", " , 
												 "since " + e.getMessage());
			myAnalyzeStatus = AbstractEREDistributeTask.DistributionTaskStatus.IMPOSSIBLE;
		}
	}

	@Override
	public void perform(ProgressIndicator progress) {
		RatingPeriodProxy sourceProxy = (RatingPeriodProxy)mySource;
		
		try {
			// 1 Get rating period
			RatingPeriodProxy targetProxy = getPeriod(myTargetEREProxy, sourceProxy.getServiceProviderName(),
					sourceProxy.getRatingPlanName(), sourceProxy.getName(),
					sourceProxy.getRatingPeriodStartTime());
			
			// Deletion goes through the period's parent plan proxy; an exception from it is caught
			// and reported as FAILURE.
			targetProxy.getParentRatingPlanProxy().deleteRatingPeriod(targetProxy);
			
			// Messages use the source's name, which matches the target's because the lookup is by
			// that name.
			myPerformPanel = getInformationPanel(null, "'" + sourceProxy.getName() + "' has been succesfully deleted from " + myTargetEREProxy + ".");
			myPerformStatus = AbstractEREDistributeTask.DistributionTaskStatus.SUCCESS;
		}
		catch(Exception e) {
			myPerformPanel = getInformationPanel("'" + sourceProxy.getName() + "' cannot be deleted from " + myTargetEREProxy + "," , 
					 									 "since " + e.getMessage());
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
		return "delete";
	}
}
