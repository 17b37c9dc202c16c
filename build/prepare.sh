#!/usr/bin/env bash
# The Android steps Maven has no plugin for, run by exec-maven-plugin in generate-sources:
#  1. unpack the AARs that dependency:copy-dependencies left in $B/aars, their classes onto the class
#     path ($B/classes) and their res under $B/aar/<name>/res, mended where Debian's aapt (aapt1)
#     can't read it;
#  2. copy src/main/java to $B/src-main, less the committed R.java files and the parts left out;
#  3. compile src/main/res, stubs/res and every library's res with aapt into $B/resources.ap_ and one
#     R class per package (all with the same ids) in $B/generated-sources/r;
#  4. tell Robolectric where the resources and the manifest are.
#  5. copy src/test/java to $B/src-test; with -Dtest=A,B only those test classes (and the files that
#     don't name a test class) are compiled, so one test runs without the others being compiled.
# Usage: prepare.sh BUILD_DIR "LEFT_OUT_PATHS" [TESTS]
set -euo pipefail
B=$1
LEFT_OUT=${2:-}
TESTS=${3:-}
case "$TESTS" in '${'*) TESTS= ;; esac
ROOT=$(cd "$(dirname "$0")/.." && pwd)
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$B/aar" "$B/classes" "$B/generated-sources/r"

# 1. AARs
for aar in "$B"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$B/aar/$name"
  [ -f "$dir/.unpacked" ] && continue
  rm -rf "$dir"; mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    # unzip answers 11 when none of the excluded names occurs.
    if [ -f "$jar" ]; then
      unzip -q -o "$jar" -d "$B/classes" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/versions/*' || [ $? -eq 11 ]
    fi
  done
  # The old support library is there for its classes alone.
  case "$name" in support-compat-*) rm -rf "$dir/res" ;; esac
  if [ -d "$dir/res" ]; then
    res="$dir/res"
    having() { grep -rlE "$1" "$res" || true; }
    # aapt1 knows API 29: drop the v31 qualifiers that name newer attrs.
    case "$name" in
      core-splashscreen-*) rm -rf "$res/values-v31" ;;
      material-*) rm -rf "$res/values-v31" "$res/color-v31" ;;
    esac
    # android:lStar (API 31) becomes the library's own lStar attr.
    having 'android:lStar' | while read -r f; do
      sed -i -e '/<attr name="android:lStar"\/>/d' -e 's/android:lStar=/app:lStar=/g' "$f"
      if grep -q 'app:lStar=' "$f" && ! grep -q 'xmlns:app=' "$f"; then
        sed -i '0,/<selector/s//<selector xmlns:app="http:\/\/schemas.android.com\/apk\/res-auto"/' "$f"
      fi
    done
    # <id name="x"/> shorthand, which aapt1 rejects.
    having '<id name=' | xargs -r sed -i -E 's/<id name="([^"]+)"\s*\/>/<item type="id" name="\1"\/>/g'
    # constraintlayout redeclares android:translationX, Y and Z with a format.
    having 'format="dimension" name="android:translation' | xargs -r sed -i -E 's/<attr format="dimension" name="android:(translation[XYZ])"\/>/<attr name="android:\1"\/>/g'
    # material's percentage dimens.
    having '<dimen name="[^"]+">[0-9.]+%</dimen>' | xargs -r sed -i -E 's/<dimen name="([^"]+)">([0-9.]+%)<\/dimen>/<item type="dimen" format="fraction" name="\1">\2<\/item>/g'
    # forward @id/ references in layouts.
    case "$name" in
      material-*|pictureselector-*) [ -d "$res/layout" ] && sed -i 's/"@id\//"@+id\//g' "$res"/layout*/*.xml ;;
    esac
  fi
  touch "$dir/.unpacked"
done

# 2. Sources in the build
rm -rf "$B/src-main"
cp -r "$ROOT/src/main/java" "$B/src-main"
rm -f "$B/src-main/com/velterex/newapp/R.java" "$B/src-main/com/velterex/mylibrary/R.java" "$B/src-main/com/bin/david/form/R.java"
for p in $LEFT_OUT; do rm -rf "${B:?}/src-main/$p"; done

# 5. Tests in the build
rm -rf "$B/src-test"
mkdir -p "$B/src-test"
[ -d "$ROOT/src/test/java" ] && cp -r "$ROOT/src/test/java/." "$B/src-test/"
if [ -n "$TESTS" ]; then
  keep=" $(echo "$TESTS" | tr ',' '\n' | sed 's/#.*//; s/.*\.//' | tr '\n' ' ') "
  find "$B/src-test" -type f \( -name '*Test.kt' -o -name '*Test.java' \) | while read -r f; do
    n=$(basename "$f"); n=${n%.*}
    case "$keep" in *" $n "*) ;; *) [ "$n" = AppTest ] || rm -f "$f" ;; esac
  done
fi

# 3. Resources
resdirs=(-S "$ROOT/src/main/res")
[ -d "$ROOT/stubs/res" ] && resdirs+=(-S "$ROOT/stubs/res")
packages=com.velterex.mylibrary:com.bin.david.form:cn.bingoogolapple.swipebacklayout
for dir in "$B"/aar/*/; do
  if [ -d "$dir/res" ]; then
    resdirs+=(-S "${dir}res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)
    [ -n "$pkg" ] && packages="$packages:$pkg"
  fi
done
stamp="$B/resources.ap_"
if [ ! -f "$stamp" ] || [ -n "$(find "$ROOT/src/main/res" "$ROOT/src/main/AndroidManifest.xml" "$ROOT/stubs/res" -newer "$stamp" 2>/dev/null | head -n1)" ]; then
  rm -rf "$B/generated-sources/r"; mkdir -p "$B/generated-sources/r"
  aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$ROOT/src/main/AndroidManifest.xml" "${resdirs[@]}" -I "$FRAMEWORK" \
    --extra-packages "$packages" -J "$B/generated-sources/r" -F "$B/resources.ap_.tmp"
  mv "$B/resources.ap_.tmp" "$B/resources.ap_"
fi

# 4. Robolectric's binary-resources configuration
mkdir -p "$B/classes/com/android/tools"
cat > "$B/classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$B/resources.ap_
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_custom_package=com.velterex.newapp
EOF
