// Stand-in for the application container's view of the running module repository (the container is a host
// program, not in the tree): the modules the running application has active. The stand-in host gives one.
package com.ericsson.lwac.repository;

import java.util.List;

public interface ReadOnlyOnlineRepository {

    List<ModuleInfo> getActiveModules();
}
