#!/usr/bin/env bash
# Run by Maven in generate-sources, after the AARs are copied to target/aar: unpacks their classes
# into target/classes and links the app's and their resources with Debian's aapt into the R classes
# (target/generated-sources/r) and target/resources.apk, which Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/target"
rm -rf aar-x ids generated-sources/r
mkdir -p aar-x ids/values classes generated-sources/r
res=() pkgs=()
for aar in aar/*.aar; do
    d=aar-x/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -x 'META-INF/*' -d classes
    done
    if [ -d "$d/res" ]; then
        # aapt v1 knows no <id name=...> and no format on an android: attribute.
        find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i \
            -e 's/<id name=/<item type="id" name=/g' \
            -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' \
            -e 's/\(<attr name="android:[^"]*"\) format="[^"]*"/\1/g' {} +
        res+=(-S "$d/res")
    fi
    # A library whose classes read its own R gets an R class in its package.
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
    if [ -f "$d/classes.jar" ] && unzip -p "$d/classes.jar" | grep -acF "${pkg//.//}/R\$" > /dev/null; then
        pkgs+=("$pkg")
    fi
done
# Material's layouts use @id/x before any @+id/x: declare every library id up front.
{
    echo '<resources>'
    cat aar-x/*/R.txt 2>/dev/null | awk '$2 == "id" { print "<item type=\"id\" name=\"" $3 "\"/>" }' | sort -u
    echo '</resources>'
} > ids/values/ids.xml
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk \
    -S ../src/main/res -S ids "${res[@]}" -A ../src/main/assets \
    -J generated-sources/r --extra-packages "$extra" -F resources.apk
