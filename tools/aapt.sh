#!/bin/sh
# Builds the resource table with Debian's aapt: src/main/res plus each AAR's res/, so that the
# libraries' R classes get real ids in the same table as com.caldelor.bank.R.
# Usage: tools/aapt.sh <aar dir> <R source dir> <.ap_ file>
set -e
aars=$1; gen=$2; apk=$3
work=$(dirname "$apk")/aar-res
rm -rf "$work" "$apk" && mkdir -p "$work" "$gen"
args=""; pkgs=""
for a in "$aars"/*.aar; do
    d="$work/$(basename "$a" .aar)"
    unzip -q -o "$a" 'res/*' AndroidManifest.xml -d "$d" 2>/dev/null || true
    [ -d "$d/res" ] || continue
    # this aapt knows <item type="id"> but not the short <id> tag
    find "$d/res" -path '*values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    args="$args -S $d/res"
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
done
aapt package -f -m -J "$gen" -M src/main/AndroidManifest.xml -S src/main/res $args --auto-add-overlay \
    --extra-packages "${pkgs#:}" -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk -F "$apk" 2>&1 \
    | grep -v 'libpng warning' || true
[ -f "$apk" ]
