package com.ericsson.lwac.deployer;

import java.util.Set;

public interface DeploymentValidationResult {
   /**
    * There is no failure status, so only WARNINGS or SUCCESS can be reported.
    */
   public static enum Status { WARNINGS, SUCCESS }

   /**
    * Returns the status the MainDeployer validation has finished with.
    */
   Status getStatus();

   /**
    * The non-critical messages produced by the validation.
    */
   Set<String> getWarnings();
}
