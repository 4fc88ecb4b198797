package com.ericsson.ere.gui.navigator.distribute;

import com.ericsson.ere.proxy.AbstractEreProxy;
import com.ericsson.ere.proxy.EreProxy;
import com.ericsson.ere.proxy.RatingPeriodProxy;
import com.ericsson.ere.proxy.RatingPlanProxy;
import com.ericsson.ere.proxy.ServiceProviderProxy;
import com.ericsson.ere.proxy.ServiceProxy;
import com.ericsson.ere.proxy.util.ProxyUtil;

import ericsson.ere.integration.connector.EreCommunicationException;
import ericsson.ere.integration.settingsmap.SettingsMap;
import ericsson.ere.progress.ProgressIndicator;
import ericsson.ere.xml.XMLUtil;

import javax.swing.JPanel;

import org.w3c.dom.Element;

/**
 * Check if it is possible to distribute a rating Period.
 * Try to locate everything that the rating period needs.
 * The service to which rating plan with rating plan belongs.
 * 
 * To perform it will create anything that the rating period need
 * thus including the service provider, rating plan and other rating plan dependants.
 * 
 */
public class DistributedSaveRatingPeriodTask extends AbstractEREDistributeTask {

	private JPanel myAnalyzePanel;
   private JPanel myPerformPanel;
	
   /**
    * Construct a new abstract disribute task.
    * @param ere, the ere.
    * @param source, the proxy to analyze.
    * @param sourceStructure, the PDP.
    */
	public DistributedSaveRatingPeriodTask(EreProxy ere, AbstractEreProxy source, Element sourceStructure) {
		super(ere, source, sourceStructure);
	}
	
	/**
    * Analyze if it is possible to perform.
    * @param progress, the progress indicator to adjust.
    */
	@Override
	public void analyze(ProgressIndicator progress){
      
      // The progress is split in two, one part for the rating plan check and one for the rating
      // period check.
      ProgressIndicator[] theProgress = progress.splitProgress(2);
      
      RatingPeriodProxy sourceProxy = (RatingPeriodProxy)mySource;
      
      try {
         
         //Check that rating plan exists
         try {
           theProgress[0].progressStart();
            // The distribution check comes before the plan lookup, so it also holds when the plan
            // is missing at the target.
            if (!isDistributionAllowed()) {
               myAnalyzePanel = getInformationPanel(myTargetEREProxy + " does not allow distribution", "");
               myAnalyzeStatus = DistributionTaskStatus.IMPOSSIBLE;
               return;
            }
            // Any exception from this lookup, not only a missing plan, sends control to the
            // service check below, which always ends the analysis as READY.
            RatingPlanProxy ratingPlanProxy = getPlan(myTargetEREProxy, sourceProxy.getServiceProviderName(), sourceProxy.getRatingPlanName());
            // A plan with the same name but bound to another service cannot take this period, so
            // analysis stops here as IMPOSSIBLE.
            if (!ratingPlanProxy.getServiceName().equals(sourceProxy.getServiceName())) {
               myAnalyzePanel = getInformationPanel("A Rating plan named '"+ratingPlanProxy.getName()+"' was found at " + myTargetEREProxy + " using a different service than "+sourceProxy.getServiceName(), "");
               myAnalyzeStatus = DistributionTaskStatus.IMPOSSIBLE;
               return;
            }
            
            // This READY result is only provisional; the period check below overwrites both panel
            // and status.
            myAnalyzePanel = getInformationPanel(null,"'" + sourceProxy.getName() + "' will be distributed to " + myTargetEREProxy);
            myAnalyzeStatus = DistributionTaskStatus.READY;
            
         } catch (Exception e) {
            
            //Check whether the service exists
            try {
               // Both outcomes are READY; the only difference is whether the message says the
               // service will be distributed too.
               getService(myTargetEREProxy, sourceProxy.getServiceName());
               myAnalyzePanel = getInformationPanel(null,"'" + sourceProxy.getName() + "' will be distributed to " + myTargetEREProxy);
               myAnalyzeStatus = DistributionTaskStatus.READY;
               return;
            } catch (Exception ee) {
               myAnalyzePanel = getInformationPanel(null,"'" + sourceProxy.getName() + "' will be distributed with its Service '" + sourceProxy.getServiceName() + "' to " + myTargetEREProxy + ".");
               myAnalyzeStatus = DistributionTaskStatus.READY;
               return;
            }
         } 
         finally {
            // Runs on every exit, including the early returns above, so the first progress part
            // always finishes.
            theProgress[0].progressFinished();
         }
    
         try {
           theProgress[1].progressStart();
            // A period is looked up by provider, plan, name and start time; finding one turns the
            // result into a WARNING because perform will overwrite it.
            RatingPeriodProxy ratingPeriodProxy = getPeriod(myTargetEREProxy, sourceProxy.getServiceProviderName(),sourceProxy.getRatingPlanName(), sourceProxy.getName(),sourceProxy.getRatingPeriodStartTime());
            
            myAnalyzePanel = getInformationPanel("A Rating period named '" + ratingPeriodProxy.getName() + "' was found at " + myTargetEREProxy + ".","If you go ahead, that period will be overwritten!");
            myAnalyzeStatus = DistributionTaskStatus.WARNING;
            
         } catch (Exception e) {
            myAnalyzePanel = getInformationPanel(null,"'" + sourceProxy.getName() + "' will be distributed to " + myTargetEREProxy);
            myAnalyzeStatus = DistributionTaskStatus.READY;
         }
         finally{
           theProgress[1].progressFinished();
         }
      
   } catch (Exception e) {
         // Reached only by exceptions from outside the inner handlers, such as the progress split
         // or the cast of the source.
         myAnalyzePanel = getInformationPanel("'" + sourceProxy.getName() + "' cannot be distributed to " + myTargetEREProxy + ",","since "+e.getMessage());
         myAnalyzeStatus = DistributionTaskStatus.FAILURE;
   }
}

	/** Perform the distribute 
    * Check that the service provider rating plan, still exists at the target.
    * Heal at the rating period level.
    * @param progress, the progress indicator to adjust.
    */
	@Override
	public void perform(ProgressIndicator progress){
      
	   // Three progress parts: service provider, rating plan, rating period.
	   ProgressIndicator[] theProgress = progress.splitProgress(3);
      
	   RatingPeriodProxy sourceRatingPeriodProxy = (RatingPeriodProxy)mySource;
      
	   // Create missing Service Provider.
	   try {
	      try{
	         theProgress[0].progressStart();
            // A failed lookup is taken as a missing provider, which is then created from a copy of
            // the source provider settings.
            getServiceProvider(myTargetEREProxy, sourceRatingPeriodProxy.getServiceProviderName());
         } 
	      catch (Exception e) {
            ServiceProviderProxy provider = ProxyUtil.getServiceProviderProxy(sourceRatingPeriodProxy);
            // The settings map is cloned so the target creation does not share the source
            // provider's map.
            SettingsMap propertyMap = (SettingsMap)provider.getSettingsMap().clone();
            myTargetEREProxy.getRatingManagerProxy().getServiceProviderListProxy().createServiceProvider(propertyMap);
         }
	      finally {
            theProgress[0].progressFinished();
         }
      
	      try	{
            theProgress[1].progressStart();
            RatingPlanProxy targetRatingPlanProxy = getPlan(myTargetEREProxy,sourceRatingPeriodProxy.getServiceProviderName(), sourceRatingPeriodProxy.getRatingPlanName());
            // A plan bound to another service stops the whole perform before any period is
            // written; the provider created above stays in place.
            if (targetRatingPlanProxy.getServiceName().equals(sourceRatingPeriodProxy.getServiceName()) == false)
            {
               myPerformPanel = getInformationPanel("A Rating plan named '"+targetRatingPlanProxy.getName()+"' was found at " + myTargetEREProxy + " using a different service than "+sourceRatingPeriodProxy.getServiceName(), "");
               myPerformStatus = DistributionTaskStatus.IMPOSSIBLE;
               return;
            }
         }
	      catch (Exception e){
	         // Try to add the rating plan (and the service if needed, then only the conditions are changed).
            boolean createRatingPlan = myTargetEREProxy.isServiceEditingAllowed() ? !( CONNECTOR_TYPE_CS40.equals(myTargetEREProxy.getType()) ) : false;
            
            if (createRatingPlan)
            {
               SettingsMap properties = (SettingsMap)sourceRatingPeriodProxy.getParentRatingPlanProxy().getSettingsMap().clone();
               try
               {
                  // The service must exist before the plan that refers to it, so a missing service
                  // is created first.
                  getService(myTargetEREProxy, sourceRatingPeriodProxy.getServiceName());
               }
               catch(Exception ee)
               {
                  ServiceProxy sourceServiceProxy = ProxyUtil.getServiceProxy(sourceRatingPeriodProxy);
                  SettingsMap sourceSettings = (SettingsMap)sourceServiceProxy.getSettingsMap().clone();
                  Element definitionElement = sourceServiceProxy.getServiceDefinition();
                  Element conditionElement = sourceServiceProxy.getServiceCondition();
						myTargetEREProxy.getRatingManagerProxy().getServiceListProxy().createService(sourceSettings, definitionElement, conditionElement);
               }
               // The provider is fetched again here, since it may have just been created in the
               // first step.
               myTargetEREProxy.getRatingManagerProxy().getServiceProviderListProxy().getServiceProvider(sourceRatingPeriodProxy.getServiceProviderName()).createRatingPlan(properties);
            }
         }
	      finally{
	         theProgress[1].progressFinished();
	      }
   
	      try {
	      // Try to update an existing Rating Period
            theProgress[2].progressStart();
            RatingPeriodProxy targetRatingPeriodProxy = getPeriod(myTargetEREProxy, sourceRatingPeriodProxy.getServiceProviderName(),sourceRatingPeriodProxy.getRatingPlanName(), sourceRatingPeriodProxy.getName(),sourceRatingPeriodProxy.getRatingPeriodStartTime());
            // A null structure means no edited tree was passed in, so the source period's own rule
            // tree is used.
            if (mySourceStructure == null){
               mySourceStructure = sourceRatingPeriodProxy.getRatingPeriodRuleTree();
            }
            // An update takes only the TariffStructure child, so a full RatingPeriod element is
            // narrowed down to it. This reassigns the field, so later steps see the narrowed
            // element.
            if (mySourceStructure.getNodeName().equals("RatingPeriod")){
               mySourceStructure = XMLUtil.getNamedElement("TariffStructure", mySourceStructure.getChildNodes());
            }
            targetRatingPeriodProxy.updateRatingPeriodRuleTree(mySourceStructure);
            // The rule tree is updated before the settings; if the tree update throws, control
            // falls to the create branch below.
            targetRatingPeriodProxy.updateSettingsMap((SettingsMap)sourceRatingPeriodProxy.getSettingsMap().clone());
            myPerformPanel = getInformationPanel("'" + targetRatingPeriodProxy.getName() + "' was succesfully overwritten at " + myTargetEREProxy + ".","");
            myPerformStatus = DistributionTaskStatus.SUCCESS;
         
	      } catch (Exception e){
            // Try to initialize rating period, if the period does not yet exists at target
            if(mySourceStructure == null){
               mySourceStructure = sourceRatingPeriodProxy.getRatingPeriodRuleTree();
            }
         
            // Despite its name, this creates a rating period in the target plan.
            createTypeSpecificRatingPlan(sourceRatingPeriodProxy);

            myPerformPanel = getInformationPanel(null,"'" + sourceRatingPeriodProxy.getName() + "' was succesfully distributed to " + myTargetEREProxy);
            // A created period ends as READY, not SUCCESS as an overwrite does.
            myPerformStatus = DistributionTaskStatus.READY;
         }
	      finally{
	         theProgress[2].progressFinished();
	      }
      
     }
     catch (Exception e) {
     
         // Failures from provider or plan creation and from the create branch all end here as
         // FAILURE.
         myPerformPanel = getInformationPanel("'" + sourceRatingPeriodProxy.getName() + "' cannot be distributed to " + myTargetEREProxy + ",", "since "+e.getMessage());
         myPerformStatus = DistributionTaskStatus.FAILURE;
      }
   }
	
	  /**
	    * Create a rating period at the target rating plan according to the source rating period. 
	    * @param sourceRatingPeriodProxy, the source rating period
	    */
	   protected void createTypeSpecificRatingPlan(RatingPeriodProxy sourceRatingPeriodProxy) throws Exception, EreCommunicationException{
       
	      // The plan must already exist at the target; a failed lookup throws to the caller.
	      RatingPlanProxy targetRatingPlanProxy = getPlan(myTargetEREProxy, sourceRatingPeriodProxy.getServiceProviderName(),sourceRatingPeriodProxy.getRatingPlanName());
      
	      if (mySourceStructure.getNodeName().equals("RatingPeriod")){
	         targetRatingPlanProxy.createRatingPeriod(mySourceStructure);
	      }
	      else if(mySourceStructure.getNodeName().equals("TariffStructure")){
	         targetRatingPlanProxy.createRatingPeriod((SettingsMap)sourceRatingPeriodProxy.getSettingsMap().clone(), mySourceStructure);
	      }
	   }
   /**
    * Get the analyze panel.
    * @return the analyze panel.
    */
	@Override
	public JPanel getAnalyzePanel(){
		return myAnalyzePanel;
	}
	
	/**
    * Get the perform panel.
    * @return the perform panel.
    */
	@Override
	public JPanel getPerformPanel(){
		return myPerformPanel;
	}
	
	/**
    * Get the description.
    * @return the description.
    */
	public static String getDescription(){
	   return "distribute";
	}
	
	/**
    * Get performOnAssociatedERE.
    * @return performOnAssociatedERE.
    */
	public static boolean performOnAssociatedERE(){
		// False keeps this task off associated EREs; the subclass returns true.
		return false;
	}
}
