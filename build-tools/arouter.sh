#!/usr/bin/env bash
# ARouter's route tables: runs arouter-compiler over the compiled @Route classes (Java and Kotlin alike),
# as its annotation processor would on a Gradle build, and compiles what it writes into target/classes.
set -euo pipefail
export LC_ALL=C
TARGET=$1 CP=$2
SRC="$TARGET/src-main"
classes=$(grep -RlE '^\s*@Route\(' "$SRC" --include='*.java' --include='*.kt' \
  | sed -E "s#^$SRC/##; s#\.(java|kt)\$##; s#/#.#g" | sort || true)
[ -n "$classes" ] || exit 0
OUT="$TARGET/generated-sources/arouter"; rm -rf "$OUT"; mkdir -p "$OUT"
javac -nowarn -encoding UTF-8 -Xlint:none -cp "$TARGET/classes:$CP" \
  -processorpath "$(ls "$TARGET"/apt/*.jar | paste -sd:)" -AAROUTER_MODULE_NAME=app \
  -s "$OUT" -d "$TARGET/classes" $classes
