package com.ericsson.lwac.application;

/**
 * Enumeration of possible database types.
 */
public enum DatabaseType {

  /**
   * No database in use on a lightweight implementation (no persistence service subsystem available).
   */
  NODATABASE,

  /**
   * Database implementation is Oracle.
   */
  ORACLE,

  /**
   * Database implementation is PostgreSQL.
   */
  POSTGRESQL,

  /**
   * Database implementation is Altibase.
   */
  ALTIBASE,

  /**
   * Database implementation is NuoDB.
   */
  NUODB,

  /**
   * Database implementation is MySQL.
   */
  MYSQL,

  /**
   * Database implementation is H2 (in-memory).
   */
  H2,

  /** Database implementation is Cassandra. */
  CASSANDRA,

}
