#!/usr/bin/env bash
# Run by Maven (antrun) in target/: unpacks each AAR, puts its classes on the main or test class path,
# and has Debian's aapt make R (the app's and each library's package) and resources.ap_ for Robolectric.
set -e
res=; pkgs=
unpack() {
    for a in "$1"/*.aar; do
        d=aar/$(basename "$a" .aar)
        rm -rf "$d"; mkdir -p "$d"; unzip -qo "$a" -d "$d"
        for j in "$d"/classes.jar "$d"/libs/*.jar; do
            if [ -f "$j" ]; then unzip -qo "$j" -d "$2" -x 'META-INF/*'; fi
        done
        if [ "$1" = aars ]; then
            if [ -d "$d/res" ]; then res="$res -S $d/res"; fi
            pkgs="$pkgs:$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)"
        fi
    done
}
unpack aars classes
unpack test-aars test-classes
mkdir -p generated-sources/r
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S ../src/main/res $res \
    --extra-packages "${pkgs#:}" -J generated-sources/r -F resources.ap_
