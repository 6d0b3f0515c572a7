#!/bin/bash
# Run by Maven (exec-maven-plugin, phase generate-sources) after maven-dependency-plugin
# has copied every AAR (transitive too) into target/aar-files/<scope>/. It
#   1. unzips each AAR to target/aars/ (test-scope ones to target/test-aars/) and its
#      classes.jar + libs/*.jar: main ones into target/classes (always on the compile
#      and test class path), test ones into target/test-aar-classes (added to
#      surefire's class path in the pom);
#   2. runs aapt once: R.java for the app and for every AAR package, plus the
#      binary resource package target/resources.ap_ that Robolectric loads;
#   3. writes com/android/tools/test_config.properties for Robolectric.
set -euo pipefail
cd "$(dirname "$0")/.."
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=src/main/AndroidManifest.xml
T=${1:-target}
command -v aapt >/dev/null && command -v unzip >/dev/null && [ -f "$FW" ] ||
  { echo "android-prep: need 'apt-get install -y aapt android-framework-res unzip'" >&2; exit 1; }

# 1. explode AARs, put their classes on the class path (skipped while the AAR set is unchanged)
STAMP=$( (ls -l --time-style=+%s $T/aar-files/*/*.aar 2>/dev/null || true) | md5sum)
if [ "$(cat $T/classes/.aar-stamp 2>/dev/null)" != "$STAMP" ]; then
  explode() { # out-dir aar...
    local out=$1; shift; rm -rf "$out"; mkdir -p "$out"
    for a in "$@"; do [ -f "$a" ] && unzip -qo "$a" -d "$out/$(basename "$a" .aar)"; done; return 0
  }
  unjar() { # dest jar...
    local dest=$1; shift; mkdir -p "$dest"
    for j in "$@"; do [ -f "$j" ] && unzip -qo "$j" -d "$dest"; done; return 0
  }
  explode $T/aars $T/aar-files/compile/*.aar $T/aar-files/runtime/*.aar
  explode $T/test-aars $T/aar-files/test/*.aar
  unjar $T/classes $T/aars/*/classes.jar $T/aars/*/libs/*.jar
  unjar $T/test-aar-classes $T/test-aars/*/classes.jar $T/test-aars/*/libs/*.jar
  echo "$STAMP" > $T/classes/.aar-stamp
fi

# 2. aapt: app res first (first -S wins), then each AAR's res
S=(-S src/main/res); PKGS=""
for d in $T/aars/*/; do
  [ -d "$d/res" ] && S+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then   # library references resources -> needs its own R class
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
    case ":$PKGS:" in *":$p:"*) ;; *) PKGS="$PKGS${PKGS:+:}$p";; esac
  fi
done
A=(); [ -d src/main/assets ] && A=(-A src/main/assets)
rm -rf $T/r-new && mkdir -p $T/r-new
aapt package -f -m --auto-add-overlay \
  -M $MANIFEST -I "$FW" "${S[@]}" "${A[@]}" \
  --extra-packages "$PKGS" \
  -J $T/r-new -F $T/resources.ap_
# copy only R.java files that changed, so an unchanged R does not make javac rebuild everything
(cd $T/r-new && find . -name R.java) | while read -r f; do
  mkdir -p "$(dirname "$T/generated-sources/r/$f")"
  cmp -s "$T/r-new/$f" "$T/generated-sources/r/$f" || cp "$T/r-new/$f" "$T/generated-sources/r/$f"
done

# 3. Robolectric build-system config (read by RobolectricTestRunner from the test class path)
PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $MANIFEST | head -n1)
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/$MANIFEST
android_resource_apk=$(cd $T && pwd)/resources.ap_
android_custom_package=$PKG
PROPS
echo "android-prep: $(ls -d $T/aars/*/ | wc -l) AARs, R for $PKG:$PKGS"
