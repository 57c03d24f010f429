#!/usr/bin/env bash
# The Android resource step of the Maven build (exec-maven-plugin, phase initialize).
#   1. unzips the AARs that maven-dependency-plugin copied to target/aars/{main,test}; their classes go to
#      target/classes (test AARs: target/test-classes), jetified where they still name android.support.*
#   2. pins every id of the committed R.java files (build/PinIds.java -> aapt2 --stable-ids)
#   3. aapt2 compile (each AAR's res, then src/main/res) and one aapt2 link against Debian's framework-res.apk,
#      with the assets of src/main/assets and of the map jar (unpacked by maven-dependency-plugin to target/amap-assets)
#   4. checks the linked ids against the committed ones; writes an R class for each library package (build/LibR.java)
# Usage: android-resources.sh <project dir> <target dir>
set -euo pipefail
BASE=$1
T=$2
FW=/usr/share/android-framework-res/framework-res.apk
APP_PKG=com.belrilor.locationdog
if ! command -v aapt2 >/dev/null || [ ! -f "$FW" ]; then
  echo "aapt2 or $FW missing: apt-get update && apt-get install -y aapt android-framework-res" >&2
  exit 1
fi
A=$T/aapt
X=$T/aars/x
STAMP=$A/resources.ap_
MAP_ASSETS=$T/amap-assets/assets

inputs_changed() {
  [ ! -f "$STAMP" ] && return 0
  [ -n "$(find "$BASE/src/main/res" "$BASE/stubs/res" "$BASE/src/main/AndroidManifest.xml" "$BASE/build" "$T/aars/order.txt" \
      $(find "$BASE/src/main/java" -name R.java) -newer "$STAMP" 2>/dev/null | head -1)" ] && return 0
  [ -d "$BASE/src/main/assets" ] && [ -n "$(find "$BASE/src/main/assets" -newer "$STAMP" | head -1)" ] && return 0
  # the unpacked map assets keep the jar's dates: a new unpack shows in their change time
  [ -n "$(find "$MAP_ASSETS" -cnewer "$STAMP" | head -1)" ] && return 0
  return 1
}
if ! inputs_changed; then
  echo "android resources up to date"
  exit 0
fi

rm -rf "$X" "$A" "$T/generated-sources/aapt"
mkdir -p "$X" "$A/compiled" "$T/classes" "$T/test-classes" "$T/generated-sources/aapt" "$T/build-tools"
javac -d "$T/build-tools" "$BASE"/build/*.java

# 1. unzip the AARs; classes.jar (and libs/*.jar) into the class output
unpack_jar() { # jar, dest, aar name
  if [[ $3 != androidx.* && $3 != com.google.* ]] && unzip -p "$1" '*.class' 2>/dev/null | grep -ac 'android/support/' >/dev/null; then
    java -cp "$T/build-tools" Jetify "$1" "$2"
  else
    unzip -qo "$1" -d "$2"
  fi
  rm -f "$2"/META-INF/MANIFEST.MF "$2"/META-INF/*.SF "$2"/META-INF/*.RSA "$2"/META-INF/*.DSA
}
for scope in main test; do
  dest=$T/classes; [ $scope = test ] && dest=$T/test-classes
  for aar in "$T"/aars/$scope/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    mkdir -p "$X/$name"
    unzip -qo "$aar" -d "$X/$name"
    [ -f "$X/$name/classes.jar" ] && unpack_jar "$X/$name/classes.jar" "$dest" "$name"
    for lib in "$X/$name"/libs/*.jar; do [ -e "$lib" ] && unpack_jar "$lib" "$dest" "$name"; done
  done
done

# 2. the committed R.java files -> stable ids, all in the manifest package
java -cp "$T/build-tools" PinIds "$APP_PKG" $(find "$BASE/src/main/java" -name R.java | sort) > "$A/stable-ids.txt"

# 3. compile each library's res in overlay order (farthest first), then the app's, and link
overlays=()
n=0
# order.txt lists the AARs nearest first ("   group:artifact:aar:version:scope"); the last overlay wins
mapfile -t order < <(grep -oE '^ +[^: ]+:[^: ]+:aar:[^: ]+' "$T/aars/order.txt" | sed 's/^ *//' | tac)
for coord in "${order[@]}"; do
  IFS=: read -r g a _ v <<< "$coord"
  dir=$X/$g.$a-$v
  [ -d "$dir/res" ] || continue
  n=$((n + 1))
  out=$A/compiled/$(printf %03d $n)-$g.$a.zip
  aapt2 compile --dir "$dir/res" -o "$out"
  overlays+=(-R "$out")
done
# the stand-ins' own resources (stubs/res) come after the libraries
aapt2 compile --dir "$BASE/stubs/res" -o "$A/compiled/stubs.zip"
overlays+=(-R "$A/compiled/stubs.zip")
aapt2 compile --dir "$BASE/src/main/res" -o "$A/compiled/app.zip"
assets=()
[ -d "$BASE/src/main/assets" ] && assets=(-A "$BASE/src/main/assets")
assets+=(-A "$MAP_ASSETS")
aapt2 link -I "$FW" --manifest "$BASE/src/main/AndroidManifest.xml" --auto-add-overlay --no-version-vectors \
  --stable-ids "$A/stable-ids.txt" --output-text-symbols "$A/R.txt" --java "$A/app-r" \
  "${assets[@]}" -o "$STAMP.tmp" "${overlays[@]}" -R "$A/compiled/app.zip"
cp "$BASE/src/main/AndroidManifest.xml" "$A/AndroidManifest.xml"

# 4. check the pinned ids; R classes of the libraries (never for a package with a committed R.java)
java -cp "$T/build-tools" LibR "$A/stable-ids.txt" "$A/R.txt" "$X" "$T/generated-sources/aapt" \
  $(find "$BASE/src/main/java" -name R.java | sed "s|$BASE/src/main/java/||; s|/R.java||; s|/|.|g")
mv "$STAMP.tmp" "$STAMP"
echo "android resources linked: $STAMP"
