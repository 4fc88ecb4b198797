// Stand-in for the application container's transaction API (the container is a host program,
// not in the tree): the kind of transaction an UnstartedTransaction asks for.
package com.ericsson.lwac.transaction;

public enum TransactionType {
    READ_WRITE
}
