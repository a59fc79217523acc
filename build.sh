#!/usr/bin/env bash
# Builds the app and runs its test on Robolectric.
set -e
C=build/capacitor
mkdir -p $C build/aar build/gen
[ -d $C/src ] || (cd $C; tar xzf $(npm pack -q @capacitor/android@4.8.2) --strip-components 2)
gradle -q lib
CP=$(echo build/lib/*.jar | tr ' ' :)
for a in build/lib/*.aar; do d=build/aar/${a##*/}; unzip -qo $a -d $d; CP=$CP:$d/classes.jar; done
sed -i 's/<id name=/<item type="id" name=/' build/aar/*/res/values/values.xml
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S $C/src/main/res $(printf ' -S %s' build/aar/*/res) \
  -A src/main/assets -A $C/src/main/assets -I build/lib/android-all-*.jar -J build/gen -F build/app.ap_ --custom-package com.getcapacitor.android \
  --extra-packages $(grep -ho 'package="[^"]*' build/aar/*/AndroidManifest.xml | cut -c10- | paste -sd:)
javac -d build/classes -cp $CP $(find src $C/src/main/java build/gen -name '*.java')
java -Drobolectric.conscryptMode=OFF -cp build/classes:src/test/resources:$CP org.junit.runner.JUnitCore co.uk.peldelin.app.MainActivityTest
