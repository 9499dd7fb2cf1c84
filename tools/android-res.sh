#!/bin/bash
# Called by exec-maven-plugin in generate-sources.
#  1. unpack every AAR listed in target/aar-classpath.txt (written by dependency:build-classpath)
#  2. extract its classes.jar (+ libs/*.jar) into target/aar-classes, linked into a fresh target/classes
#     at each build -> on javac/kotlinc/surefire classpath
#  3. aapt: R.java for the app package + extra packages + every library package (compiled here into
#     target/r-classes), and target/resources.ap_
#  4. write com/android/tools/test_config.properties for Robolectric (binary resources)
set -euo pipefail
BASE=$1; OUT=$2; EXTRA_PKGS=${3:-}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
AARS=$OUT/aars; CLASSES=$OUT/classes; AAR_CLASSES=$OUT/aar-classes; RGEN=$OUT/generated-sources/r
mkdir -p "$AARS" "$AAR_CLASSES" "$RGEN"
xunzip() { unzip -qq "${KEEP:--o}" "$@" 2>/dev/null || [ $? -eq 11 ]; }   # 11 = an -x pattern matched nothing
RES_ARGS=(-S "$BASE/src/main/res")
PKGS=()
[ -n "$EXTRA_PKGS" ] && PKGS+=("$EXTRA_PKGS")
IFS=":" read -ra AAR_FILES < "$OUT/aar-classpath.txt" || true
for aar in "${AAR_FILES[@]}"; do
  [ -n "$aar" ] || continue
  d=$AARS/$(basename "$aar" .aar)
  if [ ! -f "$d/.classes-stamp-2" ] || [ "$aar" -nt "$d/.classes-stamp-2" ]; then
    rm -rf "$d"; mkdir -p "$d"; xunzip "$aar" -d "$d"
    # the old support libraries' classes that AndroidX still ships under their old names
    # (android.support.v4.media ...) stay AndroidX's, whichever comes first
    case "$aar" in */com/android/support/*) KEEP=-n ;; *) KEEP=-o ;; esac
    [ -f "$d/classes.jar" ] && xunzip "$d/classes.jar" -d "$AAR_CLASSES" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/versions/*' 'module-info.class'
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && xunzip "$j" -d "$AAR_CLASSES" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/versions/*' 'module-info.class'; done
    KEEP=-o
    [ -d "$d/res" ] && python3 "$BASE/tools/aapt1-compat.py" "$d/res"
    touch "$d/.classes-stamp-2"
  fi
  # Kotlin finds an AAR's top-level functions (bundleOf, lifecycleScope, ...) through its META-INF/*.kotlin_module
  if [ ! -f "$d/.kotlin-module-stamp" ]; then
    [ -f "$d/classes.jar" ] && xunzip "$d/classes.jar" -d "$AAR_CLASSES" 'META-INF/*.kotlin_module'
    touch "$d/.kotlin-module-stamp"
  fi
  # the old support library's resources repeat androidx core's with other formats: its classes come, its res not
  case "$aar" in */com/android/support/*) ;; *)
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "$d/res"); fi ;;
  esac
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && PKGS+=("$p")
done
# every build starts from the AAR classes alone, so that no class of a source that left the build stays
rm -rf "$CLASSES" "$OUT/maven-status"; mkdir -p "$CLASSES"; cp -al "$AAR_CLASSES"/. "$CLASSES"/
ASSET_ARGS=(); [ -d "$BASE/src/main/assets" ] && ASSET_ARGS=(-A "$BASE/src/main/assets")
EXTRA=$(IFS=:; echo "${PKGS[*]}")
rm -rf "$RGEN"; mkdir -p "$RGEN"

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" \
  -I "$FRAMEWORK_RES" \
  -J "$RGEN" --extra-packages "$EXTRA" \
  -F "$OUT/resources.ap_"

# R: the same table for ~190 packages (~470 MB of source). It is compiled here once, by itself, and
# only again when the tables change; its classes join the AAR classes (javac and kotlinc read the
# constants from the class files as they would from source).
R_CLASSES=$OUT/r-classes
sum=$(find "$RGEN" -name R.java -print0 | sort -z | xargs -0 cat | md5sum | cut -d' ' -f1)
if [ ! -f "$R_CLASSES/.sum" ] || [ "$(cat "$R_CLASSES/.sum")" != "$sum" ]; then
  rm -rf "$R_CLASSES"; mkdir -p "$R_CLASSES"
  find "$RGEN" -name R.java > "$OUT/r-sources.txt"
  javac -J-Xmx6g -nowarn -encoding UTF-8 --release 17 -d "$R_CLASSES" @"$OUT/r-sources.txt"
  echo "$sum" > "$R_CLASSES/.sum"
fi
cp -al "$R_CLASSES"/. "$CLASSES"/ && rm -f "$CLASSES/.sum"
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
TC=$OUT/generated-test-resources/android/com/android/tools
mkdir -p "$TC"
cat > "$TC/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP_PKG
PROPS
echo "aapt: $(find "$RGEN" -name R.java | wc -l) R.java files, apk $(stat -c %s "$OUT/resources.ap_") bytes"
