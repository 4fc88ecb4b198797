/*
 * A named node in a tree of services belonging to a profile, carrying properties, counter and
 * threshold configurations, and shared-counter settings. Only the root stores the profile;
 * children resolve it through their parent chain. Shared counter configurations and overrides are
 * each kept twice, as a name-keyed map and as a list, and every mutator here updates both.
 * deepClone copies the whole subtree and repoints each cloned child's back-reference at the new
 * owner.
 */
package com.ericsson.em.emc.hierarchies.persistence;

import com.ericsson.em.emc.m3externallog.json.JsonMapper;
import com.ericsson.lwac.persistence.DeepCloneable;

import jakarta.persistence.CascadeType;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.OneToMany;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

@Entity
public class ProfileService extends Periodizable implements Serializable, DeepCloneable<ProfileService> {

    private static final long serialVersionUID = 1L;

    private String name;

    @JsonMapper.NotMapped
    private ProfileService parent;

    private List<ProfileService> children = new LinkedList<>();

    /**
     * Set only on a root service; see getProfile and setProfile.
     */
    @JsonMapper.NotMapped //Profile is already in it's parent structure so no need to repeat
    private Profile profile;

    private List<IndividualCounterConfiguration> counterConfigurations = new LinkedList<>();

    private List<Property> properties = new LinkedList<>();

    private List<ThresholdConfiguration> thresholdConfigurations = new LinkedList<>();

    @JsonMapper.NotMapped
    private final Map<String, SharedCounterConfiguration> sharedCounterConfigurationMap = new HashMap<>();
    /**
     * Names of the shared configurations, parallel to the map. Adding the same name twice leaves
     * two entries here but only one in the map.
     */
    private final List<String> sharedCounterRelations = new LinkedList<>();
    /**
     * Holds only overrides whose limit is non-null, in insertion order, alongside the name-keyed
     * map below.
     */
    private final List<SharedCounterOverride> sharedCounterOverrides = new LinkedList<>();
    @JsonMapper.NotMapped
    private final Map<String, SharedCounterOverride> sharedCounterOverrideMap = new HashMap<>();


    public ProfileService() {
    }


    /**
     * Deep copy: children, individual counter, threshold and property entries are cloned and
     * pointed at this new service. The profile field is not copied, so a cloned root has no
     * profile until one is set.
     */
    protected ProfileService(final ProfileService profileService) {
        super(profileService);
        this.name = profileService.getName();
        this.children = new LinkedList<>();
        for (final ProfileService child : profileService.getChildren()) {
            final ProfileService clone = child.deepClone();
            clone.setParent(this);
            children.add(clone);
        }
        for (final IndividualCounterConfiguration counterConfiguration : profileService.getIndividualCounterConfigurations()) {
            final IndividualCounterConfiguration clone = counterConfiguration.deepClone();
            clone.setService(this);
            this.counterConfigurations.add(clone);
        }

        for (final SharedCounterConfiguration counterConfiguration : profileService.getSharedCounterConfigurations()) {
            final SharedCounterConfiguration clone = counterConfiguration.deepClone();
            this.sharedCounterConfigurationMap.put(clone.getName(), clone);
            // Relations are rebuilt from the map's values, so duplicate names in the source
            // collapse to one entry and follow the map's iteration order.
            this.sharedCounterRelations.add(clone.getName());
        }

        // Overrides with a null limit are dropped, matching addSharedCounterOverride.
        for (final SharedCounterOverride sharedCounterOverride : profileService.getSharedCounterOverrides().stream().filter(it -> it.getLimit() != null)
            .collect(Collectors.toList())) {
            final SharedCounterOverride clone = sharedCounterOverride.deepClone();
            this.sharedCounterOverrides.add(clone);
            this.sharedCounterOverrideMap.put(clone.getName(), clone);
        }


        for (final ThresholdConfiguration thresholdConfiguration : profileService.getThresholdConfigurations()) {
            final ThresholdConfiguration clone = thresholdConfiguration.deepClone();
            clone.setService(this);
            this.thresholdConfigurations.add(clone);
        }

        for (final Property property : profileService.getProperties()) {
            final Property clone = property.deepClone();
            clone.setService(this);
            this.properties.add(clone);
        }
    }

    public ProfileService(final String name) {
        this.name = name;
    }

    @OneToMany(cascade = CascadeType.ALL, mappedBy = "fk_service")
    public List<Property> getProperties() {
        return properties;
    }

    public List<ThresholdConfiguration> getThresholdConfigurations() {
        return thresholdConfigurations;
    }

    @OneToMany(cascade = CascadeType.ALL, mappedBy = "parent")
    public List<ProfileService> getChildren() {
        return children;
    }

    public void setChildren(final List<ProfileService> children) {
        this.children = children;
    }

    public List<IndividualCounterConfiguration> getIndividualCounterConfigurations() {
        return counterConfigurations;
    }

    public List<SharedCounterConfiguration> getSharedCounterConfigurations() {
        // Returns a fresh list on each call, so changing it leaves this service untouched; the
        // order is the hash map's iteration order.
        return new ArrayList<>(sharedCounterConfigurationMap.values());
    }

    public List<SharedCounterOverride> getSharedCounterOverrides() {
        return sharedCounterOverrides;
    }

    public Optional<SharedCounterOverride> getSharedCounterOverride(final String counterName) {
        // getOrDefault with a null default behaves like get, so an unknown name gives
        // Optional.empty().
        return Optional.ofNullable(sharedCounterOverrideMap.getOrDefault(counterName, null));
    }

    public void setIndividualCounterConfigurations(final List<IndividualCounterConfiguration> counterConfigurations) {
        this.counterConfigurations = counterConfigurations;
    }

    /**
     * Appends rather than replaces; use overwriteSharedCounterConfigurations to start from empty.
     */
    public void setSharedCounterConfigurations(final List<SharedCounterConfiguration> sharedCounterConfigurations) {
        for (final SharedCounterConfiguration sharedCounterConfiguration : sharedCounterConfigurations) {
            this.sharedCounterConfigurationMap.put(sharedCounterConfiguration.getName(), sharedCounterConfiguration);
            this.sharedCounterRelations.add(sharedCounterConfiguration.getName());
        }
    }

    public void setSharedCounterOverrides(final List<SharedCounterOverride> sharedCounterOverrides) {
        for (final SharedCounterOverride sharedCounterOverride : sharedCounterOverrides) {
            // An override without a limit is ignored, so it never appears in either the list or
            // the map.
            if (sharedCounterOverride.getLimit() == null) {
                continue;
            }
            this.sharedCounterOverrideMap.put(sharedCounterOverride.getName(), sharedCounterOverride);
            this.sharedCounterOverrides.add(sharedCounterOverride);
        }
    }

    /**
     * Clears both the map and the relations list before adding, so the two stay in step.
     */
    public void overwriteSharedCounterConfigurations(final List<SharedCounterConfiguration> sharedCounterConfigurations) {
        this.sharedCounterRelations.clear();
        this.sharedCounterConfigurationMap.clear();
        setSharedCounterConfigurations(sharedCounterConfigurations);
    }

    public void overwriteSharedCounterOverrides(final List<SharedCounterOverride> sharedCounterOverrides) {
        this.sharedCounterOverrides.clear();
        this.sharedCounterOverrideMap.clear();
        setSharedCounterOverrides(sharedCounterOverrides);
    }

    public void addSharedCounterConfiguration(final SharedCounterConfiguration sharedCounterConfiguration) {
        this.sharedCounterConfigurationMap.put(sharedCounterConfiguration.getName(), sharedCounterConfiguration);
        this.sharedCounterRelations.add(sharedCounterConfiguration.getName());
    }

    public void addSharedCounterOverride(final SharedCounterOverride sharedCounterOverride) {
        if (sharedCounterOverride.getLimit() == null) {
            return;
        }
        this.sharedCounterOverrideMap.put(sharedCounterOverride.getName(), sharedCounterOverride);
        this.sharedCounterOverrides.add(sharedCounterOverride);
    }


    /**
     * List.remove(Object) drops only the first matching name from the relations list, so a name
     * added twice leaves one entry behind.
     */
    public void removeSharedCounterConfiguration(final String sharedCounterConfigurationName) {
        final SharedCounterConfiguration existing = this.sharedCounterConfigurationMap.get(sharedCounterConfigurationName);
        if (existing != null) {
            this.sharedCounterConfigurationMap.remove(sharedCounterConfigurationName);
            this.sharedCounterRelations.remove(sharedCounterConfigurationName);
        }
    }

    /**
     * Removes the map entry and only the first list entry with that name.
     */
    public void removeSharedCounterOverride(final String sharedCounterConfigurationName) {
        this.sharedCounterOverrideMap.remove(sharedCounterConfigurationName);
        this.sharedCounterOverrides.stream()
            .filter(it -> it.getName().equals(sharedCounterConfigurationName))
            .findFirst()
            .ifPresent(sharedCounterOverrides::remove);
    }

    /**
     * Returns the live list, so changes made by callers go straight into this service's state.
     */
    public List<String> getSharedCounterRelations() {
        return sharedCounterRelations;
    }

    public void setProperties(final List<Property> properties) {
        this.properties = properties;
    }

    public String getPropertyValue(final String name) {
        final Property property = getProperty(name);
        if (property != null) {
            return property.getValue();
        }
        return null;
    }

    public Property getProperty(final String name) {
        // Linear scan that returns the first property with an exactly equal name, or null.
        return this.properties.stream().filter(p -> p.getName().equals(name)).findFirst().orElse(null);
    }

    public void setThresholdConfigurations(final List<ThresholdConfiguration> thresholdConfigurations) {
        this.thresholdConfigurations = thresholdConfigurations;
    }

    @ManyToOne
    public ProfileService getParent() {
        return parent;
    }

    public void setParent(final ProfileService parent) {
        this.parent = parent;
    }

    @Column(nullable = false)
    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "com.ericsson.mpah.hierarchies.persistence.ProfileService[id=" + mId + "]";
    }

    /**
     * Walks up to the root; for a child under a parent under a root holding profile P, each of the
     * three returns P.
     */
    public Profile getProfile() {
        if (parent == null) {
            return profile;
        } else {
            return parent.getProfile();
        }
    }

    /**
     * A no-op on any service that has a parent, so a profile only takes effect when set on the
     * root.
     */
    public void setProfile(final Profile profile) {
        if (parent == null) {
            this.profile = profile;
        }
    }

    @Override
    public ProfileService deepClone() {
        return new ProfileService(this);
    }

    /**
     * Case-sensitive match that returns the first child with that name, or null.
     */
    public ProfileService getChildByName(final String name) {
        for (final ProfileService child : getChildren()) {
            if (child.getName().equals(name)) {
                return child;
            }
        }
        return null;
    }

    /**
     * With ignoreCase false this delegates to the exact-match lookup; otherwise "general" would
     * match a child named "General".
     */
    public ProfileService getChildByName(final String name, final boolean ignoreCase) {
        if (!ignoreCase) {
            return getChildByName(name);
        }
        for (final ProfileService child : getChildren()) {
            if (child.getName().equalsIgnoreCase(name)) {
                return child;
            }
        }
        return null;
    }


}
