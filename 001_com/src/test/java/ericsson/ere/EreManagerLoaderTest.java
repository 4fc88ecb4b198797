package ericsson.ere;

import com.ericsson.ere.dataset.RatingFixture;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ericsson.ere.management.EreManager;
import ericsson.ere.management.RatingPlan;
import ericsson.ere.management.Service;
import ericsson.ere.management.ServiceProvider;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/** Loading a rating manager file with the service definition it names. */
class EreManagerLoaderTest
{
    @Test
    void loadsServicesAndProviders() throws Exception
    {
        EreManager manager = new EreManager();
        EreManagerLoader loader = new EreManagerLoader(manager);
        List<String> messages = new ArrayList<String>();
        loader.setMessenger((level, msg) -> messages.add(level + " " + msg));
        RatingFixture.loadTestManager(loader);

        assertEquals("TestManager", manager.getName());
        Service voice = manager.getService("Voice");
        assertNotNull(voice, messages.toString());
        assertTrue(voice.getClassRepository().getFieldDefinitionByName("Charge") != null, messages.toString());
        ServiceProvider operator = manager.getServiceProvider("Operator");
        assertNotNull(operator);
        RatingPlan plan = operator.getRatingPlan("Standard");
        assertNotNull(plan);
        assertEquals("Standard%Operator", plan.getName());
        assertEquals(voice, plan.getService());
    }
}
