package com.ericsson.em.emc.hierarchies.provisioning;

import jakarta.ejb.Local;

import org.w3c.dom.Element;

/**
 * This should be the top level interface for all provisioning managers
 */
@Local
public interface BaseProvisioningManager {

    /**
     * Creates a {@link Provisioning} from XML given as an Element
     *
     * @param root
     *            Element Root element of the XML
     * @return ProvisioningResult
     */
    public default ProvisioningResult create(final Element root) {
        // Same as the two-argument form, using the default settings.
        return create(root, ProvisioningSettings.defaultSettings());
    }

    /**
     * Creates a {@link Provisioning} from XML given as an Element
     *
     * @param root
     *            Element Root element of the XML
     * @param provisioningSettings
     *            ProvisioningSettings Settings to change functionality of the
     *            provisioning
     * @return ProvisioningResult
     */
    public ProvisioningResult create(Element root, ProvisioningSettings provisioningSettings);

    /**
     * Creates a {@link Provisioning} from an XML file located at specified path
     *
     * @param filePath
     *            String URL or file path of the XML to use for object creation
     *
     * @return ProvisioningResult
     *
     * @throws Exception
     */
    public default ProvisioningResult create(final String filePath) throws Exception {
        // Same as the two-argument form, using the default settings; any exception from reading or
        // parsing the file passes through unchanged.
        return create(filePath, ProvisioningSettings.defaultSettings());
    }

    /**
     * Creates a {@link Provisioning} from an XML file located at specified path
     *
     * @param filePath
     *            String URL or file path of the XML to use for object creation
     * @param provisioningSettings
     *            ProvisioningSettings Settings to change functionality of the
     *            provisioning
     * @return ProvisioningResult
     *
     * @throws Exception
     */
    public ProvisioningResult create(String filePath, ProvisioningSettings provisioningSettings) throws Exception;

    /**
     * Provisions only the given root property from XML.
     *
     * @param filePath
     *            String URL or file path of the XML to use for object creation
     * @return ProvisioningResult
     *
     * @throws Exception
     */
    public default ProvisioningResult createWithoutProfileAndService(final String filePath) throws Exception {
        // Same as the two-argument form, using the default settings, so profile and service
        // handling in the overload applies as it does there.
        return createWithoutProfileAndService(filePath, ProvisioningSettings.defaultSettings());
    }

    /**
     * Provisions only the given root property from XML.
     *
     * @param filePath
     *            String URL or file path of the XML to use for object creation
     * @param provisioningSettings
     *            ProvisioningSettings Settings to change functionality of the
     *            provisioning
     * @return ProvisioningResult
     *
     * @throws Exception
     */
    public ProvisioningResult createWithoutProfileAndService(String filePath,
                                                             ProvisioningSettings provisioningSettings) throws Exception;

}
