#!/usr/bin/env bash
# Run by Maven (antrun) in generate-sources: unpacks the AARs that copy-dependencies put in
# target/aars, puts their classes on the class path, and links the app's and the AARs' resources
# with Debian's aapt into R sources and the resource apk that Robolectric reads.
# Usage: android-res.sh TARGET_DIR R_SOURCE_DIR FRAMEWORK_RES_APK
set -euo pipefail
out=$1 rdir=$2 framework=$3
mkdir -p "$out/classes" "$out/test-classes/com/android/tools" "$rdir"
res=(-S src/main/res) pkgs=()
for aar in "$out"/aars/*.aar; do
  dir=${aar%.aar}
  rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
  # Test-scoped AARs (brought by Robolectric) go on the test class path only.
  case $(basename "$aar") in
    androidx.test.*) dest=$out/test-classes ;;
    *) dest=$out/classes ;;
  esac
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$dest"
  done
  [ "$dest" = "$out/test-classes" ] && continue
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  if [ -d "$dir/res" ]; then
    # aapt v1 rejects <id name="x"/> and framework attributes re-declared with a format.
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)" */>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[a-z|]+" name="(android:[^"]+)"#<attr name="\1"#g' {} +
    res+=(-S "$dir/res")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  -I "$framework" --extra-packages "$extra" -J "$rdir" -F "$out/resources.ap_"
echo "android_resource_apk=$out/resources.ap_" > "$out/test-classes/com/android/tools/test_config.properties"
