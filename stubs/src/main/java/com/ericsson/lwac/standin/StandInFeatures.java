// Stand-in for the application container's feature service (the container is a host program, not in the tree):
// it keeps the feature definitions the beans register and hands them on to the feature provider (FeatureSPI) of
// highest priority, which then says which permissions are active; with no provider, the permissions of the
// default-active features are.
package com.ericsson.lwac.standin;

import com.ericsson.lwac.feature.FeatureDefinition;
import com.ericsson.lwac.feature.FeatureSPI;
import com.ericsson.lwac.feature.FeatureService;
import com.ericsson.lwac.security.Permission;

import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class StandInFeatures implements FeatureService {

    private final List<FeatureDefinition> features = new CopyOnWriteArrayList<>();
    private final List<FeatureSPI> providers = new CopyOnWriteArrayList<>();

    @Override
    public void register(final FeatureDefinition feature) {
        features.add(feature);
        providers.forEach(provider -> provider.register(feature));
    }

    @Override
    public void register(final FeatureSPI provider) {
        providers.add(provider);
        features.forEach(provider::register);
    }

    private Optional<FeatureSPI> provider() {
        return providers.stream().max(Comparator.comparingInt(FeatureSPI::getPriority));
    }

    @Override
    public boolean isActive(final String permission) {
        return getPermissions().contains(permission);
    }

    @Override
    public boolean isActive(final Permission permission) {
        return isActive(permission.getName());
    }

    @Override
    public Set<String> getPermissions() {
        return provider().map(FeatureSPI::getPermissions).orElseGet(() -> {
            final Set<String> permissions = new HashSet<>();
            features.stream().filter(FeatureDefinition::isDefaultActive).forEach(feature -> permissions.addAll(feature.getPermissions()));
            return permissions;
        });
    }

    @Override
    public Set<String> getPermissions(final String group) {
        return provider().map(provider -> provider.getPermissions(group)).orElseGet(() -> {
            final Set<String> permissions = new HashSet<>();
            features.stream().filter(FeatureDefinition::isDefaultActive).map(feature -> feature.getPermissions(group))
                    .filter(groupPermissions -> groupPermissions != null).forEach(permissions::addAll);
            return permissions;
        });
    }
}
