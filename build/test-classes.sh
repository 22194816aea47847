#!/usr/bin/env bash
# Robolectric's test-scope AARs (androidx.test monitor, ...): their classes onto the test class path.
set -euo pipefail
target=$1
mkdir -p "$target/test-classes"
for f in "$target"/test-aar-files/*.aar; do
    [ -f "$f" ] || continue
    tmp=$(mktemp -d)
    unzip -q -o "$f" classes.jar -d "$tmp" && unzip -q -o "$tmp/classes.jar" -x 'META-INF/*' -d "$target/test-classes"
    rm -rf "$tmp"
done
