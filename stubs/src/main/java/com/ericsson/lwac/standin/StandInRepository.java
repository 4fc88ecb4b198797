// Stand-in for the application container's module repository (the container is a host program, not in the tree):
// the stand-in host runs the application from its class path, without modules, so no module is active and every
// service settings file that exists is enabled.
package com.ericsson.lwac.standin;

import com.ericsson.lwac.domain.QualifiedName;
import com.ericsson.lwac.repository.ModuleInfo;
import com.ericsson.lwac.repository.ReadOnlyOfflineRepository;
import com.ericsson.lwac.repository.ReadOnlyOnlineRepository;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Optional;

public final class StandInRepository implements ReadOnlyOfflineRepository, ReadOnlyOnlineRepository {

    @Override
    public Optional<ModuleInfo> getModule(final QualifiedName qname) {
        return Optional.empty();
    }

    @Override
    public List<ModuleInfo> getActiveModules() {
        return List.of();
    }

    @Override
    public List<ModuleInfo> getAllModules() {
        return List.of();
    }

    @Override
    public boolean isServiceFileEnabled(final Path file) {
        return Files.isRegularFile(file);
    }
}
