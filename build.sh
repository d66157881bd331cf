#!/bin/sh -e
# Builds the app as Android's Gradle plugin would, then tests it.
npm ci
mvn -q dependency:copy-dependencies
D=target/dependency C=node_modules/@capacitor/android/capacitor/src/main n=0
rm -rf target/r
mkdir -p target/classes target/r
for a in $D/*.aar; do unzip -qo $a -d ${a%.aar}; unzip -qo ${a%.aar}/classes.jar -d target/classes; done
for r in $D/*/res $C/res src/main/res; do n=$((n+1)); aapt2 compile --dir $r -o target/r/$n.zip; done
aapt2 link -I $D/android-all-*.jar --min-sdk-version 22 --target-sdk-version 35 --manifest src/main/AndroidManifest.xml target/r/*.zip -A $C/assets -A src/main/assets -o target/app.ap_ --java target/r --custom-package com.getcapacitor.android --extra-packages $(sed -n 's/.*package="\([^"]*\)".*/\1/p' $D/*/AndroidManifest.xml | paste -sd:)
javac -d target/classes -cp "target/classes:$D/*" $(find target/r $C/java -name '*.java')
mvn -q test
