/*
 * Polls a set of directories every 100 ms for regular files whose names match any of the patterns.
 * Each scan builds a map from path to modification time and compares it with the previous one,
 * reporting new or newer files and vanished files to the listener. start() records a baseline and
 * schedules run() on a single daemon thread; stop() cancels the schedule and clears the baseline.
 * The baseline map is shared between the caller's thread and the watcher thread.
 */
package com.ericsson.lwac.utilities;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FileWatcher implements Runnable {

	private static final Logger logger = LoggerFactory.getLogger(FileWatcher.class);

	private final List<Path> directories;
	private final List<Pattern> fileNamePatterns;
	private final FileWatcherListener listener;
	private final ScheduledExecutorService scheduledExecutor = Executors.newSingleThreadScheduledExecutor(r -> {
		Thread thread = new Thread(r, "FileWatcher");
		thread.setDaemon(true);
		return thread;
	});
	private ScheduledFuture<?> future;
	private final Map<Path,Long> currentState = new ConcurrentHashMap<Path,Long>();

	public FileWatcher(List<Path> directories, List<Pattern> fileNamePatterns, FileWatcherListener listener) {
		// Duplicate directories are removed because listing one twice would yield the same path
		// twice, and Collectors.toMap throws IllegalStateException on duplicate keys.
		this.directories = directories.stream()
								.distinct()
								.collect(Collectors.toList());
		// Copied, so later changes to the caller's list do not alter matching.
		this.fileNamePatterns = new LinkedList<Pattern>(fileNamePatterns);
		this.listener = listener;
	}

	public void start() throws IOException {
		// Schedules only when nothing is scheduled or the previous schedule has ended; a second
		// call while running does nothing.
		if (future == null || future.isDone()) {
			this.stop();
			// The baseline is taken before scheduling so files already present are not reported as
			// modified on the first tick; a scan failure here propagates as UncheckedIOException.
			currentState.putAll(scanDirectories());
			future = scheduledExecutor.scheduleWithFixedDelay(this, 100, 100L, TimeUnit.MILLISECONDS);
		}
	}

	private Map<Path, Long> scanDirectories() {
		return directories.stream()
			.flatMap(listFiles())
			.filter(file -> Files.isRegularFile(file))
			.filter(p -> fileNameMatchesAnyPattern(p.getFileName().toString(), fileNamePatterns))
			.collect(Collectors.toMap(p -> p, getLastModifiedTime()));
	}

	private Function<Path,Long> getLastModifiedTime() {
		return p -> {
			try {
				return Files.getLastModifiedTime(p).toMillis();
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		};
	}

	private Function<Path,Stream<? extends Path>> listFiles() {
		return d -> {
			try {
				return Files.list(d);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		};
	}

	public void stop() {
		if (future != null) {
			future.cancel(true);
		}
		currentState.clear();
	}

	private static boolean fileNameMatchesAnyPattern(String fileName, List<Pattern> fileNameRegexes) {
		if (fileNameRegexes.isEmpty()) {
			return true;
		}
		return fileNameRegexes.stream()
				.map(pattern -> pattern.matcher(fileName))
				.anyMatch(Matcher::matches);
	}

	@Override
	public void run() {
		try {
			Map<Path, Long> nextState = scanDirectories();

			Set<File> modified = new HashSet<>();
			Set<File> deleted = new HashSet<>();
			for (Map.Entry<Path, Long> fileState : nextState.entrySet()) {
				Path path = fileState.getKey();
				// Only a strictly newer time counts: with 1000 stored, a scanned 1000 or 900 is
				// not reported.
				if (!currentState.containsKey(path) || (currentState.get(path) < fileState.getValue())) {
					modified.add(path.toFile());
				}
			}
			for (Path fileState : currentState.keySet()) {
				if (!nextState.containsKey(fileState)) {
					deleted.add(fileState.toFile());
				}
			}

			if (!modified.isEmpty()) {
				listener.onFilesModified(modified);
			}
			if (!deleted.isEmpty()) {
				listener.onFilesDeleted(deleted);
			}

			// This runs only after both notifications, so when a scan fails the old baseline stays
			// and the next tick compares against it.
			currentState.clear();
			currentState.putAll(nextState);
		} catch (UncheckedIOException e) {
			logger.warn("Could not scan directories", e);
		}
	}
}
