/*
 * Supplies the migration base class BusinessConfigMigrationImpl with what is specific to OTP
 * configuration: the injected OtpConfigurationHandler, the schema service bound under
 * "java:/OtpConfigurationSchemaService", a mapper for moving old properties, and the version this
 * migration belongs to. The class holds no state beyond its two injected references, so as a
 * container singleton it can be shared by all callers. All of the mapping is declared in
 * createMapperObject. There, every old per-operation property of service "java:/OtpService" is
 * folded into the single array property otp.otpTypes as an array-element update.
 */
package com.ericsson.em.emc.otp.configuration;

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
public class OtpConfigurationMigrationManagerBean extends BusinessConfigMigrationImpl<OtpConfiguration> implements OtpConfigurationMigrationManager {


    /**
     * Target property shared by every mapper entry, so all the old OTP properties end up as
     * elements of this one array instead of as separate properties.
     */
    private static final String NEW_PROPERTY_NAME_OTP = "otp.otpTypes";
    /**
     * Element type for the array updates. It is written as a binary class name, with '$' marking
     * the nested class, so it has to change if OtpTypeConfiguration is moved or renamed.
     */
    private static final String ACTION_PARAMETER_OTP = "com.ericsson.em.emc.otp.configuration.OtpConfiguration$OtpTypeConfiguration";

    /**
     * Handed out unchanged by getConfigurationHandler, which exposes it as the
     * ConfigurationHandler<OtpConfiguration> that the base class is typed on.
     */
    @EJB
    private OtpConfigurationHandler otpConfigurationHandler;

    /**
     * Bound by JNDI name rather than by type, so this name must match the one under which the OTP
     * schema service is registered.
     */
    @Resource(mappedName = "java:/OtpConfigurationSchemaService")
    private ConfigurationSchemaService schemaService;

    @Override
    public ConfigurationHandler<OtpConfiguration> getConfigurationHandler() {
        return otpConfigurationHandler;
    }

    @Override
    public ConfigurationSchemaService getSchemaService() {
        return schemaService;
    }

    @Override
    public MapperObject createMapperObject() {

        // Every entry reads its old property from this same service name, so one local variable
        // serves all of them.
        String service = "java:/OtpService";
        // The addProperty calls differ only in their first argument, the old property name. All 28
        // send that property into otp.otpTypes with UPDATE_ARRAY_ELEMENT and the same element
        // type. To migrate another operation, add one more line of the same form before build().
        return new MapperObject.Builder()
                .addProperty("OtpOperationAtm", service, NEW_PROPERTY_NAME_OTP, null, OperationType.UPDATE_ARRAY_ELEMENT, ACTION_PARAMETER_OTP)
                .addProperty("OtpOperationLogin", service, NEW_PROPERTY_NAME_OTP, null, OperationType.UPDATE_ARRAY_ELEMENT, ACTION_PARAMETER_OTP)
                .addProperty("OtpOperationBankAccountVerification", service, NEW_PROPERTY_NAME_OTP, null, OperationType.UPDATE_ARRAY_ELEMENT, ACTION_PARAMETER_OTP)
                .addProperty("OtpOperationMsisdnVerification", service, NEW_PROPERTY_NAME_OTP, null, OperationType.UPDATE_ARRAY_ELEMENT, ACTION_PARAMETER_OTP)
                .addProperty("OtpOperationEmailVerification", service, NEW_PROPERTY_NAME_OTP, null, OperationType.UPDATE_ARRAY_ELEMENT, ACTION_PARAMETER_OTP)
                .addProperty("OtpOperationDefaultNotificationMsisdnVerification", service, NEW_PROPERTY_NAME_OTP, null, OperationType.UPDATE_ARRAY_ELEMENT, ACTION_PARAMETER_OTP)
                .addProperty("OtpOperationDefaultNotificationEmailVerification", service, NEW_PROPERTY_NAME_OTP, null, OperationType.UPDATE_ARRAY_ELEMENT, ACTION_PARAMETER_OTP)
                .addProperty("OtpOperationSelfServiceNotificationReceiverMsisdnVerification", service, NEW_PROPERTY_NAME_OTP, null, OperationType.UPDATE_ARRAY_ELEMENT, ACTION_PARAMETER_OTP)
                .addProperty("OtpOperationSelfServiceNotificationReceiverEmailVerification", service, NEW_PROPERTY_NAME_OTP, null, OperationType.UPDATE_ARRAY_ELEMENT, ACTION_PARAMETER_OTP)
                .addProperty("OtpOperationCredentialsReset", service, NEW_PROPERTY_NAME_OTP, null, OperationType.UPDATE_ARRAY_ELEMENT, ACTION_PARAMETER_OTP)
                .addProperty("OtpOperationCredentialsSelfPinReset", service, NEW_PROPERTY_NAME_OTP, null, OperationType.UPDATE_ARRAY_ELEMENT, ACTION_PARAMETER_OTP)
                .addProperty("OtpOperationGeneral", service, NEW_PROPERTY_NAME_OTP, null, OperationType.UPDATE_ARRAY_ELEMENT, ACTION_PARAMETER_OTP)
                .addProperty("OtpOperationRedeemCashVoucher", service, NEW_PROPERTY_NAME_OTP, null, OperationType.UPDATE_ARRAY_ELEMENT, ACTION_PARAMETER_OTP)
                .addProperty("OtpOperationCancelCashVoucher", service, NEW_PROPERTY_NAME_OTP, null, OperationType.UPDATE_ARRAY_ELEMENT, ACTION_PARAMETER_OTP)
                .addProperty("OtpOperationReclaimCashVoucher", service, NEW_PROPERTY_NAME_OTP, null, OperationType.UPDATE_ARRAY_ELEMENT, ACTION_PARAMETER_OTP)
                .addProperty("OtpOperationCashIn", service, NEW_PROPERTY_NAME_OTP, null, OperationType.UPDATE_ARRAY_ELEMENT, ACTION_PARAMETER_OTP)
                .addProperty("OtpOperationResetCardPin", service, NEW_PROPERTY_NAME_OTP, null, OperationType.UPDATE_ARRAY_ELEMENT, ACTION_PARAMETER_OTP)
                .addProperty("OtpOperationLinkFinancialResource", service, NEW_PROPERTY_NAME_OTP, null, OperationType.UPDATE_ARRAY_ELEMENT, ACTION_PARAMETER_OTP)
                .addProperty("OtpOperationCreateDeviceCredential", service, NEW_PROPERTY_NAME_OTP, null, OperationType.UPDATE_ARRAY_ELEMENT, ACTION_PARAMETER_OTP)
                .addProperty("OtpOperationSetProfile", service, NEW_PROPERTY_NAME_OTP, null, OperationType.UPDATE_ARRAY_ELEMENT, ACTION_PARAMETER_OTP)
                .addProperty("OtpOperationUpdateIdentification", service, NEW_PROPERTY_NAME_OTP, null, OperationType.UPDATE_ARRAY_ELEMENT, ACTION_PARAMETER_OTP)
                .addProperty("OtpSecurityQuestions", service, NEW_PROPERTY_NAME_OTP, null, OperationType.UPDATE_ARRAY_ELEMENT, ACTION_PARAMETER_OTP)
                .addProperty("OtpOperationDownloadDocument", service, NEW_PROPERTY_NAME_OTP, null, OperationType.UPDATE_ARRAY_ELEMENT, ACTION_PARAMETER_OTP)
                .addProperty("OtpOperationVerifyAccountHolder", service, NEW_PROPERTY_NAME_OTP, null, OperationType.UPDATE_ARRAY_ELEMENT, ACTION_PARAMETER_OTP)
                .addProperty("OtpOperationVerifyPointOfSaleMsisdn", service, NEW_PROPERTY_NAME_OTP, null, OperationType.UPDATE_ARRAY_ELEMENT, ACTION_PARAMETER_OTP)
                .addProperty("OtpOperationTransfer", service, NEW_PROPERTY_NAME_OTP, null, OperationType.UPDATE_ARRAY_ELEMENT, ACTION_PARAMETER_OTP)
                .addProperty("OtpOperationPayment", service, NEW_PROPERTY_NAME_OTP, null, OperationType.UPDATE_ARRAY_ELEMENT, ACTION_PARAMETER_OTP)
                .addProperty("OtpOperationTOTPReset", service, NEW_PROPERTY_NAME_OTP, null, OperationType.UPDATE_ARRAY_ELEMENT, ACTION_PARAMETER_OTP)
                .build();
    }

    @Override
    public Version getIntroducedVersion() {
        // A new version factory is obtained on each call and parses this literal, so the string
        // has to stay in the format that factory accepts.
        return ObjectHelperFactory.createVersionFactory().create("11.21.0-rc0");
    }
}
