#!/bin/bash
# Installs MariaDB where it is missing, starts it on localhost:3306 and loads the databases the
# programs use: MAIN and INFO, user jhf / password jhf (on localhost and 127.0.0.1).
# Loads db/schema/*.sql, then db/seed/*.sql, in file-name order (a file without USE loads into
# MAIN). Both databases are dropped and made again, so a second run gives the same state.
# Run as root, or as a user that may sudo:  db/setup.sh
set -e
cd "$(dirname "$0")"
SUDO=
[ "$(id -u)" = 0 ] || SUDO=sudo

if ! command -v mysqld >/dev/null 2>&1 && [ ! -x /usr/sbin/mysqld ] && [ ! -x /usr/sbin/mariadbd ]; then
	$SUDO env DEBIAN_FRONTEND=noninteractive apt-get update -q
	$SUDO env DEBIAN_FRONTEND=noninteractive apt-get install -y -q mariadb-server
fi

if ! $SUDO mysqladmin ping >/dev/null 2>&1; then
	$SUDO mkdir -p /run/mysqld
	$SUDO chown mysql:mysql /run/mysqld
	$SUDO bash -c 'mysqld_safe --user=mysql > /dev/null 2>&1 &'
	for i in $(seq 1 60); do
		$SUDO mysqladmin ping >/dev/null 2>&1 && break
		sleep 1
	done
	$SUDO mysqladmin ping >/dev/null
fi

$SUDO mysql <<'SQL'
DROP DATABASE IF EXISTS INFO;
DROP DATABASE IF EXISTS MAIN;
CREATE DATABASE MAIN DEFAULT CHARACTER SET utf8mb4;
CREATE DATABASE INFO DEFAULT CHARACTER SET utf8mb4;
CREATE USER IF NOT EXISTS 'jhf'@'localhost' IDENTIFIED BY 'jhf';
CREATE USER IF NOT EXISTS 'jhf'@'127.0.0.1' IDENTIFIED BY 'jhf';
GRANT ALL PRIVILEGES ON MAIN.* TO 'jhf'@'localhost', 'jhf'@'127.0.0.1';
GRANT ALL PRIVILEGES ON INFO.* TO 'jhf'@'localhost', 'jhf'@'127.0.0.1';
FLUSH PRIVILEGES;
SQL

for f in schema/*.sql seed/*.sql; do
	[ -f "$f" ] || continue
	$SUDO mysql --default-character-set=utf8mb4 MAIN < "$f" || { echo "db/setup.sh: $f failed" >&2; exit 1; }
done

# stored procedures (formula)
../bin/run.sh cn.mitavo.jhf.core.procedure.DeployMysqlStoredProcedure localhost jhf jhf MAIN utf8mb4 > /dev/null
