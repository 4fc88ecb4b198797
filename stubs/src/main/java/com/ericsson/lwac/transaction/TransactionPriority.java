// Stand-in for the application container's transaction API (the container is a host program,
// not in the tree): the priority an UnstartedTransaction asks for.
package com.ericsson.lwac.transaction;

public enum TransactionPriority {
    NORMAL
}
