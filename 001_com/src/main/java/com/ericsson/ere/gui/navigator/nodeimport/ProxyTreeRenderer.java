/*
 * Draws the navigator tree rows for proxy nodes. Each call first lets the default renderer set up
 * the label with its selection colours, default icon and text. Then, if the value is a
 * ProxyTreeNode, it replaces the icon and text according to the type of the proxy the node wraps.
 * Rating managers show their name, service lists and service provider lists show fixed or
 * property-based text, service providers show their own string, and rating plans add their service
 * name. Any other value or proxy type keeps the default look.
 */
package com.ericsson.ere.gui.navigator.nodeimport;

import com.ericsson.ere.proxy.AbstractEreProxy;
import com.ericsson.ere.proxy.RatingManagerProxy;
import com.ericsson.ere.proxy.RatingPlanProxy;
import com.ericsson.ere.proxy.ServiceListProxy;
import com.ericsson.ere.proxy.ServiceProviderListProxy;
import com.ericsson.ere.proxy.ServiceProviderProxy;

import ericsson.ere.defs.RmaDefs;

import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

public class ProxyTreeRenderer extends DefaultTreeCellRenderer
{
    /**
     * Each renderer instance loads its icons once through RmaDefs and reuses them for every row it
     * paints.
     */
    ImageIcon navigatorRatingPlanOpen = RmaDefs.getImageIcon("navigator_open_ratingplan2.png");

    ImageIcon navigatorRatingPlanClosed = RmaDefs.getImageIcon("navigator_closed_ratingplan2.png");

    ImageIcon navigatorFolderClosed = RmaDefs.getImageIcon("navigator_folder.gif");

    ImageIcon navigatorFolderOpen = null;

    ImageIcon navigatorRatingPeriod = RmaDefs.getImageIcon("text_tree.png");

    ImageIcon navigatorRatingManager = RmaDefs.getImageIcon("navigator_rating_manager.png");

    ImageIcon navigatorService = RmaDefs.getImageIcon("navigator_service.png");

    ImageIcon navigatorServiceProviderOpen = RmaDefs.getImageIcon("navigator_open_folder.png");

    ImageIcon navigatorServiceProviderClosed = RmaDefs.getImageIcon("navigator_closed_folder.png");

    public Component getTreeCellRendererComponent(JTree tree, Object value,
            boolean sel, boolean expanded, boolean leaf, int row, boolean focus)
    {
        // The superclass call must come first. It sets colours, font and the default text and
        // icon, and returns this same label, which the code below then adjusts.
        super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf,
                row, focus);
        // Values that are not ProxyTreeNode keep the default rendering unchanged.
        if (!(value instanceof ProxyTreeNode))
            return this;

        ProxyTreeNode proxyTreeNode = (ProxyTreeNode) value;
        AbstractEreProxy abstractProxy = proxyTreeNode.wrappedProxy;

        if (abstractProxy instanceof RatingManagerProxy)
        {
            setIcon(navigatorRatingManager);
            setText(((RatingManagerProxy) abstractProxy).getRatingManagerName());
        }
        else if (abstractProxy instanceof ServiceListProxy)
        {
            // Service lists, service provider lists and service providers all use the same
            // closed-folder icon, whatever their expansion state.
            setIcon(navigatorServiceProviderClosed);
            setText("Service list");
        }
        else if (abstractProxy instanceof ServiceProviderListProxy)
        {
            ServiceProviderListProxy splProxy = (ServiceProviderListProxy) abstractProxy;
            setIcon(navigatorServiceProviderClosed);
            // Falls back to a fixed label when the list has no "ServiceProviderList.name"
            // property; the property is read a second time to get the text.
            if (splProxy.getProperty("ServiceProviderList.name") != null)
            {
                setText(splProxy.getProperty("ServiceProviderList.name"));
            }
            else
                setText("Service provider list");
        }
        else if (abstractProxy instanceof ServiceProviderProxy)
        {
            setIcon(navigatorServiceProviderClosed);
            setText(((ServiceProviderProxy) abstractProxy).toString());
        }
        else if (abstractProxy instanceof RatingPlanProxy)
        {
            setIcon(navigatorRatingPlanClosed);
            // The label is the plan's string followed by its service name in brackets, so a plan
            // showing "Gold" with service "Voice" reads "Gold (Voice)".
            setText(((RatingPlanProxy) abstractProxy).toString()
                    + " ("
                    + ((RatingPlanProxy) abstractProxy).getServiceName()
                    + ")");
        }

        return this;
    }
}
