package com.ericsson.ere.proxy;

import com.ericsson.ere.dataset.RatingFixture;

import static org.junit.jupiter.api.Assertions.assertEquals;

import ericsson.ere.EreManagerLoader;
import ericsson.ere.management.EreManager;


import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;

/** The selection tree of a new rating period, written the way the GUI creates one. */
class RatingPeriodProxyTest
{
    @Test
    void newRatingPeriodTreeHasItsDefinitionsNode() throws Exception
    {
        EreManager manager = new EreManager();
        // The test manager is loaded first, since the new tree is made for its Voice service.
        RatingFixture.loadTestManager(new EreManagerLoader(manager));

        Element tree = RatingPeriodProxy.createNewRatingPeriodXML(manager.getService("Voice"), "From2025", "Standard", "Operator");
        // The first Node of the new tree must be the definitions node.
        Element defs = (Element) tree.getElementsByTagName("Node").item(0);
        assertEquals("defs", defs.getAttribute("id"));
        assertEquals("Defs", defs.getAttribute("type"));
    }
}
