/*
 * Applies a property change request to an existing service. It reads the Service, Property and
 * NewValues elements, drops the service's cached properties, then loads the service's definition
 * file from the working directory as an XML document. When the semicolon-separated keys include
 * Service_Name_Property, the value at the same position becomes the new name. That name is written
 * into the document's Service attribute along with a fresh modification time. The document then
 * goes to setService with the old name, the possibly null new name and the definition file name.
 */
package ericsson.ere.integration.management.service.action;

import ericsson.ere.integration.management.EreAction;
import ericsson.ere.integration.management.util.WorkingDirHelper;
import ericsson.ere.integration.util.FileHandling;
import ericsson.ere.management.DateUtil;
import ericsson.ere.management.Service;
import ericsson.ere.util.StringUtil;
import ericsson.ere.xml.XMLUtil;

import java.util.Calendar;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ServiceSetPropertyAction extends ServiceAction implements EreAction
{
    @Override
    public String perform(final NodeList config) throws Exception
    {
        // Stays empty both on success and when any of the three request elements is absent, so the
        // result alone does not tell those two cases apart.
        String response = "";
        final Element serviceElement = XMLUtil.getNamedElement(TAG_SERVICE, config);
        final Element propertyElement = XMLUtil.getNamedElement("Property", config);
        final Element valueElement = XMLUtil.getNamedElement("NewValues", config);

        if (allElementsPresent(serviceElement, propertyElement, valueElement))
        {
            final String serviceName = serviceElement.getAttribute("Name");
            final Service service = getEreManager().getService(serviceName);

            if (service == null)
            {
                response = createErrorTag("The service " + serviceName + " does not exist in the ERE Manager");
            }
            else
            {
                try
                {
                    // Drop the cached properties of the service before its configuration is rebuilt
                    getEreManager().getPropertyContainer().forgetService(serviceName);

                    final String keyString = propertyElement.getAttribute("key");
                    final String[] keys = StringUtil.splitSemiColonSeparatedString(keyString);
                    
                    final String valueString = valueElement.getAttribute("value");
                    final String[] values = StringUtil.splitSemiColonSeparatedString(valueString);
                    
                    final String newName = findNameValue(keys, values);
                    final Element currentConfigElement = getCurrentConfig(service);
                    
                    // Only a rename edits the document here; without Service_Name_Property the
                    // parsed file goes on unchanged and newName stays null.
                    if (newName != null)
                    {
                        currentConfigElement.setAttribute("Service", newName);
                        
                        final Element savedDateElement = XMLUtil.getFirstElementNamed("SavedDate", currentConfigElement);
                        
                        // One Calendar instance feeds both the in-memory service and the SavedDate
                        // attribute, so the two timestamps match.
                        final Calendar now = Calendar.getInstance();
                        service.setLastModified(now);
                        savedDateElement.setAttribute("date", DateUtil.formatISODateTime(now, false));
                    }
                    
                    setService(currentConfigElement, serviceName, newName, service.getDefinitionFileName());
                    
                }
                catch (Exception e)
                {
                    // Any exception from reading, parsing or updating the configuration, including
                    // one thrown by setService, becomes an error tag carrying its message instead
                    // of propagating.
                    response = createErrorTag("Error when creating new configuration for " + serviceName
                        + ": " + e.getMessage());
                }
            }
        }

        return response;
    }

    private boolean allElementsPresent(final Element serviceElement,
                                       final Element propertyElement,
                                       final Element valueElement)
    {
        return (serviceElement != null && propertyElement != null && valueElement != null);
    }
    
    /**
     * Resolves the definition file name against the working directory, reads the whole file as
     * text and parses it, returning the root element that the caller edits in place.
     */
    private Element getCurrentConfig(final Service service) throws Exception
    {
        final String defFileName = service.getDefinitionFileName();        
        final String absoluteFilePath = WorkingDirHelper.checkFile(defFileName);
        
        final String currentConfig = FileHandling.fileToStringBuffer(absoluteFilePath).toString();
        
        if (currentConfig != null)
        {
            return XMLUtil.buildDocumentFromString(currentConfig).getDocumentElement();
        }
        else
        {
            throw new Exception("Configuration could not be read.");
        }
        
    }
    
    /**
     * Keys and values are paired by position, so for keys {A, Service_Name_Property} and values
     * {x, Svc2} the result is Svc2. The first matching key wins, and null means no rename was
     * requested.
     */
    private String findNameValue(final String[] keys, final String[] values)
    {
        String name = null;
        for (int i = 0; i < keys.length; i++)
        {
            final String key = keys[i];
            if ("Service_Name_Property".equals(key))
            {
                name = values[i];
                break;
            }
        }
        return name;
    }
}
