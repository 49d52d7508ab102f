#!/bin/bash
# Run by Maven in generate-sources: unpacks the AARs that maven-dependency-plugin copied to
# target/aar, puts their classes where javac and surefire see them (target/classes), and has
# Debian's aapt make the R classes and the resource apk that Robolectric reads.
set -e
cd target
rm -rf aar-x generated-sources/r && mkdir -p aar-x generated-sources/r classes
res=() packages=()
for aar in aar/*.aar; do
    dir=aar-x/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qqo "$jar" -x 'META-INF/*' -d classes
    done
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")
    # androidx.cardview's R is tracked in src/main/java with its own ids.
    [ -s "$dir/R.txt" ] && [ "$package" != androidx.cardview ] && packages+=("$package")
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -J generated-sources/r -F resources.ap_
