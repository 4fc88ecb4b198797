/*
 * Distribution tasks repeat an operation from a source proxy on a target ERE proxy, in two phases.
 * analyze decides whether the operation can run and records an analyze status and panel. perform
 * then carries it out and records a perform status and panel. Subclasses implement both phases and
 * the two panel getters. The shared lookup helpers walk the target's rating manager down to a
 * service, service provider, rating plan or rating period, and throw an Exception whose message
 * names the missing item so the phases can show it after "since".
 */
package com.ericsson.ere.gui.navigator.distribute;

import com.ericsson.ere.functioncontrol.FunctionContext;
import com.ericsson.ere.functioncontrol.FunctionManagerImpl;
import com.ericsson.ere.functioncontrol.FunctionState;
import com.ericsson.ere.functioncontrol.FunctionToken;
import com.ericsson.ere.proxy.AbstractEreProxy;
import com.ericsson.ere.proxy.ActiveListProxy;
import com.ericsson.ere.proxy.ActiveSavedRatingPlanProxy;
import com.ericsson.ere.proxy.EreProxy;
import com.ericsson.ere.proxy.RatingPeriodProxy;
import com.ericsson.ere.proxy.RatingPlanProxy;
import com.ericsson.ere.proxy.SavedListProxy;
import com.ericsson.ere.proxy.ServiceProviderProxy;
import com.ericsson.ere.proxy.ServiceProxy;

import ericsson.ere.progress.ProgressIndicator;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;

import org.w3c.dom.Element;

public abstract class AbstractEREDistributeTask {
	
	/**
	 * Outcome of a phase; NONE means the phase has not set a status yet.
	 */
	public static enum DistributionTaskStatus { NONE, READY, WARNING, IMPOSSIBLE, SUCCESS, FAILURE };
	
	/**
	 * Set only by analyze, and by the constructor to NONE, so it reads NONE until analyze has run.
	 */
	protected DistributionTaskStatus myAnalyzeStatus;
	/**
	 * Set only by perform, and by the constructor to NONE.
	 */
	protected DistributionTaskStatus myPerformStatus;
	protected EreProxy myTargetEREProxy;
	protected AbstractEreProxy mySource;
	protected Element mySourceStructure;
	protected String CONNECTOR_TYPE_CS40 = "SDP";
	
	
	/**
	 * Stores the target, the source proxy and the source structure as given, with no null checks;
	 * both phases act on these fields.
	 */
	public AbstractEREDistributeTask(EreProxy ere, AbstractEreProxy source, Element sourceStructure) {
		myAnalyzeStatus  = DistributionTaskStatus.NONE;
		myPerformStatus  = DistributionTaskStatus.NONE;
		myTargetEREProxy = ere;
		mySource = source;
		mySourceStructure = sourceStructure;
	}
	
	/**
	 * Static, so a subclass's getDescription hides this one rather than overriding it; the text
	 * returned depends on the class named in the call, not on the runtime type of a task instance.
	 */
	public static String getDescription() {
		return "";
	}
	
	/**
	 * Static and always true here; no subclass in this package declares its own.
	 */
	public static boolean performOnAssociatedERE() {
		return true;
	}
	
	
	/**
	 * Implementations must set myAnalyzeStatus and their analyze panel; the subclasses here turn
	 * every exception thrown inside their try block into a panel and a status instead of throwing.
	 */
	public abstract void analyze(ProgressIndicator progress);
	public abstract void perform(ProgressIndicator progress);
	
	public DistributionTaskStatus getAnalyzeStatus() {
		return myAnalyzeStatus;
	}
	
	public DistributionTaskStatus getPerformStatus() {
		return myPerformStatus;
	}
	
	public EreProxy getEREProxy() {
		return myTargetEREProxy;
	}
	
	public abstract JPanel getAnalyzePanel();
	public abstract JPanel getPerformPanel();
	
	/**
	 * Builds a single-column grid with the header in row 0 (only when header is non-null) and info
	 * in row 1. Each label keeps its natural size, anchored left. setBackground(null) makes a
	 * label take its background from the panel. With a null header only the info label is added,
	 * so the panel shows one line.
	 */
	public static JPanel getInformationPanel(String header, String info) {
		JPanel panel = new JPanel(new GridBagLayout());
		panel.setBackground(new Color(238, 238, 238));
		JLabel infoLabel = new JLabel(info);
		infoLabel.setBackground(null);
		
		if(header != null) {			
			JLabel headerLabel = new JLabel(header);
			headerLabel.setBackground(null);
			
			panel.add(headerLabel, new GridBagConstraints(0, 0, 1, 1, 1, 1, 
					GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		}
		
		panel.add(infoLabel, new GridBagConstraints(0, 1, 1, 1, 1, 1, 
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		
		return panel;
	}
	
	/**
	 * Looks the service up by name through the destination's rating manager and its service list.
	 * A null result becomes an Exception naming the service and the destination's string form.
	 */
	protected ServiceProxy getService(EreProxy destination, String serviceName) throws Exception {
		ServiceProxy serviceProxy = null;
		
		serviceProxy = destination.getRatingManagerProxy().getServiceListProxy().getServiceProxy(serviceName);
		
		if(serviceProxy == null)
			throw new Exception("the service '" + serviceName + "' doesn't exist on " + destination + "!");	
		
		return serviceProxy;
	}
	
	/**
	 * Same pattern as getService, through the service provider list; a missing provider throws
	 * with its name.
	 */
	protected ServiceProviderProxy getServiceProvider(EreProxy destination, String providerName) throws Exception {
		ServiceProviderProxy serviceProviderProxy = destination.getRatingManagerProxy().getServiceProviderListProxy().getServiceProvider(providerName);
		
		if(serviceProviderProxy == null)
			throw new Exception("The Service Provider '" + providerName + "' doesn't exist on " + destination + "!");
		
		return serviceProviderProxy;
	}
	
	
	/**
	 * Goes through getServiceProvider first, so a missing provider throws that method's message
	 * before the plan is looked up.
	 */
	protected RatingPlanProxy getPlan(EreProxy destination, String providerName, String planName) throws Exception {
		RatingPlanProxy ratingPlanProxy = getServiceProvider(destination, providerName).getRatingPlanProxy(planName);
		
		if(ratingPlanProxy == null) {
			throw new Exception("The Rating Plan '" + planName + "' doesn't exist under the Service Provider '" + providerName + "'!");
		}
		
		return ratingPlanProxy;				
	}
	
	
	/**
	 * Searches only the saved list of a plan that has both active and saved periods; a period held
	 * only in the active list is not found here and the call throws.
	 */
	protected RatingPeriodProxy getPeriod(EreProxy destination, String providerName, String planName, String periodName, String startTime) 
	throws Exception {
		return getPeriod(false, destination, providerName, planName, periodName, startTime);
	}
	
	
	/**
	 * Tries the active list first, then the saved list, so a period in either list is found.
	 */
	protected RatingPeriodProxy getPeriodActiveOrSaved(EreProxy destination, String providerName, String planName, String periodName, String startTime) 
	throws Exception {
		return getPeriod(true, destination, providerName, planName, periodName, startTime);
	}
	
	
	/**
	 * Finds the plan, then the period by name and start time. Both conditions must hold before the
	 * cast, so a plan reporting active and saved periods that is not an ActiveSavedRatingPlanProxy
	 * falls back to the plan's own lookup. Example: considerActive false, period only active →
	 * saved lookup returns null → Exception.
	 */
	private RatingPeriodProxy getPeriod(boolean considerActive, EreProxy destination, String providerName, String planName, String periodName, String startTime) 
	throws Exception {
		
		RatingPeriodProxy ratingPeriodProxy = null;
		RatingPlanProxy planProxy = getPlan(destination, providerName, planName);
		
		if(planProxy.hasActiveAndSavedPeriods() && planProxy instanceof ActiveSavedRatingPlanProxy) {
			SavedListProxy savedListProxy = ((ActiveSavedRatingPlanProxy)planProxy).getSavedListProxy();
		
			if(considerActive) {
				ActiveSavedRatingPlanProxy activeSavedPlanProxy = (ActiveSavedRatingPlanProxy)planProxy;
				ActiveListProxy activeListProxy = activeSavedPlanProxy.getActiveListProxy();		
				ratingPeriodProxy = activeListProxy.getRatingPeriodProxy(periodName, startTime);
			}
			
			// Also covers considerActive being false, where ratingPeriodProxy is still null at
			// this point.
			if(ratingPeriodProxy == null)
				ratingPeriodProxy = savedListProxy.getRatingPeriodProxy(periodName, startTime);
		}
		else
			ratingPeriodProxy = planProxy.getRatingPeriodProxy(periodName, startTime);
		
		if(ratingPeriodProxy == null)
			throw new Exception("The Rating Period '" + periodName + "' doesn't exist under the Rating Plan '" + planName + "'!");
		
		return ratingPeriodProxy;
	}
	
	/**
	 * Asks the function manager for the DISTRIBUTION_TARGET state in a context built from the
	 * target proxy; every state other than OFF counts as allowed. In the tasks here only analyze
	 * calls it.
	 */
	protected boolean isDistributionAllowed() {
		FunctionContext ctx = FunctionContext.build().withProxy(myTargetEREProxy).get();
		FunctionState state = FunctionManagerImpl.getInstance().getStateForFunction(FunctionToken.DISTRIBUTION_TARGET, ctx);
		return (state.getState() != FunctionState.State.OFF);
	}
}
