#!/usr/bin/env bash
# Android resource step of the Maven build (run by exec-maven-plugin at generate-sources):
# takes each unpacked AAR's classes onto the class path, makes R for the app and every AAR
# package with Debian's aapt, and writes the resource apk and test config Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
root=$PWD
target=${1:-$root/target}
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"

res_args=()
packages=()
for file in "$target"/aar/*.aar; do
    name=$(basename "$file" .aar)
    aar=$target/aar/$name/
    rm -rf "$aar" && unzip -qo "$file" -d "$aar"
    dest=$target/classes
    # Robolectric's own AARs belong to the tests only
    case "$name" in androidx.test*) dest=$target/test-classes ;; esac
    for jar in "$aar"classes.jar "$aar"libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$dest" > /dev/null
    done
    if [ -d "$aar"res ] && [ -n "$(ls -A "$aar"res)" ]; then
        # AndroidX resources repeat the support library's under other formats: their R comes from those
        case "$name" in androidx.*) ;; *) res_args+=(-S "$aar"res) ;; esac
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar"AndroidManifest.xml | head -1)")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")

rm -rf "$target/generated-sources/r"/*
aapt package -f -m --auto-add-overlay \
    -J "$target/generated-sources/r" \
    -M src/main/AndroidManifest.xml \
    -S src/main/res "${res_args[@]}" \
    -A src/main/assets \
    -I "$framework" \
    ${extra:+--extra-packages "$extra"} \
    -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=com.teldatix.store
PROPS
