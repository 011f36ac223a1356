#!/usr/bin/env bash
# Stands in for the Android Gradle plugin's resource step (run by Maven in generate-sources):
# unpacks every AAR that Maven copied to target/aars, puts its classes on the class path
# (target/classes), and compiles the app's resources together with the AARs' res/ through
# Debian's aapt. It writes R for the app's own R packages and for every AAR package, the
# resource APK, and the test_config.properties through which Robolectric reads them.
set -euo pipefail
cd "$(dirname "$0")/.."
base=$PWD
t=target
fw=/usr/share/android-framework-res/framework-res.apk
rm -rf "$t/aar" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/classes" "$t/generated-sources/r" "$t/test-classes/com/android/tools"

# The app's own R packages, beside the manifest's package.
packages=(de.bradetec.app de.bradetec.ui.pregnancy_planer de.bradetec.ui.web de.bradetec.ui.force_update
  de.bradetec.ui.common de.bradetec.ui.app_onboarding)
res=()
for aar in "$t"/aars/*.aar; do
  d="$t/aar/$(basename "$aar" .aar)"
  mkdir -p "$d"
  unzip -q -o "$aar" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -q -o "$d/classes.jar" -d "$t/classes"; fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt 1 does not take some forms that newer AARs hold; these three rewrites keep their meaning.
    find "$d/res" -name '*.xml' -print0 | xargs -0 sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#"@id/#"@+id/#g'
    res+=(-S "$d/res")
    packages+=("$pkg")
  fi
done

extra=$(IFS=:; echo "${packages[*]}")
assets=()
if [ -d src/main/assets ]; then assets=(-A src/main/assets); fi
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" "${assets[@]}" \
  -I "$fw" -J "$t/generated-sources/r" --extra-packages "$extra" -F "$t/resources.ap_"

cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_resource_apk=$base/$t/resources.ap_
android_custom_package=de.bradetec
PROPS
