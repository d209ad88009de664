#!/usr/bin/env bash
# Compiles Android resources with Debian's aapt (apt-get install aapt android-framework-res):
# the app's res/ first (it wins), then the res/ of every unpacked AAR, generating
#  - R.java for the app package and for every AAR package (--extra-packages), final int ids
#  - a resources APK (.ap_) that Robolectric loads in binary resources mode.
# Usage: aapt.sh MANIFEST APP_RES_DIR UNPACKED_AARS_DIR GEN_DIR OUT_AP_ [FRAMEWORK_RES_APK]
set -euo pipefail
manifest=$1 appres=$2 aars=$3 gendir=$4 apk=$5
framework=${6:-/usr/share/android-framework-res/framework-res.apk}

command -v aapt >/dev/null || { echo "aapt.sh: aapt not found (apt-get install aapt)" >&2; exit 1; }
[ -f "$framework" ] || { echo "aapt.sh: $framework missing (apt-get install android-framework-res)" >&2; exit 1; }

pkg_of() { sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$1" | head -n1; }

app_pkg=$(pkg_of "$manifest")
res_args=(-S "$appres")
extra=()
# the R packages of the stand-ins in stubs/ (their AARs are not served): the app reads its own resources through them
extra+=(com.facebook com.richrelevance com.midtrans.sdk.corekit com.zopim.android.sdk com.whygraphics.gifview)
# the R packages of the app's own modules that the code imports (their resources are in the app's res/)
extra+=(com.lordarix.mmuikit com.lordarix.mmcache com.lordarix.mmgallery)
# unpacked AARs: every directory under $aars that holds an AndroidManifest.xml
while IFS= read -r m; do
  d=$(dirname "$m")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(pkg_of "$d/AndroidManifest.xml")
    if [ -n "$p" ] && [ "$p" != "$app_pkg" ]; then extra+=("$p"); fi
  fi
done < <(find "$aars" -name AndroidManifest.xml -not -path '*/res/*' | sort)
extra_args=()
if [ ${#extra[@]} -gt 0 ]; then
  extra_args=(--extra-packages "$(printf '%s\n' "${extra[@]}" | sort -u | paste -sd: -)")
fi

# Up to date? (no input newer than the .ap_ and R.java of the app present)
r_java="$gendir/${app_pkg//.//}/R.java"
if [ -f "$apk" ] && [ -f "$r_java" ] \
   && [ -z "$(find "$manifest" "$appres" "$aars" -newer "$apk" -print -quit)" ]; then
  echo "aapt.sh: resources up to date"
  exit 0
fi

mkdir -p "$gendir" "$(dirname "$apk")"
cmd=(aapt package -f -m --auto-add-overlay
  -M "$manifest"
  -I "$framework"
  "${res_args[@]}"
  "${extra_args[@]}"
  -J "$gendir"
  -F "$apk")
[ -n "${AAPT_VERBOSE:-}" ] && echo "${cmd[*]}"
if ! "${cmd[@]}"; then
  echo "aapt.sh: failed: ${cmd[*]}" >&2
  exit 1
fi
