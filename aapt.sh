#!/bin/bash
# Called by the pom: unpacks the AARs that Maven copied to target/aar onto the class path and
# makes R and the resource package (target/app.ap_) with aapt.
set -e
cd target
rm -rf aarx gen && mkdir -p aarx gen classes/com/android/tools
for a in aar/*.aar; do
  d=aarx/$(basename $a .aar)
  unzip -qo $a -d $d
  for j in $d/classes.jar $d/libs/*.jar; do [ -f $j ] && unzip -qo $j -d classes; done
  [ -d $d/res ] || continue
  find $d/res -name '*.xml' | xargs -r sed -i -E -e 's/<attr format="[^"]*" name="android:/<attr name="android:/' \
    -e 's/<id name=/<item type="id" name=/' -e 's/="@id\//="@+id\//g'
  res="$res -S $d/res"
  pk="$pk:$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | head -1 | cut -d'"' -f2)"
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M ../src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S ../src/main/res $res -J gen \
  --extra-packages ${pk#:} -F app.ap_
echo "android_resource_apk=$PWD/app.ap_" > classes/com/android/tools/test_config.properties
