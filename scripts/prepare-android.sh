#!/bin/bash
# Prepares the app for the Maven/Robolectric build:
#  1. copies src/main/java and stubs/, less the files that scripts/held-out.txt holds out, into target/app-sources
#  2. unzips classes.jar (and libs/*.jar) of every AAR into target/classes
#  3. runs Debian's aapt over the app's res/ and every AAR's res/: R.java for the app and each library
#     package, and the resource APK
#  4. writes com/android/tools/test_config.properties for Robolectric (binary resource mode)
# usage: prepare-android.sh <basedir>
set -euo pipefail
BASE=${1:?basedir}
T=$BASE/target
AARS=$T/aars
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
APPRES=$BASE/src/main/res
ASSETS=$BASE/src/main/assets
GEN=$T/generated-sources/r
APK=$T/resources.ap_
# target/classes starts empty each build, so no class of a file now held out lingers from an earlier build
rm -rf "$T/classes"
mkdir -p "$T/classes" "$GEN" "$T/test-classes/com/android/tools"

python3 - "$BASE" <<'PY'
import os, shutil, sys
base = sys.argv[1]
dst = os.path.join(base, 'target/app-sources')
held = set()
for line in open(os.path.join(base, 'scripts/held-out.txt'), encoding='utf-8'):
    line = line.split('#', 1)[0].strip()
    if line:
        held.add(line.split(':', 1)[0].strip())
shutil.rmtree(dst, ignore_errors=True)
n = 0
for top in ('src/main/java', 'stubs'):
    for root, _, files in os.walk(os.path.join(base, top)):
        for f in files:
            p = os.path.relpath(os.path.join(root, f), base)
            if p in held:
                continue
            out = os.path.join(dst, os.path.relpath(p, top))
            os.makedirs(os.path.dirname(out), exist_ok=True)
            shutil.copy2(os.path.join(base, p), out)
            n += 1
print(f'prepare-android: {n} source files in the build, {len(held)} held out', file=sys.stderr)
PY

RES_ARGS=(); PKGS=(); ASSET_ARGS=()
[ -d "$APPRES" ] && RES_ARGS+=(-S "$APPRES")
[ -d "$ASSETS" ] && ASSET_ARGS+=(-A "$ASSETS")
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)

for f in "$T"/aar-files/*.aar; do
  [ -f "$f" ] || continue
  d=$AARS/$(basename "$f" .aar)
  if [ ! -d "$d" ]; then
    mkdir -p "$d" && unzip -qo "$f" -d "$d"
    [ -d "$d/res" ] && python3 "$BASE/scripts/aapt1-compat.py" "$d/res"
  fi
done
for d in "$AARS"/*/; do
  [ -d "$d" ] || continue
  d=${d%/}
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$T/classes"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    RES_ARGS+=(-S "$d/res")
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && [ "$p" != "$APP_PKG" ] && PKGS+=("$p")
  fi
  [ -d "$d/assets" ] && ASSET_ARGS+=(-A "$d/assets")
done
EXTRA=$(printf '%s\n' "${PKGS[@]:-}" | sort -u | grep -v '^$' | paste -sd: -)

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" "${RES_ARGS[@]}" ${ASSET_ARGS[@]+"${ASSET_ARGS[@]}"} \
  -I "$FRAMEWORK" -J "$GEN" -F "$APK" \
  ${EXTRA:+--extra-packages "$EXTRA"}

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOP
android_merged_manifest=$MANIFEST
android_resource_apk=$APK
android_custom_package=$APP_PKG
EOP
