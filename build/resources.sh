#!/usr/bin/env bash
# Unpacks the AARs, links the app's and the AARs' resources with Debian's aapt (R sources and the
# resource apk that Robolectric loads) and puts the AARs' classes into target/classes.
set -euo pipefail
target=$1
aars=$target/aars
mkdir -p "$aars" "$target/classes" "$target/generated-sources/r"
for f in "$target"/aar-files/*.aar; do
    name=$(basename "$f" .aar)
    dir=$aars/$name
    if [ ! -d "$dir" ] || [ "$f" -nt "$dir" ]; then
        rm -rf "$dir" && mkdir -p "$dir"
        unzip -q -o "$f" -d "$dir"
        # aapt (v1) reads no aapt2-era constructs: rewrite them
        if [ -d "$dir/res" ]; then
            find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
                -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
                -e 's#(<attr [^>]*name="android:[^"]*")[^>]*format="[^"]*"#\1#g' \
                -e 's#(<attr )format="[^"]*" (name="android:[^"]*")#\1\2#g' {} +
            find "$dir/res" -name '*.xml' -path '*/layout*' -exec sed -i 's#"@id/#"@+id/#g' {} +
        fi
        for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -qq -o "$jar" -x "META-INF/*" -d "$target/classes" >/dev/null 2>&1 || true
        done
        touch "$dir"
    fi
done
args=(-S src/main/res)
pkgs=()
for dir in "$aars"/*/; do
    [ -d "$dir/res" ] && args+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ -n "$pkg" ] && [ -d "$dir/res" ] && pkgs+=("$pkg")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml \
    "${args[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$target/generated-sources/r" \
    --custom-package com.norvinex.tc5 \
    --extra-packages "$extra" \
    -F "$target/resources.ap_"
