package com.ericsson.lwac.deployer;

import com.ericsson.lwac.application.DatabaseType;
import com.ericsson.lwac.versions.Version;

import java.io.File;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.Set;

/**
 * Interface representing the application context of the currently deployed application.
 *
 */
public interface ApplicationContext {

   /**
    * Returns Object, so callers must cast it to the type they expect.
    */
   Object getThis();

   String getApplicationName();

   /**
    * The default points to a fixed location, so implementations that need another root must
    * override it.
    */
   default File getApplicationRoot() {
      return new File("/opt/lwac/application");
   }

   /**
    * @deprecated use {@link #getTempDirectory()} instead
    *
    * @return the temporary directory as a {@link File}
    */
   @Deprecated
   default File getTransientStorageDirectory() {
      // Delegates to getTempDirectory(), so overriding that method also changes this deprecated
      // view.
      return getTempDirectory().toFile();
   }

   /**
    * The default returns a fixed path and does not check that the directory exists.
    */
   default Path getTempDirectory() {
      return Paths.get("/var/lwac/tmp");
   }

   /**
    * Meant for data that should outlive the temporary directory; the default is again a fixed
    * path.
    */
   default File getPersistentStorageDirectory() {
      return new File("/var/lwac/persistent");
   }

   DatabaseType getDatabaseType();

   BeanId getBeanId();

   List<String> getBoundNames();

   /**
    * The names of the shared modules of this application.
    *
    * @return {@link Set} of String, empty by default
    *
    */
   default Set<String> getSharedModuleNames() {
      // An immutable empty set, so callers must not try to add to it.
      return Collections.emptySet();
   }

   /**
    * Retrieves the expected runtime version for the application, if any.
    *
    * @return the expected runtime version for the application
    */
   Optional<Version> getRuntimeVersion();
}
