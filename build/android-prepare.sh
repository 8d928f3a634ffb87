#!/usr/bin/env bash
# Puts the AAR libraries' classes on the class paths and makes R with Debian's aapt (v1).
# Usage: android-prepare.sh <project dir> <build dir>
set -euo pipefail
base=$1
target=$2
framework=/usr/share/android-framework-res/framework-res.apk

mkdir -p "$target/classes" "$target/test-classes" "$target/generated-sources/r" "$target/aar-res"
res_args=()
packages=()

for scope in main test; do
  out=$target/classes
  [ "$scope" = test ] && out=$target/test-classes
  for aar in "$target/aars/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    if unzip -l "$aar" classes.jar >/dev/null 2>&1; then
      unzip -qo -p "$aar" classes.jar > "$target/aar-res/$name.jar"
      unzip -qo "$target/aar-res/$name.jar" -d "$out" -x 'META-INF/*'
    fi
    [ "$scope" = main ] || continue
    dir=$target/aar-res/$name
    rm -rf "$dir"
    unzip -qo "$aar" 'res/*' AndroidManifest.xml -d "$dir" 2>/dev/null || true
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" 2>/dev/null | head -n 1)
    if [ -d "$dir/res" ] && [ -n "$pkg" ]; then
      # aapt v1 reads <item type="id"> but not <id>, and no format on redefined android: attributes
      find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i \
        -e 's/<id name=/<item type="id" name=/g' \
        -e 's/\(<attr name="android:[^"]*"\) format="[^"]*"/\1/g' \
        -e 's/<attr format="[^"]*" \(name="android:[^"]*"\)/<attr \1/g' {} +
      res_args+=(-S "$dir/res")
      packages+=("$pkg")
    fi
  done
done

extra=$(IFS=:; echo "${packages[*]}")
extra=${extra:+$extra:}com.evvatec.android.sdk.ui.kb
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res_args[@]}" \
  $( [ -d "$base/src/main/assets" ] && echo -A "$base/src/main/assets" ) \
  -I "$framework" \
  -J "$target/generated-sources/r" \
  --extra-packages "$extra" \
  -F "$target/resources.ap_"
