#!/bin/bash
# Called by Maven (generate-sources) after dependency:copy-dependencies put the AARs in target/aar/<scope>/.
# Unpacks them, generates R classes and target/resources.ap_ with aapt, and writes
# Robolectric's com/android/tools/test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
ROOT=$PWD T=$PWD/target
R=$T/generated-sources/r
PKG=com.miniklerogreniyor.aprenderingles
CONF=$T/test-classes/com/android/tools/test_config.properties
# Up to date when nothing it reads changed since the last run.
if [ -f "$CONF" ] && [ -d "$T/classes/androidx" ] && [ -z "$(find src/main/res src/main/assets src/main/AndroidManifest.xml pom.xml "$0" \
    -newer "$CONF" 2>/dev/null | head -1)" ]; then exit 0; fi
rm -rf "$T/aar-x" "$R"
mkdir -p "$T/aar-x" "$R" "$T/classes" "$T/test-classes/com/android/tools"

res_args=() pkgs=()
for aar in "$T"/aar/*/*.aar; do
  scope=$(basename "$(dirname "$aar")") name=$(basename "$aar" .aar) d=$T/aar-x/$name
  [ -d "$d" ] && continue   # same AAR in two scopes
  unzip -qo "$aar" -d "$d"
  if [ "$scope" = test ]; then out=$T/test-classes; else out=$T/classes; fi
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$out"
  [ "$scope" = test ] && continue
  [ -d "$d/res" ] && res_args+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done

# Debian's aapt is v1 with API-29 framework attributes.
find "$T/aar-x" -path '*/res/values*' -name '*.xml' -exec sed -i \
  -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr name="android:lStar"\s*/>#<attr name="android_lStar" format="float"/>#g' {} +

assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res_args[@]}" "${assets[@]}" \
  --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)" \
  -J "$R" -F "$T/resources.ap_"

cat > "$CONF" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_merged_assets=$ROOT/src/main/assets
android_custom_package=$PKG
PROPS
