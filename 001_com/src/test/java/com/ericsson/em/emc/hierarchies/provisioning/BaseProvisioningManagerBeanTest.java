/*
 * Feeds one XML document to the base provisioning manager and checks what it created. That
 * includes a profile with a General service carrying a Plan property and a daily counter, a Rating
 * child service under General, and a global parameter whose key is the profile name. The XML is a
 * text block with positional placeholders, parsed with the standard DOM parser and handed over as
 * its root element.
 */
package com.ericsson.em.emc.hierarchies.provisioning;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.ericsson.em.emc.hierarchies.HierarchyManager;
import com.ericsson.em.emc.hierarchies.persistence.CounterConfiguration;
import com.ericsson.em.emc.hierarchies.persistence.GlobalParameterDAO;
import com.ericsson.em.emc.hierarchies.persistence.Profile;
import com.ericsson.em.emc.hierarchies.persistence.ProfileDAO;
import com.ericsson.lwac.standin.HostedDatabase;
import com.ericsson.lwac.standin.StandInHost;

import java.io.StringReader;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

class BaseProvisioningManagerBeanTest {

    /**
     * Period properties shared by the service and its counter; they fill the second placeholder of
     * the XML below.
     */
    private static final String PERIOD = """
            <property name="PERIODTYPE" value="3"/><property name="PERIODLENGTH" value="1"/><property name="STARTDAYINMONTH" value="0"/>""";

    @Test
    void provisionsAProfileWithItsServicesAndAGlobalParameterFromXml() throws Exception {
        final StandInHost host = HostedDatabase.host();
        final String name = "provisioned" + System.nanoTime();
        // %1$s is the unique name, used as the profile name, the global parameter key and the
        // profile to add child services to. %2$s is PERIOD, inserted on both the service and the
        // counter.
        final String xml = """
                <config>
                  <profile name="%1$s">
                    <service name="General">%2$s
                      <property.configuration><property name="NAME" value="Plan"/><property name="VALUE" value="gold"/></property.configuration>
                      <counter.configuration name="daily">%2$s
                        <property name="UNITTYPE" value="TRANSFER"/><property name="DYNAMICTYPE" value="0"/><property name="DYNAMICLENGTH" value="0"/>
                      </counter.configuration>
                    </service>
                  </profile>
                  <globalparameter><property name="key" value="%1$s"/><property name="value" value="42"/><property name="datatype" value="Integer"/></globalparameter>
                  <create-child-services profilename="%1$s" service="General"><service name="Rating"/></create-child-services>
                </config>""".formatted(name, PERIOD);
        final Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(xml)))
                .getDocumentElement();

        host.get(BaseProvisioningManager.class).create(root);

        final HierarchyManager hierarchy = host.get(HierarchyManager.class);
        // The profile is looked up once to clear its DAO cache entry, then looked up again for the
        // checks below.
        host.get(ProfileDAO.class).clearCacheForProfile(hierarchy.findProfile(name));
        final Profile profile = hierarchy.findProfile(name);
        assertEquals("gold", hierarchy.findProperty(profile, "General", "Plan"));
        // The General service must hold exactly one counter, named daily.
        assertEquals(List.of("daily"), hierarchy.findService(profile, "General").getIndividualCounterConfigurations().stream()
                .map(CounterConfiguration::getName).toList());
        // Rating, added by the create-child-services element, must have a parent service.
        assertNotNull(hierarchy.findService(profile, "Rating").getParent());
        // Authorization appears nowhere in the XML, yet the profile must have it after
        // provisioning.
        assertNotNull(hierarchy.findService(profile, "Authorization"));
        // The global parameter is read back by key, and its value comes back as the string 42.
        assertEquals("42", host.get(GlobalParameterDAO.class).findByKey(name).getValue());
    }
}
