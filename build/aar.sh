#!/usr/bin/env bash
# Runs in the build (generate-sources): unpacks the AARs that Maven copied to BUILD/aar, puts the
# support library's classes into BUILD/aar/support.jar and androidx.test's monitor into
# BUILD/aar/monitor.jar (from BUILD/aar/test), then compiles src/main/res with the AARs' res/ through Debian's aapt into the
# R classes (BUILD/generated-sources/r, one for the app and one for each AAR's package) and
# BUILD/resources.ap_ (with src/main/assets, and stubs/assets for the assets that stand in).
# Usage: aar.sh BUILD FRAMEWORK_RES_APK
set -euo pipefail
out=$1
framework=$2
top=$(cd "$(dirname "$0")/.." && pwd)
aar=$out/aar
mkdir -p "$out/no-sources" "$out/generated-sources/r"

# unpacks each AAR of folder $1 into $1/unpacked and merges their classes into jar $2
merge() {
  rm -rf "$1/unpacked" "$1/classes"
  mkdir -p "$1/unpacked" "$1/classes"
  for f in "$1"/*.aar; do
    name=$(basename "$f" .aar)
    unzip -q -o "$f" -d "$1/unpacked/$name"
    if [ -f "$1/unpacked/$name/classes.jar" ]; then
      unzip -q -o "$1/unpacked/$name/classes.jar" -d "$1/classes" -x 'META-INF/*' || [ $? -eq 11 ]
    fi
  done
  (cd "$1/classes" && jar cf "$2" .)
}
if [ ! -f "$aar/support.jar" ] || [ -n "$(find "$aar" -name '*.aar' -newer "$aar/support.jar")" ]; then
  merge "$aar/test" "$aar/monitor.jar"
  merge "$aar" "$aar/support.jar"
fi

res=(-S "$top/src/main/res")
packages=()
for d in "$aar"/unpacked/*/; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
done
extra=$(IFS=:; echo "${packages[*]}")

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$top/src/main/AndroidManifest.xml" "${res[@]}" -A "$top/src/main/assets" -A "$top/stubs/assets" -I "$framework" \
  -J "$out/generated-sources/r" --extra-packages "$extra" -F "$out/resources.ap_"
