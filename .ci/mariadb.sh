#!/usr/bin/env bash
# Installs Debian's MariaDB server if missing, starts it as a run of its own on loopback with its data
# in a temporary folder, creates the database and user the service beans use, and loads their schema
# (001_com/src/main/resources/sql/emc-schema.sql) in sql_mode=ORACLE, with table names matched without regard to
# case, as Oracle matches unquoted names (the SQL names e.g. HIER$SERVICE for hier$service).
#
# The tests and the stand-in host (com.ericsson.lwac.standin.StandInHost) read the database from
#   EMC_JDBC_URL      default jdbc:mariadb://127.0.0.1:3306/emc
#   EMC_JDBC_USER     default emc
#   EMC_JDBC_PASSWORD default emc
# The defaults are what this script sets up; it prints the three exports at the end (and exports them
# when sourced). EMC_DB_PORT picks another port. The server keeps running after the script ends;
# its pid is in $EMC_DB_DIR/mariadb.pid.
set -euo pipefail
cd "$(dirname "${BASH_SOURCE[0]}")/.."

EMC_DB_PORT=${EMC_DB_PORT:-3306}
if ! command -v mariadbd >/dev/null; then
  apt-get update -qq
  DEBIAN_FRONTEND=noninteractive apt-get install -y -qq mariadb-server >/dev/null
fi

EMC_DB_DIR=$(mktemp -d /tmp/emc-mariadb.XXXXXX)
chown mysql:mysql "$EMC_DB_DIR" 2>/dev/null || true
mariadb-install-db --user=mysql --datadir="$EMC_DB_DIR/data" --auth-root-authentication-method=socket >/dev/null
chown -R mysql:mysql "$EMC_DB_DIR" 2>/dev/null || true
mariadbd --no-defaults --user=mysql --datadir="$EMC_DB_DIR/data" --socket="$EMC_DB_DIR/mariadb.sock" \
  --pid-file="$EMC_DB_DIR/mariadb.pid" --bind-address=127.0.0.1 --port="$EMC_DB_PORT" \
  --sql-mode=ORACLE --lower-case-table-names=1 --log-error="$EMC_DB_DIR/error.log" </dev/null >/dev/null 2>&1 &
for _ in $(seq 1 60); do
  mariadb-admin --socket="$EMC_DB_DIR/mariadb.sock" ping >/dev/null 2>&1 && break
  sleep 1
done

mariadb --socket="$EMC_DB_DIR/mariadb.sock" <<'SQL'
CREATE DATABASE emc;
CREATE USER 'emc'@'127.0.0.1' IDENTIFIED BY 'emc';
CREATE USER 'emc'@'localhost' IDENTIFIED BY 'emc';
GRANT ALL ON emc.* TO 'emc'@'127.0.0.1';
GRANT ALL ON emc.* TO 'emc'@'localhost';
SQL
mariadb --socket="$EMC_DB_DIR/mariadb.sock" emc < 001_com/src/main/resources/sql/emc-schema.sql

export EMC_JDBC_URL="jdbc:mariadb://127.0.0.1:$EMC_DB_PORT/emc" EMC_JDBC_USER=emc EMC_JDBC_PASSWORD=emc
echo "export EMC_JDBC_URL=$EMC_JDBC_URL EMC_JDBC_USER=emc EMC_JDBC_PASSWORD=emc"
