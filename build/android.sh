#!/usr/bin/env bash
# Build step for the Android parts that Maven cannot do itself: unpacks the AARs that
# copy-dependencies left in <target>/aar (classes into target/classes, test-scope ones into
# target/test-classes), runs Debian's aidl on src/main/aidl and Debian's aapt once for R of the
# app and of every AAR package, and writes the resource package Robolectric loads.
set -euo pipefail
target="$1"
root="$(cd "$(dirname "$0")/.." && pwd)"
gen="$target/generated-sources/android"
work="$target/aar-unpacked"
rm -rf "$gen" "$work"
mkdir -p "$gen" "$work" "$target/classes" "$target/test-classes"
res_args=()
packages=()
for scope_dir in "$target"/aar/*; do
  [ -d "$scope_dir" ] || continue
  scope=$(basename "$scope_dir")
  dest="$target/classes"
  [ "$scope" = test ] && dest="$target/test-classes"
  for aar in "$scope_dir"/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$work/$name"
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && { unzip -qqo "$jar" -d "$dest" -x 'META-INF/*' || [ $? -eq 11 ]; }
    done
    if [ "$scope" != test ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      res_args+=(-S "$dir/res")
    fi
    if [ "$scope" != test ]; then
      pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
      [ -n "$pkg" ] && packages+=("$pkg")
    fi
  done
done
if [ -d "$root/src/main/aidl" ]; then
  find "$root/src/main/aidl" -name '*.aidl' | while read -r f; do
    grep -q '^parcelable' "$f" && continue
    aidl -I"$root/src/main/aidl" -o"$gen" "$f"
  done
fi
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay \
  -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$extra" -J "$gen" -F "$target/resources.ap_"
