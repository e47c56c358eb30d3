#!/usr/bin/env bash
# Unpacks the AARs' classes into target/classes and compiles all resources with aapt into target/resources.ap_ and R classes.
set -e
cd "$(dirname "$0")"
a=target/aar; for f in $a/*.aar; do mkdir -p ${f%.aar}; unzip -qo $f -d ${f%.aar}; done
for d in $a/*/; do [ -f $d/classes.jar ] || continue; unzip -qo $d/classes.jar -d target/classes -x 'META-INF/*'
  unzip -qo $d/classes.jar 'META-INF/*.kotlin_module' -d target/classes 2>/dev/null || true; done
# API 29's framework has no android:lStar; core declares it in a styleable: make it an app attribute.
for f in $a/*/res/values/values.xml; do sed -i -e 's/name="android:lStar"/name="lStar"/' -e 's/<id name=/<item type="id" name=/' -e 's/<attr format="[^"]*" name="android:/<attr name="android:/' -e 's#<dimen name="\([^"]*\)">\([0-9.]*%\)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#' $f; done
# framework-res here predates API 31: drop the AARs' resources for API 31 and later.
rm -rf $a/*/res/*-v3[1-9]
# aapt v1 wants an id declared before it is referenced.
sed -i 's/"@id\//"@+id\//g' $a/*/res/layout*/*.xml
# aapt v1 has no <macro>: put each macro's value where it is used (material).
for d in $a/*/res; do grep -q "<macro" $d/values/values.xml 2>/dev/null || continue
  sed -n 's#.*<macro name="\([^"]*\)">\([^<]*\)</macro>.*#s|@macro/\1\\b|\2|g#p' $d/values/values.xml > target/macros.sed
  sed -i '/<macro /d' $d/values/values.xml; grep -rl "@macro/" $d | xargs sed -i -f target/macros.sed; done
# The app's own R is generated for every package whose R the code uses.
S=""; [ -d target/tmpres ] && S="-S target/tmpres"
P=":com.realsil.sdk.support:com.realsil.sdk.dfu.support:com.tordalia.sdk.support.debugger:com.bonlala.base"
for d in $a/*/; do
  [ -d $d/res ] && S="$S -S $d/res"
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1); [ -d $d/res ] && [ -n "$p" ] && P="$P:$p"
done
mkdir -p target/generated-sources/r target/cfg/com/android/tools
aapt package -f -m --auto-add-overlay -J target/generated-sources/r -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets $S \
  --extra-packages "${P#:}" -I /usr/share/android-framework-res/framework-res.apk -F target/resources.ap_
find target/generated-sources/r -name R.java -exec sed -i 's/\(int ColorStateListItem_\)lStar = \([0-9]*\);/\1lStar = \2; public static final int ColorStateListItem_android_lStar = \2;/' {} +
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=net.quavorix.timeboat\n' "$PWD/target/resources.ap_" "$PWD/src/main/AndroidManifest.xml" > target/cfg/com/android/tools/test_config.properties
