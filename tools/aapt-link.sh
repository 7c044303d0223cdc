#!/usr/bin/env bash
# Runs in generate-sources (maven-antrun-plugin <exec>), after maven-dependency-plugin
#   list              -> target/aar-list.txt  (every AAR Maven resolved, with scope, in resolution order)
#   copy-dependencies -> target/aar/<group path>/<artifact>/<version>/<artifact>-<version>.aar
# It
#   1. extracts each AAR and puts its classes.jar (+ libs/*.jar) on the class path:
#      compile/runtime scope -> target/classes, test scope (androidx.test:monitor ...) -> target/test-classes
#   2. links the app's res with the res of every compile/runtime AAR (aapt, overlays, first wins),
#      writing R.java for the app package and for every AAR package (--extra-packages)
#      into target/generated-sources/aapt, and the resource APK target/resources.ap_
#   3. writes com/android/tools/test_config.properties (read by Robolectric) into
#      target/generated-test-resources/aapt
# usage: aapt-link.sh <basedir> <builddir> <framework-apk>
set -euo pipefail
BASE=$1; BUILD=$2; FRAMEWORK=$3
AAPT=${AAPT:-aapt}
command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "framework apk $FRAMEWORK not found (apt-get install android-framework-res)" >&2; exit 1; }
MANIFEST=$BASE/src/main/AndroidManifest.xml
GEN=$BUILD/generated-sources/aapt
TRES=$BUILD/generated-test-resources/aapt
rm -rf "$GEN" "$TRES"; mkdir -p "$GEN" "$TRES/com/android/tools" "$BUILD/classes" "$BUILD/test-classes"

unz() { # unz <zip> <dest-dir>
  mkdir -p "$2"
  # exit status 1 is unzip's warning only (an AAR's classes.jar may be an empty zip)
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2" -x 'META-INF/*' >/dev/null || [ $? -eq 1 ]
  else (cd "$2" && jar xf "$1"); fi
}
pkg_of() { tr '\n' ' ' < "$1" | sed -n 's/.*<manifest[^>]*[[:space:]]package="\([^"]*\)".*/\1/p'; }
APP_PKG=$(pkg_of "$MANIFEST")

RES_ARGS=(); PKGS=(); N=0
while IFS=: read -r g a t v s; do
  f=$BUILD/aar/${g//.//}/$a/$v/$a-$v.aar
  d=${f%.aar}
  [ -f "$f" ] || { echo "missing $f" >&2; exit 1; }
  out=$BUILD/classes; [ "$s" = test ] && out=$BUILD/test-classes
  if [ ! -d "$d" ] || [ "$f" -nt "$d" ] || [ ! -f "$out/.aar-classes" ]; then
    rm -rf "$d"; unz "$f" "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do if [ -f "$j" ]; then unz "$j" "$out"; fi; done
    # aapt2-era syntax that aapt 1 rejects: <id name=".."/> and a format on an android: attr
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
        -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
      # qualifiers above API 29 reference framework resources that framework-res.apk (API 29) lacks
      find "$d/res" -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9])' -exec rm -rf {} +
      # aapt 1 wants an id declared before "@id/x" refers to it: make every layout reference declare it
      find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
    touch "$d"
  fi
  N=$((N+1))
  case "$s" in compile|runtime) ;; *) continue ;; esac
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "$d/res"); fi
  p=$(pkg_of "$d/AndroidManifest.xml")
  # a package whose R the project keeps as a placeholder in src/main/java gets no generated R
  if [ -n "$p" ] && [ "$p" != "$APP_PKG" ] && [ ! -f "$BASE/src/main/java/${p//.//}/R.java" ]; then PKGS+=("$p"); fi
done < <(grep -E '^[[:space:]]*[^ :]+:[^ :]+:aar:' "$BUILD/aar-list.txt" | sed 's/^[[:space:]]*//; s/[[:space:]].*$//')
touch "$BUILD/classes/.aar-classes" "$BUILD/test-classes/.aar-classes"
# the app's own packages that use an R of their own
PKGS+=(com.cyveto.cyveto com.wifi.cyveto.gamebooster com.cyveto.wifimanager.wifianalyzer)
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)

ASSET_ARGS=()
if [ -d "$BASE/src/main/assets" ]; then ASSET_ARGS+=(-A "$BASE/src/main/assets"); fi

"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -I "$FRAMEWORK" \
  -S "$BASE/src/main/res" "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" \
  --extra-packages "$EXTRA" \
  -J "$GEN" -F "$BUILD/resources.ap_" --output-text-symbols "$BUILD"

cat > "$TRES/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$BUILD/resources.ap_
android_custom_package=$APP_PKG
PROPS
echo "aapt: $N AARs on the class path, $(( ${#RES_ARGS[@]} / 2 )) res folders linked, R for $APP_PKG + ${#PKGS[@]} AAR packages"
