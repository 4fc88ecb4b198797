/*
 * Builds an XML export of the rating manager and renames the manager from a command node. The
 * export writes the manager name, then every service, then every service provider, each rendered
 * by WorkingDirHelper with a three-space indent. The instance and static createRatingManagerXML
 * produce the same output: the instance form uses the manager set on the action, and the static
 * form takes one as an argument. A rename applies NewName only when the command's Name matches the
 * current manager name.
 */
package ericsson.ere.integration.management.ratingmanager.action;

import ericsson.ere.integration.management.AbstractAction;
import ericsson.ere.integration.management.util.WorkingDirHelper;
import ericsson.ere.management.EreManager;
import ericsson.ere.management.Service;
import ericsson.ere.management.ServiceProvider;

import java.util.Iterator;

import org.w3c.dom.Node;

/**
 * This is the base class for handling import and export
 * of Rating Manager.
 */
public class RatingManagerAction extends AbstractAction {
    /**
     * Export the Rating Manager and all associated services
     * and service providers.
     */
    public String createRatingManagerXML() {
        StringBuffer buffer = new StringBuffer("");

        EreManager manager = getEreManager();

        // Output shape: a Manager element holding a ServiceList and then a ServiceProviderList;
        // the helpers supply the indented child lines.
        buffer.append("<Manager Name=\"" + manager.getName() + "\">\n");
        buffer.append("<ServiceList>\n");
        buffer.append(getAllServicesXML(manager, "   "));
        buffer.append("</ServiceList>\n");

        buffer.append("<ServiceProviderList>\n");
        buffer.append(getAllServiceProvidersXML(manager, "   "));
        buffer.append("</ServiceProviderList>\n");

        buffer.append("</Manager>");

        return buffer.toString();
    }

    /**
     * Static method to export the Rating Manager and all associated services
     * and service providers.
     */
    public static String createRatingManagerXML(EreManager ereManager) {
        // Same output as the instance method, but for a manager passed in, so callers without a
        // configured action can still export.
        StringBuffer buffer = new StringBuffer("");

        EreManager manager = ereManager;

        buffer.append("<Manager Name=\"" + manager.getName() + "\">\n");
        buffer.append("<ServiceList>\n");
        buffer.append(getAllServicesXML(manager, "   "));
        buffer.append("</ServiceList>\n");

        buffer.append("<ServiceProviderList>\n");
        buffer.append(getAllServiceProvidersXML(manager, "   "));
        buffer.append("</ServiceProviderList>\n");

        buffer.append("</Manager>");

        return buffer.toString();
    }

    private static String getAllServicesXML(EreManager manager, String indent) {
        StringBuffer buffer = new StringBuffer("");

        // Each service is written with both boolean flags of createServiceXML false; an empty
        // collection yields an empty string, leaving ServiceList with no children.
        Iterator<?> it = manager.getAllServices().iterator();

        while (it.hasNext()) {
            String xml = WorkingDirHelper.createServiceXML(indent,
                    (Service) it.next(), false, false);

            buffer.append(xml);
        }

        return buffer.toString();
    }

    private static String getAllServiceProvidersXML(EreManager manager,
        String indent) {
        StringBuffer buffer = new StringBuffer("");

        // Providers follow the same pattern with the single flag false; no providers gives an
        // empty ServiceProviderList.
        for (Iterator<?> iter = manager.getAllServiceProviders().iterator();
                iter.hasNext();) {
            buffer.append(WorkingDirHelper.createServiceProviderXML(indent,
                    (ServiceProvider) iter.next(), false));
        }

        return buffer.toString();
    }

    /**
     * Change the Rating Manager name.
     */
    public void setRatingManager(Node command) throws Exception {
        // Name selects the manager the command targets. The action holds only one manager, so a
        // missing manager or a name mismatch throws instead of renaming. For example, if the
        // current name is RM1 and the command has Name="RM2", the exception names RM2 and nothing
        // changes.
        String ratingManagerName = getRatingManagerName(command);

        EreManager ratingManager = getEreManager();

        if ((ratingManager != null) &&
                ratingManagerName.equals(ratingManager.getName())) {
            changeName(ratingManager, command);
        } else {
            throw new Exception("Rating Manager  '" + ratingManagerName +
                "' does NOT exist in Rating Manager");
        }
    }

    private static String getRatingManagerName(Node ratingManagerNode)
        throws Exception {
        return getAttribute("Name", ratingManagerNode);
    }

    private static String getRatingManagerNewName(Node ratingManagerNode)
        throws Exception {
        return getAttribute("NewName", ratingManagerNode);
    }

    private static void changeName(EreManager ratingManager,
        Node ratingManagerNode) throws Exception {
        try {
            String newName = getRatingManagerNewName(ratingManagerNode);

            // If NewName equals the current name, the method returns early, so setName runs only
            // on an actual change.
            if (newName.equals(ratingManager.getName())) {
                return; // Name has not changed.
            }

            ratingManager.setName(newName);
        } catch (Exception e) {
            throw e;
        }
    }
}
