#!/usr/bin/env bash
# Makes the AARs that maven-dependency-plugin copied into target/aar/{main,all} usable without
# the Android SDK or Gradle. exec-maven-plugin runs it in generate-sources (see pom.xml).
#   1. unzips each AAR; the classes of classes.jar and libs/*.jar go into target/classes
#      (main AARs, so javac and the tests see them) or target/aar-test-classes (test-only
#      AARs: in target/aar/all but not in target/aar/main);
#   2. copies each AAR's res/ and rewrites what Debian's aapt 1 can't read (filter_res);
#   3. runs aapt: R.java for the app into target/generated-sources/r, every resource
#      (app first, then the AARs) into target/resources.ap_, symbols into target/android/R.txt;
#   4. writes a small R class for each AAR package, with the AAR's own symbols (its R.txt)
#      and the app's final ids, so library code finds e.g. androidx.appcompat.R$styleable;
#   5. writes com/android/tools/test_config.properties, the file from which Robolectric's
#      binary-resources mode takes the manifest, the .ap_ and the R package.
# Needs: bash, unzip, sed, awk, and aapt + android-framework-res from Debian's apt.
set -euo pipefail

BASE=$(cd "${1:?usage: android-res.sh PROJECT_DIR [BUILD_DIR]}" && pwd)
T="${2:-$BASE/target}"
MANIFEST="$BASE/src/main/AndroidManifest.xml"
APP_RES="$BASE/src/main/res"
APP_ASSETS="$BASE/src/main/assets"
FW="${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}"
W="$T/android"                 # scratch: unzipped AARs, filtered res, merged assets, R.txt
GEN="$T/generated-sources/r"   # R.java files (added as a source root by build-helper)

command -v aapt >/dev/null || { echo "android-res.sh: no aapt; run: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "android-res.sh: no $FW; run: apt-get install -y android-framework-res" >&2; exit 1; }
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)

rm -rf "$W" "$GEN" "$T/aar-test-classes"
mkdir -p "$W/aar" "$W/res" "$W/assets" "$GEN" "$T/classes" "$T/aar-test-classes"
: > "$W/libs.txt"

# aapt 1 (Android 10, framework API 29) reads less than the aapt2 that built the AARs.
filter_res() {
  # <id name="x"/> is aapt2 shorthand for <item type="id" name="x"/>;
  # format="..." on an android: attr inside a declare-styleable makes aapt 1 see a second
  #   definition of the framework attr ("has already been defined");
  # android:lStar (API 31) is not in framework-res 29: drop it from styleables (the R
  #   generator below points each missing X_android_Y styleable index at X_Y, here lStar);
  # "@id/x" used before x is declared is fine for aapt2, an error for aapt 1: use "@+id/x".
  find "$1" -name '*.xml' -path '*/values*' -exec sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e '/<attr name="android:lStar"[[:space:]]*\/>/d' {} +
  find "$1" -name '*.xml' \( -path '*/layout*' -o -path '*/xml*' -o -path '*/menu*' \) \
    -exec sed -i -E 's#"@id/#"@+id/#g' {} +
}

RES_ARGS=()
shopt -s nullglob
for aar in "$T"/aar/main/*.aar; do
  name=$(basename "$aar" .aar); d="$W/aar/$name"
  mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do unzip -q -o "$jar" -d "$T/classes"; done
  if [ -d "$d/res" ] && [ -n "$(find "$d/res" -type f | head -1)" ]; then
    cp -r "$d/res" "$W/res/$name"; filter_res "$W/res/$name"; RES_ARGS+=(-S "$W/res/$name")
  fi
  if [ -d "$d/assets" ]; then cp -r "$d/assets/." "$W/assets/"; fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -s "$d/R.txt" ] && [ "$pkg" != "$APP_PKG" ]; then echo "$pkg $d/R.txt" >> "$W/libs.txt"; fi
done
for aar in "$T"/aar/all/*.aar; do
  name=$(basename "$aar" .aar); d="$W/aar-test/$name"
  if [ -f "$T/aar/main/$name.aar" ]; then continue; fi
  mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do unzip -q -o "$jar" -d "$T/aar-test-classes"; done
done
rm -f "$T/classes/META-INF/MANIFEST.MF" "$T/aar-test-classes/META-INF/MANIFEST.MF"
if [ -d "$APP_ASSETS" ]; then cp -r "$APP_ASSETS/." "$W/assets/"; fi

# The app's res comes first: with several -S, aapt 1 lets the leftmost win. (No --no-crunch:
# with it aapt 1 leaves 9-patch PNGs uncompiled, without their padding chunk.)
if [ -d "$APP_RES" ]; then RES_ARGS=(-S "$APP_RES" "${RES_ARGS[@]}"); fi
aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" "${RES_ARGS[@]}" -A "$W/assets" \
  -I "$FW" -J "$GEN" --output-text-symbols "$W" -F "$T/resources.ap_"

# One R class per library package: the symbols of its R.txt, the values of the app's R.txt.
awk -v gen="$GEN" -v report="$W/left-out-symbols.txt" '
  FNR == NR {                                  # target/android/R.txt, the final ids
    v = $4; for (i = 5; i <= NF; i++) v = v " " $i
    val[$2 " " $3] = v; next
  }
  {                                            # libs.txt: "package path/R.txt"
    pkg = $1; file = $2
    while ((getline line < file) > 0) {
      n = split(line, f, " "); type = f[2]; sym = f[3]; key = type " " sym
      if (!(key in val)) {
        alt = sym; sub(/_android_/, "_", alt)  # ColorStateListItem_android_lStar -> ..._lStar
        if (type == "styleable" && (type " " alt) in val) key = type " " alt
        else { missing[pkg]++; if (!(pkg in example)) example[pkg] = type " " sym; continue }
      }
      if (!((pkg SUBSEP type SUBSEP sym) in seen)) {
        seen[pkg, type, sym] = 1
        body[pkg, type] = body[pkg, type] "    public static final " f[1] " " sym " = " val[key] ";\n"
        if (!((pkg SUBSEP type) in hasType)) { hasType[pkg, type] = 1; types[pkg] = types[pkg] " " type }
      }
    }
    close(file); pkgs[pkg] = 1
  }
  END {
    # An AAR R.txt may list symbols of libraries it was built against but does not bring
    # (material ones, say): they are left out, which is fine unless its code uses them.
    for (pkg in missing) {
      printf "%s: %d symbols of its R.txt are not in the app, e.g. %s\n", pkg, missing[pkg], example[pkg] > report
      nmissing++
    }
    if (nmissing) {
      close(report)
      printf "android-res.sh: %d library R classes leave out symbols the app lacks: see %s\n", nmissing, report
    }
    for (pkg in pkgs) {
      path = pkg; gsub(/\./, "/", path); dir = gen "/" path; system("mkdir -p \"" dir "\"")
      out = dir "/R.java"
      printf "package %s;\n\npublic final class R {\n", pkg > out
      nt = split(types[pkg], t, " ")
      for (i = 1; i <= nt; i++)
        printf "  public static final class %s {\n%s  }\n", t[i], body[pkg, t[i]] > out
      printf "}\n" > out; close(out)
    }
  }' "$W/R.txt" "$W/libs.txt"

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
PROPS
echo "android-res.sh: $(wc -l < "$W/libs.txt") library R classes, $(grep -c . "$W/R.txt") symbols, $T/resources.ap_"
