#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the AARs that copy-dependencies left in
# target/aars (the app's) and target/test-aars (the tests' own), puts their classes on
# the class path, has aapt make R for the app and each AAR with res, and tells
# Robolectric where the app's resources are.
set -e
cd "$(dirname "$0")/target"
rm -rf aar generated-sources/r
mkdir -p aar classes test-classes/com/android/tools generated-sources/r
res="" packages=""
for aar in aars/*.aar test-aars/*.aar; do
  [ -f "$aar" ] || continue
  dir="aar/$(basename "$aar" .aar)"
  out=classes
  case "$aar" in test-aars/*) out=test-classes ;; esac
  mkdir -p "$dir"
  (cd "$dir" && jar xf "../../$aar")
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && (cd "$out" && jar xf "../$jar")
  done
  if [ "$out" = classes ] && [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
    res="$res -S $dir/res"
    packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
  fi
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
  -A ../src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  -J generated-sources/r --extra-packages "${packages#:}" -F bukvitsa.ap_
cat > test-classes/com/android/tools/test_config.properties <<PROPERTIES
android_resource_apk=$PWD/bukvitsa.ap_
android_merged_manifest=$(cd ../src/main && pwd)/AndroidManifest.xml
android_merged_assets=$(cd ../src/main && pwd)/assets
android_custom_package=com.ellevo.bukvitsa
PROPERTIES
