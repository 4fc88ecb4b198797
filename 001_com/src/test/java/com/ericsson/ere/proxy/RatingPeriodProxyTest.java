package com.ericsson.ere.proxy;

import static org.junit.jupiter.api.Assertions.assertEquals;

import ericsson.ere.EreManagerLoader;
import ericsson.ere.management.EreManager;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;

/** The selection tree of a new rating period, written the way the GUI creates one. */
class RatingPeriodProxyTest
{
    @Test
    void newRatingPeriodTreeHasItsDefinitionsNode() throws Exception
    {
        File dir = new File("001_com/src/test/resources/ere").getAbsoluteFile();
        System.setProperty(EreManagerLoader.KEY_WORKINGDIRECTORY, dir.getPath() + "/");
        System.setProperty("RatingManagerFile", "RatingManager.xml");
        EreManager manager = new EreManager();
        new EreManagerLoader(manager).loadManagerFromXML(null, true);

        Element tree = RatingPeriodProxy.createNewRatingPeriodXML(manager.getService("Voice"), "From2025", "Standard", "Operator");
        Element defs = (Element) tree.getElementsByTagName("Node").item(0);
        assertEquals("defs", defs.getAttribute("id"));
        assertEquals("Defs", defs.getAttribute("type"));
    }
}
