#!/usr/bin/env bash
# Installs what the provider needs and starts each server it uses that is not already running.
set -euo pipefail
cd "$(dirname "$0")/.."

up() { (exec 3<>"/dev/tcp/127.0.0.1/$1") 2>/dev/null; }
wait_up() {
    for _ in $(seq 90); do up "$1" && return 0; sleep 1; done
    echo "$2 did not open port $1" >&2; exit 1
}

missing=""
command -v mariadbd >/dev/null || missing="$missing mariadb-server"
command -v memcached >/dev/null || missing="$missing memcached"
if [ -n "$missing" ]; then
    apt-get update -qq
    DEBIAN_FRONTEND=noninteractive apt-get install -y -qq $missing >/dev/null
fi

if ! up 3306; then
    service mariadb start >/dev/null 2>&1 || (nohup mysqld_safe >/dev/null 2>&1 &)
    wait_up 3306 MariaDB
fi
# the tests get a new database each run: schema.sql only creates the tables that are missing
mysql -uroot <<'SQL'
DROP DATABASE IF EXISTS jalvono_test;
CREATE DATABASE IF NOT EXISTS jalvono DEFAULT CHARACTER SET utf8mb4;
CREATE USER IF NOT EXISTS 'jalvono'@'localhost' IDENTIFIED BY 'jalvono';
CREATE USER IF NOT EXISTS 'jalvono'@'127.0.0.1' IDENTIFIED BY 'jalvono';
GRANT ALL ON `jalvono%`.* TO 'jalvono'@'localhost';
GRANT ALL ON `jalvono%`.* TO 'jalvono'@'127.0.0.1';
SQL

if ! up 11211; then
    memcached -d -u memcache -l 127.0.0.1 -p 11211
    wait_up 11211 memcached
fi

greenmail="$HOME/.m2/servers/greenmail-standalone-1.6.15.jar"
if ! up 3025; then
    [ -f "$greenmail" ] || mvn -q dependency:copy -Dartifact=com.icegreen:greenmail-standalone:1.6.15 \
        -DoutputDirectory="$(dirname "$greenmail")"
    nohup java -Dgreenmail.setup.test.smtp -Dgreenmail.setup.test.pop3 -Dgreenmail.hostname=127.0.0.1 \
        -Dgreenmail.api.port=3180 -Dgreenmail.auth.disabled -jar "$greenmail" >/dev/null 2>&1 &
    wait_up 3025 GreenMail
    wait_up 3110 GreenMail
fi

if ! up 8983; then
    lib=target/solr-run
    for a in org.apache.solr:solr:4.10.4:war org.eclipse.jetty:jetty-runner:9.2.30.v20200428 \
             org.slf4j:slf4j-api:1.7.6 org.slf4j:slf4j-simple:1.7.6 org.slf4j:jcl-over-slf4j:1.7.6; do
        mvn -q -B org.apache.maven.plugins:maven-dependency-plugin:3.8.1:copy -Dartifact=$a -DoutputDirectory=$lib
    done
    nohup java -Dsolr.solr.home=solr -cp $lib/jetty-runner-9.2.30.v20200428.jar org.eclipse.jetty.runner.Runner \
        --host 127.0.0.1 --port 8983 --path /solr --jar $lib/slf4j-api-1.7.6.jar --jar $lib/slf4j-simple-1.7.6.jar \
        --jar $lib/jcl-over-slf4j-1.7.6.jar $lib/solr-4.10.4.war > $lib/solr.log 2>&1 &
    wait_up 8983 Solr
fi

# stand-ins in stubs/ for the outside services that cannot be had here
stand_in() {
    up "$2" && return 0
    nohup python3 "stubs/$1.py" "$2" >/dev/null 2>&1 &
    wait_up "$2" "$1 stand-in"
}
stand_in sms_gateway 18701
stand_in edb_erp 18715
stand_in easemob 18740
stand_in easyrec 18741
