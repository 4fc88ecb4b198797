/*
 * Supplies the PIN code settings migration with what it needs: the injected handler and schema
 * service, a property mapper and the version the settings were introduced in, all used by the
 * inherited BusinessConfigMigrationImpl logic. The singleton holds no state of its own beyond the
 * two injected references, which the getters hand back unchanged.
 */
package com.ericsson.em.emc.configuration;

import com.ericsson.em.config.configurationhandler.ConfigurationHandler;
import com.ericsson.em.config.migration.BusinessConfigMigrationImpl;
import com.ericsson.em.config.migration.mapper.MapperObject;
import com.ericsson.em.config.migration.operations.OperationType;
import com.ericsson.em.config.schema.ConfigurationSchemaService;
import com.ericsson.lwac.ObjectHelperFactory;
import com.ericsson.lwac.versions.Version;

import jakarta.annotation.Resource;
import jakarta.ejb.EJB;
import jakarta.ejb.Singleton;

@Singleton
public class PinCodeConfigurationMigrationManagerBean extends BusinessConfigMigrationImpl<PinCodeConfiguration>
        implements PinCodeConfigurationMigrationManager {

    @EJB
    private PinCodeConfigurationHandler configurationHandler;

    @Resource(mappedName = "java:/PinCodeConfigurationSchemaService")
    private ConfigurationSchemaService configurationSchemaService;

    @Override
    public ConfigurationHandler<PinCodeConfiguration> getConfigurationHandler() {
        return configurationHandler;
    }

    @Override
    public ConfigurationSchemaService getSchemaService() {
        return configurationSchemaService;
    }

    /**
     * Builds a new mapper on every call. Each of the eleven properties pairs an external property
     * name with the PinCodeService lookup name and a dotted key under the pinCode prefix, passes
     * null as the fourth argument and uses OperationType.COPY. The profile mapper passes a
     * snake_case key in that slot instead. Adding a PIN code setting means adding one more
     * addProperty line here with its own key.
     */
    @Override
    public MapperObject createMapperObject() {
        final String service = "java:/PinCodeService";
        return new MapperObject.Builder()
                .addProperty("MinimumPinCodeLength", service, "pinCode.minimumPinCodeLength", null, OperationType.COPY)
                .addProperty("MaximumPinCodeLength", service, "pinCode.maximumPinCodeLength", null, OperationType.COPY)
                .addProperty("NumberOfPreviousPinCodesToMatch", service, "pinCode.numberOfPreviousPinCodesToMatch", null, OperationType.COPY)
                .addProperty("MaximumNumberOfConsecutiveDigits", service, "pinCode.maximumNumberOfConsecutiveDigits", null, OperationType.COPY)
                .addProperty("MaximumNumberOfRepeatedDigits", service, "pinCode.maximumNumberOfRepeatedDigits", null, OperationType.COPY)
                .addProperty("DenyByRegularExpressions", service, "pinCode.denyByRegularExpressions", null, OperationType.COPY)
                .addProperty("NumberOfLastDigitsOfMsisdn", service, "pinCode.numberOfLastDigitsOfMsisdn", null, OperationType.COPY)
                .addProperty("DenyByBirthDate", service, "pinCode.denyByBirthDate", null, OperationType.COPY)
                .addProperty("NumberOfFirstDigitsOfIdentificationNumber", service, "pinCode.numberOfFirstDigitsOfIdentificationNumber", null, OperationType.COPY)
                .addProperty("NumberOfLastDigitsOfIdentificationNumber", service, "pinCode.numberOfLastDigitsOfIdentificationNumber", null, OperationType.COPY)
                .addProperty("NumberOfDaysBeforeChangingPinCode", service, "pinCode.numberOfDaysBeforeChangingPinCode", null, OperationType.COPY)
                .build();
    }

    /**
     * Parses the fixed version literal through the lwac version factory on each call, so it must
     * stay a string that factory accepts.
     */
    @Override
    public Version getIntroducedVersion() {
        return ObjectHelperFactory.createVersionFactory().create("11.21.0-rc0");
    }

}
