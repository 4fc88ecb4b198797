// Stand-in for the application container's tracing API (the container is a host program, not in
// the tree): a user whose calls are traced, by id and id type.
package com.ericsson.lwac.otel;

public record TracedIdentity(String userId, String userIdType) {
}
