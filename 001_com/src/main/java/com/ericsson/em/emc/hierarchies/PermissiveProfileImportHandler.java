package com.ericsson.em.emc.hierarchies;

import jakarta.ejb.Local;

/*
 * Updates or imports profiles with permissive validation. This allows to import content with as much information contained
 * as decided by the importing party. Creates events for the imports.
 * @see ProfileImportHandler
 */
@Local
public interface PermissiveProfileImportHandler extends ProfileImportHandler {

}
