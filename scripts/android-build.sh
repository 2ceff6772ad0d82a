#!/usr/bin/env bash
# The Android part of the Maven build (pom.xml runs it in generate-sources, after the AARs are copied):
#  1. unpacks each AAR's classes.jar (and libs/*.jar) into target/classes (test AARs into target/test-classes);
#  2. compiles the AARs' and the app's resources with Debian's aapt2 and links them against Debian's
#     framework-res.apk into target/resources.ap_, writing one R.java per package into target/generated-sources/r;
#     the ids of the first commit's com/nordarex/shopping/bourbon/R.java are kept (--stable-ids);
#  3. writes com/android/tools/test_config.properties, which tells Robolectric where the resources are.
set -euo pipefail
cd "$(dirname "$0")/.."
ROOT=$PWD
T=$ROOT/target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
# packages of the project whose code imports their own R
PROJECT_PACKAGES="br.com.selvenex.smartpromo com.nordarex.module.shopping com.nordarex.map nordarex.com.pay_lib br.com.fenvilix"

mkdir -p "$T/classes" "$T/test-classes" "$T/aar" "$T/aapt" "$T/generated-sources/r"

unpack_classes() { # aar, destination folder
  local aar=$1 dest=$2 name
  name=$(basename "$aar" .aar)
  [[ -f "$dest/.aar-$name" ]] && return 0
  local dir="$T/aar/$name"
  rm -rf "$dir"; mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  [[ -f "$dir/classes.jar" ]] && unzip -q -o "$dir/classes.jar" -d "$dest"
  for jar in "$dir"/libs/*.jar; do [[ -f "$jar" ]] && unzip -q -o "$jar" -d "$dest"; done
  touch "$dest/.aar-$name"
}

# Debian's aapt2 (Android 10) rejects what newer AARs hold: resource folders for API 31 and above,
# <macro> values and android:lStar.
prepare_res() { # source res folder, destination res folder
  rm -rf "$2"; cp -r "$1" "$2"
  find "$2" -maxdepth 1 -type d -regex '.*-v\(3[1-9]\|[4-9][0-9]\)\(-.*\)?$' -exec rm -rf {} +
  python3 - "$2" <<'EOF'
import os, re, sys
root = sys.argv[1]
files = [os.path.join(d, f) for d, _, fs in os.walk(root) for f in fs if f.endswith('.xml')]
macros = {}
for f in files:
    for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()):
        macros[m.group(1)] = m.group(2).strip()
for f in files:
    text = open(f, encoding='utf-8').read()
    new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
    new = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], new)
    new = '\n'.join(l for l in new.split('\n') if 'android:lStar' not in l)
    if new != text:
        open(f, 'w', encoding='utf-8').write(new)
EOF
}

# 1. classes
for aar in "$T"/aars/*.aar; do unpack_classes "$aar" "$T/classes"; done
for aar in "$T"/aars-test/*.aar; do
  [[ -f "$T/aars/$(basename "$aar")" ]] || unpack_classes "$aar" "$T/test-classes"
done

# 2. resources
packages=$PROJECT_PACKAGES
libs=()
for aar in "$T"/aars/*.aar; do
  name=$(basename "$aar" .aar); dir="$T/aar/$name"
  [[ -f "$dir/R.txt" && -s "$dir/R.txt" ]] || continue
  packages="$packages $(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
  if [[ -d "$dir/res" && -n "$(ls -A "$dir/res")" ]]; then
    if [[ ! -f "$T/aapt/$name.zip" ]]; then
      prepare_res "$dir/res" "$T/aapt/$name-res"
      aapt2 compile --dir "$T/aapt/$name-res" -o "$T/aapt/$name.zip"
    fi
    libs+=(-R "$T/aapt/$name.zip")
  fi
done

# ids of the first commit's R.java: "package:type/name = 0x7f......"
python3 - "$ROOT/src/main/java/com/nordarex/shopping/bourbon/R.java" "$T/aapt/stable-ids.txt" <<'EOF'
import re, sys
out, kind = [], None
for line in open(sys.argv[1], encoding='utf-8'):
    m = re.match(r'\s*public static final class (\w+)', line)
    if m: kind = m.group(1)
    m = re.match(r'\s*public static (?:final )?int (\w+) = (\d+);', line)
    if m and kind:
        name = m.group(1).replace('_', '.') if kind == 'style' else m.group(1)  # R writes a style's dots as _
        out.append('com.nordarex.shopping.bourbon:%s/%s = 0x%08x' % (kind, name, int(m.group(2))))
open(sys.argv[2], 'w').write('\n'.join(out) + '\n')
EOF

rm -f "$T/aapt/app.zip"
aapt2 compile --dir src/main/res -o "$T/aapt/app.zip"
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
aapt2 link -I "$FRAMEWORK" --manifest src/main/AndroidManifest.xml "${libs[@]}" --auto-add-overlay \
  --stable-ids "$T/aapt/stable-ids.txt" --java "$T/generated-sources/r" \
  --extra-packages "$(echo $packages | tr ' ' '\n' | sort -u | grep -vx com.nordarex.shopping.bourbon | paste -sd:)" \
  $([[ -d src/main/assets ]] && echo "-A src/main/assets") -o "$T/resources.ap_" "$T/aapt/app.zip"

# androidx.core reads android:lStar (API 31) from its ColorStateListItem styleable, which this
# aapt2 could not link: put the attribute back into each R, in id order, with its index.
python3 - "$T/generated-sources/r" <<'EOF'
import os, re, sys
LSTAR = 0x0101063b
for d, _, files in os.walk(sys.argv[1]):
    if 'R.java' not in files:
        continue
    path = os.path.join(d, 'R.java')
    text = open(path, encoding='utf-8').read()
    m = re.search(r'public static final int\[\] ColorStateListItem=\{([^}]*)\};', text)
    if not m or 'ColorStateListItem_android_lStar' in text:
        continue
    ids = [int(x, 16) for x in re.findall(r'0x[0-9a-f]+', m.group(1))]
    names = {int(i): n for n, i in re.findall(r'public static final int (ColorStateListItem_\w+)=(\d+);', text)}
    ids_new = sorted(ids + [LSTAR])
    text = text[:m.start(1)] + '\n      ' + ', '.join('0x%08x' % i for i in ids_new) + '\n    ' + text[m.end(1):]
    for old, name in names.items():
        text = text.replace('public static final int %s=%d;' % (name, old), 'public static final int %s=%d;' % (name, ids_new.index(ids[old])))
    text = text.replace('public static final int[] ColorStateListItem={', 'public static final int ColorStateListItem_android_lStar=%d;\n    public static final int[] ColorStateListItem={' % ids_new.index(LSTAR), 1)
    open(path, 'w', encoding='utf-8').write(text)
EOF

# 3. Robolectric's view of the app
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$T/resources.ap_
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_merged_assets=$ROOT/src/main/assets
android_custom_package=com.nordarex.shopping.bourbon
EOF
