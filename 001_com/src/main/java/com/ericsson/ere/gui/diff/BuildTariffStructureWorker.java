/*
 * Builds a TSTariffStructure from a rating period's rule tree on a SwingWorker background thread,
 * then hides and disposes a progress dialog in done. The constructor wires a RatingRuleBuilder
 * with a JTree node factory for the container's service and an error handler. doInBackground reads
 * the period's DOM element and builds from it either directly or through the parent of a nested
 * TariffStructure element. The built structure is the worker's result, available through
 * SwingWorker's get.
 */
package com.ericsson.ere.gui.diff;

import com.ericsson.ere.proxy.RatingPeriodProxy;

import ericsson.ere.gui.ratingrules.RatingJTreeErrorHandler;
import ericsson.ere.gui.ratingrules.RatingJTreeNodeFactory;
import ericsson.ere.gui.ratingrules.nodes.TSTariffStructure;
import ericsson.ere.interfaces.RatingRuleBuilderErrorHandler;
import ericsson.ere.interfaces.RatingRuleTreeNodeFactory;
import ericsson.ere.management.ContextAwareServiceContainer;
import ericsson.ere.ratingrules.RatingRuleBuilder;
import ericsson.ere.xml.XMLUtil;

import javax.swing.SwingWorker;

import org.w3c.dom.Element;

/*package*/class BuildTariffStructureWorker extends SwingWorker<TSTariffStructure, Void>
{
	private RatingRuleBuilder myBuilder;
	private DiffProgressDialog myDialog;
	private RatingPeriodProxy myPeriod;
	
	/*package*/BuildTariffStructureWorker(DiffProgressDialog progressDialog, 
										  ContextAwareServiceContainer serviceContainer, 
										  RatingPeriodProxy period)
	{
		RatingRuleTreeNodeFactory nodeFactory = new RatingJTreeNodeFactory(serviceContainer.getService().getId(),
																		   serviceContainer.getClassRepository());	
		RatingRuleBuilderErrorHandler errorHandler = new RatingJTreeErrorHandler();
		myBuilder = new RatingRuleBuilder(nodeFactory, errorHandler);		
		myDialog = progressDialog;
		myPeriod = period;
	}
	
	@Override
	protected TSTariffStructure doInBackground() throws Exception
	{
		TSTariffStructure ts;
		
		Element ratingRuleTree = myPeriod.getRatingPeriodRuleTree();			
		// A root element named TariffStructure is handed to the builder whole.
		if("TariffStructure".equals(ratingRuleTree.getNodeName()))
		{
			ts = (TSTariffStructure) myBuilder.build(ratingRuleTree);
		}
		else // The tariff structure is nested; build from the parent of its element
		{
			// In the nested case, a TariffStructure element is located among the descendants, and
			// its parent's name and child nodes are passed to the three-argument build with a null
			// final argument.
			Element ratingRuleTreeElement = (Element) XMLUtil.getNamedElement("TariffStructure",
										 				          			  ratingRuleTree.getElementsByTagName("TariffStructure")).
																	  			  getParentNode();
		    ts = (TSTariffStructure)myBuilder.build(ratingRuleTreeElement.getNodeName(), 
		    										ratingRuleTreeElement.getChildNodes(),
			  					  					null);
		}
		
		return ts;
	}

	@Override
	public void done()
	{	
		// done runs on the event thread whether doInBackground succeeded or threw.
		// DiffProgressDialog.setVisible(false) sleeps half a second before hiding, so the dialog
		// stays up at least that long before dispose.
		myDialog.setVisible(false);
		myDialog.dispose();
        
		// Do nothing else, this is just for tariff structure creation
	}	
}
