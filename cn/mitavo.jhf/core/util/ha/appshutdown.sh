#!/bin/bash
# Run by util.ha.HACtrlUtil when a slave takes over: ./cn/mitavo.jhf/core/util/ha/appshutdown.sh <masterIp> stop<procName>
# (relative to the server's working folder, the repository root for bin/run.sh).
# Stops the old master through its stop control: sends QUIT, then GET_RESPONSE, to <masterIp> on the
# port(s) that conf/jhf-stopctl-config.xml gives the servers named <procName>.
ROOT=$(cd "$(dirname "$0")/../../../../.." && pwd)
IP=$1
PROC=${2#stop}
for PORT in $(grep -o "name=\"$PROC\"[^>]*port=\"[0-9]*\"" "$ROOT/conf/jhf-stopctl-config.xml" | grep -o 'port="[0-9]*"' | tr -dc '0-9\n'); do
  if exec 3<>/dev/tcp/$IP/$PORT; then
    echo QUIT >&3
    read -t 30 REPLY <&3
    echo GET_RESPONSE >&3
    exec 3>&-
    echo "$PROC on $IP:$PORT: $REPLY"
  fi
done 2>/dev/null
