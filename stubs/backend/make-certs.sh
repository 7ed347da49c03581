#!/bin/sh
# Makes the TLS files for the stand-in of the bank's back-end (stubs/backend/backend/BackendServer.java):
#   <out>/backend.p12     key store with a self-signed cert whose SAN names every host the app's code uses
#   <out>/truststore.p12  that cert alone, for -Djavax.net.ssl.trustStore (type PKCS12, password changeit)
#   <out>/hosts           those hosts on 127.0.0.1, for -Djdk.net.hosts.file
# Usage: make-certs.sh <out dir> [loopback address the hosts file names, default 127.0.0.1]
set -e
out=${1:?usage: make-certs.sh <out dir> [address]}
addr=${2:-127.0.0.1}
hosts="api.bankapp.example api.bank.example api.bank-app.example bank-api.example api.creditbank.example
 api.lender.example api.records.example files.bank.example files.example seal.example upload.example localhost"
mkdir -p "$out"
rm -f "$out/backend.p12" "$out/truststore.p12" "$out/backend.crt" "$out/hosts"
san="ip:127.0.0.1"
for h in $hosts; do san="$san,dns:$h"; echo "$addr $h" >> "$out/hosts"; done
keytool -genkeypair -alias backend -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=api.bank.example" \
  -ext "san=$san" -storetype PKCS12 -keystore "$out/backend.p12" -storepass changeit -keypass changeit
keytool -exportcert -alias backend -keystore "$out/backend.p12" -storepass changeit -rfc -file "$out/backend.crt"
keytool -importcert -noprompt -alias backend -file "$out/backend.crt" -storetype PKCS12 \
  -keystore "$out/truststore.p12" -storepass changeit
