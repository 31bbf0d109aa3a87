#!/usr/bin/env bash
# Turns the AARs copied by maven-dependency-plugin into something javac/kotlinc/Robolectric can use:
#  - classes.jar + libs/*.jar of app AARs  -> target/classes      (compile + test class path)
#  - classes of test-only AARs (androidx.test:monitor, ...) -> target/test-classes
#  - aapt package: app res + every app AAR's res -> R.java for app + every library package, resource apk
#  - com/android/tools/test_config.properties for Robolectric (binary resources mode)
set -euo pipefail
BASE=$1; TGT=$2; FWK=$3
AARS=$TGT/aars; X=$AARS/x
CLS=$TGT/classes; TCLS=$TGT/test-classes
GEN=$TGT/generated-sources/aapt; TRES=$TGT/generated-test-resources/aapt
APK=$TGT/aprilsrc-res.apk
rm -rf "$X" "$GEN" "$TRES"; mkdir -p "$X" "$CLS" "$TCLS" "$GEN" "$TRES/com/android/tools"

unpack_classes() { # $1 aar dir, $2 dest classes dir
  local d=$1 dest=$2 j
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$dest"
  done
  return 0
}

RES_ARGS=(); PKGS=()
for aar in "$AARS"/main/*.aar; do
  n=$(basename "$aar" .aar); d=$X/$n
  unzip -qo "$aar" -d "$d"
  unpack_classes "$d" "$CLS"
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  has_res=false
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "$d/res"); has_res=true; fi
  # an R class for every library with resources of its own or listed in its R.txt (as AGP does)
  if $has_res || [ -s "$d/R.txt" ]; then PKGS+=("$pkg"); fi
done
# test-only AARs (e.g. androidx.test:monitor, espresso-idling-resource brought by Robolectric)
for aar in "$AARS"/all/*.aar; do
  n=$(basename "$aar" .aar)
  [ -f "$AARS/main/$n.aar" ] && continue
  d=$X/test-$n; unzip -qo "$aar" -d "$d"; unpack_classes "$d" "$TCLS"
done

EXTRA=$(IFS=:; echo "${PKGS[*]}")
ASSETS=(); [ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -S "$BASE/src/main/res" "${RES_ARGS[@]}" "${ASSETS[@]}" \
  -I "$FWK" --extra-packages "$EXTRA" \
  -J "$GEN" -F "$APK"

cat > "$TRES/com/android/tools/test_config.properties" <<P
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_merged_assets=$BASE/src/main/assets
android_resource_apk=$APK
android_custom_package=com.zalvivan.aprilsrc
P
