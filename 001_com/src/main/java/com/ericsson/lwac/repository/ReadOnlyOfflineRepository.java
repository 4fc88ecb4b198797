package com.ericsson.lwac.repository;

import com.ericsson.lwac.domain.QualifiedName;

import java.nio.file.Path;
import java.util.List;
import java.util.Optional;

/**
 * Read only interface to retrieve the modules of the repository
 */
public interface ReadOnlyOfflineRepository {
    /**
     * Returns an empty Optional, not null, when no module has the given qualified name.
     */
    Optional<ModuleInfo> getModule(QualifiedName qname);

    List<ModuleInfo> getActiveModules();

    List<ModuleInfo> getAllModules();

    boolean isServiceFileEnabled(Path file);
}
