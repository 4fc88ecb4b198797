/*
 * Reads a provisioning XML tree rooted at a config element and stores what it describes. It
 * handles profiles with nested services, thresholds, counter configurations, modifiers and
 * properties, then global parameters, then whatever a subclass adds through createOthers, and
 * finally commands that add or delete child services under an existing service. Each stage runs
 * inside its own invokeAsTransaction call, and the text lines each stage returns are gathered into
 * one ProvisioningResult. The recursive create methods pass the entity returned by each DAO down
 * to the next child element, so nested elements attach to the latest persisted parent. Small
 * helpers read values from property child elements and convert them to int, boolean, BigDecimal or
 * enum constants.
 */
package com.ericsson.em.emc.hierarchies.provisioning;

import com.ericsson.em.emc.hierarchies.Unit;
import com.ericsson.em.emc.hierarchies.limits.LegacyLimitsConverter;
import com.ericsson.em.emc.hierarchies.persistence.CounterConfiguration;
import com.ericsson.em.emc.hierarchies.persistence.GlobalParameter;
import com.ericsson.em.emc.hierarchies.persistence.GlobalParameterDAO;
import com.ericsson.em.emc.hierarchies.persistence.IndividualCounterConfiguration;
import com.ericsson.em.emc.hierarchies.persistence.IndividualCounterConfigurationManager;
import com.ericsson.em.emc.hierarchies.persistence.ModifierConfiguration;
import com.ericsson.em.emc.hierarchies.persistence.ModifierConfigurationDAO;
import com.ericsson.em.emc.hierarchies.persistence.Periodizable;
import com.ericsson.em.emc.hierarchies.persistence.Profile;
import com.ericsson.em.emc.hierarchies.persistence.ProfileDAO;
import com.ericsson.em.emc.hierarchies.persistence.ProfileDefaultDataDAO;
import com.ericsson.em.emc.hierarchies.persistence.ProfileDefaultSettingsHelper;
import com.ericsson.em.emc.hierarchies.persistence.ProfileService;
import com.ericsson.em.emc.hierarchies.persistence.ProfileServiceDAO;
import com.ericsson.em.emc.hierarchies.persistence.Property;
import com.ericsson.em.emc.hierarchies.persistence.PropertyDAO;
import com.ericsson.em.emc.hierarchies.persistence.ThresholdConfiguration;
import com.ericsson.em.emc.hierarchies.persistence.ThresholdConfigurationDAO;
import com.ericsson.em.emc.util.XmlFactory;
import com.ericsson.lwac.database.persistence.BaseEntity;
import com.ericsson.lwac.security.AccessController;
import com.ericsson.lwac.transaction.TransactionManager;
import com.ericsson.lwac.transaction.UnstartedTransaction;
import com.ericsson.lwac.utilities.XmlUtils;

import jakarta.annotation.Resource;
import jakarta.ejb.EJB;
import jakarta.ejb.Singleton;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.LinkedList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Singleton session bean whose only instance fields are container-injected collaborators, so each
 * call keeps its working state in locals and parameters.
 */
@Singleton
public class BaseProvisioningManagerBean implements BaseProvisioningManager {
    /**
     * Element and attribute names the parser matches. The comparisons use String.equals, so they
     * are case-sensitive. ATTR_STATUS_UPDATE is the status value that switches profiles and
     * services from creation to look-up of an existing entity.
     */
    private static final String TAG_CONFIG = "config";
    private static final String ATTR_SERVICE = "service";
    private static final String ATTR_STATUS = "status";
    private static final String ATTR_STATUS_UPDATE = "update";
    private static final String TAG_CREATE_CHILD_SERVICE = "create-child-services";
    private static final String TAG_REMOVE_CHILD_SERVICE = "remove-child-services";
    private static final String ATTR_PROFILENAME = "profilename";

    private static final Logger logger = LoggerFactory.getLogger(BaseProvisioningManagerBean.class);

    /**
     * Name of the element that describes a service, both nested inside a profile and listed inside
     * the child-service command elements.
     */
    static private final String TAG_SERVICE = "service";

    /**
     * Profiles are created through two DAOs: profileDefaultDataDAO when the element carries an id,
     * profileDAO otherwise. profileDAO also serves the lookups by id and by name.
     */
    @EJB
    private ProfileDAO profileDAO;

    @EJB
    private ProfileDefaultDataDAO profileDefaultDataDAO;

    @EJB
    private ProfileServiceDAO serviceDAO;

    @EJB
    private ThresholdConfigurationDAO thresholdConfigurationDAO;

    /**
     * Counter configurations are stored through this manager rather than a DAO; it receives the
     * IndividualCounterConfiguration built in createCounterConfiguration.
     */
    @EJB
    private IndividualCounterConfigurationManager individualCounterConfigurationManager;

    @EJB
    private ModifierConfigurationDAO modifierConfigurationDAO;

    @EJB
    private PropertyDAO propertyDAO;

    @EJB
    private GlobalParameterDAO globalParameterDAO;

    /**
     * Called for every processed profile that is not skipped as missing, including one that
     * already existed, to create or refresh its authorization service.
     */
    @EJB
    private ProfileDefaultSettingsHelper profileDefaultSettingsHelper;

    /**
     * Runs each provisioning stage through invokeAsTransaction; each entry point makes one call
     * per stage and per command element.
     */
    @Resource
    private TransactionManager transactionHelper;

    /**
     * Wraps the path-based entry points so that loading and parsing the classpath resource runs as
     * a privileged action.
     */
    @Resource
    private AccessController accessController;

    /**
     * Records a message both in the caller's description list and in the info log. Only profile
     * creation and service removal use it; the other stages add text without logging it.
     */
    private void describeAndLogInfo(List<String> description, String message) {
        description.add(message);
        logger.info(message);
    }

    /**
     * Stages run in a fixed order: profiles first, because the child-service commands later find
     * their parent by profile name; then global parameters; then the createOthers hook; then each
     * command element in document order. The root check runs before any transaction, so a wrong
     * root name fails before anything is written. Each stage's lines are appended to the result in
     * that same order.
     */
    @Override
    public ProvisioningResult create(final Element configRoot, final ProvisioningSettings settings) {
        ProvisioningResult description = new ProvisioningResult();
        checkRootTagNodeName(configRoot);
        description.addAll(transactionHelper.invokeAsTransaction(UnstartedTransaction.createWithDefaultTimeout(),
                () -> createProfiles(configRoot)));
        description.addAll(transactionHelper.invokeAsTransaction(UnstartedTransaction.createWithDefaultTimeout(),
                () -> createGlobalParameters(configRoot)));
        description.addAll(transactionHelper.invokeAsTransaction(UnstartedTransaction.createWithDefaultTimeout(),
                () -> createOthers(configRoot, settings)));

        // Only direct children of the root are treated as commands, and other names such as
        // profile or globalparameter are passed over because earlier stages handled them. A remove
        // element followed by a create element for the same child name deletes it and then creates
        // it again.
        for (Element commandElement : XmlUtils.getChildElementList(configRoot)) {
            String currentNodeName = commandElement.getNodeName();
            if (TAG_REMOVE_CHILD_SERVICE.equals(currentNodeName)) {
                description
                        .addAll(transactionHelper.invokeAsTransaction(UnstartedTransaction.createWithDefaultTimeout(),
                                () -> removeServices(commandElement)));

            } else if (TAG_CREATE_CHILD_SERVICE.equals(currentNodeName)) {
                description
                        .addAll(transactionHelper.invokeAsTransaction(UnstartedTransaction.createWithDefaultTimeout(),
                                () -> createServices(commandElement)));
            }
        }

        return description;
    }

    /**
     * Loads the XML through the system class loader, so the path must be visible to that loader. A
     * missing resource gives a null stream, which DocumentBuilder.parse rejects with
     * IllegalArgumentException.
     */
    @Override
    public ProvisioningResult create(final String path, final ProvisioningSettings settings) throws Exception {
        return accessController.doPrivilegedAction(() -> {
            DocumentBuilderFactory domFactory = XmlFactory.newDocumentBuilderFactory();
            // Node names compared later through getNodeName include any prefix, so a prefixed tag
            // such as x:config would not match TAG_CONFIG.
            domFactory.setNamespaceAware(true);
            DocumentBuilder builder = domFactory.newDocumentBuilder();
            Document document = builder.parse(ClassLoader.getSystemClassLoader().getResourceAsStream(path));
            return create(document.getDocumentElement(), settings);
        });
    }

    /**
     * Parses the same way as create(String, ...), but the private overload it calls skips the
     * profile stage and the child-service commands and runs only global parameters and
     * createOthers.
     */
    @Override
    public ProvisioningResult createWithoutProfileAndService(final String path, final ProvisioningSettings settings)
            throws Exception {
        return accessController.doPrivilegedAction(() -> {
            DocumentBuilderFactory domFactory = XmlFactory.newDocumentBuilderFactory();
            domFactory.setNamespaceAware(true);
            DocumentBuilder builder = domFactory.newDocumentBuilder();
            Document document = builder.parse(ClassLoader.getSystemClassLoader().getResourceAsStream(path));
            return createWithoutProfileAndService(document.getDocumentElement(), settings);
        });
    }

    private ProvisioningResult createWithoutProfileAndService(final Element configRoot,
            final ProvisioningSettings settings) {
        ProvisioningResult description = new ProvisioningResult();
        checkRootTagNodeName(configRoot);
        description.addAll(transactionHelper.invokeAsTransaction(UnstartedTransaction.createWithDefaultTimeout(),
                () -> createGlobalParameters(configRoot)));
        description.addAll(transactionHelper.invokeAsTransaction(UnstartedTransaction.createWithDefaultTimeout(),
                () -> createOthers(configRoot, settings)));

        return description;
    }

    /**
     * Fails fast with a descriptive message. createGlobalParameters and createProfiles repeat the
     * same test but throw without a message.
     */
    private void checkRootTagNodeName(final Element configRoot) {
        if (!TAG_CONFIG.equals(configRoot.getNodeName()))
            throw new IllegalArgumentException("faulty xml structure must begin with node name " + TAG_CONFIG);
    }

    /**
     * Checks presence only, so an attribute that is present with an empty value passes.
     */
    private void checkAttribute(String attributeName, Element element) {
        if (!element.hasAttribute(attributeName))
            throw new IllegalArgumentException(
                    "Missing attribute " + attributeName + " for " + element.getNodeName());
    }

    /**
     * True only when status is exactly "update"; any other value, or no status attribute, leads to
     * the create path.
     */
    private boolean hasStatusUpdate(Element element) {
        return element.hasAttribute(ATTR_STATUS) && element.getAttribute(ATTR_STATUS).equals(ATTR_STATUS_UPDATE);
    }

    /**
     * Resolves a command's target: first the profile by name, then the service of that name among
     * profile.getServices(). Either miss throws IllegalArgumentException, which aborts the whole
     * command element before any child is created or deleted.
     */
    private ProfileService getParentService(String profileName, String parentServiceName) {
        Profile profile = profileDAO.findByName(profileName);
        if (profile == null) {
            throw new IllegalArgumentException(String.format("Profile '%s' NOT found", profileName));
        }
        ProfileService parentService = getService(profile, parentServiceName);
        if (parentService == null) {
            throw new IllegalArgumentException(
                    String.format("Service '%s' NOT found in profile '%s'", parentServiceName, profileName));
        }
        return parentService;
    }

    /**
     * Adds every service child of a create-child-services element under the named parent, one
     * createChildService call each. That call also builds the child's thresholds, counters,
     * properties and nested services. Example: profilename="P" service="S" with children named a
     * and b yields "Added service 'a' to profile P/S" and the same line for b.
     */
    protected List<String> createServices(Element createServiceElement) {
        List<String> description = new LinkedList<>();
        checkAttribute(ATTR_PROFILENAME, createServiceElement);
        checkAttribute(ATTR_SERVICE, createServiceElement);
        String profileName = createServiceElement.getAttribute(ATTR_PROFILENAME);
        String serviceName = createServiceElement.getAttribute(ATTR_SERVICE);
        ProfileService parentService = getParentService(profileName, serviceName);

        // Only elements named service among the command's children are used; other children are
        // ignored.
        for (Element childServiceElement : XmlUtils.getChildElementListByName(TAG_SERVICE, createServiceElement)) {
            createChildService(parentService, childServiceElement);
            description.add("Added service '" + childServiceElement.getAttribute("name") + "' to profile "
                    + profileName + "/" + parentService.getName());
        }
        return description;
    }

    /**
     * For each listed name, deletes the first direct child of the parent service with that name.
     * The break stops after one deletion, so two same-named children need two entries. Names with
     * no match are skipped silently and produce no description line.
     */
    protected List<String> removeServices(Element removeServicesElement) {
        List<String> description = new LinkedList<>();
        checkAttribute(ATTR_PROFILENAME, removeServicesElement);
        checkAttribute(ATTR_SERVICE, removeServicesElement);
        String profileName = removeServicesElement.getAttribute(ATTR_PROFILENAME);
        String parentServiceName = removeServicesElement.getAttribute(ATTR_SERVICE);
        ProfileService parentService = getParentService(profileName, parentServiceName);

        for (Element childServiceElement : XmlUtils.getChildElementListByName(TAG_SERVICE, removeServicesElement)) {
            String serviceNameToRemove = childServiceElement.getAttribute("name");
            for (ProfileService currentProfileService : parentService.getChildren()) {
                if (serviceNameToRemove.equals(currentProfileService.getName())) {
                    serviceDAO.delete(currentProfileService);
                    describeAndLogInfo(description, "Deleted service '" + serviceNameToRemove + "' from profile "
                            + profileName + "/" + parentService.getName());
                    break;
                }
            }
        }
        return description;
    }

    /**
     * Linear search that returns the first service whose name equals wantedServiceName, or null
     * when none does.
     */
    private ProfileService getService(Profile profile, String wantedServiceName) {
        ProfileService wantedProfileService = null;
        List<ProfileService> services = profile.getServices();

        for (ProfileService profileService : services) {
            if (wantedServiceName.equals(profileService.getName())) {
                wantedProfileService = profileService;
                break;
            }
        }
        return wantedProfileService;
    }

    /**
     * Extension hook for subclasses, run in its own transaction after the global parameters. The
     * base version writes nothing and returns an empty list.
     */
    protected List<String> createOthers(Element configRoot, ProvisioningSettings settings) {
        return new LinkedList<>();
    }

    // *****************************************************************
    // globalParameter config methods
    // *****************************************************************

    private List<String> createGlobalParameters(Element configRoot) {
        // Processes only the direct globalparameter children of the root, in document order,
        // collecting one entry per element from createGlobalParameter.
        List<String> result = new LinkedList<>();
        if (!TAG_CONFIG.equals(configRoot.getNodeName())) {
            throw new IllegalArgumentException();
        }

        for (Element custodyAccountElement : XmlUtils.getChildElementListByName("globalparameter", configRoot)) {
            result.add(createGlobalParameter(custodyAccountElement));
        }
        return result;
    }

    /**
     * Inserts a parameter only when no parameter with the same key exists, so rerunning the same
     * file leaves stored values unchanged. It returns the key when a parameter is inserted and
     * null when the element is skipped. The optional id attribute is applied through setId before
     * the insert.
     */
    private String createGlobalParameter(Element globalParameterElement) {
        if (!"globalparameter".equals(globalParameterElement.getNodeName()))
            throw new IllegalArgumentException();

        List<Element> propertyList = XmlUtils.getChildElementList(globalParameterElement);
        if (globalParameterDAO.findByKey(getPropertyValue("key", propertyList)) == null) {
            GlobalParameter globalParameter = new GlobalParameter();
            setId(globalParameter, globalParameterElement);
            globalParameter.setKey(getPropertyValue("key", propertyList));
            globalParameter.setValue(getPropertyValue("value", propertyList));
            globalParameter.setDataType(getPropertyValue("datatype", propertyList));
            globalParameterDAO.create(globalParameter);
            return getPropertyValue("key", propertyList);
        }
        return null;
    }

    // *****************************************************************
    // profile config methods
    // *****************************************************************

    private ProvisioningResult createProfiles(Element profileRoot) {
        // Each direct profile child of the root goes through createProfile, and the returned lines
        // are merged in document order.
        ProvisioningResult description = new ProvisioningResult();
        if (!TAG_CONFIG.equals(profileRoot.getNodeName())) {
            throw new IllegalArgumentException();
        }

        for (Element profileElement : XmlUtils.getChildElementListByName("profile", profileRoot)) {
            description.addAll(createProfile(profileElement));
        }
        return description;
    }

    /**
     * Picks one of three paths. With an id attribute, the profile is looked up by id and then by
     * name, and an existing match ends processing: its services are not touched and only its
     * authorization service is refreshed. With status="update" and no id, the profile is loaded by
     * name so its service children are added to it, and a missing profile is reported and skipped.
     * Otherwise a new profile is created through profileDAO.
     */
    private List<String> createProfile(Element profileElement) {
        List<String> description = new LinkedList<>();
        if (!"profile".equals(profileElement.getNodeName()))
            return description;
        String name = profileElement.getAttribute("name");
        Profile profile = new Profile(name);

        setId(profile, profileElement);
        // Example: id="7" name="A" tries find(7), then findByName("A"). If either finds a profile,
        // the line is "Profile A (7) already exists", with 7 taken from the id just set rather
        // than from the stored profile.
        if (profileElement.hasAttribute("id")) {
            Profile existedProfile = profileDAO.find(profile.getId());
            existedProfile = existedProfile == null ? profileDAO.findByName(profile.getName()) : existedProfile;
            if (existedProfile != null) {
                describeAndLogInfo(description,
                        String.format("Profile %s (%d) already exists", profile.getName(), profile.getId()));
                profileDefaultSettingsHelper.createOrUpdateAuthorizationService(existedProfile);
                return description;
            }

            // New profiles with an explicit id go through profileDefaultDataDAO and are reported.
            // The plain create path below adds no description line.
            profile = profileDefaultDataDAO.create(profile);
            describeAndLogInfo(description, String.format("Profile %s (%d) created", profile.getName(), profile.getId()));
        } else if (hasStatusUpdate(profileElement)) {
            profile = profileDAO.findByName(name);
            if (profile == null) {
                describeAndLogInfo(description, String.format("Profile %s is not found", name));
                return description;
            }
        } else {
            profile = profileDAO.create(profile);
        }
        // Each service child may return a different Profile instance. The loop keeps the latest
        // one so the next service and the final authorization refresh use it. createService
        // returns null only for non-service elements, which the name test excludes.
        for (Element child : XmlUtils.getChildElementList(profileElement)) {
            if (TAG_SERVICE.equals(child.getNodeName())) {
                profile = createService(profile, child).getProfile();
            }
        }
        // Runs for both newly created and updated profiles.
        profileDefaultSettingsHelper.createOrUpdateAuthorizationService(profile);
        return description;
    }

    /**
     * With status="update", the service is looked up by name within the profile and its children
     * are added to it. Otherwise a new top-level service is built from the PERIODTYPE,
     * BALANCEREUSABLE, PERIODLENGTH and STARTDAYINMONTH properties. The three integer properties
     * are required: a missing one makes Integer.parseInt throw NumberFormatException.
     */
    private ProfileService createService(Profile profile, Element serviceElement) {
        if ("service".equals(serviceElement.getNodeName())) {
            String name = serviceElement.getAttribute("name");

            ProfileService profileService;
            if (hasStatusUpdate(serviceElement)) {
                profileService = serviceDAO.findByName(name, profile);
            } else {
                profileService = new ProfileService();
                profileService.setName(name);
                List<Element> propertyList = XmlUtils.getChildElementList(serviceElement);
                setPeriodType(profileService, getPropertyValueAsInt("PERIODTYPE", propertyList));
                profileService.setBalanceReuseable(getPropertyValueAsBoolean("BALANCEREUSABLE", propertyList));
                profileService.setPeriodLength(getPropertyValueAsInt("PERIODLENGTH", propertyList));
                profileService.setStartDayInMonth(getPropertyValueAsInt("STARTDAYINMONTH", propertyList));

                profileService = serviceDAO.create(profileService, profile);
            }

            // Child elements are handled in document order. After each one, the local reference is
            // replaced by the service reachable from what the DAO returned, so later children
            // attach to that newest instance. The replacement is skipped when the created entity
            // carries no service.
            for (Element child : XmlUtils.getChildElementList(serviceElement)) {
                // TODO: what is is the purpose of this?
                if ("threshold".equals(child.getNodeName())) {
                    ThresholdConfiguration createThreshold = createThreshold(profileService, child);
                    if (createThreshold != null && createThreshold.getService() != null)
                        profileService = createThreshold.getService();
                }

                if ("counter.configuration".equals(child.getNodeName())) {
                    CounterConfiguration createCounterConfiguration = createCounterConfiguration(profileService, child);
                    // The cast holds because createCounterConfiguration builds an
                    // IndividualCounterConfiguration, and it returns null only for a different
                    // node name, which this branch excludes.
                    if (createCounterConfiguration != null
                            && ((IndividualCounterConfiguration) createCounterConfiguration).getService() != null)
                        profileService = ((IndividualCounterConfiguration) createCounterConfiguration).getService();
                }

                if ("property.configuration".equals(child.getNodeName())) {
                    Property createProperty = createProperty(profileService, child);
                    if (createProperty != null && createProperty.getService() != null)
                        profileService = createProperty.getService();
                }

                if (TAG_SERVICE.equals(child.getNodeName())) {
                    ProfileService childService = createChildService(profileService, child);
                    if (childService != null && childService.getParent() != null)
                        profileService = childService.getParent();
                }
            }
            return profileService;
        }
        return null;
    }

    /**
     * THRESHOLD is required and must be decimal text, because new BigDecimal throws on null or
     * malformed input. UNITTYPE is stored as the threshold type, and UNIT is converted with
     * Unit.fromString.
     */
    private ThresholdConfiguration createThreshold(ProfileService profileService, Element thresholdElement) {
        if (!"threshold".equals(thresholdElement.getNodeName()))
            return null;

        ThresholdConfiguration thresholdConfiguration = new ThresholdConfiguration();
        thresholdConfiguration.setName(thresholdElement.getAttribute("name"));

        List<Element> propertyList = XmlUtils.getChildElementList(thresholdElement);

        thresholdConfiguration.setThreshold(new BigDecimal(getPropertyValue("THRESHOLD", propertyList)));
        thresholdConfiguration.setThresholdType(getPropertyValue("UNITTYPE", propertyList));
        thresholdConfiguration.setClassName(getPropertyValue("CLASSNAME", propertyList));
        thresholdConfiguration.setData(getPropertyValue("DATA", propertyList));
        thresholdConfiguration.setUnit(Unit.fromString(getPropertyValue("UNIT", propertyList)));

        // TODO should all be trough dao?
        return thresholdConfigurationDAO.create(thresholdConfiguration, profileService);
    }

    /**
     * Builds an IndividualCounterConfiguration from property children. PERIODTYPE, PERIODLENGTH,
     * STARTDAYINMONTH, DYNAMICTYPE and DYNAMICLENGTH are required integers. PERIODTYPE and
     * DYNAMICTYPE are enum ordinals checked by setPeriodType and getDynamicType. The single
     * UNITTYPE value feeds LegacyLimitsConverter twice, once for the counter type and once for the
     * match rules.
     */
    private CounterConfiguration createCounterConfiguration(ProfileService profileService,
            Element counterConfigurationElement) {
        if (!"counter.configuration".equals(counterConfigurationElement.getNodeName()))
            return null;

        CounterConfiguration counterConfiguration = new IndividualCounterConfiguration();
        List<Element> propertyList = XmlUtils.getChildElementList(counterConfigurationElement);
        counterConfiguration.setName(counterConfigurationElement.getAttribute("name"));
        counterConfiguration.setBalanceReuseable(getPropertyValueAsBoolean("BALANCEREUSABLE", propertyList));
        setPeriodType(counterConfiguration, getPropertyValueAsInt("PERIODTYPE", propertyList));
        counterConfiguration.setPeriodLength(getPropertyValueAsInt("PERIODLENGTH", propertyList));
        counterConfiguration.setStartDayInMonth(getPropertyValueAsInt("STARTDAYINMONTH", propertyList));
        counterConfiguration.setExternalId(getPropertyValue("EXTERNALID", propertyList));
        counterConfiguration
                .setCounterType(LegacyLimitsConverter.extractCounterTypeFrom(getPropertyValue("UNITTYPE", propertyList)));
        counterConfiguration
                .setMatchRules(LegacyLimitsConverter.convertToCounterMatchRules(getPropertyValue("UNITTYPE", propertyList)));
        counterConfiguration.setDynamicType(getDynamicType(getPropertyValueAsInt("DYNAMICTYPE", propertyList)));
        counterConfiguration.setDynamicLength(getPropertyValueAsInt("DYNAMICLENGTH", propertyList));
        counterConfiguration.setUnit(Unit.fromString(getPropertyValue("UNIT", propertyList)));
        counterConfiguration
                .setPersonalizedLimitAllowed(getPropertyValueAsBoolean("PERSONALIZEDLIMITALLOWED", propertyList));

        // The configuration is persisted before its modifiers, so each modifier is created against
        // the stored configuration. Each later modifier uses the configuration returned through
        // the previous one.
        counterConfiguration = individualCounterConfigurationManager
                .create((IndividualCounterConfiguration) counterConfiguration, profileService);

        for (Element child : XmlUtils.getChildElementList(counterConfigurationElement)) {
            if ("modifier".equals(child.getNodeName())) {
                ModifierConfiguration createdModifierConfiguration = createModifierConfiguration(counterConfiguration,
                        child);
                if (createdModifierConfiguration != null
                        && createdModifierConfiguration.getCounterConfiguration() != null)
                    counterConfiguration = createdModifierConfiguration.getCounterConfiguration();
            }
        }
        return counterConfiguration;
    }

    /**
     * STARTVALUE and ENDVALUE are required decimal texts. CLASSNAME and DATA may be absent and are
     * then passed as null.
     */
    private ModifierConfiguration createModifierConfiguration(CounterConfiguration counterConfiguration,
            Element modifierConfigurationElement) {

        if (!"modifier".equals(modifierConfigurationElement.getNodeName()))
            return null;

        List<Element> propertyList = XmlUtils.getChildElementList(modifierConfigurationElement);

        ModifierConfiguration modifierConfiguration = new ModifierConfiguration();
        modifierConfiguration.setStartValue(getPropertyValueAsBigDecimal("STARTVALUE", propertyList));
        modifierConfiguration.setEndValue(getPropertyValueAsBigDecimal("ENDVALUE", propertyList));
        modifierConfiguration.setClassName(getPropertyValue("CLASSNAME", propertyList));
        modifierConfiguration.setData(getPropertyValue("DATA", propertyList));

        return modifierConfigurationDAO.create(modifierConfiguration, counterConfiguration);
    }

    /**
     * Reads NAME and VALUE from the property children; either may be missing and is then null.
     */
    private Property createProperty(ProfileService profileService, Element propertyElement) {

        if (!"property.configuration".equals(propertyElement.getNodeName()))
            return null;

        List<Element> propertyList = XmlUtils.getChildElementList(propertyElement);
        Property property = new Property();
        property.setName(getPropertyValue("NAME", propertyList));
        property.setValue(getPropertyValue("VALUE", propertyList));
        return propertyDAO.create(property, profileService);
    }

    /**
     * Child services carry only a name: unlike top-level services, no period settings are read.
     * The method recurses through nested service elements and handles each child's threshold,
     * counter, property and service elements as createService does. It returns the latest
     * reference to the service it created.
     */
    private ProfileService createChildService(ProfileService parentService, Element childServiceElement) {
        if (!"service".equals(childServiceElement.getNodeName()))
            return null;
        ProfileService profileService = new ProfileService();
        profileService.setName(childServiceElement.getAttribute("name"));
        profileService = serviceDAO.create(profileService, parentService);

        for (Element child : XmlUtils.getChildElementList(childServiceElement)) {
            if ("threshold".equals(child.getNodeName())) {
                ThresholdConfiguration createThreshold = createThreshold(profileService, child);
                if (createThreshold != null && createThreshold.getService() != null)
                    profileService = createThreshold.getService();
            }

            if ("counter.configuration".equals(child.getNodeName())) {
                CounterConfiguration createCounterConfiguration = createCounterConfiguration(profileService, child);
                if (createCounterConfiguration != null
                        && ((IndividualCounterConfiguration) createCounterConfiguration).getService() != null)
                    profileService = ((IndividualCounterConfiguration) createCounterConfiguration).getService();
            }

            if ("property.configuration".equals(child.getNodeName())) {
                Property createProperty = createProperty(profileService, child);
                if (createProperty != null && createProperty.getService() != null)
                    profileService = createProperty.getService();
            }

            if (TAG_SERVICE.equals(child.getNodeName())) {
                ProfileService createChildService = createChildService(profileService, child);
                if (createChildService != null && createChildService.getParent() != null)
                    profileService = createChildService.getParent();
            }
        }
        return profileService;
    }

    // ********************************************
    // util methods
    // ********************************************

    protected String getPropertyValue(String propertyName, List<Element> propertyElementList) {
        // Searches only the given list, normally the direct children of one element. Non-property
        // elements are ignored, the first name match wins, and a missing property gives null.
        // Example: for a property element with name="UNIT" and value="x", the call with "UNIT"
        // returns "x".
        for (Element property : propertyElementList) {
            if ("property".equals(property.getNodeName()) && propertyName.equals(property.getAttribute("name"))) {
                return property.getAttribute("value");
            }
        }
        return null;
    }

    /**
     * Uses the same match rule as getPropertyValue but reports presence only, so a property with
     * an empty value still counts.
     */
    protected boolean hasPropertyValue(String propertyName, List<Element> propertyElementList) {
        for (Element property : propertyElementList) {
            if ("property".equals(property.getNodeName()) && propertyName.equals(property.getAttribute("name"))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Required integer property: a missing one passes null to Integer.parseInt, which throws
     * NumberFormatException, as non-numeric text also does.
     */
    private int getPropertyValueAsInt(String propertyName, List<Element> propertyElementList) {
        return Integer.parseInt(getPropertyValue(propertyName, propertyElementList));
    }

    /**
     * Accepts "Y" or "true" in any letter case as true. "N", any other text, or a missing property
     * gives false, since Boolean.valueOf(null) returns false.
     */
    private boolean getPropertyValueAsBoolean(String propertyName, List<Element> propertyElementList) {
        String boolStr = getPropertyValue(propertyName, propertyElementList);
        if ("Y".equals(boolStr))
            return true;

        return Boolean.valueOf(boolStr);
    }

    /**
     * Required decimal property: a missing one makes the BigDecimal constructor throw
     * NullPointerException.
     */
    private BigDecimal getPropertyValueAsBigDecimal(String propertyName, List<Element> propertyElementList) {
        return new BigDecimal(getPropertyValue(propertyName, propertyElementList));
    }

    /**
     * Applies an optional numeric id attribute through the setId(Long) method declared on
     * BaseEntity, made accessible by reflection. Any failure becomes IllegalArgumentException,
     * including the NumberFormatException that Long.parseLong throws for id="x". Without an id
     * attribute, the method does nothing.
     */
    protected void setId(BaseEntity entity, Element config) {

        try {
            if (config.hasAttribute("id")) {
                BaseEntity.class.getDeclaredMethods();
                Method method = BaseEntity.class.getDeclaredMethod("setId", Long.class);
                method.setAccessible(true);
                method.invoke(entity, Long.parseLong(config.getAttribute("id")));
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("No method for setting id " + e.getMessage());
        }
    }

    /**
     * Maps an ordinal to the PeriodType constant at that position: 0 selects the first declared
     * constant, and any value below 0 or at least the number of constants throws
     * IllegalArgumentException. Reordering the enum therefore changes what existing XML files
     * mean.
     */
    private void setPeriodType(Periodizable periodizable, int ordinal) {
        for (Periodizable.PeriodType periodType : Periodizable.PeriodType.values()) {
            if (periodType.ordinal() == ordinal) {
                periodizable.setPeriodType(periodType);
                return;
            }
        }
        throw new IllegalArgumentException("ordinal " + ordinal + " is NOT valid for PeriodType");
    }

    /**
     * Uses the same ordinal lookup as setPeriodType but returns the DynamicType constant instead
     * of setting it; an out-of-range ordinal throws IllegalArgumentException.
     */
    private CounterConfiguration.DynamicType getDynamicType(int ordinal) {
        for (CounterConfiguration.DynamicType dynType : CounterConfiguration.DynamicType.values()) {
            if (dynType.ordinal() == ordinal) {
                return dynType;
            }
        }
        throw new IllegalArgumentException("ordinal " + ordinal + " is NOT valid for DynamicType");
    }
}
