/*
 * Imports services, service providers, rating plans and rating periods from an XML element into
 * the rating manager reached through a navigator tree node, and reports each step to a progress
 * indicator. importXML checks which element names the root holds, imports services first, then
 * takes at most one of the provider, plan or period paths, where providers lead to their plans and
 * plans to their periods. Conflicts with existing items are settled through dialogs from the
 * dialog factory, and answers such as "Yes to All" or "Stop" are kept in fields that later steps
 * read. A failure count and a failure flag gathered along the way pick the final status message.
 */
package com.ericsson.ere.gui.navigator.nodeimport;

import com.ericsson.ere.datatype.ERETimeFactory;
import com.ericsson.ere.datatype.ERETimeUtil;
import com.ericsson.ere.gui.navigator.NavigatorTreeUtil;
import com.ericsson.ere.gui.navigator.nodednd.panels.DndProgressPanel;
import com.ericsson.ere.gui.navigator.nodeimport.panels.ImportProgressPanel;
import com.ericsson.ere.gui.navigator.nodes.AbstractNavigatorNode;
import com.ericsson.ere.gui.util.ExceptionUtil;
import com.ericsson.ere.proxy.AbstractEreProxy;
import com.ericsson.ere.proxy.RatingManagerProxy;
import com.ericsson.ere.proxy.RatingPeriodProxy;
import com.ericsson.ere.proxy.RatingPlanProxy;
import com.ericsson.ere.proxy.SavedListProxy;
import com.ericsson.ere.proxy.ServiceListProxy;
import com.ericsson.ere.proxy.ServiceProviderListProxy;
import com.ericsson.ere.proxy.ServiceProviderProxy;
import com.ericsson.ere.proxy.ServiceProxy;
import com.ericsson.ere.proxy.exception.BuildFailedException;
import com.ericsson.ere.proxy.exception.ServiceValidationException;

import ericsson.ere.datatype.DataType;
import ericsson.ere.datatype.Time;
import ericsson.ere.gui.GuiServiceCenter;
import ericsson.ere.gui.propertieseditor.EditablePropertiesInterface;
import ericsson.ere.gui.propertieseditor.PropertiesEditor;
import ericsson.ere.gui.propertieseditor.PropertiesException;
import ericsson.ere.gui.util.DefaultDialogFactory;
import ericsson.ere.gui.util.DialogFactoryInterface;
import ericsson.ere.integration.settingsmap.SettingsMap;
import ericsson.ere.integration.settingsmap.propertyio.VarTableInput;
import ericsson.ere.integration.settingsmap.propertyio.VarTableOutput;
import ericsson.ere.management.DateUtil;
import ericsson.ere.progress.ProgressIndicator;
import ericsson.ere.progress.ProgressVisualizer;
import ericsson.ere.progress.SynchronizedEDTProgressVisualizer;
import ericsson.ere.util.StringUtil;
import ericsson.ere.xml.XMLUtil;
import ericsson.vareditor.VarTableModel;

import java.text.ParseException;
import java.util.List;
import java.util.Vector;

import org.w3c.dom.Element;

public class ProxiedNavigatorTreeImporter {
	/**
	 * Set from the target node at the start of each importXML call and used by every later step to
	 * reach the service and service provider lists.
	 */
	private RatingManagerProxy myRatingManagerProxy = null;
	/**
	 * Set by importRatingPeriod when a period cannot be created; with the failure count it picks
	 * the final message in finishProgressIndicator.
	 */
	private boolean myImportFailure = false;
	/**
	 * Volatile so that setCanceled, called from another thread, is seen by the import loops, which
	 * read it before each element. It is set false by setCanceled and by "Stop" answers, and only
	 * the Skip answer in checkDate sets it true again.
	 */
	private volatile boolean myContinueImport = true;
	/**
	 * Its runtime type decides how the progress indicator is built in createProgressIndicator.
	 */
	private ProgressVisualizer myVisualizer = null;
	/**
	 * Created anew by initProgressIndicator in each importXML call; every import step writes its
	 * status and increments to it.
	 */
	private ProgressIndicator myProgress = null;
	/**
	 * Set true at the end of importXML, after both normal completion and a caught Exception.
	 */
	public boolean hasCompleted = false;
	/**
	 * Once the user picks "Yes to All" for an existing service provider, later existing providers
	 * are merged without asking; nothing in this class sets it back to false.
	 */
	private boolean yesToAllServiceProvider = false;
	/**
	 * Same as the provider flag, for existing rating plans answered in showDialog.
	 */
	private boolean yesToAllRatingPlan = false;
	/**
	 * Per-period state shared by importRatingPeriod, checkDate and the editor callback: set when
	 * the user stops the import or cancels the start date editor.
	 */
	private boolean cancelEdit = false;
	/**
	 * Per-period state set by the Skip answer in checkDate, so importRatingPeriod returns null
	 * without creating the period.
	 */
	private boolean skipImport = false;

	/**
	 * Every question, option and error dialog goes through this factory.
	 */
	private DialogFactoryInterface myDialogFactory;
	
	/**
	 * Uses the default dialog factory; setDialogFactory or the two-argument constructor can supply
	 * another one.
	 */
	public ProxiedNavigatorTreeImporter(ProgressVisualizer visualizer) {
		myVisualizer = visualizer;
		myDialogFactory = new DefaultDialogFactory();
	}
	
	public void setDialogFactory(DialogFactoryInterface aFactory) {
		myDialogFactory = aFactory;
	}
	
	public ProxiedNavigatorTreeImporter(ProgressVisualizer visualizer, DialogFactoryInterface aFactory) {
		myVisualizer = visualizer;
		myDialogFactory = aFactory;
	}
	
	/**
	 * Only requests the stop; the loops test the flag between elements, so the element being
	 * imported is finished first.
	 */
	public void setCanceled() { 
		myContinueImport = false;
	}

	@Deprecated
	public void importXML(ImportWizardOptions options){
		// Uses the number of selected nodes as the step count of the progress indicator.
		importXML(options.rootElement, options.targetNavigatorTreeNode, options.selectedNodes.size());
	}
	
	/**
	 * Runs the whole import for one root element and reports results only through the progress
	 * indicator and dialogs. Failures are counted rather than thrown: an Exception escaping a step
	 * is logged and shown, and the method still marks itself completed.
	 */
	public void importXML(Element rootElement, AbstractNavigatorNode targetNode, int numberOfSelectedNodes){
		AbstractEreProxy targetEreProxy = targetNode.getProxy();
		myImportFailure = false;

		// Must run before any step, since all steps reach the rating manager through
		// myRatingManagerProxy.
		initiateRatingManagerProxy(targetNode);
		
		// Sums the elements that were not imported; for example 4 services of which 3 import add
		// 1, and a rating plan whose service is missing adds another 1.
		int importFailureCount = 0;

		try {
			initProgressIndicator(numberOfSelectedNodes);

			// These flags decide which branches run.
			boolean containsListOfServices = XMLUtil.containsElementNamed(rootElement, "ServiceList");
			boolean containsService = XMLUtil.containsElementNamed(rootElement, "Service");
			boolean containsServiceProviderList = XMLUtil.containsElementNamed(rootElement, "ServiceProviderList");
			boolean containsServiceProvider = XMLUtil.containsElementNamed(rootElement, "ServiceProvider");
			boolean containsRatingPlan = XMLUtil.containsElementNamed(rootElement, "RatingPlan");
			boolean containsRatingPeriod = XMLUtil.containsElementNamed(rootElement, "RatingPeriod");

			// If none of the six names is present, nothing is imported and the finish message
			// reports success with zero failures.
			if (containsListOfServices || 
					containsRatingPeriod|| 
					containsRatingPlan || 
					containsService || 
					containsServiceProvider || 
					containsServiceProviderList) {

				// Services run independently of the chain below, so a file holding services and a
				// service provider imports both.
				if ((containsService || containsListOfServices) && myContinueImport) {
					List<Element> serviceElements = ImportUtil.getServiceElements(rootElement);
					int numberOfImportedNodes = importServices(serviceElements);
					// Elements skipped because of a cancel also count as failures here, since only
					// imported services are counted: 5 services with a cancel after 2 imports add
					// 3.
					importFailureCount += (serviceElements.size() - numberOfImportedNodes);
				}
				
				// Only one of the provider, plan or period branches runs; a file with both
				// ServiceProvider and RatingPlan elements takes this branch and handles its plans
				// per provider.
				if ((containsServiceProvider || containsServiceProviderList) && myContinueImport) {
					ServiceProviderListProxy serviceProviderListProxy = myRatingManagerProxy.getServiceProviderListProxy();
					Vector<Element> serviceProviderList = ImportUtil.getServiceProviderList(rootElement);
					for (Element serviceProviderElement : serviceProviderList) {
						if (!myContinueImport) {
							break;
						}
						// Returns either the existing provider, to merge into, or a newly created
						// one; a creation failure is thrown and ends the import in the catch block
						// below.
						ServiceProviderProxy newServiceProviderProxy = importServiceProvider(serviceProviderListProxy,
								serviceProviderElement);
						
						// One progress step per provider, taken whether it was merged or created.
						myProgress.progressIncrement(1);
						
						Vector<Element> ratingPlanList = ImportUtil.getRatingPlanList(serviceProviderElement);
						for (Element ratingPlanElement : ratingPlanList) {
							String ratingPlanService = ImportUtil.getRatingPlanService(ratingPlanElement);
							// A plan is imported only if the service it names exists in the
							// connected rating manager; otherwise an error dialog and an info line
							// are shown and one failure is counted.
							if (myRatingManagerProxy.getServiceListProxy().serviceExists(ratingPlanService)) {
								if (!myContinueImport) {
									break;
								}
								// Here the argument has the static type ServiceProviderProxy, so
								// the overload that may create plan and periods together is
								// chosen. A null result means the periods are not imported
								// separately.
								RatingPlanProxy ratingPlanProxy = getRatingPlanProxy(newServiceProviderProxy,
										ratingPlanElement); 
								if (ratingPlanProxy != null) {
									importFailureCount += importRatingPeriodsAndReturnNbrOfFailures(ratingPlanElement, ratingPlanProxy);
								}
							} else {
								String info = "No matching service for rating plan '" + ImportUtil.getRatingPlanName(ratingPlanElement) + "' was found";
								myDialogFactory.getErrorDialog("No service found", info);
								myProgress.showAdditionalInfo(info);
								importFailureCount++;
							}
						}
					}
				} else if (containsRatingPlan && myContinueImport) {
					// Plans are imported into the target node's proxy, so the target has to be a
					// service provider, a rating plan, a rating period or a saved list for
					// getRatingPlanProxy to return a plan.
					ServiceListProxy serviceListProxy = myRatingManagerProxy.getServiceListProxy();
					Vector<Element> ratingPlanList = ImportUtil.getRatingPlanList(rootElement);
					for (Element ratingPlanElement : ratingPlanList) {
						String ratingPlanName = ImportUtil.getRatingPlanName(ratingPlanElement);
						String ratingPlanService = ImportUtil.getRatingPlanService(ratingPlanElement);
						if (serviceListProxy.serviceExists(ratingPlanService)) {
							if (!myContinueImport) {
								break;
							}
							// The target proxy has the static type AbstractEreProxy, so the
							// overload that dispatches on the node type is called.
							RatingPlanProxy rpProxy = getRatingPlanProxy(targetEreProxy, ratingPlanElement);
							myProgress.progressIncrement(1);
							// A null plan, from a refused merge, a service mismatch or a failed
							// creation, counts as one failure and its periods are not tried.
							if (rpProxy == null) {
								importFailureCount++;
								continue;
							}
							// Checked again because the merge dialog inside getRatingPlanProxy can
							// set the stop flag.
							if (!myContinueImport) {
								break;
							}
							importFailureCount += importRatingPeriodsAndReturnNbrOfFailures(ratingPlanElement, rpProxy);
						} else {
							// Missing services are reported in the progress info, not in a dialog,
							// and still advance the progress by one step.
							myProgress.showAdditionalInfo("Failed to import rating period '" + ratingPlanName + "'.");
							myProgress.showAdditionalInfo("The service '" + ratingPlanService + "' specified in the imported file could not be found.");
							myProgress.setInfo(" ");
							myProgress.progressIncrement(1);
							importFailureCount++;
						}
					}
				} else if (containsRatingPeriod && myContinueImport) {
					// Periods are imported straight into the plan found from the target node; the
					// null element is passed because no plan is described in the file.
					RatingPlanProxy ratingPlanProxy = getRatingPlanProxy(targetEreProxy, null);
					importFailureCount += importRatingPeriodsAndReturnNbrOfFailures(rootElement, ratingPlanProxy);
				}
			}
			// Only reached when no Exception was thrown, so the final status message is written
			// only on that path.
			finishProgressIndicator(importFailureCount);
		} catch (Exception e) {
			// Logs the exception and shows its message; the failure count gathered so far is not
			// reported.
			ExceptionUtil.handleException(e, "navigator", 1, "Import problems", false);
			myProgress.setInfo("Problems during import (check log for details): " + e.getMessage());
		}
		hasCompleted = true;
	}


	/**
	 * Chooses between creating a plan with its periods in one call, when the provider supports
	 * that, and creating the plan alone.
	 */
	private RatingPlanProxy getRatingPlanProxy(
			ServiceProviderProxy serviceProviderProxy, Element ratingPlanElement) {
		RatingPlanProxy ratingPlanProxy = null;
		if (serviceProviderProxy.hasRatingPlanAndPeriodProxy()) {
			ratingPlanProxy = importRatingPlanAndPeriods(serviceProviderProxy, ratingPlanElement);
		} else {
			ratingPlanProxy = importRatingPlan(serviceProviderProxy, ratingPlanElement);
		}
		return ratingPlanProxy;
	}

	/**
	 * Failures are the periods that did not return a proxy, including those not reached after a
	 * cancel: 6 periods with 4 created give 2.
	 */
	private int importRatingPeriodsAndReturnNbrOfFailures(Element element, RatingPlanProxy planProxy) {
		List<Element> ratingPeriodList = ImportUtil.getRatingPeriodList(element);
		int numberOfImportedNodes = importRatingPeriods(planProxy, ratingPeriodList);
		return ratingPeriodList.size() - numberOfImportedNodes;
	}

	/**
	 * Both branches ask the node's proxy for its rating manager proxy.
	 */
	private void initiateRatingManagerProxy(AbstractNavigatorNode targetNavigatorTreeNode) {
		AbstractEreProxy targetEreProxy = targetNavigatorTreeNode.getProxy();
		if (targetEreProxy == null) {
			myRatingManagerProxy = targetNavigatorTreeNode.getProxy().getRatingManagerProxy();
		} else {
			myRatingManagerProxy = targetEreProxy.getRatingManagerProxy();
		}
	}
	
	/**
	 * The empty second message clears the info line after "Import Start" is shown.
	 */
	private void initProgressIndicator(int nbrOfIncrements) {
		myProgress = createProgressIndicator(nbrOfIncrements);
		myProgress.setInfo("Import Start");
		myProgress.setInfo("");
	}

	/**
	 * The cancel flag takes priority over the results. For example, with no cancel, failure flag
	 * false and 0 failures the import is reported successful; with 2 failures it is "Finished, but
	 * some items could not be imported."; with the flag true and 0 counted failures it is "Import
	 * failed."
	 */
	private void finishProgressIndicator(int nbrOfFailedImports) {
		myProgress.progressFinished();
		if (myContinueImport) {
			if (myImportFailure == false && nbrOfFailedImports == 0) {
				myProgress.setInfo("Import completed successfully.");
			} else if (nbrOfFailedImports > 0) {
				myProgress.setInfo("Finished, but some items could not be imported.");
			} else {
				myProgress.setInfo("Import failed.");
			}
		} else {
			myProgress.setInfo("Import canceled.");
		}
		myProgress.setInfo("");
	}

	/**
	 * Only an ImportProgressPanel gets a step count; a DndProgressPanel indicator is created
	 * without one.
	 */
	private ProgressIndicator createProgressIndicator(int nbrOfSelectedNodes) {
		ProgressIndicator pi;
		if (myVisualizer instanceof ImportProgressPanel) {
			pi = SynchronizedEDTProgressVisualizer.createThreadSafeProgressIndicator(myVisualizer, nbrOfSelectedNodes);
		} else if (myVisualizer instanceof DndProgressPanel) {
			pi = SynchronizedEDTProgressVisualizer.createThreadSafeProgressIndicator(myVisualizer);
		} else {
			// AssertionError is an Error, so it passes through the catch of Exception in
			// importXML.
			throw new AssertionError("Unhandled visualizer: " + myVisualizer.getClass().getName());
		}
		return pi;
	}

	/**
	 * Dispatches on the type of the target proxy: a service provider gets a new or merged plan, a
	 * rating plan is used as is, a rating period gives its parent plan and a saved list gives its
	 * plan. Any other type returns null, which importRatingPeriod reports as an invalid target.
	 */
	private RatingPlanProxy getRatingPlanProxy(AbstractEreProxy proxy, Element ratingPlanElement) {
		RatingPlanProxy rpProxy = null;

		if (proxy instanceof ServiceProviderProxy) {
			ServiceProviderProxy spProxy = (ServiceProviderProxy) proxy;
			rpProxy = importRatingPlan(spProxy, ratingPlanElement);
		} else if(proxy instanceof RatingPlanProxy) {
			rpProxy = (RatingPlanProxy) proxy;
		} 
		// This second chain is separate from the first, but the shown types are checked with
		// distinct instanceof tests, so at most one branch of all four assigns.
		if (proxy instanceof RatingPeriodProxy) {
			RatingPeriodProxy ratingPeriodProxy = (RatingPeriodProxy) proxy;
			rpProxy = ratingPeriodProxy.getParentRatingPlanProxy();
		} else if (proxy instanceof SavedListProxy){
			SavedListProxy savedListProxy = (SavedListProxy) proxy;
			rpProxy = savedListProxy.getRatingPlanProxy();
		}

		return rpProxy;
	}

	/**
	 * Counts created periods; progress advances once per period tried, whether it worked or not.
	 */
	private int importRatingPeriods(RatingPlanProxy planProxy, List<Element> ratingPeriodList) {
		int count = 0;
		for (Element ratingPeriodElement : ratingPeriodList) {
			if (!myContinueImport) {
				break;
			}
			if (importRatingPeriod(planProxy, ratingPeriodElement) != null) {
				count++;
			}
			myProgress.progressIncrement(1);
		}
		
		return count;
	}

	/**
	 * Counts imported services and advances progress once per service tried; the caller takes the
	 * difference as failures.
	 */
	private int importServices(List<Element> serviceElements) {
		int count = 0;
		for (Element service : serviceElements) {
			if (!myContinueImport) {
				break;
			}
			boolean serviceWasImported = importService(service);
			if (serviceWasImported) {
				count++;
			}
			myProgress.progressIncrement(1);
		}
		
		return count;
	}

	/**
	 * Refuses every service when the connected rating manager does not allow the service list to
	 * be shown. An existing service is overwritten only after the user answers "Yes"; "Skip"
	 * leaves it and returns false.
	 */
	private boolean importService(Element serviceElement) {
		boolean result = false;
		String serviceName = serviceElement.getAttribute("Name");
		if (!NavigatorTreeUtil.shouldServiceListBeShown(myRatingManagerProxy)) {
			myProgress.showAdditionalInfo("! Failed to import service '"+serviceName+"'.");
			myProgress.showAdditionalInfo("! ERE error message: The connected ERE prohibits the import of services.");
			myProgress.setInfo(" ");
			return false;
		}

		ServiceListProxy serviceListProxy = myRatingManagerProxy.getServiceListProxy();
		myProgress.setInfo("Importing service: " + serviceName);
		boolean serviceExists = serviceListProxy.serviceExists(serviceName);
		if (serviceExists) {
			boolean answer = myDialogFactory.getQuestionDialogCustomButtons(
					GuiServiceCenter.getInstance().getMainWindow(), "Overwrite", 
					"<html>The service <i>"+serviceName+"</i> already exists.<br><br>Do you want to overwrite it?",
					"Yes", "Skip");
			if (answer) {
				result = importService(serviceListProxy, serviceElement, serviceName, true);
			}
		} else {
			result = importService(serviceListProxy, serviceElement, serviceName, false);
		}
		myProgress.setInfo(" ");
		return result;
	}

	/**
	 * Returns true only when creation or update finished without an exception; errors are shown in
	 * the progress info and not rethrown.
	 */
	private boolean importService(ServiceListProxy serviceListProxy,
			Element serviceElement, String serviceName, boolean overwrite) {
		boolean result = false;
		try {
			// Prepares the element for both the create and the overwrite path.
			ServiceProxy.prepareXMLForServiceCreation(serviceElement);
			if (overwrite) {
				// For an overwrite, the ServiceDefinition child and its Settings child are passed
				// to the existing service proxy rather than the whole element.
				Element structureElement = XMLUtil.getNamedElement("ServiceDefinition", serviceElement.getChildNodes());
				Element conditionElement = XMLUtil.getNamedElement("Settings", structureElement.getChildNodes());
				serviceListProxy.getServiceProxy(serviceName).updateService(structureElement, conditionElement, true);
			} else {
				serviceListProxy.createService(serviceElement);
			}
			result = true;
		} catch (ServiceValidationException e) {
			String msg = e.getMessage();
			// Only a validation error with a cause is logged; a plain one shows just its message.
			if (e.getCause() != null) {
				msg += " Check log for details.";
				ExceptionUtil.handleException(e, "navigator", 1, "Service import failed to complete.", false);
			}
			myProgress.showAdditionalInfo(msg);
		} catch (Exception ex) {
			myProgress.showAdditionalInfo("Unable to import service (check log for details): " 
					+ ex.getMessage());
			ExceptionUtil.handleException(ex, "navigator", 1, "Service import failed to complete.", false);
		}
		return result;
	}

	/**
	 * Merges into an existing provider by returning it, or creates a new one. The returned proxy
	 * is used by the caller for the provider's rating plans.
	 */
	private ServiceProviderProxy importServiceProvider(
			ServiceProviderListProxy serviceProviderListProxy,
			Element serviceProviderElement) throws Exception
	{
		ServiceProviderProxy result = null;
		String serviceProviderName = serviceProviderElement.getAttribute("Name");
		myProgress.setInfo("Importing service provider: " + serviceProviderName);
		result = serviceProviderListProxy.getServiceProvider(serviceProviderName);
		if (result != null) {
			if (!yesToAllServiceProvider) {
				String[] options = new String[] {"Yes", "Yes to All", "Stop"};
				// Index 0 is "Yes", 1 "Yes to All" and 2 "Stop"; any other value, such as closing
				// the dialog, is handled like "Stop".
				int choice = myDialogFactory.showOptionDialog(
						GuiServiceCenter.getInstance().getMainWindow(), 
						"Service Provider Exists",
						"<html> The service provider <i>"+serviceProviderName+"</i> already exists." +
						"<br><br>Would you like to merge the two service providers?<br><br>",
						options);
				switch (choice) {
				case 0:
					// No action
					break;
				case 1: // Yes to all
					yesToAllServiceProvider = true;
					break;
				default: // Stop or cancel the import ([X]-dialog) -> same thing
					// The existing provider is still returned; the caller's loops then stop at
					// their next cancel check.
					myContinueImport = false;
				}
			}
		} else {
			try {
				result = serviceProviderListProxy.createServiceProvider(serviceProviderElement);
				myProgress.setInfo("Successful");
			} catch (Exception e) {
				myProgress.showAdditionalInfo("! Failed to import service provider '" + serviceProviderName + "'\n\n");
				// Rethrown after the message, so one failed provider ends the whole import through
				// the catch in importXML.
				throw e;
			}
		}
		myProgress.setInfo("");
		return result;
	}


	/**
	 * Used when the provider can create a plan and its periods in one call. An existing plan is
	 * returned for merging if shouldContinueImport allows it, else null.
	 */
	private RatingPlanProxy importRatingPlanAndPeriods(ServiceProviderProxy serviceProviderProxy,
			Element ratingPlanElement) 
	{
		String ratingPlanName = ratingPlanElement.getAttribute("Name");
		String serviceName = ratingPlanElement.getAttribute("Service");
		myProgress.setInfo("Importing rating plan: " + ratingPlanName);

		RatingPlanProxy ratingPlanProxy = serviceProviderProxy.getRatingPlanProxy(ratingPlanName);

		if (ratingPlanProxy != null) {
			if (shouldContinueImport(ratingPlanName, serviceName, serviceProviderProxy)) {
				return ratingPlanProxy;
			} else {
				return null;
			}
		}
		try {
			// Both rating plan and rating periods are unique, so just create them
			serviceProviderProxy.createRatingPlanAndPeriod(ratingPlanElement);
			// Advances progress for the plan and each of its RatingPeriod elements, for example 1
			// + 3 = 4 steps for a plan with three periods.
			myProgress.progressIncrement(1 + ratingPlanElement.getElementsByTagName("RatingPeriod").getLength());
			myProgress.setInfo("Successful");
		} catch (Exception e) {
			myProgress.showAdditionalInfo("! Failed to create rating plan '" + ratingPlanName + "' and its rating periods.");
			myProgress.showAdditionalInfo("! ERE error message: " + e.getMessage());
			myProgress.setInfo("");
		}

		// The local is not assigned by the create call, so after a new plan is created this
		// returns null and the caller does not import the same periods a second time.
		return ratingPlanProxy;
	}

	/**
	 * A plan that no longer exists lets the import go on. An existing plan is merged only when its
	 * service name matches the file's, ignoring case, and the user agrees; a mismatch shows an
	 * error and refuses.
	 */
	private boolean shouldContinueImport(String ratingPlanName, String serviceName, ServiceProviderProxy serviceProviderProxy) {
		boolean shouldContinue;
		RatingPlanProxy ratingPlanProxy = serviceProviderProxy.getRatingPlanProxy(ratingPlanName);

		if (ratingPlanProxy == null) {
			shouldContinue = true;
		} else {
			if (ratingPlanProxy.getServiceName().equalsIgnoreCase(serviceName)) {
				shouldContinue = showDialog(ratingPlanName);
			} else {
				myDialogFactory.getErrorDialog(
						"Ambigious service found", 
						"Service ' " + serviceName + "' in the import file must match service '" + 
						ratingPlanProxy.getServiceName() + "'");
				myProgress.showAdditionalInfo("Failed to import rating plan '" + ratingPlanName + "'.");
				myProgress.showAdditionalInfo(
						"The service '" + serviceName + "' did not match the service '" + 
						ratingPlanProxy.getServiceName() +
						"of the existing rating plan.");

				shouldContinue = false;
			}
		}
		return shouldContinue;
	}

	/**
	 * Returns true for "Yes" and "Yes to All"; any other answer, including a closed dialog, stops
	 * the whole import and returns false.
	 */
	private boolean showDialog(String ratingPlanName) {
		if (yesToAllRatingPlan) return true;

		String[] options = new String[] {"Yes", "Yes to All", "Stop"};
		int choice = myDialogFactory.showOptionDialog(
				GuiServiceCenter.getInstance().getMainWindow(), 
				"Rating Plan Exists",
				"<html>The rating plan <i>"+ratingPlanName+"</i> already exists." +
				"<br><br>Would you like to merge the two rating plans?<br><br>",
				options);
		switch (choice) {
		case 0:
			return true;
		case 1: // Yes to all
			yesToAllRatingPlan = true;
			return true;
		default: // Stop or cancel the import ([X]-dialog) -> same thing
		{
			myContinueImport = false;
			return false;
		}
		}
	}

	/**
	 * @return the imported rating plan or an existing one which should be used by next import actions
	 * or null if next import action should not use the rating plan/service
	 */
	private RatingPlanProxy importRatingPlan(ServiceProviderProxy serviceProviderProxy, Element ratingPlanElement) 
	{
		// Unlike importRatingPlanAndPeriods, this returns the newly created plan so the caller can
		// add periods to it.
		RatingPlanProxy ratingPlanProxy;
		String ratingPlanName = ratingPlanElement.getAttribute("Name");
		String serviceName = ratingPlanElement.getAttribute("Service");
		myProgress.setInfo("Importing rating plan: " + ratingPlanName);

		ratingPlanProxy = serviceProviderProxy.getRatingPlanProxy(ratingPlanName);

		if (ratingPlanProxy != null) {
			if (shouldContinueImport(ratingPlanName, serviceName, serviceProviderProxy)) {
				return ratingPlanProxy;
			} else {
				return null;
			}
		}
		try {
			// Rating plan is unique, so just create it
			ratingPlanProxy = serviceProviderProxy.createRatingPlan(ratingPlanElement);
			myProgress.setInfo("Successful");
			// One progress step for the plan; a failed creation leaves the proxy null and takes no
			// step.
			myProgress.progressIncrement(1);
		} catch (Exception e) {
			myProgress.showAdditionalInfo("! Failed to import rating plan '" + ratingPlanName + "'");
			myProgress.showAdditionalInfo("! ERE error message: " + e.getMessage());
		}
		myProgress.setInfo("");

		return ratingPlanProxy;
	}

	/**
	 * Returns the created period, or null when the plan is null, the user skips or cancels, or
	 * creation throws. The two flags are reset first because they hold the answer for this period
	 * only.
	 */
	private RatingPeriodProxy importRatingPeriod(RatingPlanProxy ratingPlanProxy, Element ratingPeriodElement) {
		cancelEdit = false;
		skipImport = false;
		RatingPeriodProxy result = null;

		String ratingPeriodName = ratingPeriodElement.getAttribute("Name");
		if (ratingPlanProxy == null) {
			// A null plan comes from a target node that holds no plan, so it is recorded as a
			// failure for the final message.
			myImportFailure = true;
			myProgress.showAdditionalInfo("! Failed to create rating period '" + ratingPeriodName + "'");
			myProgress.showAdditionalInfo("! The selected node is not a valid import target for a rating period.");
			return null;
		}

		myProgress.setInfo("Importing rating period: " + ratingPeriodName);

		try {
			while (!checkDate(ratingPeriodElement, ratingPlanProxy)); // while (!) keeps looping until cancelled or completed

			// A cancel does not return early: result stays null and the info line is cleared
			// below.
			if (cancelEdit) {
				myProgress.setInfo("Import cancelled.");
			} else if (skipImport) {
				myProgress.setInfo("Import of rating period skipped.");
				// Returns before the info line is cleared, so the skip message stays shown.
				return null;
			} else {
				Element structureRoot = 
					XMLUtil.getNamedElement("TariffStructure", 
							ratingPeriodElement.getChildNodes());

				if (structureRoot != null) {
					// A TariffStructure without a Version child gets one added before creation; a
					// period without TariffStructure is created unchanged.
					if (XMLUtil.getNamedElement("Version", structureRoot.getChildNodes()) == null) {
						ImportUtil.addVersionElement(structureRoot);
					}
				}

				try {
					result = ratingPlanProxy.createRatingPeriod(ratingPeriodElement);
				} catch (BuildFailedException e) {
					myProgress.setInfo("Invalid tree, opening editor to allow correction...");
					result = ratingPlanProxy.createRatingPeriodViaEditor(
							ratingPeriodElement, 
							"Please correct the faulty configuration before the import can continue.");

				}
				
				myProgress.setInfo("Successful");
			}
		} catch (Exception e) {
			myProgress.showAdditionalInfo("! Failed to import rating period '" + ratingPeriodName + "'");
			myProgress.showAdditionalInfo("! ERE error message: " + e.getMessage());
			// Any other exception, including one from the editor path, marks the import as failed.
			myImportFailure = true;
		}
		
		myProgress.setInfo("");
		return result;
	}

	/**
	 * If date is invalid, a dialog is shown to the user. A new date is allowed to be entered,
	 * a conflict resolved option
	 * 
	 * @param ratingPlanProxy parent rating plan where the rating period is to be imported
	 * @return true once the date is ok, or the user has chosen to skip or stop the import
	 */
	private boolean checkDate(Element ratingPeriodElement, RatingPlanProxy ratingPlanProxy) {
		// The element is changed in place: an empty start date becomes the current time, and the
		// editor writes the edited name and start date back into it.
		String ratingPeriodName = ratingPeriodElement.getAttribute("Name");
		String startDate = ratingPeriodElement.getAttribute("StartDate");
		if(StringUtil.isEmptyString(startDate)) {
			startDate = ERETimeUtil.makeISOStringFromERETime(ERETimeFactory.now());
			ratingPeriodElement.setAttribute("StartDate", startDate);
		}
		boolean invalidStartDate = false;

		// A result of 1 is treated as a clash with an existing start date; any other result lets
		// the period be imported.
		int result = ratingPlanProxy.validateDate(startDate);
		if (result == 1) {
			invalidStartDate = true;
		}

		if(invalidStartDate){
			// The 4th argument below is always false, since this block runs only when the date is
			// invalid.
			SettingsMap settings = new SettingsMap(); // Use SettingsMap as a convenient "mapping" between elements
			settings.setParameter("Name", ratingPeriodName, 1, false);
			settings.setParameter("StartDate", startDate, 4, !invalidStartDate);


			VarTableModel oldSettings = VarTableOutput.writeToVarTableModel(settings);

			String message = "<html>A problem was encountered when importing rating plan \"" + ratingPlanProxy.getName() + "\":\n\n";

			// Falls back to the raw attribute text when the date cannot be parsed for display.
			String formatedDate = startDate;
			try {
				formatedDate = DataType.TIME.makeDisplayString(new Time(DateUtil.stringToCalendar(startDate)));
			} catch (ParseException e) { /* Ignore */}
			message += "A rating period with start date \"" + formatedDate + "\" already exists.\n\n";
			message += "A dialog will be shown to allow you to change the start date of the rating period to import.";

			String[] options = new String[] { "Edit", "Skip", "Stop" };

			int choice = myDialogFactory.showOptionDialog(
					GuiServiceCenter.getInstance().getMainWindow(), 
					"Rating Period Start Date Conflict", 
					message, 
					options);

			// Index 0 ("Edit") and any unlisted value go to the editor; 1 is "Skip", and 2 or -1
			// from a closed dialog stop the import.
			switch (choice) {
			default: { // Edit
				PropertiesEditor.showDialogEdit(
						oldSettings, 
						"Edit StartDate for '" + ratingPeriodName + "'", 
						new EditablePropertiesInterface() {

							// Sets the cancel flag but still lets the recursive check below run on
							// the unchanged date.
							public void cancel() {
								cancelEdit = true;
							}

							public String getTitle() {
								return ratingPeriodName;
							}

							public void update(VarTableModel model) throws PropertiesException {
								SettingsMap newSettings = VarTableInput.readFromVarTableModel(model);
								try {
									// The new name goes on both the period and its TariffStructure
									// child; without that child the lookup returns null and the
									// failure is handled by the catch below.
									ratingPeriodElement.setAttribute("Name", newSettings.getParameterAsString("Name")); 
									Element structureElement = XMLUtil.getNamedElement(
											"TariffStructure", 
											ratingPeriodElement.getChildNodes());
									structureElement.setAttribute("Name", newSettings.getParameterAsString("Name"));
									ratingPeriodElement.setAttribute("StartDate", newSettings.getParameterAsString("StartDate"));

								} catch (Exception e) {
									ExceptionUtil.handleException(
											e, 
											"navigator", 
											2,
											"Failed to set new properties for the rating period.", 
											true);
								}
							}

							public boolean isSuccessful() {
								return true;
							}
						});

				// Recheck the date
				return checkDate(ratingPeriodElement, ratingPlanProxy);
			}
			case 1: // Skip
				skipImport = true;
				// Skipping one period keeps the import going for the remaining elements.
				myContinueImport = true;
				return true;
			case 2: // Stop or cancel the import ([X]-dialog) -> same thing
			case -1:
				// Ends this period and, through the cleared flag, every later element too.
				cancelEdit = true;
				myContinueImport = false;
				return true;
			}
		}

		// Reached when the date passed validation, so the caller imports the period.
		return true;
	}
}
