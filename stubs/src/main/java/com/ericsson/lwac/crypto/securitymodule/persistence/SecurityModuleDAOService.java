// Stand-in for the application container's security-module persistence service (the container is a host
// program, not in the tree): beans take it as a @Resource and call none of its members; the keys themselves
// are kept by SecurityModuleDBDAO.
package com.ericsson.lwac.crypto.securitymodule.persistence;

public class SecurityModuleDAOService {
}
