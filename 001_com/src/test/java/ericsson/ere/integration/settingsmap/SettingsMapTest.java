/*
 * Round-trips a SettingsMap holding one parameter of each type through XMLOutput and XMLInput and
 * through VarTableOutput and VarTableInput, comparing type, value and lock key by key. It also
 * checks how setParameter treats locked parameters. fiveTypes builds a new map on each call, so a
 * test that changes its map never changes the expected values it compares against.
 */
package ericsson.ere.integration.settingsmap;

import static org.junit.jupiter.api.Assertions.assertEquals;

import ericsson.ere.integration.settingsmap.propertyio.VarTableInput;
import ericsson.ere.integration.settingsmap.propertyio.VarTableOutput;
import ericsson.ere.integration.settingsmap.propertyio.XMLInput;
import ericsson.ere.integration.settingsmap.propertyio.XMLOutput;
import ericsson.ere.xml.XMLUtil;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;

/**
 * The parameter types (0 integer, 1 string, 2 file, 3 boolean, 4 time) and lock flags as the
 * connector settings and the property editors carry them: through XML (a hand-written
 * locked="true" is read too) and through a variable table.
 */
class SettingsMapTest
{
    /**
     * Keys of the typed parameters from fiveTypes; the odd key added in one test is left out and
     * checked by itself.
     */
    private static final String[] KEYS = { "count", "name", "file", "on", "start" };

    private static SettingsMap fiveTypes()
    {
        SettingsMap map = new SettingsMap();
        // Arguments are key, value, type code and lock flag; name and on are the locked ones.
        map.setParameter("count", "5", 0, false);
        map.setParameter("name", "Gold", 1, true);
        map.setParameter("file", "/tmp/plan.xml", 2, false);
        map.setParameter("on", "true", 3, true);
        map.setParameter("start", "2024-01-31 10:15:30", 4, false);
        return map;
    }

    @Test
    void eachTypeAndLockSurvivesXmlAndTheVariableTable() throws Exception
    {
        SettingsMap map = fiveTypes();
        // Type 9 is outside the five codes; after the XML round trip it reads back as type 1, the
        // string type.
        map.setParameter("odd", "x", 9, false);
        Element root = XMLUtil.buildDocumentFromString("<Settings/>").getDocumentElement();
        XMLOutput.appendToElement(map, root);
        SettingsMap read = XMLInput.readFromElement(root);
        for (String key : KEYS)
        {
            assertEquals(map.getParameter(key).getType(), read.getParameter(key).getType(), key);
            assertEquals(map.getParameter(key).getValue(), read.getParameter(key).getValue(), key);
        }
        assertEquals(1, read.getParameter("odd").getType());
        ((Element) root.getFirstChild()).setAttribute("locked", "true");
        assertEquals(true, XMLInput.readFromElement(root).getParameter("count").isLocked());

        SettingsMap table = VarTableInput.readFromVarTableModel(VarTableOutput.writeToVarTableModel(fiveTypes()));
        for (String key : KEYS)
        {
            assertEquals(map.getParameter(key).getType(), table.getParameter(key).getType(), key);
            assertEquals(map.getParameter(key).isLocked(), table.getParameter(key).isLocked(), key);
        }
        // The table's values are read back through getParameterAsString.
        assertEquals("5", table.getParameterAsString("count"));
        assertEquals("true", table.getParameterAsString("on"));
    }

    @Test
    void aLockedParameterIsNeitherReplacedNorRetyped()
    {
        SettingsMap map = fiveTypes();
        // name is locked, so neither a new string nor a whole Parameter of type 0 changes its
        // value or type.
        map.setParameter("name", "Silver");
        map.setParameter("name", new Parameter("Bronze", 0, false));
        // count is not locked, so the string replaces it, and setting a plain string leaves the
        // parameter with type 1 instead of its former type 0.
        map.setParameter("count", "6");
        assertEquals(new Parameter("Gold", 1, true), map.getParameter("name"));
        assertEquals(new Parameter("6", 1, false), map.getParameter("count"));
    }

    @Test
    void aLockedParameterIsReadBackLockedFromXml() throws Exception
    {
        Element root = XMLUtil.buildDocumentFromString("<Settings/>").getDocumentElement();
        XMLOutput.appendToElement(fiveTypes(), root);
        SettingsMap read = XMLInput.readFromElement(root);
        for (String key : KEYS)
        {
            // Compares whole Parameters as Parameter.equals defines them, so the lock is checked
            // together with the rest.
            assertEquals(fiveTypes().getParameter(key), read.getParameter(key), key);
        }
    }
}
