#!/bin/bash
# Starts (or stops) on this machine the hosts the programs and tests talk to:
#   MariaDB with schema, seed and stored procedures (db/setup.sh), the ActiveMQ broker
#   (stubs.jms.Broker), GreenMail SMTP/POP3, the CTI and LIME SOAP stand-ins and the
#   counterparty gateway stand-in and the rate feed stand-in with its starting rates (stubs/peers).
# Usage: bin/services.sh start|stop     (build first: mvn -q install -DskipTests)
ROOT=$(cd "$(dirname "$0")/.." && pwd)
HOSTS=$ROOT/target/hosts
GREENMAIL_VERSION=1.6.15
mkdir -p "$HOSTS"
cd "$ROOT"

wait_port() { # port seconds
  for i in $(seq 1 $(($2 * 2))); do
    (exec 3<>/dev/tcp/127.0.0.1/$1) 2>/dev/null && return 0
    sleep 0.5
  done
  echo "port $1 did not open" >&2; return 1
}

start_bg() { # name port command...
  local name=$1 port=$2; shift 2
  if [ -f "$HOSTS/$name.pid" ] && kill -0 "$(cat "$HOSTS/$name.pid")" 2>/dev/null; then
    echo "$name already running"; return 0
  fi
  nohup "$@" > "$HOSTS/$name.log" 2>&1 &
  echo $! > "$HOSTS/$name.pid"
  wait_port "$port" 90 || { tail -20 "$HOSTS/$name.log"; exit 1; }
  echo "$name started (port $port)"
}

stop_bg() {
  [ -f "$HOSTS/$1.pid" ] && kill "$(cat "$HOSTS/$1.pid")" 2>/dev/null && echo "$1 stopped"
  rm -f "$HOSTS/$1.pid"
}

case "$1" in
start)
  bash db/setup.sh || exit 1
  start_bg broker 61616 bin/run.sh stubs.jms.Broker
  if [ ! -f "$HOSTS/greenmail.jar" ]; then
    mvn -q -B dependency:copy -Dartifact=com.icegreen:greenmail-standalone:$GREENMAIL_VERSION \
      -DoutputDirectory="$HOSTS" -Dmdep.stripVersion=true -Dmdep.prependGroupId=false >/dev/null || exit 1
    mv "$HOSTS/greenmail-standalone.jar" "$HOSTS/greenmail.jar"
  fi
  start_bg greenmail 25 java -Dgreenmail.smtp.hostname=127.0.0.1 -Dgreenmail.smtp.port=25 \
    -Dgreenmail.pop3.hostname=127.0.0.1 -Dgreenmail.pop3.port=110 -Dgreenmail.auth.disabled \
    -jar "$HOSTS/greenmail.jar"
  start_bg soap 18080 bin/run.sh stubs.peers.SoapServers
  start_bg ratefeed 61616 bin/run.sh stubs.peers.RatePublisher -host USD/JPY 110.000 110.030 \
    EUR/JPY 160.000 160.050 GBP/JPY 190.000 190.050 EUR/USD 1.45450 1.45500
  start_bg gateway 61616 bin/run.sh stubs.peers.GatewayResponder
  ;;
stop)
  for s in gateway ratefeed soap greenmail broker; do stop_bg $s; done
  mysqladmin -uroot shutdown 2>/dev/null && echo "mariadb stopped"
  ;;
*)
  echo "usage: $0 start|stop"; exit 2
  ;;
esac
