#!/usr/bin/env bash
# Run by Maven in generate-sources (pom.xml, exec-maven-plugin):
# 1. unpacks the AARs that Maven copied to target/aar-files and puts their classes on the class path, in target/classes;
# 2. copies the compiled set to target/src-build: src/main/java less the files named in build/excluded.txt, and stubs/;
# 3. has Debian's aapt make R for the app package and the library packages, and the resources apk
#    (target/resources.ap_) that Robolectric reads through com/android/tools/test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
APP_PKG=com.betway.scores.android
FW=/usr/share/android-framework-res/framework-res.apk

mkdir -p "$T/classes/com/android/tools"
if [ ! -f "$T/aars.unzipped" ]; then
  mkdir -p "$T/aars"
  for a in "$T"/aar-files/*.aar; do
    unzip -qqo "$a" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' -d "$T/aars/$(basename "$a" .aar)" 2>/dev/null || true
  done
  for d in "$T"/aars/*/; do
    for j in "$d"classes.jar "$d"libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$T/classes" -x 'META-INF/MANIFEST.MF' 2>/dev/null || true
    done
  done
  # Android 10's aapt reads neither <id> tags, a format on an android: attribute, a <dimen> in %, nor
  # forward @id/ references in layouts: write them its way
  find "$T/aars" -path '*/res/values*/*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/g' \
    -e '/<attr name="android:lStar"\/>/d' \
    -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' \
    -e 's|<dimen name="\([^"]*\)">\([0-9.]*%\)</dimen>|<item name="\1" type="dimen">\2</item>|g' {} +
  find "$T/aars" -path '*/res/layout*/*.xml' -exec sed -i 's|"@id/|"@+id/|g' {} +
  # nor the resources of Android 12 and later that res/*-v31 and up name: those folders go, and android:lStar
  # (Android 12) leaves ColorStateListItem, whose index R then gives as that of app:lStar
  find "$T/aars" -path '*/res/*' -type d -regex '.*-v3[1-9].*' -prune -exec rm -rf {} +
  touch "$T/aars.unzipped"
fi

rm -rf "$T/src-build"
mkdir -p "$T/src-build"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' build/excluded.txt | grep -v '^$' > "$T/excluded.list" || true
(cd src/main/java && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||' | sort) > "$T/all-sources.list"
grep -vxF -f "$T/excluded.list" "$T/all-sources.list" > "$T/built-sources.list" || true
tar -C src/main/java -cf - -T "$T/built-sources.list" | tar -C "$T/src-build" -xf -
if [ -d stubs ]; then
  (cd stubs && find . -type f \( -name '*.kt' -o -name '*.java' \) -not -path './server/*' | tar -cf - -T -) | tar -C "$T/src-build" -xf -
fi

S_ARGS=(-S src/main/res)
PKGS=()
for d in "$T"/aars/*/; do
  [ -d "${d}res" ] || continue
  S_ARGS+=(-S "${d}res")
  pkg=$(tr '\n' ' ' < "${d}AndroidManifest.xml" | sed -n 's/.*package="\([^"]*\)".*/\1/p')
  [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ] && PKGS+=("$pkg")
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I "$FW" "${S_ARGS[@]}" -J "$T/src-build" -F "$T/resources.ap_"

# The libraries' R classes hold the same ids as the app's: each is a small R whose nested classes extend the app's
# (the JVM finds a static field through the super class), instead of a full copy for each package.
APP_R="$T/src-build/${APP_PKG//.//}/R.java"
sed -i -e 's/^    public static final class \([a-z]*\) {/    public static class \1 {/' \
  -e 's/^\( *\)public static final int ColorStateListItem_lStar = \([0-9]*\);/&\n\1public static final int ColorStateListItem_android_lStar = \2;/' "$APP_R"
KINDS=$(sed -n 's/^    public static class \([a-z]*\) {/\1/p' "$APP_R")
for pkg in $(printf '%s\n' "${PKGS[@]}" | sort -u); do
  mkdir -p "$T/src-build/${pkg//.//}"
  {
    echo "package $pkg;"
    echo "public final class R {"
    for k in $KINDS; do echo "    public static final class $k extends $APP_PKG.R.$k {}"; done
    echo "}"
  } > "$T/src-build/${pkg//.//}/R.java"
done

cat > "$T/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=$APP_PKG
PROPS
