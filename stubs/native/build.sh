#!/bin/sh
# Builds the native stand-in (stubs/native/native.c, linked to Debian's libarchive) into $2 as libnative.so, with empty
# libc++_shared.so and liblzma.so beside it for CppBridge's System.loadLibrary calls.
# Usage: build.sh <java.home> <output dir>
set -e
here=$(dirname "$0")
mkdir -p "$2"
gcc -shared -fPIC -O2 -I"$1/include" -I"$1/include/linux" -o "$2/libnative.so" "$here/native.c" -larchive -lm
for lib in c++_shared lzma; do
  echo '' | gcc -shared -fPIC -x c -o "$2/lib$lib.so" -
done
