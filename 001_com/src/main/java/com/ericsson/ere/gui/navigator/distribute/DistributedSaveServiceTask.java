package com.ericsson.ere.gui.navigator.distribute;

import com.ericsson.ere.proxy.AbstractEreProxy;
import com.ericsson.ere.proxy.EreProxy;
import com.ericsson.ere.proxy.ServiceProxy;

import ericsson.ere.integration.settingsmap.SettingsMap;
import ericsson.ere.progress.ProgressIndicator;
import ericsson.ere.xml.XMLUtil;

import javax.swing.JPanel;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Check if it is possible to distribute a service.
 * 
 * To perform this will update the service at the target,
 * or create it if it does not exist there.
 */
public class DistributedSaveServiceTask extends AbstractEREDistributeTask {

	private JPanel myAnalyzePanel;
   private JPanel myPerformPanel;
	
   /**
    * Construct a new abstract disribute task.
    * @param ere, the ere.
    * @param source, the proxy to analyze.
    * @param sourceStructure, the PDP.
    */
	public DistributedSaveServiceTask(EreProxy ere, AbstractEreProxy source, Element sourceStructure) {
		super(ere, source, sourceStructure);
	}
	
	/**
    * Analyze if it is possible to perform.
    * @param progress, the progress indicator to adjust.
    */
	@Override
	public void analyze(ProgressIndicator progress){     
      ServiceProxy sourceServiceProxy = (ServiceProxy)mySource;
      try {
         //Check that service exists
         try {
            // A service that is found gives a WARNING only when distribution is allowed; if it is
            // not allowed the result is IMPOSSIBLE and no lookup is made.
            if (isDistributionAllowed()) {
               getService(myTargetEREProxy, sourceServiceProxy.getName());
               myAnalyzePanel = getInformationPanel("A service named '" + sourceServiceProxy.getName() + "' was found at " + myTargetEREProxy + ".","If you go ahead, that service will be overwritten!");
               myAnalyzeStatus = DistributionTaskStatus.WARNING; 
            }
            else{
               myAnalyzePanel = getInformationPanel(myTargetEREProxy + " does not allow distribution", "");
               myAnalyzeStatus = DistributionTaskStatus.IMPOSSIBLE;
            }
            
         } catch (Exception e) {
            myAnalyzePanel = getInformationPanel(null,"'" + sourceServiceProxy.getName() + "' will be distributed to " + myTargetEREProxy + ".");
            myAnalyzeStatus = DistributionTaskStatus.READY;
         }
      } catch (Exception e) {
         myAnalyzePanel = getInformationPanel("'" + sourceServiceProxy.getName() + "' cannot be distributed to " + myTargetEREProxy + ",","since "+e.getMessage());
         // Unlike the rating period task, an outer failure here gives IMPOSSIBLE rather than
         // FAILURE.
         myAnalyzeStatus = DistributionTaskStatus.IMPOSSIBLE;
      }
   }

	/** Perform the distribute 
    * Update the service at the target ere, or create it there.
    * @param progress, the progress indicator to adjust.
    */
	@Override
	public void perform(ProgressIndicator progress){

      ServiceProxy sourceServiceProxy = (ServiceProxy)mySource;
      ServiceProxy targetServiceProxy = null;
      
		try {
			// create if missing
			try {
				// Any exception in this block, including one thrown during the update itself,
				// falls through to creating the service.
				targetServiceProxy  = getService(myTargetEREProxy, sourceServiceProxy.getName());

				// A null structure falls back to the source service's full XML; ServiceDefinition
				// and Settings are then taken from its children.
				if (mySourceStructure == null) mySourceStructure = sourceServiceProxy.getServiceXML();
            NodeList children = mySourceStructure.getChildNodes();
            Element structureElement = XMLUtil.getNamedElement("ServiceDefinition", children);
            Element conditionElement = XMLUtil.getNamedElement("Settings", children);
            SettingsMap serviceSettings = (SettingsMap)sourceServiceProxy.getSettingsMap().clone();
            targetServiceProxy.updateService(structureElement,conditionElement,serviceSettings,true);

            myPerformPanel = getInformationPanel(null,"'" + sourceServiceProxy.getName() + "' has been succesfully distributed to " + myTargetEREProxy + ".");
            myPerformStatus = DistributionTaskStatus.SUCCESS;
            
         }
			catch (Exception e) {
               
            SettingsMap sourcePropertyMap   = (SettingsMap) sourceServiceProxy.getSettingsMap().clone();
            Element definitionElement       = sourceServiceProxy.getServiceDefinition();
            Element conditionElement        = sourceServiceProxy.getServiceCondition();
                        
				// Creation uses the source service's own definition and condition, not
				// mySourceStructure, so edits passed in are ignored when the service is new.
				myTargetEREProxy.getRatingManagerProxy().getServiceListProxy().createService(sourcePropertyMap, definitionElement, conditionElement);
            
            myPerformPanel = getInformationPanel(null,"'" + sourceServiceProxy.getName() + "' was sucessfully distributed to " + myTargetEREProxy + ".");
            myPerformStatus = DistributionTaskStatus.SUCCESS;
            
			}
		} 
		catch (Exception e) {
			myPerformPanel = getInformationPanel("'" + sourceServiceProxy.getName() + "' cannot be distributed to " + myTargetEREProxy + ",","since "+e.getMessage());
			myPerformStatus = DistributionTaskStatus.FAILURE;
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
		return false;
	}
}
