#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, generate-sources) after dependency:copy-dependencies put every
# AAR into <target>/aar/. Needs Debian packages: aapt android-framework-res unzip (perl is always there).
#  1. AAR classes.jar (+ libs/*.jar) -> target/classes (so javac/kotlinc/tests see them)
#  2. AAR res/ -> rewritten for aapt v1 (tools/aapt1-fix.pl)
#  3. aapt: R.java for the app and every AAR package, and target/app-resources.ap_
#  4. target/test-classes/com/android/tools/test_config.properties for Robolectric
set -euo pipefail
T=$1
BASE=$(cd "$(dirname "$0")/.." && pwd)
FW=/usr/share/android-framework-res/framework-res.apk
W=$T/aar-unpacked
MANIFEST=$BASE/src/main/AndroidManifest.xml
rm -rf "$W" "$T/generated-sources/r" "$T/classes"
mkdir -p "$W" "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"
aapt dump resources "$FW" 2>/dev/null | sed -n 's/.* android:attr\/\([A-Za-z0-9_]*\):.*/\1/p' | sort -u > "$W/framework-attrs.txt"

# AAR order = order of the generated block in pom.xml (dependents first; earlier -S wins), then the rest
mapfile -t ordered < <(grep -o '<artifactId>[^<]*</artifactId><version>[^<]*</version><type>aar' "$BASE/pom.xml" \
  | sed 's#<artifactId>\([^<]*\)</artifactId><version>\([^<]*\)</version>.*#\1-\2.aar#')
aars=()
for f in "${ordered[@]}"; do [ -f "$T/aar/$f" ] && aars+=("$T/aar/$f"); done
# the rest (test-scope AARs), less stale copies of a listed artifact at another version (left by an earlier build)
names=" $(printf '%s\n' "${ordered[@]}" | sed 's/-[0-9][^-]*\(-[a-z0-9]*\)\?\.aar$//' | tr '\n' ' ') "
for f in "$T"/aar/*.aar; do
  b=$(basename "$f")
  [[ " ${ordered[*]} " == *" $b "* ]] && continue
  [[ "$names" == *" $(echo "$b" | sed 's/-[0-9][^-]*\(-[a-z0-9]*\)\?\.aar$//') "* ]] && continue
  aars+=("$f")
done

res=() pkgs=()
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
for aar in "${aars[@]}"; do
  d=$W/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  unzip -qo "$d/classes.jar" -d "$T/classes"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"; done
  if [ -d "$d/res" ]; then perl "$BASE/tools/aapt1-fix.pl" "$d/res" "$W/framework-attrs.txt"; res+=(-S "$d/res"); fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && [ "$p" != "$app_pkg" ] && pkgs+=("$p")
done
assets=(); [ -d "$BASE/src/main/assets" ] && assets=(-A "$BASE/src/main/assets")
rm -rf "$T/classes/META-INF/MANIFEST.MF" "$T/classes/META-INF/versions"
aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" -S "$BASE/src/main/res" "${res[@]}" "${assets[@]}" \
  -I "$FW" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J "$T/generated-sources/r" -F "$T/app-resources.ap_"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$T/app-resources.ap_
android_custom_package=$app_pkg
PROPS
echo "android-res: ${#aars[@]} AARs, ${#pkgs[@]} R packages, $(du -k "$T/app-resources.ap_" | cut -f1) KiB resources"
