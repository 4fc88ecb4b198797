/*
 * Runs on its own thread and calls a callback when a new server certificate appears in a
 * directory. The constructor decides once whether srvcert.pem is a symbolic link into a "..data"
 * directory, then registers the directory for creation events. Run blocks for each batch of events
 * and filters it by the relevant name. It fires onUpdate only when both srvcert.pem and
 * srvprivkey.pem exist.
 */
package com.ericsson.em.emm.web.ere.rma;

import java.io.IOException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardWatchEventKinds;
import java.nio.file.WatchEvent;
import java.nio.file.WatchKey;
import java.nio.file.WatchService;
import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FileWatcher implements Runnable {

    private WatchService watchService;
    private static final Logger LOGGER = LoggerFactory.getLogger("FileWatchService");
    private final Runnable onUpdate;
    private final Path file;
    private boolean isKubernetesMountedFile;

    public FileWatcher(final Path file, final Runnable onUpdate) throws IOException {
        this.file = file;
        this.onUpdate = onUpdate;
        // This must happen before registration, because it fixes which event name run will filter
        // on. The link check is never repeated.
        checkIfIsKubernetesMountedFile();
        startWatchingFile(file);
    }

    @Override
    public void run() {
        WatchKey key;
        while ((key = take()) != null) {
            final List<WatchEvent<?>> fileEvents;
            if (isKubernetesMountedFile) {
                // For a linked certificate, only creation of the "..data" entry counts as a
                // change. Otherwise, only creation of srvcert.pem counts.
                fileEvents = key.pollEvents().stream().filter(event -> "..data".equals(event.context().toString())).collect(Collectors.toList());
            } else {
                fileEvents = key.pollEvents().stream().filter(event -> "srvcert.pem".equals(event.context().toString())).collect(Collectors.toList());
            }
            if (!fileEvents.isEmpty() && file.resolve("srvcert.pem").toFile().exists() && file.resolve("srvprivkey.pem").toFile().exists()) {
                onUpdate.run();
            }
            // Resetting re-arms the key. Without it, the service would deliver no further events
            // for the directory.
            key.reset();
        }
    }

    private void startWatchingFile(final Path file) throws IOException {
        watchService = FileSystems.getDefault().newWatchService();
        file.register(watchService, StandardWatchEventKinds.ENTRY_CREATE);
    }

    private void checkIfIsKubernetesMountedFile() {
        final Path certFile = file.resolve("srvcert.pem");
        try {
            isKubernetesMountedFile = Files.isSymbolicLink(certFile) && Files.readSymbolicLink(certFile).getParent().endsWith("..data");
        } catch (IOException e) {
            LOGGER.warn("Unable to read symbolic link", e.getMessage());
            isKubernetesMountedFile = false;
        }
    }

    private WatchKey take() {
        WatchKey key = null;
        try {
            key = watchService.take();
        } catch (InterruptedException e) {
            LOGGER.warn("File watch interrupted for file {}", file.toString());
        }
        return key;
    }
}
