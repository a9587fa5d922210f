#!/usr/bin/env bash
# Developer tool: compiles (main and tests), and puts every source file that fails to compile into excluded-sources.txt,
# until the build compiles. Usage: bash buildtools/exclusions.sh [buildDir]
cd "$(dirname "$0")/.."
dir=${1:-$PWD/target}
for i in $(seq 1 30); do
  mode=all; [ "$i" -gt 1 ] && [ -d "$dir/generated-sources/r/ru" ] && mode=sources-only
  mvn -B -q -o -DbuildDir="$dir" -Dprepare.mode=$mode test-compile > "$dir.exclusions.log" 2>&1 && { echo "compiles after $i run(s)"; exit 0; }
  bad=$(grep -oE "($dir/(src|stubs|test)-included/[^:]+\.(kt|java))" "$dir.exclusions.log" | sort -u |
        sed -E "s#^$dir/src-included/##; s#^$dir/stubs-included/#stubs/#; s#^$dir/test-included/#test/#")
  [ -n "$bad" ] || { echo "errors outside the sources:"; grep ERROR "$dir.exclusions.log" | head -20; exit 1; }
  echo "run $i: excluding $(echo "$bad" | wc -l) file(s)"
  echo "$bad" >> excluded-sources.txt
done
exit 1
