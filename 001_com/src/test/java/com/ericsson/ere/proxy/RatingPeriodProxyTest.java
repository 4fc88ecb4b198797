/*
 * Tests the rating-period proxies. One test builds the XML selection tree for a new rating period
 * from a manager loaded by the fixture. The other two drive the proxies through a stub connector
 * that first serves one provider and one plan, then throws EreCommunicationException on every
 * call. They check that refreshes made while it throws keep what the earlier refreshes loaded. The
 * order matters: the first refreshes must run while the connector answers, so there is data to
 * keep.
 */
package com.ericsson.ere.proxy;

import com.ericsson.ere.dataset.RatingFixture;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import ericsson.ere.EreManagerLoader;
import ericsson.ere.integration.connector.AbstractConnector;
import ericsson.ere.integration.connector.EreCommunicationException;
import ericsson.ere.management.EreManager;
import ericsson.ere.xml.XMLUtil;

import java.util.List;


import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;

/** The selection tree of a new rating period, written the way the GUI creates one. */
class RatingPeriodProxyTest
{
    @Test
    void newRatingPeriodTreeHasItsDefinitionsNode() throws Exception
    {
        EreManager manager = new EreManager();
        RatingFixture.loadTestManager(new EreManagerLoader(manager));

        Element tree = RatingPeriodProxy.createNewRatingPeriodXML(manager.getService("Voice"), "From2025", "Standard", "Operator");
        // getElementsByTagName searches all descendants in document order, so item(0) is the first
        // Node anywhere under the tree, and it must be the definitions node.
        Element defs = (Element) tree.getElementsByTagName("Node").item(0);
        assertEquals("defs", defs.getAttribute("id"));
        assertEquals("Defs", defs.getAttribute("type"));
    }

    /** A connector to an ERE with the provider Operator and its plan Standard of Voice (periods Summer and Winter), until it is down. */
    private static class FailingConnector extends AbstractConnector
    {
        /**
         * False by default, so the connector answers until a test sets it; once set, both the
         * provider list and the plan element calls throw.
         */
        boolean down;

        @Override
        public String getProperty(String propertyName)
        {
            // No property is known to this stub; every name gives null.
            return null;
        }

        @Override
        public String getId()
        {
            return "ERE";
        }

        @Override
        public List<String> getServiceProviderList() throws EreCommunicationException
        {
            if (down) throw new EreCommunicationException(this, "Connection refused");
            return List.of("Operator");
        }

        @Override
        public Element getRatingPlanElement(String serviceProviderName, String ratingPlanName) throws EreCommunicationException
        {
            if (down) throw new EreCommunicationException(this, "Connection refused");
            try
            {
                // One active period, Summer, and one saved period, Winter, which the plan test
                // reads back as element 0 of the active and saved lists.
                return XMLUtil.documentFromString("<RatingPlan Name='Standard' Service='Voice'><Active><RatingPeriod Name='Summer' StartDate='20240601'/></Active>"
                        + "<Saved><RatingPeriod Name='Winter' StartDate='20241201'/></Saved></RatingPlan>").getDocumentElement();
            }
            catch (Exception e)
            {
                // A parse failure of this fixed string fails the test outright instead of passing
                // for a communication error.
                throw new AssertionError(e);
            }
        }
    }

    /** The provider list of a rating manager whose children are built without loading (the refresh is aborted). */
    private static ServiceProviderListProxy providers(AbstractConnector connector)
    {
        RatingManagerProxy manager = new RatingManagerProxy(connector, (EreProxy) null)
        {
            @Override
            public boolean getAbortRefresh()
            {
                return true;
            }
        };
        return new ServiceProviderListProxy(connector, manager);
    }

    @Test
    void aPlanRefreshThatCannotReachTheEreKeepsItsNameAndService() throws Exception
    {
        FailingConnector connector = new FailingConnector();
        ServiceProviderListProxy providers = providers(connector);
        providers.refresh();
        // The provider is looked up in the list loaded by the refresh above, while the connector
        // was up.
        ActiveSavedRatingPlanProxy plan = new ActiveSavedRatingPlanProxy(connector, providers.getServiceProvider("Operator"), "Standard");
        // The active and saved lists are refreshed on their own after the plan, so both hold their
        // period before the connector goes down.
        plan.refresh();
        plan.getActiveListProxy().refresh();
        plan.getSavedListProxy().refresh();

        // From here every connector call throws, and the same three refreshes are repeated against
        // it.
        connector.down = true;
        plan.refresh();
        plan.getActiveListProxy().refresh();
        plan.getSavedListProxy().refresh();

        assertEquals("Standard", plan.getName());
        // Voice appears only in the Service attribute of the stub's plan XML, so it must have been
        // kept from the refresh made before the failure.
        assertEquals("Voice", plan.getServiceName());
        assertEquals("Summer", plan.getActiveListProxy().getRatingPeriodList().get(0).getName());
        assertEquals("Winter", plan.getSavedListProxy().getRatingPeriodList().get(0).getName());
    }

    @Test
    void aProviderListRefreshThatCannotReachTheEreKeepsItsProviders() throws Exception
    {
        FailingConnector connector = new FailingConnector();
        ServiceProviderListProxy providers = providers(connector);
        providers.refresh();

        // The second refresh fails, yet Operator must still be found afterwards.
        connector.down = true;
        providers.refresh();

        assertNotNull(providers.getServiceProvider("Operator"));
    }
}
