#!/bin/sh
# Build helper called by pom.xml (maven-antrun-plugin), see ../shared/android-build.md.
#   sh build-android.sh main <build dir>  unpacks the runtime AARs into <build dir>/classes and runs aapt
#   sh build-android.sh test <build dir>  unpacks the test-only AARs into <build dir>/test-classes
set -e
mode=$1
out=$2
base=$(cd "$(dirname "$0")" && pwd)

unpack() { # $1: file with the AAR paths, $2: classes folder
  mkdir -p "$out/aar" "$2"
  { tr ':' '\n' < "$1"; echo; } | while read -r aar; do
    [ -n "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir="$out/aar/$name"
    if [ ! -d "$dir" ]; then
      mkdir -p "$dir"
      unzip -qo "$aar" -d "$dir"
    fi
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$2" || true
    for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$2" || true; done
    echo "$name" >> "$out/aar/order.txt"
  done
}

if [ "$mode" = test ]; then
  unpack "$out/test-aars.txt" "$out/test-classes"
  exit 0
fi

rm -f "$out/aar/order.txt"
unpack "$out/main-aars.txt" "$out/classes"

# aapt v1 rejects some newer values: rewrite copies of each AAR's res.
res_args=""
packages="com.obriria.afbilling"
while read -r name; do
  dir="$out/aar/$name"
  if [ -d "$dir/res" ]; then
    copy="$out/aar-res/$name"
    rm -rf "$copy"; mkdir -p "$copy"; cp -r "$dir/res/." "$copy/"
    find "$copy" -name '*.xml' | while read -r f; do
      case "$f" in
        */values*) sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g; s#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g; s#<attr[[:space:]]+format="[^"]*"[[:space:]]+name="android:#<attr name="android:#g' "$f" ;;
        *) sed -i 's#"@id/#"@+id/#g' "$f" ;;
      esac
    done
    res_args="$res_args -S $copy"
  fi
  if [ -s "$dir/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    case ":$packages:" in *":$pkg:"*) ;; *) packages="$packages:$pkg" ;; esac
  fi
done < "$out/aar/order.txt"

# aapt v1 has no navigation type: compile the graphs as xml resources.
app="$out/app-res"
rm -rf "$app"; mkdir -p "$app"; cp -r "$base/src/main/res/." "$app/"
for d in "$app"/navigation*; do
  [ -d "$d" ] || continue
  x="$app/xml${d##*/navigation}"; mkdir -p "$x"; mv "$d"/* "$x"/; rmdir "$d"
done
grep -rl '@navigation/' "$app" 2>/dev/null | xargs -r sed -i 's#@navigation/#@xml/#g'

gen="$out/generated-sources/r"
rm -rf "$gen"; mkdir -p "$gen"
assets=""
[ -d "$base/src/main/assets" ] && assets="-A $base/src/main/assets"
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --custom-package com.obnorel.instatracker --extra-packages "$packages" \
  -J "$gen" -F "$out/resources.ap_" -S "$app" $res_args $assets

# R.navigation holds the same fields as the graphs' R.xml.
for r in "$gen"/com/obnorel/instatracker/R.java "$gen"/com/obriria/afbilling/R.java; do
  [ -f "$r" ] && [ -d "$base/src/main/res/navigation" ] || continue
  fields=$(for f in "$base"/src/main/res/navigation/*.xml; do n=$(basename "$f" .xml); grep -E "public static final int $n=" "$r"; done)
  printf '%s\n' "$fields" > "$out/nav-fields.txt"
  awk -v f="$out/nav-fields.txt" 'NR==FNR{a=a $0 "\n"; next} /^}/ && !done {printf "    public static final class navigation {\n%s    }\n", a; done=1} {print}' "$out/nav-fields.txt" "$r" > "$r.tmp"
  mv "$r.tmp" "$r"
done
