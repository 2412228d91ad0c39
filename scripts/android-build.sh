#!/bin/sh
# Run by the build (generate-sources): unpacks each AAR's classes.jar onto the class path, then
# runs Debian's aapt to make R for the app and for the AARs that read their own R, and packs the
# resource file that Robolectric's binary resource mode loads.
#   $1 folder of the AAR files   $2 classes folder   $3 R sources folder   $4 target folder
set -e
aars=$1; classes=$2; rsrc=$3; target=$4
fw=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$classes" "$rsrc" src/main/assets
res_args=""; pkgs=""
for f in "$aars"/*.aar; do
  n=$(basename "$f" .aar); d="$target/aar/$n"
  if [ ! -d "$d" ]; then
    mkdir -p "$d"
    unzip -qo "$f" 'classes.jar' 'res/*' 'AndroidManifest.xml' 'R.txt' -d "$d" 2>/dev/null || true
    # Debian's aapt reads no <id> tag: the same id as an <item>.
    [ -d "$d/res" ] && find "$d/res" -name '*.xml' -path '*values*' -exec sed -i 's|<id name="\([^"]*\)"[^/]*/>|<item type="id" name="\1"/>|g' {} +
    # Nor android:lStar, which its framework (Android 10) lacks.
    [ -d "$d/res" ] && find "$d/res" -name '*.xml' -path '*values*' -exec sed -i '/<attr name="android:lStar"\/>/d' {} +
    [ -f "$d/classes.jar" ] && { unzip -qo "$d/classes.jar" -x "META-INF/*" -d "$classes"; unzip -qo "$d/classes.jar" "META-INF/*.kotlin_module" -d "$classes"; } || true
  fi
  if [ -s "$d/R.txt" ] && [ -d "$d/res" ]; then
    res_args="$res_args -S $d/res"
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    pkgs="$pkgs${pkgs:+:}$p"
  fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res $res_args -A src/main/assets \
  -I "$fw" -J "$rsrc" -F "$target/resources.ap_" ${pkgs:+--extra-packages $pkgs}
