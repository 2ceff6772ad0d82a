#!/usr/bin/env bash
# Installs what the build needs when it is missing (Debian's aapt2 and framework-res.apk), then builds
# and runs the tests.
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v aapt2 >/dev/null || [[ ! -f /usr/share/android-framework-res/framework-res.apk ]]; then
  SUDO=$(command -v sudo || true)
  $SUDO apt-get update -qq && $SUDO apt-get install -y -qq aapt android-framework-res
fi
mvn -B -q test "$@"
