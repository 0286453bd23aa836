#!/usr/bin/env bash
# Links src/main/res and every AAR's res/ with Debian's aapt against the framework-res.apk given
# ($2) and writes R for com.selbenex, for every other package whose R the code imports and for every
# AAR's package, plus ButterKnife's R2 where the code imports it. $1 is the build directory.
set -eu
target=$1 framework=$2
here=$(cd "$(dirname "$0")/.." && pwd)
bash "$here/build/unpack-aars.sh" "$target/aars" "$target/aar" "$target/classes"

gen="$target/generated-sources/r"
rm -rf "$gen"; mkdir -p "$gen"

res=(-S "$here/src/main/res")
pkgs=()
for d in "$target"/aar/*/; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  [ -f "$d/AndroidManifest.xml" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
# packages whose R or R2 the code imports (androidx.browser's R is committed)
while read -r p; do pkgs+=("$p"); done < <(grep -rhoE '^import +[a-z0-9_.]+\.R2?;?$' "$here/src/main/java" "$here/stubs" 2>/dev/null |
  sed -E 's/^import +//; s/;$//; s/\.R2?$//' | sort -u)
extra=$(printf '%s\n' "${pkgs[@]}" | grep -vxE 'com\.selbenex|androidx\.browser|' | sort -u | paste -sd: -)

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$here/src/main/AndroidManifest.xml" "${res[@]}" -I "$framework" \
  -J "$gen" --custom-package com.selbenex --extra-packages "$extra" \
  -F "$target/selbenex.apk"

# ButterKnife's R2: a constant copy of R, for each package that imports it
for p in $(grep -rhoE '^import +[a-z0-9_.]+\.R2;?$' "$here/src/main/java" | sed -E 's/^import +//; s/;$//; s/\.R2$//' | sort -u); do
  dir="$gen/${p//.//}"
  sed -e 's/public final class R {/public final class R2 {/' "$dir/R.java" > "$dir/R2.java"
done
