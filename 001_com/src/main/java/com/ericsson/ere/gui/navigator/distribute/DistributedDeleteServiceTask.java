/*
 * Deletes, on the target ERE, the service whose name matches the source service. analyze checks
 * that distribution is allowed, finds the service, and reports IMPOSSIBLE when isServiceUsed is
 * true or READY otherwise. perform finds the service again and deletes it through the target
 * rating manager's service list only when it is unused. A used service yields FAILURE in perform,
 * and an exception from the lookup or delete is caught and shown after "since".
 */
package com.ericsson.ere.gui.navigator.distribute;

import com.ericsson.ere.proxy.AbstractEreProxy;
import com.ericsson.ere.proxy.EreProxy;
import com.ericsson.ere.proxy.ServiceProxy;

import ericsson.ere.progress.ProgressIndicator;

import javax.swing.JPanel;

import org.w3c.dom.Element;

public class DistributedDeleteServiceTask  extends AbstractEREDistributeTask {
	
	/**
	 * Null until the matching phase has run.
	 */
	private JPanel myAnalyzePanel;
	private JPanel myPerformPanel;
	
	public DistributedDeleteServiceTask(EreProxy ere, AbstractEreProxy source, Element sourceStructure) {
		super(ere, source, sourceStructure);
	}

	@Override
	public void analyze(ProgressIndicator progress) {
		// Cast outside the try: a source that is not a ServiceProxy throws to the caller.
		ServiceProxy sourceServiceProxy = (ServiceProxy)mySource;
		
		// The lookup is by name only; getService throws when the target has no such service, which
		// the catch turns into IMPOSSIBLE.
		try {
			// 0 Check if distribution is allowed
			if ( !isDistributionAllowed() ) {
				myAnalyzePanel = getInformationPanel( myTargetEREProxy + " does not allow distribution", "" );
				myAnalyzeStatus = DistributionTaskStatus.IMPOSSIBLE;
				return;
			}
			// 1. Get Service
			ServiceProxy targetServiceProxy = getService(myTargetEREProxy, sourceServiceProxy.getName());

			// 2 Check if the Service is used by any Rating Plan
			if(targetServiceProxy.isServiceUsed()) {
				// A service still used by a rating plan is reported as IMPOSSIBLE here but as
				// FAILURE in perform.
				myAnalyzePanel = getInformationPanel(null, "'" + targetServiceProxy.getName() + "' is used by one or more Rating Plans and cannot be deleted.");
				myAnalyzeStatus = AbstractEREDistributeTask.DistributionTaskStatus.IMPOSSIBLE;
			}
			else {
				myAnalyzePanel = getInformationPanel(null, "'" + targetServiceProxy.getName() + "' was found on " + myTargetEREProxy + " and will be deleted.");
				myAnalyzeStatus = AbstractEREDistributeTask.DistributionTaskStatus.READY;
			}
		}
		catch(Exception e) {
			myAnalyzePanel = getInformationPanel("'" +  sourceServiceProxy.getName()+ "' cannot be deleted at " +  myTargetEREProxy + "," , 
												 "since " + e.getMessage());
			myAnalyzeStatus = AbstractEREDistributeTask.DistributionTaskStatus.IMPOSSIBLE;
		}
	}

	@Override
	public void perform(ProgressIndicator progress) {
		ServiceProxy sourceServiceProxy = (ServiceProxy)mySource;
		
		// Rechecks usage at perform time, since a plan may start using the service after analyze.
		try {
			// 1. Get Service
			ServiceProxy targetServiceProxy = getService(myTargetEREProxy, sourceServiceProxy.getName());
			
			// 2 Check if the Service is used by any Rating Plan
			if(targetServiceProxy.isServiceUsed()) {
				myPerformPanel = getInformationPanel(null, "'" + targetServiceProxy.getName() + "' is used by one or more Rating Plans and cannot be deleted.");
				myPerformStatus = AbstractEREDistributeTask.DistributionTaskStatus.FAILURE;
			} else {
				// Deletes through the target's rating manager and service list, not through the
				// service proxy itself.
				myTargetEREProxy.getRatingManagerProxy().getServiceListProxy().deleteService(targetServiceProxy);		
				myPerformPanel = getInformationPanel(null, "'" + targetServiceProxy.getName() + "' has been succesfully deleted from " + myTargetEREProxy + ".");
				myPerformStatus = AbstractEREDistributeTask.DistributionTaskStatus.SUCCESS;
			}

		}
		catch(Exception e) {
			myPerformPanel = getInformationPanel("'" +  sourceServiceProxy.getName() + "' cannot be deleted at " +  myTargetEREProxy + "," , 
												 "since " + e.getMessage());
			// Any exception here, including from deleteService, is reported as FAILURE.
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
	 * Same text as the rating period delete task; hides the base class's static getDescription.
	 */
	public static String getDescription() {
		return "delete";
	}
}
