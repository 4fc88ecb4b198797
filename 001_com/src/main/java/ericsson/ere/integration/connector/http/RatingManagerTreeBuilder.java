/*
 * Turns a rating manager proxy into a Swing tree for the navigator. The root is a manager node.
 * Below it sit an optional service-list branch with one node per service, and a
 * service-provider-list branch. Each provider in that branch holds its rating plans, and each plan
 * holds its rating periods. build drives the walk from the top down, and each build method fills
 * the node it is given from the matching proxy's list, creating child nodes and calling the next
 * method one level further down.
 */
package ericsson.ere.integration.connector.http;

import com.ericsson.ere.gui.navigator.NavigatorTreeUtil;
import com.ericsson.ere.gui.navigator.nodes.ManagerNode;
import com.ericsson.ere.gui.navigator.nodes.RatingPeriodNode;
import com.ericsson.ere.gui.navigator.nodes.RatingPlanNode;
import com.ericsson.ere.gui.navigator.nodes.ServiceListNode;
import com.ericsson.ere.gui.navigator.nodes.ServiceNode;
import com.ericsson.ere.gui.navigator.nodes.ServiceProviderListNode;
import com.ericsson.ere.gui.navigator.nodes.ServiceProviderNode;
import com.ericsson.ere.proxy.RatingManagerProxy;
import com.ericsson.ere.proxy.RatingPeriodProxy;
import com.ericsson.ere.proxy.RatingPlanProxy;
import com.ericsson.ere.proxy.ServiceListProxy;
import com.ericsson.ere.proxy.ServiceProviderListProxy;
import com.ericsson.ere.proxy.ServiceProviderProxy;
import com.ericsson.ere.proxy.ServiceProxy;

import javax.swing.tree.DefaultMutableTreeNode;

public class RatingManagerTreeBuilder implements NavigatorTreeBuilder {

    @Override
    public DefaultMutableTreeNode build(RatingManagerProxy myRatingManagerProxy) {
        DefaultMutableTreeNode managerNode = new ManagerNode(myRatingManagerProxy);
        // The service-list branch is added only when NavigatorTreeUtil allows it for this manager;
        // otherwise the build goes straight to the provider list.
        if (NavigatorTreeUtil.shouldServiceListBeShown(myRatingManagerProxy)) {
            //Get ServiceList
            ServiceListProxy slProxy = myRatingManagerProxy.getServiceListProxy();
            // A missing service list ends the build early, so the provider-list branch is left out
            // too and the root comes back with no children.
            if (slProxy == null) {
                return managerNode;
            }
            //Build ServiceList node and contents
            ServiceListNode slNode = new ServiceListNode(slProxy);
            buildServiceListNode(slProxy, slNode);
            //Add ServiceList node under Rating Manager node
            managerNode.add(slNode);
        }
        //Get Service Provider List
        ServiceProviderListProxy splProxy = myRatingManagerProxy.getServiceProviderListProxy();
        //Build Service Provider List node and contents (if there are any)
        ServiceProviderListNode splNode = new ServiceProviderListNode(splProxy);
        // The provider-list node is created and attached even when its proxy is null;
        // buildServiceProviderListNode then leaves it empty.
        buildServiceProviderListNode(splProxy, splNode);
        //Add Service Provider List node under Rating Manager node
        managerNode.add(splNode);
        return managerNode;
    }

    @Override
    public void buildServiceListNode(ServiceListProxy slProxy, ServiceListNode slNode) {
        // No null check here on the proxy; build reaches this only after its own null test on the
        // service list.
        for (ServiceProxy sProxy : slProxy.getServiceList()) {
            slNode.add(new ServiceNode(sProxy));
        }
    }

    @Override
    public void buildServiceProviderListNode(ServiceProviderListProxy splProxy, ServiceProviderListNode splNode) {
        // This null test lets build hand over the provider-list proxy without guarding it, leaving
        // an empty list node in the tree.
        if (splProxy == null) {
            return;
        }
        for (ServiceProviderProxy spProxy : splProxy.getServiceProviderList()) {
            ServiceProviderNode spNode = new ServiceProviderNode(spProxy);
            buildServiceProviderNode(spProxy, spNode);
            splNode.add(spNode);
        }
    }

    @Override
    public void buildServiceProviderNode(ServiceProviderProxy spProxy, ServiceProviderNode spNode) {
        for (RatingPlanProxy rPlanProxy : spProxy.getRatingPlanList()) {
            RatingPlanNode rpNode = new RatingPlanNode(rPlanProxy);
            // The plan node is attached before its periods are filled in; both steps only add
            // children, so the finished subtree is the same.
            spNode.add(rpNode);
            buildRatingPlanStructure(rPlanProxy, rpNode);
        }
    }

    @Override
    public void buildRatingPlanStructure(RatingPlanProxy rPlanProxy, RatingPlanNode rpNode) {
        // Rating periods are leaves: no further level is built below them.
        for (RatingPeriodProxy rPeriodProxy : rPlanProxy.getRatingPeriodList()) {
            rpNode.add(new RatingPeriodNode(rPeriodProxy));
        }
    }
}
