#!/usr/bin/env bash
# Runs in generate-sources (see pom.xml): unzips the AARs, copies the sources that build,
# and links the resources with Debian's aapt into R classes and target/app.apk.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$(realpath --relative-to=. "${1:-target}")
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

# 1. AARs: classes into target/classes, res (with aapt v1's id form) into target/aar/NAME/res.
mkdir -p $T/classes $T/aar
packages=()
res_args=()
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d $T/classes
    # aapt v1: ids as items, no format on android: attrs, forward @id references declared with @+id.
    if [ -d "$dir/res" ]; then
      find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
      find "$dir/res" -name '*.xml' -path '*layout*' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
    fi
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done

# 2. Sources: src/main/java less the files left out in build/excluded.txt.
rm -rf $T/src && mkdir -p $T/src
(cd src/main/java && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's#^\./##' | sort) > $T/all-sources.txt
# While working, INCLUDE=FILE names more files to build despite the list.
grep -v -E '^\s*(#|$)' build/excluded.txt | sort > $T/excluded-sorted.txt || true
if [ -n "${INCLUDE:-}" ]; then
  sort "$INCLUDE" | comm -23 $T/excluded-sorted.txt - > $T/excluded-now.txt
  mv $T/excluded-now.txt $T/excluded-sorted.txt
fi
comm -23 $T/all-sources.txt $T/excluded-sorted.txt | (cd src/main/java && xargs -r cp --parents -t "$OLDPWD/$T/src")

# 3. Resources: the app's res first, then every AAR's; R for the app and every package the code imports.
mkdir -p $T/generated-sources/r
extra=$(printf '%s\n' "${packages[@]}" $(cat build/r-packages.txt) | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I "$FRAMEWORK" $( [ -d src/main/assets ] && echo -A src/main/assets ) \
  -J $T/generated-sources/r -F $T/app.apk --extra-packages "$extra"

# Robolectric finds the linked resources through this file (paths from the project's root).
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_resource_apk=$T/app.apk
android_merged_manifest=src/main/AndroidManifest.xml
android_custom_package=neo.android.ctscroge.tjb
EOF
