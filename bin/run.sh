#!/bin/bash
# Runs a main class of the project on the built classpath with -DconfigPath=conf.
# Usage: bin/run.sh <main class> [args...]   (build first: mvn -q install -DskipTests)
ROOT=$(cd "$(dirname "$0")/.." && pwd)
CPF=$ROOT/target/run-classpath.txt
if [ ! -s "$CPF" ] || [ -n "$(find "$ROOT" -name pom.xml -newer "$CPF" -not -path '*/target/*')" ]; then
  mkdir -p "$ROOT/target"
  : > "$CPF.$$"
  for m in 002_trader stubs/peers; do
    (cd "$ROOT/$m" && mvn -q -B dependency:build-classpath -Dmdep.outputFile="$ROOT/target/cp-part.$$" >/dev/null) || exit 1
    tr ':' '\n' < "$ROOT/target/cp-part.$$" | grep -v '/cn/mitavo/jhf/' >> "$CPF.$$"
  done
  (for m in stubs/jms 001_cn 003_trader 002_trader stubs/peers; do echo "$ROOT/$m/target/classes"; done
   sort -u "$CPF.$$") | paste -sd: > "$CPF.tmp.$$" && mv "$CPF.tmp.$$" "$CPF"
  rm -f "$CPF.$$" "$ROOT/target/cp-part.$$"
fi
cd "$ROOT"
exec java -DconfigPath="$ROOT/conf" -Dorg.apache.activemq.SERIALIZABLE_PACKAGES='*' $JAVA_OPTS -cp "$(cat "$CPF")" "$@"
