#!/usr/bin/env bash
# Unzips every AAR that dependency:copy-dependencies put in target/aars: its classes.jar and libs/*.jar
# into target/classes (so this module's jar carries them), its res/, R.txt and AndroidManifest.xml into
# target/aar-res/<name>/ for the app's aapt2 step. Material's @macro references are inlined, since
# aapt2 rejects <macro>.
set -eu
cd "$(dirname "$0")/target"
rm -rf aar-res unpacked && mkdir -p aar-res unpacked classes
for aar in aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=unpacked/$name
  mkdir -p "$dir" && (cd "$dir" && unzip -qo "../../$aar")
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && (cd classes && unzip -qqo "../$jar")
  done
  # Kotlin module files stay, so that top-level functions and extensions resolve.
  if [ -d "$dir/res" ] || [ -f "$dir/R.txt" ]; then
    mkdir -p "aar-res/$name"
    [ -d "$dir/res" ] && cp -r "$dir/res" "aar-res/$name/"
    cp "$dir/AndroidManifest.xml" "aar-res/$name/" 2>/dev/null || true
    [ -f "$dir/R.txt" ] && cp "$dir/R.txt" "aar-res/$name/"
  fi
done
rm -f classes/module-info.class classes/META-INF/*.SF classes/META-INF/*.RSA classes/META-INF/*.DSA
# Inline <macro name="m">value</macro> into each @macro/m reference, then drop the macros.
macros=$(mktemp)
find aar-res -path '*/res/values*/*.xml' -exec perl -0ne 'while (/<macro name="([^"]+)">([^<]*)<\/macro>/g) { print "$1\t$2\n" }' {} + > "$macros"
if [ -s "$macros" ]; then
  find aar-res -name '*.xml' -path '*/res/*' -print0 | xargs -0 perl -0pi -e '
    BEGIN { local $/ = "\n"; open(my $f, "<", "'"$macros"'"); while (<$f>) { chomp; my ($k, $v) = split /\t/, $_, 2; $m{$k} = $v } }
    s/<macro name="[^"]+">[^<]*<\/macro>\s*//g;
    s/\@macro\/([A-Za-z0-9_]+)/exists $m{$1} ? $m{$1} : "\@macro\/$1"/ge;'
fi
rm -f "$macros"
