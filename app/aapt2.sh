#!/usr/bin/env bash
# Resources and R with Debian's aapt2: compiles every AAR's res/ (kept by android-deps) and src/main/res,
# links them against android-all 14's framework table into target/resources.ap_, writes R for the app's
# package, for every library package with resources and for every other package whose R the included
# sources import, and tells Robolectric where the resources and the manifest are.
set -eu
app=$(cd "$(dirname "$0")" && pwd)
top=$(dirname "$app")
target=$top/target
aars=$top/android-deps/target/aar-res
manifest=$top/src/main/AndroidManifest.xml
out=$target/res-compiled
rm -rf "$out" "$target/generated-sources/r" && mkdir -p "$out" "$target/generated-sources/r"

overlays=()
for lib in "$aars"/*/; do
  name=$(basename "$lib")
  [ -d "$lib/res" ] || continue
  aapt2 compile --dir "$lib/res" -o "$out/$name.zip"
  overlays+=(-R "$out/$name.zip")
done
if [ -d "$top/src/main/res" ]; then
  aapt2 compile --dir "$top/src/main/res" -o "$out/app.zip"
  overlays+=(-R "$out/app.zip")
fi

pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -1)
extra=$( { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aars"/*/AndroidManifest.xml
           grep -rhoE '^import [A-Za-z0-9_.]+\.R;?$' "$target/src-main" | sed -E 's/^import (.*)\.R;?$/\1/'; } |
         grep -vxF "$pkg" | sort -u | paste -sd: )

assets=()
[ -d "$top/src/main/assets" ] && assets=(-A "$top/src/main/assets")
# ids that the code holds as numbers (app/bindings/LayoutIds) keep their values
stable=()
[ -f "$app/stable-ids.txt" ] && stable=(--stable-ids "$app/stable-ids.txt")
aapt2 link -I "$target/tools/android-all.jar" --manifest "$manifest" --auto-add-overlay "${assets[@]}" "${stable[@]}" \
  "${overlays[@]}" --java "$target/generated-sources/r" --extra-packages "$extra" \
  -o "$target/resources.ap_"

config=$target/test-classes/com/android/tools
mkdir -p "$config"
cat > "$config/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$manifest
android_custom_package=$pkg
PROPS
