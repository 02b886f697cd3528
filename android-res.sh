#!/usr/bin/env bash
# Run by Maven (generate-sources), after dependency:copy-dependencies put the AARs in target/aars.
# Unpacks the AARs, puts their classes in target/classes, makes the resources that Debian's
# aapt v1 (Android 10, linking against API 29) cannot read readable, generates R.java for the
# app and for every library with resources (same ids), builds target/resources.ap_ and writes
# Robolectric's com/android/tools/test_config.properties.
set -euo pipefail
shopt -s nullglob
cd "$(dirname "$0")"
T=$PWD/target
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/generated-sources/r" "$T/classes" "$T/test-classes/com/android/tools"
S=() P=()
for f in "$T"/aars/*.aar; do
  d=$T/aar/$(basename "$f" .aar)
  unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do if [ -f "$j" ]; then unzip -qo "$j" -d "$T/classes"; fi; done
  [ -d "$d/res" ] || continue
  # resources for API 30+ need a newer framework than aapt links against; the lower ones remain
  for r in "$d"/res/*-v[0-9]*; do v=${r##*-v}; [[ $v =~ ^[0-9]+$ ]] && ((v > 29)) && rm -rf "$r"; done
  # aapt2-only syntax -> aapt v1 syntax; <macro>s (material) are expanded where used
  { echo '/@macro\//{'
    sed -n 's|.*<macro name="\([^"]*\)">\([^<]*\)</macro>.*|s#@macro/\1\\([<"]\\)#\2\\1#g|p' /dev/null "$d"/res/values/*.xml
    echo '}'; } > "$d/fix.sed"
  cat >> "$d/fix.sed" <<'SED'
s|<macro name="[^"]*">[^<]*</macro>||g
s|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|g
s|<dimen name="\([^"]*\)">\([^<]*%\)</dimen>|<item name="\1" type="dimen">\2</item>|g
s|<attr format="[^"]*" name="android:|<attr name="android:|g
s|<attr name="android:lStar"/>|<attr format="float" name="android_lStar"/>|g
s|="@id/|="@+id/|g
s|<attr format="reference.color" name="cursorColor"/>|<attr name="cursorColor"/>|g
SED
  find "$d/res" -name '*.xml' -exec sed -i -f "$d/fix.sed" {} +
  S+=(-S "$d/res")
  P+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)")
done
rm -rf "$T/aars"
A=(); [ -d src/main/assets ] && A=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -I "$FW" -M src/main/AndroidManifest.xml -S src/main/res "${S[@]}" "${A[@]}" \
  --extra-packages "$(IFS=:; echo "${P[*]}")" -J "$T/generated-sources/r" -F "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.ixlanor.newsapp
PROPS
