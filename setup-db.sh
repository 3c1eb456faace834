#!/bin/sh
# Makes the gourmem database ready on this machine (run as root): installs
# Debian's PostgreSQL where it is missing, starts it on localhost, creates the
# role and database gourmem where missing, and loads src/main/sql/gourmem.sql afresh.
set -e
cd "$(dirname "$0")"

if ! command -v pg_lsclusters >/dev/null 2>&1; then
	apt-get update
	DEBIAN_FRONTEND=noninteractive apt-get install -y postgresql
fi

# the first cluster (Debian's package makes "main" on port 5432)
set -- $(pg_lsclusters -h | head -n 1)
if [ "$4" != "online" ]; then
	pg_ctlcluster "$1" "$2" start
fi

as_postgres() {
	su postgres -c "$*"
}
if [ -z "$(as_postgres "psql -tAc \"SELECT 1 FROM pg_roles WHERE rolname = 'gourmem'\"")" ]; then
	as_postgres "psql -c \"CREATE ROLE gourmem LOGIN PASSWORD 'gourmem'\""
fi
if [ -z "$(as_postgres "psql -tAc \"SELECT 1 FROM pg_database WHERE datname = 'gourmem'\"")" ]; then
	as_postgres "createdb -O gourmem -E UTF8 -T template0 gourmem"
fi

PGPASSWORD=gourmem PGOPTIONS="-c client_min_messages=warning" psql -q -v ON_ERROR_STOP=1 -h localhost -U gourmem -d gourmem -f src/main/sql/gourmem.sql
