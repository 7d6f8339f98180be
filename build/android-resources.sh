#!/usr/bin/env bash
# Unpacks every AAR dependency, puts its classes on the class path (target/classes), makes R for the
# app and for each library with Debian's aapt, and writes the resource apk that Robolectric loads.
# Called by the pom in generate-sources with the build folder as its one argument.
set -euo pipefail
target="$1"
base="$(cd "$(dirname "$0")/.." && pwd)"
aars="$target/aar"
classes="$target/classes"
rdir="$target/generated-sources/r"
mkdir -p "$aars" "$classes" "$rdir" "$target/test-classes/com/android/tools"

res_args=()
packages=()
while read -r file; do
  case "$file" in *.aar) ;; *) continue ;; esac
  name="$(basename "$file" .aar)"
  dir="$aars/$name"
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -qo "$file" -d "$dir"
    # aapt 10 reads API 29 resource syntax: rewrite the few newer forms the libraries use
    if [ -d "$dir/res" ]; then
      find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
        -e 's|<id name=|<item type="id" name=|g' \
        -e 's|(<attr) format="[^"]*" (name="android:[^"]*")|\1 \2|g' {} +
      find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's|"@id/|"@+id/|g' {} +
    fi
    touch "$dir/.done"
  fi
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -x 'META-INF/*' -d "$classes"
  # Kotlin finds a library's top-level functions through its module file
  [ -f "$dir/classes.jar" ] && { unzip -qo "$dir/classes.jar" 'META-INF/*.kotlin_module' -d "$classes" 2>/dev/null || true; }
  for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -x 'META-INF/*' -d "$classes"; done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
  fi
  pkg="$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
  [ -n "$pkg" ] && packages+=("$pkg")
done < "$target/dependency-files.txt"

extra="$(IFS=:; echo "${packages[*]}")"
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$rdir" -F "$target/resources.ap_" \
  -S "$base/src/main/res" "${res_args[@]}" \
  ${extra:+--extra-packages "$extra"}

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_custom_package=com.cyvovex
PROPS
