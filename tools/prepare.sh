#!/usr/bin/env bash
# Run by the Maven build (phase generate-sources), from the project's root:
#   tools/prepare.sh BUILD_DIR FRAMEWORK_RES_APK
# 1. the sources that the build compiles: src/main/java and stubs/ (into build-src) and src/test/java (into
#    build-test-src), less the files in out-of-build.txt;
# 2. the classes of every AAR (classes.jar, libs/*.jar, each META-INF/*.kotlin_module renamed per AAR);
# 3. R (com.calvitra.android.R and app.R, plus the R of the AARs whose resources are linked) and the
#    resource package that Robolectric loads, made by Debian's aapt from src/main/res and the AARs' res
#    (tools/aar-res.py), and the test config that tells Robolectric where they are.
set -euo pipefail
B=$1
FW=$2

# 1. sources
rm -rf "$B/build-src"
mkdir -p "$B/build-src"
sed -e 's/[[:space:]]*#.*$//' -e '/^[[:space:]]*$/d' "${OUT_OF_BUILD:-out-of-build.txt}" | sort -u > "$B/out-of-build.list"
for root in src/main/java stubs; do
  [ -d "$root" ] || continue
  (find "$root" -type f \( -name '*.kt' -o -name '*.java' \) | sort | comm -23 - "$B/out-of-build.list" |
    sed "s#^$root/##") > "$B/in-$(basename "$root").list"
  (cd "$root" && xargs -r -a "$B/in-$(basename "$root").list" -d '\n' cp --parents -l -t "$B/build-src")
done
rm -rf "$B/build-test-src"
mkdir -p "$B/build-test-src"
if [ -d src/test/java ]; then
  (find src/test/java -type f -name '*.kt' | sort | comm -23 - "$B/out-of-build.list" | sed "s#^src/test/java/##") > "$B/in-test.list"
  (cd src/test/java && xargs -r -a "$B/in-test.list" -d '\n' cp --parents -l -t "$B/build-test-src")
fi

# 2. AAR classes, unzipped once into aar-classes, then linked into a clean class output
mkdir -p "$B/aar-classes/META-INF"
for f in "$B"/aar-files/*.aar; do
  n=$(basename "$f" .aar)
  j="$B/aar-jars/$n"
  [ -e "$j/.done" ] && continue
  rm -rf "$j" && mkdir -p "$j"
  unzip -qo "$f" 'classes.jar' 'libs/*.jar' 'res/*' 'R.txt' 'AndroidManifest.xml' -d "$j" 2>/dev/null || true
  for jar in "$j"/classes.jar "$j"/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip -qn "$jar" '*.class' -x 'META-INF/*' -d "$B/aar-classes" 2>/dev/null || true
    rm -rf "$j/mod" && unzip -qo "$jar" 'META-INF/*.kotlin_module' -d "$j/mod" 2>/dev/null || true
    for m in "$j"/mod/META-INF/*.kotlin_module; do
      [ -f "$m" ] && cp "$m" "$B/aar-classes/META-INF/$n-$(basename "$jar" .jar)-$(basename "$m")"
    done
  done
  touch "$j/.done"
done
rm -rf "$B/classes"
cp -al "$B/aar-classes" "$B/classes"

# 3. R and the resource package: src/main/res first, then the AARs' resources (dependents before their
#    dependencies), both made linkable by tools/aar-res.py (into BUILD_DIR/app-res and BUILD_DIR/aar-res);
#    R for com.calvitra.android, app and com.calvitra.core_ui, and each AAR's R from its R.txt; and the
#    test config that Robolectric reads from the test class path (com/android/tools/test_config.properties).
ALL=$(find ~/.m2/repository/org/robolectric/android-all -name 'android-all-*.jar' | sort | tail -1)
python3 tools/aar-res.py prepare "$B" "$FW" "$ALL"
mkdir -p "$B/res"
mapfile -t AARS < "$B/aar-res/aapt-args"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${AARS[@]}" -I "$FW" -A src/main/assets \
  --extra-packages app:com.calvitra.core_ui -J "$B/build-src" -F "$B/res/resources.ap_"
python3 tools/aar-res.py r "$B" com.calvitra.android app com.calvitra.core_ui
mkdir -p "$B/classes/com/android/tools"
cat > "$B/classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_resources=$PWD/src/main/res
android_resource_apk=$B/res/resources.ap_
android_custom_package=com.calvitra.android
android_merged_assets=$PWD/src/main/assets
EOF
