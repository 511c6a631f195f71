#!/usr/bin/env bash
# Prepares what Maven can't do itself for an Android app: the source tree less build/left-out.txt,
# the AARs' classes and resources, and one aapt run that writes the R classes and the resource APK.
set -euo pipefail
export LC_ALL=C
BASEDIR=$1 TARGET=$2 RPKG=$3 FRAMEWORK_RES=$4 ANDROID_ALL_JAR=$5 EXTRA_RPKGS=${6:-}
if ! command -v aapt >/dev/null || ! command -v unzip >/dev/null || [ ! -f "$FRAMEWORK_RES" ]; then
  SUDO=; [ "$(id -u)" = 0 ] || SUDO=sudo
  $SUDO apt-get install -y -q aapt android-framework-res unzip >&2 \
    || { $SUDO apt-get update -q >&2 && $SUDO apt-get install -y -q aapt android-framework-res unzip >&2; }
fi

# the sources that the build compiles: src/main/java less the paths listed in build/left-out.txt
SRC="$TARGET/src-main"; rm -rf "$SRC"
cp -rs "$BASEDIR/src/main/java" "$SRC"
if [ -f "$BASEDIR/build/left-out.txt" ]; then
  grep -v '^[[:space:]]*\(#\|$\)' "$BASEDIR/build/left-out.txt" | awk '{print $1}' | (cd "$SRC" && xargs -r rm -f --)
fi

trap 'rm -rf "$TARGET/aar-files"' EXIT          # copy-dependencies never deletes: stale versions would linger
for scope in main test; do
  out="$TARGET/aar"; [ $scope = test ] && out="$TARGET/aar-test"
  rm -rf "$out"; mkdir -p "$out"
  for f in "$TARGET/aar-files/$scope"/*.aar; do
    [ -f "$f" ] || continue
    unzip -qo "$f" 'classes.jar' 'libs/*' 'AndroidManifest.xml' 'R.txt' 'res/*' 'assets/*' -d "$out/$(basename "$f" .aar)" 2>/dev/null || true
  done
done
# aapt2-written values.xml -> forms aapt 1 accepts
find "$TARGET/aar" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g'
# aapt2 lets a layout name an id before its @+id; aapt 1 does not
find "$TARGET/aar" -path '*/res/layout*' -name '*.xml' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
extract_classes() { mkdir -p "$2"; for d in "$1"/*/; do for j in "$d"classes.jar "$d"libs/*.jar; do
  [ -f "$j" ] && unzip -qo "$j" -d "$2"; done; done; return 0; }
[ -d "$TARGET/aar" ] && extract_classes "$TARGET/aar" "$TARGET/classes"
[ -d "$TARGET/aar-test" ] && extract_classes "$TARGET/aar-test" "$TARGET/test-classes"

# stub "android" package with the attrs newer than API 29, at their real ids (from android-all's android.R$attr)
STUB="$TARGET/fw-stub/fw-stub.apk"
if [ ! -f "$STUB" ] || [ "$ANDROID_ALL_JAR" -nt "$STUB" ]; then
  rm -rf "$TARGET/fw-stub"; mkdir -p "$TARGET/fw-stub/res/values"
  aapt dump resources "$FRAMEWORK_RES" 2>/dev/null | sed -n 's/.* android:attr\/\([A-Za-z0-9_]*\):.*/\1/p' | sort -u > "$TARGET/fw-stub/have.txt"
  javap -constants -classpath "$ANDROID_ALL_JAR" 'android.R$attr' \
    | sed -n 's/.*public static final int \([A-Za-z0-9_]*\) = \([0-9]*\);/\1 \2/p' | sort -k1,1 > "$TARGET/fw-stub/all.txt"
  { echo '<resources>'
    join -v1 "$TARGET/fw-stub/all.txt" "$TARGET/fw-stub/have.txt" | while read -r n id; do
      printf '  <attr name="%s"/>\n  <public type="attr" name="%s" id="0x%08x"/>\n' "$n" "$n" "$id"; done
    echo '</resources>'; } > "$TARGET/fw-stub/res/values/attrs.xml"
  echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$TARGET/fw-stub/AndroidManifest.xml"
  aapt package -f -x -M "$TARGET/fw-stub/AndroidManifest.xml" -S "$TARGET/fw-stub/res" -F "$STUB"
fi

GEN="$TARGET/generated-sources/r"; rm -rf "$GEN"; mkdir -p "$GEN"
args=(package -f -m --auto-add-overlay --no-version-vectors -M "$BASEDIR/src/main/AndroidManifest.xml"
      -I "$FRAMEWORK_RES" -I "$STUB" -J "$GEN" -F "$TARGET/app.ap_" --custom-package "$RPKG")
[ -d "$BASEDIR/src/main/res" ] && args+=(-S "$BASEDIR/src/main/res")
[ -d "$BASEDIR/src/main/assets" ] && args+=(-A "$BASEDIR/src/main/assets")
pkgs=(); [ -n "$EXTRA_RPKGS" ] && IFS=: read -r -a pkgs <<< "$EXTRA_RPKGS"
for d in "$TARGET"/aar/*/; do
  [ -f "$d/AndroidManifest.xml" ] || continue
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -s "$d/R.txt" ] && [ -n "$p" ]; then pkgs+=("$p"); fi
  [ -d "$d/res" ] && args+=(-S "$d/res")
done
[ ${#pkgs[@]} -gt 0 ] && args+=(--extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)")
aapt "${args[@]}" 2> >(grep -v 'ResTable_typeSpec entry count inconsistent\|is beyond type entryCount' >&2)
