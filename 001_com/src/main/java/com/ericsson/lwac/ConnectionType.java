package com.ericsson.lwac;

/**
 * Type which indicates the intention of the user of the connection. The type is
 * used to determine whether the returned connection is a read-write connection
 * that accesses the master or it is a read-only connection which is not
 * guaranteed to access the master. When using an underlying READ_COMMITTED
 * isolation level the only way to read uncommitted data is using a READ_WRITE
 * connection.
 * 
 */
public enum ConnectionType {
    /**
     * READ_WRITE is the only type under which uncommitted data written by the master can be read.
     */
    READ_WRITE, READ_ONLY;
}
