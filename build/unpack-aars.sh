#!/usr/bin/env bash
# Unpacks each AAR of $1 into its own folder under $2 (aapt wants its res/) and its classes.jar and
# libs/*.jar into $3, a folder already on the class path. Maven puts no AAR on a class path itself.
# $4, if given, holds the AARs already unpacked for the main classes: those are skipped.
set -eu
src=$1 out=$2 classes=$3 skip=${4:-}
mkdir -p "$out" "$classes"
[ -d "$src" ] || exit 0
for d in "$out"/*/; do  # folders of AARs no longer in the dependency set
  if [ -d "$d" ] && { [ ! -e "$src/$(basename "$d").aar" ] || { [ -n "$skip" ] && [ -e "$skip/$(basename "$d").aar" ]; }; }; then rm -rf "$d"; fi
done
for aar in "$src"/*.aar; do
  [ -e "$aar" ] || continue
  [ -n "$skip" ] && [ -e "$skip/$(basename "$aar")" ] && continue
  d="$out/$(basename "$aar" .aar)"
  if [ ! -d "$d" ] || [ "$aar" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$aar" -d "$d"
  fi
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -qo "$j" -d "$classes" -x 'META-INF/*' 'module-info.class'
    unzip -qo "$j" 'META-INF/*.kotlin_module' -d "$classes" 2>/dev/null || true  # Kotlin's top-level functions
  done
done
exit 0
