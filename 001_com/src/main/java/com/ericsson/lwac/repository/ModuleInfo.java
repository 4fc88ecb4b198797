/*
 * Read-only view of one repository module's metadata, as returned by ReadOnlyOfflineRepository
 * lookups. It pairs identity, version and checksum data with the settings files, enable condition
 * and start-order constraints that are needed to activate the module.
 */
package com.ericsson.lwac.repository;

import com.ericsson.lwac.domain.QualifiedName;
import com.ericsson.lwac.versions.Version;

import jakarta.annotation.Nullable;

import java.io.File;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Set;

public interface ModuleInfo {
    Version getInternalVersion();

    Version getExternalVersion();

    LocalDateTime getDate();

    String getDependencies();

    File getFile();

    @Deprecated
    long getId();

    String getActivationClassName();

    QualifiedName getQualifiedName();

    QualifiedName getUpgradeFrom();

    Set<Path> getSettingsFiles();

    /**
     * May return null, so callers must check the value before evaluating it.
     */
    @Nullable
    String getEnableCondition();

    boolean hasSharedDataModel();

    boolean hasDataModel();

    String getChecksum();

    boolean isEnabled();

    /**
     * Gets the list of services whose start order must be obeyed.
     *
     * @return list of ordered services
     */
    List<QualifiedName> getOrderedAfter();
}
