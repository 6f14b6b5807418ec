#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, generate-sources): mirrors src/main/java into <target>/java-src, less the
# first-commit files that do not compile yet (tools/excluded-sources.txt, one path under src/main/java a line;
# '#' starts a comment). Both compilers read only <target>/java-src; the files themselves stay where they are.
set -euo pipefail
T=$1
BASE=$(cd "$(dirname "$0")/.." && pwd)
rm -rf "$T/java-src"
mkdir -p "$T/java-src"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' -e '/^$/d' -e 's#^#./#' "$BASE/tools/excluded-sources.txt" > "$T/excluded-sources.lst"
tar -C "$BASE/src/main/java" --anchored -X "$T/excluded-sources.lst" -cf - . | tar -C "$T/java-src" -xf -
echo "sources: $(find "$T/java-src" -type f | wc -l) files, $(wc -l < "$T/excluded-sources.lst") excluded"
