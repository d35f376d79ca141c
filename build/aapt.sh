#!/usr/bin/env bash
# Links src/main/res with the res of each AAR under target/aar (Debian's aapt, against Debian's framework-res.apk):
# writes R.java for com.pritenor.video, for the other packages whose R the code imports and for the libraries',
# packages the resources and assets (src/main/assets: fonts copied from the machine's DejaVu under the names
# that TypefaceLoader asks for) that Robolectric loads, and points Robolectric at them (test_config.properties).
# Usage: aapt.sh PROJECT_DIR BUILD_DIR SOURCE_DIR
set -euo pipefail
base=$1; out=$2; src=$3
res=(-S "$base/src/main/res")
pkgs=(tv.velvabex.vitamin com.pritenor.ui com.pritenor.player com.pritenor.social app.databinding app.network)
for d in "$base"/target/aar/*/; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  [ -s "$d/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
mkdir -p "$src" "$out"
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" "${res[@]}" \
  -A "$base/src/main/assets" -I /usr/share/android-framework-res/framework-res.apk -J "$src" \
  --custom-package com.pritenor.video --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$out/resources.apk"
mkdir -p "$out/classes/com/android/tools"
cat > "$out/classes/com/android/tools/test_config.properties" <<EOT
android_resource_apk=$out/resources.apk
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.pritenor.video
EOT
