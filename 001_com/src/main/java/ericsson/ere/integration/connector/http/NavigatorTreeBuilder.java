/*
 * Declares how the navigator's Swing tree is built from proxy objects. build() creates the whole
 * tree and returns its root node. The other methods each work on an existing node of a given kind,
 * using the matching proxy, and return nothing. The constants give implementations shared property
 * keys and element names.
 */
package ericsson.ere.integration.connector.http;

import com.ericsson.ere.gui.navigator.nodes.RatingPlanNode;
import com.ericsson.ere.gui.navigator.nodes.ServiceListNode;
import com.ericsson.ere.gui.navigator.nodes.ServiceProviderListNode;
import com.ericsson.ere.gui.navigator.nodes.ServiceProviderNode;
import com.ericsson.ere.proxy.RatingManagerProxy;
import com.ericsson.ere.proxy.RatingPlanProxy;
import com.ericsson.ere.proxy.ServiceListProxy;
import com.ericsson.ere.proxy.ServiceProviderListProxy;
import com.ericsson.ere.proxy.ServiceProviderProxy;

import javax.swing.tree.DefaultMutableTreeNode;

/** Build the navigation tree used throughout the navigation panel.
 */
public interface NavigatorTreeBuilder {
    /**
     * Property keys for the node editor, the node properties and the service provider list's name
     * and menu entries.
     */
    static final String PROP_NAVIGATORNODEEDITOR = "NavigatorNodeEditor";
    static final String PROP_NAVIGATORNODEPROPERTIES = "NavigatorNodeProperties";
    static final String PROP_SERVICEPROVIDERLIST_NAME = "ServiceProviderList.name";
    static final String PROP_SERVICEPROVIDERLIST_MENU = "ServiceProviderList.menu";
    static final String PROP_SERVICEPROVIDER_NAME = "ServiceProvider.name";
    /**
     * Element and attribute names; several are the same strings HttpRequestSender looks up in
     * server replies, such as "Manager", "Service", "RatingPeriod", "DefinitionFile" and
     * "ConditionLeafClassFile".
     */
    static final String TAG_NAME = "Name";
    static final String TAG_CONDITIONLEAFCLASSFILE = "ConditionLeafClassFile";
    static final String TAG_DEFINITIONFILE = "DefinitionFile";
    static final String TAG_MANAGER = "Manager";
    static final String TAG_RATINGSTRUCTUREFILE = "RatingStructureFile";
    static final String TAG_STARTDATE = "StartDate";
    static final String TAG_SAVED = "Saved";
    static final String TAG_ACTIVE = "Active";
    static final String TAG_RATING_PERIOD = "RatingPeriod";
    static final String TAG_RATING_PLAN = "RatingPlan";
    static final String TAG_SERVICE = "Service";
    static final String TAG_SERVICE_LIST = "ServiceList";
    static final String TAG_SERVICE_PROVIDER = "ServiceProvider";
    static final String TAG_SERVICE_PROVIDER_LIST = "ServiceProviderList";
    static final String TAG_UTILITY = "Utility";
    static final String TAG_UTILITY_LIST = "UtilityList";

    /** Build the tree from scratch
     *
     * @param ratingManagerProxy Proxy object corresponding to the rating manager
     * @return The root node (will be the root of the tree)
     */
    DefaultMutableTreeNode build(RatingManagerProxy ratingManagerProxy);
    
    /**
     * Works on the ServiceListNode passed in rather than returning a new node.
     */
    public void buildServiceListNode(ServiceListProxy serviceListProxy,
                                                   ServiceListNode serviceList);
    
    public void buildServiceProviderListNode(ServiceProviderListProxy serviceProviderListProxy,
                                       ServiceProviderListNode serviceProviderListNode);
    
    /**
     * Takes the provider node to work on together with the proxy it is built from.
     */
    public void buildServiceProviderNode(ServiceProviderProxy serviceProviderProxy,
                                         ServiceProviderNode providerNode);
    
    public void buildRatingPlanStructure(RatingPlanProxy ratingPlanProxy,
                                         RatingPlanNode availabilityNode);
}
