/*
 * Shared base for the service commands, turning XML request nodes into changes on the Ere
 * manager's set of services. Create validates the name and file locations and builds an
 * unregistered Service; delete and set look the service up, scan every service provider's rating
 * plans for references to it, and refuse renames or deletes while it is in use. Definition and
 * condition XML from the request is written through FileVersionHandler as a new versioned file,
 * and the resulting name is stored on the Service. Subclasses call these helpers from their
 * perform loops.
 */
package ericsson.ere.integration.management.service.action;

import com.ericsson.ere.dataset.jump.EreJumperSuppport;

import ericsson.ere.integration.management.AbstractAction;
import ericsson.ere.integration.management.FileVersionHandler;
import ericsson.ere.integration.management.util.WorkingDirHelper;
import ericsson.ere.management.RatingPlan;
import ericsson.ere.management.Service;
import ericsson.ere.management.ServiceProvider;
import ericsson.ere.management.ServiceUpgradeException;
import ericsson.ere.util.StringUtil;
import ericsson.ere.xml.XMLUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Iterator;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class ServiceAction extends AbstractAction {

	/**
	 * Element names the subclasses match against request nodes; they are public static and not
	 * final, so they can be reassigned.
	 */
	public static String TAG_SERVICE = "Service";
	public static String TAG_SERVICEDEFINITION = "ServiceDefinition";


	/**
	 * Returns a Service that is not yet added to the manager; the caller must register it. The
	 * working directory is Service/ plus the cleaned name, e.g. "My Svc/1" gives
	 * "Service/My_Svc-1". DefinitionFile, and ConditionLeafClassFile when present, are resolved
	 * inside that directory and rejected if they escape it.
	 */
	protected Service createService(Node node) throws Exception {

		String serviceName = getServiceName(node);

		// The check ignores case, so "Voice" is refused when "VOICE" already exists.
		if (getEreManager().containsServiceCaseInsensitive(serviceName)) {
			throw new Exception("Service '" + serviceName + "' or service with name that is interpreted as '" + serviceName + "' already exists in Rating Manager");
		}

		String serviceDirName = WorkingDirHelper.getWorkingDirectoryString() + "/Service/" + fixDirName(serviceName);
		String definitionFileName = checkInsideDirectory(serviceDirName, serviceDirName + "/" + getAttribute("DefinitionFile", node));
		String conditionFileName;

		if (getAttribute("ConditionLeafClassFile", node) != null) {
			conditionFileName = checkInsideDirectory(serviceDirName, serviceDirName + "/" + getAttribute("ConditionLeafClassFile", node));
		} else {
			conditionFileName = null;
		}

		Service service = new Service(serviceName);

		service.setDefinitionFileName(definitionFileName);
		service.setConditionsFileName(conditionFileName);

		// May replace the definition file name just set with the versioned file name, and it moves
		// the request's Settings element under ServiceDefinition.
		setDefinitionFile(definitionFileName , node, service);

		// A conditions file is written only when the Service reports that its conditions are kept
		// separately.
		if (service.isConditionStoredSeparate()) {
			setConditionsFile(conditionFileName , node, service);
		}

		service.setJumperSupport(new EreJumperSuppport(myEreManager));
		return service;
	}

	/**
	 * The service is removed only after every rating plan of every provider is checked and none
	 * refers to this exact Service instance (compared by identity); the first match aborts with an
	 * exception and nothing is removed. Cached properties for the name are dropped before the
	 * existence check.
	 */
	protected void deleteService(Node node) throws Exception {
		String serviceName = getServiceName(node);
		getEreManager().getPropertyContainer().forgetService(serviceName);
		if (!getEreManager().containsService(serviceName)) {
			throw new Exception("Service '" + serviceName + "' does not exist in Rating Manager");
		}

		Service service = getEreManager().getService(serviceName);
		Iterator<?> serviceProviderIterator = getEreManager().getAllServiceProviders().iterator();

		while (serviceProviderIterator.hasNext()) {

			ServiceProvider currentServiceProvider = (ServiceProvider) serviceProviderIterator.next();
			Iterator<?> ratingPlanIterator = currentServiceProvider.getRatingPlans().iterator();

			while (ratingPlanIterator.hasNext()) {

				RatingPlan currentRatingPlan = (RatingPlan) ratingPlanIterator.next();

				if (currentRatingPlan.getService() == service) {
					// Only the part of the plan name before the first '%' is reported, e.g.
					// "Gold%2" is shown as "Gold".
					throw new Exception("Service is used by at least one RatingPlan '" + currentRatingPlan.getName().split("%")[0] + "'");
				}
			}
		}
		getEreManager().removeService(service);
	}

	/**
	 * NewName is optional: any failure reading it leaves newName null, which means no rename.
	 * Passing a null definition file name makes _setService derive it from the node.
	 */
	protected String setService(Node node) throws Exception {

		String serviceName = getServiceName(node);

		getEreManager().getPropertyContainer().forgetService(serviceName);
		String newName = null;
		try{
			newName = getServiceNewName(node);
		}catch(Exception e){}

		return _setService(node, serviceName, newName, null);

	}

	/**
	 * Entry point for callers that already know the names; the node and the current name are
	 * checked for null up front instead of failing later inside _setService.
	 */
	protected String setService(Node node, String currentName, String newName, String definitionFileName)	throws Exception {
		if(node == null){
			throw new IllegalArgumentException("Provided service xml must be non-null when setting service.");
		}
		if(currentName == null){
			throw new IllegalArgumentException("Service name must be defined.");
		}
		return _setService(node,currentName,newName, definitionFileName);
	}
	
	/**
	 * isForced comes from Boolean.valueOf, so only "true" in any case counts; a missing attribute
	 * reads as an empty string and gives false. Renaming happens first and is refused while the
	 * service is used. A forced request skips the usage scan, so the rename goes ahead. The
	 * definition is upgraded and rewritten only when both a ServiceDefinition and a Settings
	 * element exist. The returned message names the service by its old name.
	 */
	private String _setService(Node node, String currentServiceName, String newServiceName, String definitionFileName) throws Exception {
		boolean isForced = Boolean.valueOf(((Element)node).getAttribute("isForced"));
		if (!getEreManager().containsService(currentServiceName)) {
			throw new Exception("Service " + currentServiceName + " does not exist in Rating Manager");
		}
		Service service = getEreManager().getService(currentServiceName);
		boolean serviceUsed = isServiceUsed(service, isForced);
		if (newServiceName != null) {
			if (serviceUsed) {
				throw new ServiceUpgradeException("NOT possible to change the name as the Service is used by at least one RatingPlan");
			} else {
				service.changeServiceName(newServiceName, getEreManager());
			}
		}
		Node conditionNode = XMLUtil.getNamedElement("Settings", ((Element)node).getElementsByTagName("Settings"));
		Node definitionRoot = getDefinitionElement((Element)node);
		if(definitionRoot != null && conditionNode != null){
			// appendChild moves the Settings node under the definition root, so the rewritten file
			// carries the settings inside the definition.
			definitionRoot.appendChild(conditionNode);
			// The second argument is true when the request is forced or no rating plan uses the
			// service.
			service.upgrade((Element)definitionRoot,(isForced || !serviceUsed));
			String defFileName = definitionFileName;
			if(definitionFileName ==null){
				defFileName = getDefinitionFileName(node, service);
			}
			_setDefinitionFile(defFileName , definitionRoot, service);
			// Conditions now live in the single definition file, so any separate conditions file
			// name is cleared.
			service.setConditionsFileName(null);
		}
		service.setJumperSupport(new EreJumperSuppport(myEreManager));
		return "Service '" + currentServiceName + "' upgraded.\nCommand : " + node.toString();
	}

	/**
	 * With isForced true this returns false without scanning. Otherwise it stops at the first
	 * rating plan whose service is this exact instance and returns true.
	 */
	private boolean isServiceUsed(Service service, boolean isForced) {
		boolean serviceUsed = false;
		if (!isForced) {
			Iterator<?> serviceProviderIterator = getEreManager().getAllServiceProviders().iterator();
			while (serviceProviderIterator.hasNext()) {
				ServiceProvider currentServiceProvider = (ServiceProvider) serviceProviderIterator.next();
				Iterator<?> ratingPlanIterator = currentServiceProvider.getRatingPlans().iterator();
				while (ratingPlanIterator.hasNext()) {
					RatingPlan currentRatingPlan = (RatingPlan) ratingPlanIterator.next();
					if (currentRatingPlan.getService() == service) {
						serviceUsed = true;
						break;
					}
				}
				if (serviceUsed) {
					return serviceUsed;
				}
			}
		}
		return serviceUsed;
	}

	/**
	 * getElementsByTagName searches descendants only, never the element itself. So when the
	 * request node is itself a ServiceDefinition it is used directly; any other tag with no
	 * ServiceDefinition below it gives null.
	 */
	private Node getDefinitionElement(Element node) {
		Node definitionRoot = XMLUtil.getNamedElement("ServiceDefinition", node.getElementsByTagName("ServiceDefinition"));
		if(definitionRoot == null){
			definitionRoot = (node.getTagName().equals("ServiceDefinition") == true) ? node : null;
		}
		return definitionRoot;
	}

	protected Service getService(Node node) throws Exception {
		String serviceName = getServiceName(node);
		if (!getEreManager().containsService(serviceName)) {
			throw new Exception("Service " + serviceName + " does not exist in Rating Manager");
		}
		return getEreManager().getService(serviceName);
	}

	protected static  String getDefinitionFile(Node node) throws Exception {
		String fileName = getAttribute("DefinitionFile", node);
		return WorkingDirHelper.checkFile(fileName);
	}

	protected static  String getConditionsFile(Node node) throws Exception {
		String fileName = getAttribute("ConditionLeafClassFile", node);
		return WorkingDirHelper.checkFile(fileName);
	}

	protected static  String getServiceName(Node serviceNode) throws Exception {
		return getAttribute("Name", serviceNode);
	}

	protected static void setDefinitionFile(Node node, Service service) throws Exception {
		String definitionFileName = getDefinitionFileName(node, service);
		setDefinitionFile(definitionFileName,node,service);
	}

	/**
	 * Normalizes the DefinitionFile path, resolves it through WorkingDirHelper.checkFile and
	 * requires it to lie inside the working directory, then records it on the service. If
	 * checkFile throws FileNotFoundException, the name as converted is joined to the working
	 * directory with "/", still checked for containment, and it is not stored on the service.
	 */
	private static String getDefinitionFileName(Node node, Service service)
		throws Exception {
		String definitionFileName ="";
		try{
			definitionFileName = getAttribute("DefinitionFile", node);
			definitionFileName = StringUtil.convertFilePathString(definitionFileName);
			definitionFileName = checkInsideDirectory(WorkingDirHelper.getWorkingDirectoryString(), WorkingDirHelper.checkFile(definitionFileName));
			service.setDefinitionFileName(definitionFileName);
	 	}catch (FileNotFoundException e) {
	 		definitionFileName = checkInsideDirectory(WorkingDirHelper.getWorkingDirectoryString(), WorkingDirHelper.getWorkingDirectoryString() + "/" + definitionFileName);
		}
		return definitionFileName;
	}

	/**
	 * Settings is moved under ServiceDefinition before the check for a direct DefinitionFile
	 * child, so the node is changed even when nothing is written. A file is written, and the
	 * service's definition file name replaced, only when that child exists.
	 */
	protected static void setDefinitionFile(String definitionFileName, Node node, Service service) throws Exception {
		Node definitionNodeFile = XMLUtil.getNamedElement("DefinitionFile", node.getChildNodes());
		Node conditionNode = XMLUtil.getNamedElement("Settings", ((Element)node).getElementsByTagName("Settings"));
		Node definitionRoot = XMLUtil.getNamedElement("ServiceDefinition", ((Element)node).getElementsByTagName("ServiceDefinition"));
		definitionRoot.appendChild(conditionNode);
		if (definitionNodeFile == null) {
			return;
		}
		String fileName = FileVersionHandler.createNewVersionedFile(4, definitionFileName, definitionNodeFile);
		service.setDefinitionFileName(fileName);
	}

	/**
	 * A null root does nothing. Settings found anywhere under the root is appended directly to it
	 * when getFirstElementNamed finds none there. The whole root is then written as a new
	 * versioned file whose name replaces the service's definition file name.
	 */
	private static void _setDefinitionFile(String definitionFileName, Node  definitionRootNode, Service service) throws Exception {
		if (definitionRootNode == null) {
			return;
		}
		Node conditionNode = XMLUtil.getNamedElement("Settings", ((Element)definitionRootNode).getElementsByTagName("Settings"));
		if(XMLUtil.getFirstElementNamed("Settings", ((Element) definitionRootNode)) == null){
			definitionRootNode.appendChild(conditionNode);
		}
		String newDefinitionFileName = FileVersionHandler.createNewVersionedFileIncludingAllConfig(4, definitionFileName, definitionRootNode);
		service.setDefinitionFileName(newDefinitionFileName);
	}


	/**
	 * Resolves ConditionLeafClassFile through checkFile and records it. On FileNotFoundException
	 * the working directory string is prefixed directly to the attribute value, and the result is
	 * handed to the writer below.
	 */
	protected static void setConditionsFile(Node node, Service service) throws Exception {
		 String conditionFileName = "";
		 try{
		 	conditionFileName = getAttribute("ConditionLeafClassFile", node);
		 	conditionFileName = WorkingDirHelper.checkFile(conditionFileName);
		 	service.setConditionsFileName(conditionFileName);
		 }catch (FileNotFoundException e) {
		 	conditionFileName = WorkingDirHelper.getWorkingDirectoryString() + conditionFileName;
		}
	 	setConditionsFile(conditionFileName, node, service);
	}

	/**
	 * Without a direct ConditionFile child nothing is written and the service keeps its current
	 * conditions file name.
	 */
	protected static void setConditionsFile(String conditionFileName, Node  node, Service service) throws Exception {
		Node conditionNode = XMLUtil.getNamedElement("ConditionFile", node.getChildNodes());

		if (conditionNode == null) {
			return;
		}
		conditionFileName = FileVersionHandler.createNewVersionedFile(4, conditionFileName, conditionNode);
		service.setConditionsFileName(conditionFileName);
	}

	protected static String getServiceNewName(Node serviceNode) throws Exception {
		return getAttribute("NewName", serviceNode);
	}


	/**
	 * Any failure reading NewName is treated as "no rename" and returns quietly.
	 */
	protected void changeName(Service service, Node serviceNode) throws Exception {

		String newName;

		try {
			newName = getServiceNewName(serviceNode);
		} catch (Exception e) {
			return;
		}
		service.changeServiceName(newName, getEreManager());
	}

	/**
	 * Makes a name usable as one directory level, e.g. "a b/c\d" becomes "a_b-c-d".
	 */
	private static String fixDirName(String str){
		return str.replace(' ','_').replace('/','-').replace('\\','-');
	}

	/**
	 * Both paths are made canonical first, which resolves ".." and links, and then compared with
	 * Path.startsWith. That compares whole path elements, so "/w/Service/ab" is not inside
	 * "/w/Service/a", and "/w/Service/a/../b.xml" is rejected. The name is returned as given, not
	 * in canonical form.
	 */
	private static String checkInsideDirectory(String dirName, String fileName) throws Exception {
		File dir = new File(dirName).getCanonicalFile();
		File file = new File(fileName).getCanonicalFile();
		if (!file.toPath().startsWith(dir.toPath())) {
			throw new Exception("File '" + fileName + "' is not located in directory '" + dirName + "'");
		}
		return fileName;
	}

}
