#!/usr/bin/env bash
# Unpacks the AARs that the pom copied into target/aars: their classes go onto the class path
# (androidx.test:monitor onto the test class path), and their res/ and assets/ are linked with
# the app's own by Debian's aapt into the R classes and into the resource package that
# Robolectric reads (target/test-classes/com/android/tools/test_config.properties).
set -euo pipefail
cd "$(dirname "$0")/.."
base=$(pwd)
t=target
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$t/aar" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r"
res=() pkgs=() assets=()
for f in "$t"/aars/*.aar; do
    name=$(basename "$f" .aar)
    d="$t/aar/$name"
    unzip -qo "$f" -d "$d"
    dest="$t/classes"
    case "$name" in monitor-*) dest="$t/test-classes" ;; esac
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$j" ] && unzip -qo "$j" -d "$dest" -x 'META-INF/MANIFEST.MF'
    done
    [ "$dest" = "$t/classes" ] || continue
    if [ -d "$d/res" ]; then
        # aapt v1 rejects <id name="x"/> in values files: give it the older spelling.
        find "$d/res" -path '*/values*' -name '*.xml' -exec \
            sed -i -E 's|<id name="([^"]+)"\s*/>|<item type="id" name="\1"/>|g' {} +
        res+=(-S "$d/res")
    fi
    [ -d "$d/assets" ] && assets+=(-A "$d/assets")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
done
[ -d src/main/assets ] && assets+=(-A src/main/assets)
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" "${assets[@]}" \
    -I "$framework" -J "$t/generated-sources/r" -F "$t/resources.ap_" --extra-packages "$extra"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$base/$t/resources.ap_
android_merged_assets=$base/$t/aar/threetenabp-1.2.4/assets
android_custom_package=org.melrador.cleaner
EOF
